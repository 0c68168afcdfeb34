/*
 * Binds an error layout whose LinearLayout root holds an image, a message and a title. Each
 * inflate path ends in bind, which resolves the three children by id in order and builds the
 * binding. Callers then fill or style the children through the public fields and place the root
 * through getRoot.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsPaymentHistoryErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView aclsErrorModalImage;

    @NonNull
    public final AppCompatTextView aclsErrorModalMessage;

    @NonNull
    public final AppCompatTextView aclsErrorModalTitle;

    @NonNull
    public static AclsPaymentHistoryErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent; the returned root is unattached and has no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsPaymentHistoryErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root. addView then
        // attaches it when asked, and throws NullPointerException if attachToParent is true but
        // viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.acls_payment_history_error, viewGroup, false);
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

    private AclsPaymentHistoryErrorBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.aclsErrorModalImage = appCompatImageView;
        this.aclsErrorModalMessage = appCompatTextView;
        this.aclsErrorModalTitle = appCompatTextView2;
    }

    @NonNull
    public static AclsPaymentHistoryErrorBinding bind(@NonNull View view) {
        // Lookups run image, message, then title, with id updated before each so the exception
        // names the first missing one. A layout lacking both text views reports
        // acls_error_modal_message.
        int id = R.id.acls_error_modal_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.acls_error_modal_message;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.acls_error_modal_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    // The root must itself be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new AclsPaymentHistoryErrorBinding((LinearLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
