/*
 * Wraps a layout whose root is itself a ProgressBar and has no children to look up. bind checks
 * only for null and casts, and inflate inflates the layout and passes its root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class TransactionsLoadingBinding implements ViewBinding {
    @NonNull
    public final ProgressBar rootView;

    /**
     * The only field is the root, because the layout has no child views worth referencing.
     */
    public TransactionsLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TransactionsLoadingBinding bind(@NonNull View view) {
        // The null check stands in for child lookups, so a null view fails with "rootView" rather
        // than failing later.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // A view that is not a ProgressBar throws ClassCastException here, since no other
            // check is made.
            return new TransactionsLoadingBinding((ProgressBar) view);
        }
    }

    @NonNull
    public static TransactionsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionsLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the returned root is the ProgressBar itself and the
        // cast in bind matches it.
        View root = inflater.inflate(R.layout.transactions_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
