/*
 * Binds the pending_payment_host_fragment_container_view layout, which consists only of a
 * FragmentContainerView root. inflate loads it and passes it to bind. bind performs no child
 * lookups and stores the root under both fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class PendingPaymentHostFragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;
    /**
     * The same instance as rootView, exposed under a second name.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public PendingPaymentHostFragmentContainerBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PendingPaymentHostFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the container itself rather than parent, which bind then
        // casts.
        View root = inflater.inflate(R.layout.pending_payment_host_fragment_container_view, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendingPaymentHostFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PendingPaymentHostFragmentContainerBinding bind(@NonNull View rootView) {
        // An explicit null check replaces the missing-id path of the other bindings, since there
        // are no child ids to resolve.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FragmentContainerView.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new PendingPaymentHostFragmentContainerBinding(fragmentContainer, fragmentContainer);
    }
}
