/*
 * Binds a small popup layout: a LinearLayout root containing one text view found by the
 * acls_cancel_message id. Inflate produces the root and bind resolves the single child, so callers
 * set the message text through aclsCancelMessage.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsPaymentHistoryDetailCancelPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView aclsCancelMessage;

    @NonNull
    public static AclsPaymentHistoryDetailCancelPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates unattached and without a parent, leaving placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsPaymentHistoryDetailCancelPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches directly; addView does, so bind receives the popup's own
        // root. Setting attachToParent true with no viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.acls_payment_history_detail_cancel_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private AclsPaymentHistoryDetailCancelPopupBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.aclsCancelMessage = appCompatTextView;
    }

    @NonNull
    public static AclsPaymentHistoryDetailCancelPopupBinding bind(@NonNull View view) {
        // There is one required child, so a failure here always reports acls_cancel_message. The
        // root must also be a LinearLayout, or the cast below throws ClassCastException.
        int id = R.id.acls_cancel_message;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            return new AclsPaymentHistoryDetailCancelPopupBinding((LinearLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
