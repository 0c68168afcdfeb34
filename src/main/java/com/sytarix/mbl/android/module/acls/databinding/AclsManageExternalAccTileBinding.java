/*
 * Gives typed access to an inflated tile layout whose LinearLayout root holds an image, a text
 * label and a RelativeLayout container. Both inflate overloads end in bind, which looks up each
 * required child by id and passes them to the private constructor. Callers then read the public
 * final fields or getRoot.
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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsManageExternalAccTileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView manageExternal;

    @NonNull
    public final AppCompatTextView manageExternalLabel;

    @NonNull
    public final RelativeLayout manageExternalView;

    @NonNull
    public static AclsManageExternalAccTileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsManageExternalAccTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so bind
        // receives the inflated root rather than the parent. A non-null viewGroup still supplies
        // layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.acls_manage_external_acc_tile, viewGroup, false);
        // With attachToParent true, a null viewGroup makes addView throw NullPointerException.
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

    private AclsManageExternalAccTileBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.manageExternal = appCompatImageView;
        this.manageExternalLabel = appCompatTextView;
        this.manageExternalView = relativeLayout;
    }

    @NonNull
    public static AclsManageExternalAccTileBinding bind(@NonNull View view) {
        // id always holds the id being searched, so a failed lookup names that view in the
        // exception. For example, a layout lacking only manage_external_label passes the first
        // check, fails the second, and reports manage_external_label.
        int id = R.id.manage_external;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.manage_external_label;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.manage_external_view;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    return new AclsManageExternalAccTileBinding((LinearLayout) view, appCompatImageView, appCompatTextView, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
