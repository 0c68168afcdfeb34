/*
 * Binds the campus card select-account screen by inflating its layout and resolving the root
 * GlobalPage plus ten child views into final fields, so callers can reach each view without
 * repeated lookups. Either inflate overload ends in bind, which finds each child by id in a fixed
 * order and builds the binding only when every one is found. The first missing id ends the search
 * and is reported by resource name in a NullPointerException. getRoot hands back the same
 * GlobalPage that bind cast from the inflated view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only; every field is fixed once the constructor has run.
 */
public final class CampusCardSelectAccountBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final ExpandableLinearLayout accountListContainer;

    @NonNull
    public final PncpayDataCaptureView campusCardConfirmNumber;

    @NonNull
    public final PncpayDataCaptureView campusCardEnterNumber;

    @NonNull
    public final PncpayHorizontalButtonBar campusCardSelectAccountBtnContainer;

    @NonNull
    public final LinearLayout campusNameContainer;

    @NonNull
    public final AppCompatTextView campusNameText;

    @NonNull
    public final AppCompatTextView dividerText;

    @NonNull
    public final AppCompatTextView pncpayCampusCardErrorView;

    @NonNull
    public final AppCompatTextView selectAccountTitle;

    @NonNull
    public final AppCompatTextView viewMoreAccounts;

    /**
     * Stores the given views as they are, with no lookup or null check of its own; the non-null
     * guarantee comes from bind, which reaches this constructor only after all ten lookups
     * succeed.
     */
    public CampusCardSelectAccountBinding(@NonNull GlobalPage root,
                                           @NonNull ExpandableLinearLayout accountListContainer,
                                           @NonNull PncpayDataCaptureView campusCardConfirmNumber,
                                           @NonNull PncpayDataCaptureView campusCardEnterNumber,
                                           @NonNull PncpayHorizontalButtonBar campusCardSelectAccountBtnContainer,
                                           @NonNull LinearLayout campusNameContainer,
                                           @NonNull AppCompatTextView campusNameText,
                                           @NonNull AppCompatTextView dividerText,
                                           @NonNull AppCompatTextView pncpayCampusCardErrorView,
                                           @NonNull AppCompatTextView selectAccountTitle,
                                           @NonNull AppCompatTextView viewMoreAccounts) {
        this.root = root;
        this.accountListContainer = accountListContainer;
        this.campusCardConfirmNumber = campusCardConfirmNumber;
        this.campusCardEnterNumber = campusCardEnterNumber;
        this.campusCardSelectAccountBtnContainer = campusCardSelectAccountBtnContainer;
        this.campusNameContainer = campusNameContainer;
        this.campusNameText = campusNameText;
        this.dividerText = dividerText;
        this.pncpayCampusCardErrorView = pncpayCampusCardErrorView;
        this.selectAccountTitle = selectAccountTitle;
        this.viewMoreAccounts = viewMoreAccounts;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout root gets no layout params from a container and is
     * not attached anywhere; the caller must add getRoot() to a view tree.
     */
    @NonNull
    public static CampusCardSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampusCardSelectAccountBinding inflate(@NonNull LayoutInflater parent,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes false even when attaching, because LayoutInflater.inflate returns the parent
        // instead of the new view when it attaches; root is still passed so the layout params are
        // built for that parent type, and the new view is added by hand below.
        View view = parent.inflate(R.layout.pncpay_campus_card_select_account_view, root, false);
        // When attachToRoot is true, root must be non-null, or addView throws a
        // NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Precondition: rootView is the root of the select-account layout and is a GlobalPage; any
     * other type fails the cast at the end with a ClassCastException.
     */
    @NonNull
    public static CampusCardSelectAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was not
        // found. Example: if account_list_container and campus_card_confirm_number are found but
        // campus_card_enter_number is not, the third check breaks with id equal to
        // R.id.campus_card_enter_number, and the remaining seven lookups never run.
        missingId: {
            id = R.id.account_list_container;
            // ViewBindings.findChildViewById looks among the views inside rootView and returns
            // null when none has the id; each check below turns that null into a break.
            ExpandableLinearLayout accountListContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountListContainer == null) {
                break missingId;
            }
            id = R.id.campus_card_confirm_number;
            PncpayDataCaptureView campusCardConfirmNumber = ViewBindings.findChildViewById(rootView, id);
            if (campusCardConfirmNumber == null) {
                break missingId;
            }
            id = R.id.campus_card_enter_number;
            PncpayDataCaptureView campusCardEnterNumber = ViewBindings.findChildViewById(rootView, id);
            if (campusCardEnterNumber == null) {
                break missingId;
            }
            id = R.id.campus_card_select_account_btn_container;
            PncpayHorizontalButtonBar campusCardSelectAccountBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (campusCardSelectAccountBtnContainer == null) {
                break missingId;
            }
            id = R.id.campus_name_container;
            LinearLayout campusNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (campusNameContainer == null) {
                break missingId;
            }
            id = R.id.campus_name_text;
            AppCompatTextView campusNameText = ViewBindings.findChildViewById(rootView, id);
            if (campusNameText == null) {
                break missingId;
            }
            id = R.id.divider_text;
            AppCompatTextView dividerText = ViewBindings.findChildViewById(rootView, id);
            if (dividerText == null) {
                break missingId;
            }
            id = R.id.pncpay_campus_card_error_view;
            AppCompatTextView pncpayCampusCardErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCampusCardErrorView == null) {
                break missingId;
            }
            id = R.id.select_account_title;
            AppCompatTextView selectAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectAccountTitle == null) {
                break missingId;
            }
            id = R.id.view_more_accounts;
            AppCompatTextView viewMoreAccounts = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreAccounts == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new CampusCardSelectAccountBinding((GlobalPage) rootView, accountListContainer,
                    campusCardConfirmNumber, campusCardEnterNumber, campusCardSelectAccountBtnContainer,
                    campusNameContainer, campusNameText, dividerText, pncpayCampusCardErrorView,
                    selectAccountTitle, viewMoreAccounts);
        }
        // Turns the numeric id left by the failed step into its full resource name, so the message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
