/*
 * Wraps a layout whose only referenced view is its LinearLayout root, so bind does no child
 * lookups; it just checks the view for null and casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for the vw_aa_pending_transactions_header layout.
 */
public final class PendingTransactionsHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public PendingTransactionsHeaderBinding(@NonNull final LinearLayout rootParameter) {
        this.root = rootParameter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {

        return root;

    }

    @NonNull
    public static PendingTransactionsHeaderBinding bind(@NonNull final View rootView) {
        // A cast of null succeeds in Java, so without this check a null argument would yield a
        // binding with a null root. Here it fails immediately with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PendingTransactionsHeaderBinding((LinearLayout) rootView);

    }

    @NonNull
    public static PendingTransactionsHeaderBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull
    public static PendingTransactionsHeaderBinding inflate(@NonNull final LayoutInflater inflaterParameter,
                                                           @Nullable final ViewGroup parent, final boolean attachToParent) {
        @NonNull final View view;
        // attachToRoot false keeps the returned view the inflated LinearLayout rather than parent,
        // which the cast in bind depends on.
        view = inflaterParameter.inflate(R.layout.vw_aa_pending_transactions_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
