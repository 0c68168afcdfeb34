/*
 * Binds a GlobalPage-rooted layout to its sub-header, card icon, campus name and id texts with
 * their labels, selected-accounts container, info text, review header and vertical button bar.
 * inflate creates the page and passes it to bind, and bind can also be used on a page inflated
 * elsewhere. bind requires all eleven children, checks them in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A page with every child present yields
 * a binding whose final fields are set once in the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

/**
 * A view binding for the layout file pncpay_campus_card_all_done_view.
 */
public final class PncpayCampusCardAllDoneBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCampusCardAllDoneSubHeader;

    /**
     * Set from the button-container argument, so its name differs from the id it is found by.
     */
    @androidx.annotation.NonNull
    public final PncpayVerticalButtonBar buttonContainer;

    @androidx.annotation.NonNull
    public final ImageView pncpayCampusCardCampusCardIcon;

    /**
     * Holds the campus id value text, separate from the id label field that follows.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView campusId;

    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCampusCardCampusIdLabel;

    /**
     * Holds the campus name text, assigned from the constructor's campus-name argument.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView campusName;

    /**
     * A LinearLayout rather than a text view, so it can hold child views for the selected
     * accounts. The binding only stores it.
     */
    @androidx.annotation.NonNull
    public final LinearLayout selectedAccountsContainer;

    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCampusCardCampusSelectedAccountsLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCampusCardInfoText;

    /**
     * Holds the review header text, assigned from the review-header argument.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView reviewHeader;

    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCampusCardYourCampusLabel;

    /**
     * Arguments follow the lookup order in bind. Five are stored under shorter field names, so the
     * assignments, not the parameter names, show where each view ends up.
     */
    public PncpayCampusCardAllDoneBinding(
        @androidx.annotation.NonNull GlobalPage rootView,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardAllDoneSubHeader,
        @androidx.annotation.NonNull PncpayVerticalButtonBar pncpayCampusCardBtnContainer,
        @androidx.annotation.NonNull ImageView pncpayCampusCardCampusCardIcon,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardCampusId,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardCampusIdLabel,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardCampusName,
        @androidx.annotation.NonNull LinearLayout pncpayCampusCardCampusSelectedAccountsContainer,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardCampusSelectedAccountsLabel,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardInfoText,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardReviewHeader,
        @androidx.annotation.NonNull AppCompatTextView pncpayCampusCardYourCampusLabel) {
        this.rootView = rootView;
        this.pncpayCampusCardAllDoneSubHeader = pncpayCampusCardAllDoneSubHeader;
        this.buttonContainer = pncpayCampusCardBtnContainer;
        this.pncpayCampusCardCampusCardIcon = pncpayCampusCardCampusCardIcon;
        this.campusId = pncpayCampusCardCampusId;
        this.pncpayCampusCardCampusIdLabel = pncpayCampusCardCampusIdLabel;
        this.campusName = pncpayCampusCardCampusName;
        this.selectedAccountsContainer = pncpayCampusCardCampusSelectedAccountsContainer;
        this.pncpayCampusCardCampusSelectedAccountsLabel = pncpayCampusCardCampusSelectedAccountsLabel;
        this.pncpayCampusCardInfoText = pncpayCampusCardInfoText;
        this.reviewHeader = pncpayCampusCardReviewHeader;
        this.pncpayCampusCardYourCampusLabel = pncpayCampusCardYourCampusLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayCampusCardAllDoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the page is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @androidx.annotation.NonNull
    public static PncpayCampusCardAllDoneBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // false makes inflate return the page itself rather than the parent, and attaching is done
        // below instead.
        View root = inflater.inflate(R.layout.pncpay_campus_card_all_done_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first absent view. For example, if only the info text and the review
     * header were absent, the search would stop at the info text, since it comes first, and the
     * message would name that id.
     */
    @androidx.annotation.NonNull
    public static PncpayCampusCardAllDoneBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.pncpay_campus_card_all_done_sub_header;
            AppCompatTextView pncpayCampusCardAllDoneSubHeader =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardAllDoneSubHeader == null) {
                break missingId;
            }

            // Cast to the custom button bar type. A view of another type under this id throws
            // ClassCastException here rather than a missing-view error.
            id = R.id.pncpay_campus_card_btn_container;
            PncpayVerticalButtonBar pncpayCampusCardBtnContainer =
                (PncpayVerticalButtonBar) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardBtnContainer == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_campus_card_icon;
            ImageView pncpayCampusCardCampusCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardCampusCardIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_campus_id;
            AppCompatTextView pncpayCampusCardCampusId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardCampusId == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_campus_id_label;
            AppCompatTextView pncpayCampusCardCampusIdLabel =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardCampusIdLabel == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_campus_name;
            AppCompatTextView pncpayCampusCardCampusName =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardCampusName == null) {
                break missingId;
            }

            // Cast to LinearLayout, so a container of another layout type under this id fails
            // here.
            id = R.id.pncpay_campus_card_campus_selected_accounts_container;
            LinearLayout pncpayCampusCardCampusSelectedAccountsContainer =
                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardCampusSelectedAccountsContainer == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_campus_selected_accounts_label;
            AppCompatTextView pncpayCampusCardCampusSelectedAccountsLabel =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardCampusSelectedAccountsLabel == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_info_text;
            AppCompatTextView pncpayCampusCardInfoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardInfoText == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_review_header;
            AppCompatTextView pncpayCampusCardReviewHeader =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardReviewHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_your_campus_label;
            AppCompatTextView pncpayCampusCardYourCampusLabel =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardYourCampusLabel == null) {
                break missingId;
            }

            // The root is cast to GlobalPage only after all eleven lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new PncpayCampusCardAllDoneBinding((GlobalPage) rootView,
                pncpayCampusCardAllDoneSubHeader, pncpayCampusCardBtnContainer,
                pncpayCampusCardCampusCardIcon, pncpayCampusCardCampusId, pncpayCampusCardCampusIdLabel,
                pncpayCampusCardCampusName, pncpayCampusCardCampusSelectedAccountsContainer,
                pncpayCampusCardCampusSelectedAccountsLabel, pncpayCampusCardInfoText,
                pncpayCampusCardReviewHeader, pncpayCampusCardYourCampusLabel);
        }
        // Converts the id left in id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
