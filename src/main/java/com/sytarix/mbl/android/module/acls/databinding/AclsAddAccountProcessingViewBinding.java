/*
 * Wraps the views of the add-account processing layout so callers reach them through typed fields
 * instead of id lookups. Both inflate overloads end in bind, which checks that the image view
 * exists and then builds the instance around the inflated root FrameLayout.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsAddAccountProcessingViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView aclsConfirmSuccessAnimationView;

    /**
     * Holds the same FrameLayout object as rootView, because bind passes the root for both
     * constructor parameters.
     */
    @NonNull
    public final FrameLayout blueBackground;

    @NonNull
    public static AclsAddAccountProcessingViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsAddAccountProcessingViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout parameters.
        // It also makes inflate return the layout's own root, which bind needs. Attaching is done
        // by hand on the next lines.
        View inflate = layoutInflater.inflate(R.layout.acls_add_account_processing_view, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private AclsAddAccountProcessingViewBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.aclsConfirmSuccessAnimationView = appCompatImageView;
        this.blueBackground = frameLayout2;
    }

    @NonNull
    public static AclsAddAccountProcessingViewBinding bind(@NonNull View view) {
        int id = R.id.acls_confirm_success_animation_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            // Only the image is looked up by id. The root is cast directly, so a root that is not
            // a FrameLayout throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            return new AclsAddAccountProcessingViewBinding(frameLayout, appCompatImageView, frameLayout);
        }
        // getResourceName yields the full name of the missing id, so the message says which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
