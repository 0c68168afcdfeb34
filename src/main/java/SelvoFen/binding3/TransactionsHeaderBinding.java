/*
 * Wraps a layout whose root is a single AppCompatTextView and which has no children to look up.
 * bind checks only that the view is non-null and of that type. The inflate methods inflate the
 * layout, optionally add it to a parent, and delegate to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding class for transactions_header.xml.
 */
public final class TransactionsHeaderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView rootView;

    public TransactionsHeaderBinding(@androidx.annotation.NonNull final androidx.appcompat.widget.AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    public static TransactionsHeaderBinding bind(@androidx.annotation.NonNull final View view) {
        // With no child lookups, nothing else would reject a null view. The explicit check gives a
        // NullPointerException named "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A view of any other type fails with ClassCastException.
        final androidx.appcompat.widget.AppCompatTextView rootView = (androidx.appcompat.widget.AppCompatTextView) view;
        return new TransactionsHeaderBinding(rootView);
    }

    @androidx.annotation.NonNull
    public static TransactionsHeaderBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TransactionsHeaderBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent only supplies layout parameters here. It is added to by hand below, and only
        // when attachToParent is true, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.transactions_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.appcompat.widget.AppCompatTextView getRoot() {
        return rootView;
    }

}
