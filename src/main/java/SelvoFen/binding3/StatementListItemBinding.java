/*
 * Wraps a layout whose root is itself a custom statement row view, so the binding holds only that
 * root. inflate inflates unattached, optionally adds the view to the parent, then binds it, and
 * bind only checks for null and casts.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.statements.view.StatementListItemView;

public final class StatementListItemBinding implements ViewBinding {

    @NonNull
    public final StatementListItemView rootView;

    public StatementListItemBinding(@NonNull StatementListItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public StatementListItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static StatementListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps the returned view as the row view itself; attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.statement_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatementListItemBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a StatementListItemView throws ClassCastException here.
        return new StatementListItemBinding((StatementListItemView) rootView);
    }
}
