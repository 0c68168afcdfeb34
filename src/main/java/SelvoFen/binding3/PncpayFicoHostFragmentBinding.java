/*
 * Wraps a layout whose root is itself a fragment container. Callers get that same view as both
 * root and fragmentContainer, so fragments can be placed into the inflated root directly, and
 * there are no child views to look up.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PncpayFicoHostFragmentBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FragmentContainerView root;

    public PncpayFicoHostFragmentBinding(@NonNull FragmentContainerView root, @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static PncpayFicoHostFragmentBinding bind(@NonNull View view) {
        // With no child lookups, the only check is on the root itself; a null view produces a
        // NullPointerException with the message rootView rather than a missing-ID message.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new PncpayFicoHostFragmentBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PncpayFicoHostFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayFicoHostFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached during inflation; with attachToParent true it is added
        // afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.pncpay_fico_host_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.root;
    }
}
