/*
 * Wraps a footer layout whose ConstraintLayout root holds a delete button, a message text view and
 * a verify button. Either inflate overload produces the root view and passes it to bind, which
 * resolves the three children by id in a fixed order and builds the binding. The buttons and text
 * are then reachable through public final fields.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class AclsManageExternalDetailsFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RippleButton deleteButton;

    @NonNull
    public final AppCompatTextView footerMessageTextview;

    @NonNull
    public final RippleButton verifyButton;

    @NonNull
    public static AclsManageExternalDetailsFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating without a parent; the root is returned unattached and without
        // parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsManageExternalDetailsFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false so the inflater returns the footer's own root, and attaching afterwards
        // with addView keeps that root as what bind sees. Requesting attachment with a null
        // viewGroup throws NullPointerException from addView.
        View inflate = layoutInflater.inflate(R.layout.acls_manage_external_details_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private AclsManageExternalDetailsFooterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RippleButton rippleButton, @NonNull AppCompatTextView appCompatTextView, @NonNull RippleButton rippleButton2) {
        this.rootView = constraintLayout;
        this.deleteButton = rippleButton;
        this.footerMessageTextview = appCompatTextView;
        this.verifyButton = rippleButton2;
    }

    @NonNull
    public static AclsManageExternalDetailsFooterBinding bind(@NonNull View view) {
        // Children are checked in the order delete_button, footer_message_textview, verify_button,
        // and id keeps the current one. So a layout missing both buttons reports delete_button.
        int id = R.id.delete_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (rippleButton != null) {
            id = R.id.footer_message_textview;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.verify_button;
                RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, id);
                if (rippleButton2 != null) {
                    return new AclsManageExternalDetailsFooterBinding((ConstraintLayout) view, rippleButton, appCompatTextView, rippleButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
