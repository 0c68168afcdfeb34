/*
 * Wraps the cca_payment_history_host_fragment layout, whose root is a single
 * FragmentContainerView, so callers reach the container through one binding object created by
 * inflate or bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CcaPaymentHistoryHostFragmentBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public CcaPaymentHistoryHostFragmentBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static CcaPaymentHistoryHostFragmentBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is tried.
        Objects.requireNonNull(view, "rootView");
        // The root view is itself the fragment container
        FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
        // Both fields point at the same object, so rootView and fragmentContainer are
        // interchangeable; a root of any other type fails the cast above with a
        // ClassCastException.
        return new CcaPaymentHistoryHostFragmentBinding(fragmentContainerView, fragmentContainerView);
    }

    @NonNull
    public static CcaPaymentHistoryHostFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CcaPaymentHistoryHostFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached and adding the view afterward keeps the parent's layout params
        // while bind still gets the inflated root.
        View inflate = layoutInflater.inflate(R.layout.cca_payment_history_host_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
