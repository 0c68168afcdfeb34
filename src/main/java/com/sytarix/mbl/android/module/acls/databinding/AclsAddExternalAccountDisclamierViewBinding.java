/*
 * Binds the disclaimer layout, whose root is itself the only view, an AppCompatTextView. inflate
 * creates the layout, optionally adds it to the parent, and passes the root to bind, which
 * performs no id lookups.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsAddExternalAccountDisclamierViewBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Same object as rootView, because bind passes the root for both constructor parameters.
     */
    @NonNull
    public final AppCompatTextView addManageExternalAccountDisclaimer;

    @NonNull
    public static AclsAddExternalAccountDisclamierViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsAddExternalAccountDisclamierViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.acls_add_external_account_disclamier_view, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    private AclsAddExternalAccountDisclamierViewBinding(@NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = appCompatTextView;
        this.addManageExternalAccountDisclaimer = appCompatTextView2;
    }

    @NonNull
    public static AclsAddExternalAccountDisclamierViewBinding bind(@NonNull View view) {
        // A null view ends in a NullPointerException with the message "rootView" rather than a
        // lookup failure.
        if (view != null) {
            // A root of any type other than AppCompatTextView throws ClassCastException at this
            // cast.
            return new AclsAddExternalAccountDisclamierViewBinding((AppCompatTextView) view, (AppCompatTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
