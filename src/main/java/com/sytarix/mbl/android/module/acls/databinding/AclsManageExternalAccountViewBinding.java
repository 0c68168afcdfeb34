/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so the parent itself
 * becomes the binding's root instead of a separate inflated view. Two of its children are included
 * sub-layouts, and each is wrapped in its own binding built by that class's bind method. The rest
 * are two buttons, a constraint container, a disclaimer text view and a title card, all looked up
 * by id. Only the two-argument inflate exists, and bind must be given the parent that already
 * holds these children.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class AclsManageExternalAccountViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AclsDeleteExternalAccountMessageTileBinding aclsDeletePaymentSuccessMessage;

    @NonNull
    public final AclsMaxAddedAccountErrorMessageViewBinding aclsErrorTileContainer;

    @NonNull
    public final RippleButton addNegativeExternalAccountsWhiteRippleButton;

    @NonNull
    public final RippleButton addPositiveExternalAccountRippleButton;

    @NonNull
    public final ConstraintLayout manageExternalAccountConstraintContainer;

    @NonNull
    public final AppCompatTextView manageExternalAccountDisclaimer;

    @NonNull
    public final TitleCardView manageTransferAccountsContainer;

    private AclsManageExternalAccountViewBinding(@NonNull View view, @NonNull AclsDeleteExternalAccountMessageTileBinding aclsDeleteExternalAccountMessageTileBinding, @NonNull AclsMaxAddedAccountErrorMessageViewBinding aclsMaxAddedAccountErrorMessageViewBinding, @NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull TitleCardView titleCardView) {
        this.rootView = view;
        this.aclsDeletePaymentSuccessMessage = aclsDeleteExternalAccountMessageTileBinding;
        this.aclsErrorTileContainer = aclsMaxAddedAccountErrorMessageViewBinding;
        this.addNegativeExternalAccountsWhiteRippleButton = rippleButton;
        this.addPositiveExternalAccountRippleButton = rippleButton2;
        this.manageExternalAccountConstraintContainer = constraintLayout;
        this.manageExternalAccountDisclaimer = appCompatTextView;
        this.manageTransferAccountsContainer = titleCardView;
    }

    @NonNull
    public static AclsManageExternalAccountViewBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so the final exception names the first required
        // view that was not found. For example, a missing disclaimer is reported as
        // manage_external_account_disclaimer even after both included tiles have bound.
        int id = R.id.acls_delete_payment_success_message;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            // The nested binding is built as soon as its included view is found. If a child inside
            // the included layout is missing, that nested bind throws before the remaining ids
            // here are checked.
            AclsDeleteExternalAccountMessageTileBinding bind = AclsDeleteExternalAccountMessageTileBinding.bind(findChildViewById);
            id = R.id.acls_error_tile_container;
            View findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                AclsMaxAddedAccountErrorMessageViewBinding bind2 = AclsMaxAddedAccountErrorMessageViewBinding.bind(findChildViewById2);
                id = R.id.add_negative_external_accounts_white_ripple_button;
                // Each lookup result is cast to the expected widget type. A view with a matching
                // id but a different class throws ClassCastException instead of reaching the
                // NullPointerException below.
                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                if (rippleButton != null) {
                    id = R.id.add_positive_external_account_ripple_button;
                    RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, id);
                    if (rippleButton2 != null) {
                        id = R.id.manage_external_account_constraint_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.manage_external_account_disclaimer;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView != null) {
                                id = R.id.manage_transfer_accounts_container;
                                TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, id);
                                if (titleCardView != null) {
                                    // The constructor receives the searched view itself, which
                                    // inflate passes in as the parent.
                                    return new AclsManageExternalAccountViewBinding(view, bind, bind2, rippleButton, rippleButton2, constraintLayout, appCompatTextView, titleCardView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AclsManageExternalAccountViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The @NonNull annotation is not enforced at runtime, so the parent is checked here. A
        // null parent throws NullPointerException with the message parent.
        if (viewGroup != null) {
            // The two-argument LayoutInflater.inflate adds the layout's views to viewGroup, so
            // bind then searches the parent, which now contains them.
            layoutInflater.inflate(R.layout.acls_manage_external_account_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
