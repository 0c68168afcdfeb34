/*
 * Gives typed access to the image, body text and title of the cancel-payment review layout, which
 * has a LinearLayout root. Both inflate overloads end in bind, which looks up the three children
 * by id: image first, then text, then title. It builds the instance only if every one is present.
 * The first missing child stops the chain and is reported by its id.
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
public final class AclsCancelPamentReviewPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView aclsCancelPaymentImage;

    @NonNull
    public final AppCompatTextView aclsCancelPaymentText;

    @NonNull
    public final AppCompatTextView aclsCancelPaymentTitle;

    @NonNull
    public static AclsCancelPamentReviewPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsCancelPamentReviewPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false returns the page root with the parent's
        // layout parameters applied.
        View inflate = layoutInflater.inflate(R.layout.acls_cancel_pament_review_page, viewGroup, false);
        // Requires a non-null viewGroup when true, or addView throws.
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

    private AclsCancelPamentReviewPageBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.aclsCancelPaymentImage = appCompatImageView;
        this.aclsCancelPaymentText = appCompatTextView;
        this.aclsCancelPaymentTitle = appCompatTextView2;
    }

    @NonNull
    public static AclsCancelPamentReviewPageBinding bind(@NonNull View view) {
        // The same id variable tracks each lookup, so the exception can name the one that failed.
        int id = R.id.acls_cancel_payment_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.acls_cancel_payment_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.acls_cancel_payment_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    // The root is cast to LinearLayout only after all three children are found.
                    // Any other root type throws ClassCastException.
                    return new AclsCancelPamentReviewPageBinding((LinearLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // Example: if the image and text are found but the title is missing, id stays at
        // R.id.acls_cancel_payment_title, so the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
