/*
 * Wraps the payment history host layout, which is a single FragmentContainerView with no children
 * to look up. inflate creates the view from acls_payment_history_host_fragment and may add it to a
 * parent. bind casts the root and exposes it both through getRoot and through the public container
 * field, so both name the same view object.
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
public final class AclsPaymentHistoryHostFragmentBinding implements ViewBinding {
    @Nonnull
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView, so a fragment placed in this container sits directly in the root.
     */
    @Nonnull
    public final FragmentContainerView aclsPaymentHistoryHostFragmentFragmentContainerView;

    private AclsPaymentHistoryHostFragmentBinding(@Nonnull  FragmentContainerView rootView,
            @Nonnull  FragmentContainerView aclsPaymentHistoryHostFragmentFragmentContainerView) {
        this.rootView = rootView;
        this.aclsPaymentHistoryHostFragmentFragmentContainerView = aclsPaymentHistoryHostFragmentFragmentContainerView;
    }

    @Override
    @Nonnull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @Nonnull
    public static AclsPaymentHistoryHostFragmentBinding inflate(@Nonnull  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static AclsPaymentHistoryHostFragmentBinding inflate(@Nonnull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView after inflation so bind receives the inflated root
        // itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.acls_payment_history_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static AclsPaymentHistoryHostFragmentBinding bind(@Nonnull  View rootView) {
        // @Nonnull is only an annotation, so a null argument is rejected here explicitly; a root
        // that is not a FragmentContainerView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the container view.
        return new AclsPaymentHistoryHostFragmentBinding((FragmentContainerView) rootView,
                (FragmentContainerView) rootView);
    }
}
