/*
 * Binds the review screen of a campus-card flow: campus name and ID with their labels, a container
 * and label for selected accounts, a header and a horizontal button bar. inflate builds the view
 * tree from its layout and hands the root to bind. bind looks up eight required children one after
 * another and builds the holder only when all of them exist. getRoot exposes the root typed as
 * ConstraintLayout, so callers can add it to a parent or set it as content without a cast. Every
 * field is final and set once in the constructor, so a binding never changes which views it points
 * to.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null whenever the instance came from bind; the public constructor does no
 * checking itself, so direct callers must pass real views.
 */
public final class PncpayCampusCardReviewBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView campusId;
    @NonNull
    public final AppCompatTextView campusIdLabel;
    @NonNull
    public final AppCompatTextView campusName;
    @NonNull
    public final PncpayHorizontalButtonBar reviewButtonBar;
    @NonNull
    public final AppCompatTextView reviewHeader;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout selectedAccountsContainer;
    @NonNull
    public final AppCompatTextView selectedAccountsLabel;
    @NonNull
    public final AppCompatTextView yourCampusLabel;

    /**
     * Argument order matches the order in which bind finds the views, not the order of the field
     * declarations. Most arguments share the AppCompatTextView type, so swapping two of them still
     * compiles, and callers must keep this order.
     */
    public PncpayCampusCardReviewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView campusId, @NonNull AppCompatTextView campusIdLabel, @NonNull AppCompatTextView campusName, @NonNull LinearLayout selectedAccountsContainer, @NonNull AppCompatTextView selectedAccountsLabel, @NonNull PncpayHorizontalButtonBar reviewButtonBar, @NonNull AppCompatTextView reviewHeader, @NonNull AppCompatTextView yourCampusLabel) {
        this.root = root;
        this.campusId = campusId;
        this.campusIdLabel = campusIdLabel;
        this.campusName = campusName;
        this.selectedAccountsContainer = selectedAccountsContainer;
        this.selectedAccountsLabel = selectedAccountsLabel;
        this.reviewButtonBar = reviewButtonBar;
        this.reviewHeader = reviewHeader;
        this.yourCampusLabel = yourCampusLabel;
    }

    @NonNull
    public static PncpayCampusCardReviewBinding bind(@NonNull View view) {
        // Each nested level first stores the ID it is about to search for, and a null result
        // unwinds straight to the throw with id still set to that value. For example, if the first
        // five views are present and the button bar is missing, id is
        // pncpay_campus_card_review_btn_container when the exception is built.
        int id = R.id.pncpay_campus_card_campus_id;
        AppCompatTextView campusId = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_campus_id);
        if (campusId != null) {
            id = R.id.pncpay_campus_card_campus_id_label;
            AppCompatTextView campusIdLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_campus_id_label);
            if (campusIdLabel != null) {
                id = R.id.pncpay_campus_card_campus_name;
                AppCompatTextView campusName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_campus_name);
                if (campusName != null) {
                    id = R.id.pncpay_campus_card_campus_selected_accounts_container;
                    LinearLayout selectedAccountsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_campus_selected_accounts_container);
                    if (selectedAccountsContainer != null) {
                        id = R.id.pncpay_campus_card_campus_selected_accounts_label;
                        AppCompatTextView selectedAccountsLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_campus_selected_accounts_label);
                        if (selectedAccountsLabel != null) {
                            id = R.id.pncpay_campus_card_review_btn_container;
                            // The cast assumes the layout declares this child as the custom button
                            // bar; a plain view under this ID would throw ClassCastException
                            // instead of the missing-view exception.
                            PncpayHorizontalButtonBar reviewButtonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_review_btn_container);
                            if (reviewButtonBar != null) {
                                id = R.id.pncpay_campus_card_review_header;
                                AppCompatTextView reviewHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_review_header);
                                if (reviewHeader != null) {
                                    id = R.id.pncpay_campus_card_your_campus_label;
                                    AppCompatTextView yourCampusLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_campus_card_your_campus_label);
                                    if (yourCampusLabel != null) {
                                        return new PncpayCampusCardReviewBinding((ConstraintLayout) view, campusId, campusIdLabel, campusName, selectedAccountsContainer, selectedAccountsLabel, reviewButtonBar, reviewHeader, yourCampusLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message is readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PncpayCampusCardReviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayCampusCardReviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build matching layout
        // params without adding the view; the addView below is the only place attachment happens.
        View inflate = layoutInflater.inflate(R.layout.pncpay_campus_card_review_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
