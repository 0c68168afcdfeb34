package com.sytarix.mbl.android.module.acls.databinding;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.module.acls.R;

/**
 * The root and the container field refer to one FragmentContainerView.
 */
public final class AclsPaymentHistoryPageViewBinding implements ViewBinding {
    @NonNull2
    private final FragmentContainerView rootView;

    @NonNull2
    public final FragmentContainerView aclsPaymentHistoryFragmentContainerView;

    private AclsPaymentHistoryPageViewBinding(@NonNull2  FragmentContainerView rootView,
            @NonNull2  FragmentContainerView aclsPaymentHistoryFragmentContainerView) {
        this.rootView = rootView;
        this.aclsPaymentHistoryFragmentContainerView = aclsPaymentHistoryFragmentContainerView;
    }

    @Override
    @NonNull2
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull2
    public static AclsPaymentHistoryPageViewBinding inflate(@NonNull2  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static AclsPaymentHistoryPageViewBinding inflate(@NonNull2  LayoutInflater inflater, @Nullable2  ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.acls_payment_history_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static AclsPaymentHistoryPageViewBinding bind(@NonNull2  View rootView) {
        // Without any child lookup, a null root would otherwise reach the cast unchecked.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the container view.
        return new AclsPaymentHistoryPageViewBinding((FragmentContainerView) rootView,
                (FragmentContainerView) rootView);
    }
}
