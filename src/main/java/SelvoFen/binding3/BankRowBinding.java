/*
 * Binds a bank row layout whose root is itself the only view, a single TextView. inflate and
 * inflateAttached create that view, and bind wraps it with no child lookups.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final  class BankRowBinding implements ViewBinding {
    @NonNull
    public final TextView rootText;

    /**
     * Refers to the same TextView as rootText, because bind passes the root for both.
     */
    @NonNull
    public final TextView text;

    public BankRowBinding(@NonNull TextView rootText, @NonNull TextView text) {
        this.rootText = rootText;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static BankRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static BankRowBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View v = inflater.inflate(R.layout.bank_row, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static BankRowBinding bind(@NonNull View view) {

        // Null check despite the annotation, giving a NullPointerException with the message
        // rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException here.
        TextView rootText = (TextView) view;
        return new BankRowBinding(rootText, rootText);
    }
}
