/*
 * Wraps the payment history page layout, whose root is itself a FragmentContainerView, so there is
 * no child lookup. inflate builds the view from acls_payment_history_page_view and can add it to a
 * parent. bind casts the root once per field, making aclsPaymentHistoryFragmentContainerView and
 * getRoot the same view.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsPaymentHistoryPageViewBinding implements ViewBinding {
    @Nonnull
    private final FragmentContainerView rootView;

    /**
     * Refers to the same view as rootView rather than to a child.
     */
    @Nonnull
    public final FragmentContainerView aclsPaymentHistoryFragmentContainerView;

    private AclsPaymentHistoryPageViewBinding(@Nonnull  FragmentContainerView rootView,
            @Nonnull  FragmentContainerView aclsPaymentHistoryFragmentContainerView) {
        this.rootView = rootView;
        this.aclsPaymentHistoryFragmentContainerView = aclsPaymentHistoryFragmentContainerView;
    }

    @Override
    @Nonnull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @Nonnull
    public static AclsPaymentHistoryPageViewBinding inflate(@Nonnull  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static AclsPaymentHistoryPageViewBinding inflate(@Nonnull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, so bind gets the page's own root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.acls_payment_history_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static AclsPaymentHistoryPageViewBinding bind(@Nonnull  View rootView) {
        // An explicit check, because @Nonnull does not stop a null at runtime; a root of another
        // type fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the container view.
        return new AclsPaymentHistoryPageViewBinding((FragmentContainerView) rootView,
                (FragmentContainerView) rootView);
    }
}
