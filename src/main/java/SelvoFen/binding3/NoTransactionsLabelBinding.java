/*
 * Wraps a layout whose root is a single TextView. There are no child views to look up, so bind
 * only checks for null and casts the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class NoTransactionsLabelBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView rootView;

    /**
     * rootView is the only field and is the TextView itself.
     */
    public NoTransactionsLabelBinding(@androidx.annotation.NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static NoTransactionsLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NoTransactionsLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the TextView itself, which bind casts.
        // When attaching is requested, addView does it and needs a non-null parent.
        View root = inflater.inflate(R.layout.no_transactions_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static NoTransactionsLabelBinding bind(@androidx.annotation.NonNull View rootView) {
        // Despite the NonNull annotation, a null root is rejected here with a NullPointerException
        // naming rootView. A non-null root that is not a TextView fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new NoTransactionsLabelBinding((TextView) rootView);
    }
}
