/*
 * Binds a layout whose root is itself the header TextView, so rootView and headerText are the same
 * object and no child lookup can fail. Both inflate overloads end in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IntlBankHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView headerText;

    public IntlBankHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IntlBankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntlBankHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws NullPointerException after
        // inflation.
        View root = inflater.inflate(R.layout.wire_intl_bank_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntlBankHeaderBinding bind(@NonNull View rootView) {
        // An explicit null check stands in for a missing-ID error, since the only view bound here
        // is the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout root is not a TextView.
        TextView headerText = (TextView) rootView;

        return new IntlBankHeaderBinding((TextView) rootView, headerText);
    }
}
