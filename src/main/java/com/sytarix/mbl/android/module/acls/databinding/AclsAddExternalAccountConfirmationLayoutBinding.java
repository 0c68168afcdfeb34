/*
 * Exposes the two buttons, the success image and the message text of the external-account
 * confirmation layout as typed, non-null fields. inflate inflates the layout, optionally attaches
 * it to a parent, and hands the root to bind. bind resolves each child by id in a fixed order and
 * builds the instance only when all four are found. A missing child aborts with a
 * NullPointerException naming that child's id.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class AclsAddExternalAccountConfirmationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RippleButton aclsAddExternalAccountConfirmationBackToAccountBtn;

    @NonNull
    public final RippleButton aclsAddExternalAccountConfirmationMakePaymentBtn;

    @NonNull
    public final AppCompatImageView aclsAddExternalAccountConfirmationSuccessImageView;

    @NonNull
    public final AppCompatTextView aclsExternalAddAccountsConfirmationTextView;

    @NonNull
    public static AclsAddExternalAccountConfirmationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsAddExternalAccountConfirmationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root proper layout parameters and
        // makes inflate return the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.acls_add_external_account_confirmation_layout, viewGroup, false);
        // A true flag with a null viewGroup makes addView throw a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private AclsAddExternalAccountConfirmationLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.aclsAddExternalAccountConfirmationBackToAccountBtn = rippleButton;
        this.aclsAddExternalAccountConfirmationMakePaymentBtn = rippleButton2;
        this.aclsAddExternalAccountConfirmationSuccessImageView = appCompatImageView;
        this.aclsExternalAddAccountsConfirmationTextView = appCompatTextView;
    }

    @NonNull
    public static AclsAddExternalAccountConfirmationLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at any failure it still holds the id that was
        // not found. The throw at the end reads it.
        int id = R.id.acls_add_external_account_confirmation_back_to_account_btn;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (rippleButton != null) {
            id = R.id.acls_add_external_account_confirmation_make_payment_btn;
            RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, id);
            if (rippleButton2 != null) {
                id = R.id.acls_add_external_account_confirmation_success_image_view;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = R.id.acls_external_add_accounts_confirmation_text_view;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        // Reached only when all four lookups succeeded. The root is cast to
                        // ConstraintLayout here, which throws ClassCastException for any other
                        // root type.
                        return new AclsAddExternalAccountConfirmationLayoutBinding((ConstraintLayout) view, rippleButton, rippleButton2, appCompatImageView, appCompatTextView);
                    }
                }
            }
        }
        // Example: if the back button resolves but the make-payment button does not, id equals
        // R.id.acls_add_external_account_confirmation_make_payment_btn, and the message appends
        // that id's full resource name. Once one lookup fails, the later views are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
