/*
 * Binds the cca_payment_history_page_view layout, whose root is itself a FragmentContainerView, so
 * there are no children to look up. bind only checks that a view was supplied and then passes the
 * same root as both rootView and fragmentContainer.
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

public final class CcaPaymentHistoryPageBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public CcaPaymentHistoryPageBinding(@NonNull FragmentContainerView rootView,
                                         @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CcaPaymentHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcaPaymentHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the inflater returns the container itself. The addView below
        // attaches it when the caller asks.
        View root = inflater.inflate(R.layout.cca_payment_history_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CcaPaymentHistoryPageBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException that names the argument. A non-null
        // root of another type fails the casts below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CcaPaymentHistoryPageBinding((FragmentContainerView) rootView,
                (FragmentContainerView) rootView);
    }
}
