/*
 * Exposes the image, message and title views of the error modal layout as typed fields over a
 * LinearLayout root. inflate builds the view tree and optionally attaches it, then bind resolves
 * the children in the order image, message, title. The instance is built only when every child
 * resolves. Otherwise a NullPointerException names the first id that was absent.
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
public final class AclsErrorModalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView aclsErrorModalImage;

    @NonNull
    public final AppCompatTextView aclsErrorModalMessage;

    @NonNull
    public final AppCompatTextView aclsErrorModalTitle;

    @NonNull
    public static AclsErrorModalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsErrorModalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the modal root rather than the parent.
        // Attaching is done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.acls_error_modal, viewGroup, false);
        // A null viewGroup with a true flag fails with a NullPointerException in addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private AclsErrorModalBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.aclsErrorModalImage = appCompatImageView;
        this.aclsErrorModalMessage = appCompatTextView;
        this.aclsErrorModalTitle = appCompatTextView2;
    }

    @NonNull
    public static AclsErrorModalBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so on failure it identifies the view that was not
        // found.
        int id = R.id.acls_error_modal_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.acls_error_modal_message;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.acls_error_modal_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    // The root is cast to LinearLayout here, and a different root type throws
                    // ClassCastException.
                    return new AclsErrorModalBinding((LinearLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // Example: a missing message view stops the chain with id set to
        // R.id.acls_error_modal_message, and the title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
