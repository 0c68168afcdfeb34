/*
 * Binds a scrolling details layout whose ScrollView root wraps one LinearLayout container found by
 * id. Callers use either inflate overload, or bind directly on an existing view, and then add or
 * read content through externalAccountDetailContainer.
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
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsManageExternalAccountDetailsViewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout externalAccountDetailContainer;

    @NonNull
    public static AclsManageExternalAccountDetailsViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsManageExternalAccountDetailsViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to the explicit addView, so the returned binding wraps the inflated
        // ScrollView rather than the parent. Setting attachToParent true with a null viewGroup
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.acls_manage_external_account_details_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    private AclsManageExternalAccountDetailsViewBinding(@NonNull ScrollView scrollView, @NonNull LinearLayout linearLayout) {
        this.rootView = scrollView;
        this.externalAccountDetailContainer = linearLayout;
    }

    @NonNull
    public static AclsManageExternalAccountDetailsViewBinding bind(@NonNull View view) {
        // findChildViewById searches beneath the given view, not the view itself, so the container
        // must be a descendant of the root.
        int id = R.id.external_account_detail_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // Casting requires the bound view to be a ScrollView; any other type throws
            // ClassCastException.
            return new AclsManageExternalAccountDetailsViewBinding((ScrollView) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
