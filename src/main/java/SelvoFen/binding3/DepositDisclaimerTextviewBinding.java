/*
 * Wraps the deposit disclaimer layout as a ViewBinding: a LinearLayout root that holds one text
 * view. inflate creates the root, and bind finds the disclaimer_text child, returning the binding
 * or throwing an exception that names that ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class DepositDisclaimerTextviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView disclaimerText;

    public DepositDisclaimerTextviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView disclaimerText) {
        this.rootView = rootView;
        this.disclaimerText = disclaimerText;
    }

    /**
     * With only one lookup there is no need to track the ID in a variable: the message names
     * disclaimer_text whenever that text view is absent. A root of another class fails the
     * LinearLayout cast with ClassCastException.
     */
    @NonNull
    public static DepositDisclaimerTextviewBinding bind(@NonNull View view) {
        AppCompatTextView disclaimerText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.disclaimer_text);
        if (disclaimerText != null) {
            return new DepositDisclaimerTextviewBinding((LinearLayout) view, disclaimerText);
        }
        String resourceName = view.getResources().getResourceName(R.id.disclaimer_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DepositDisclaimerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null; the root is attached before bind is
     * called, so a bind failure leaves it in the parent.
     */
    @NonNull
    public static DepositDisclaimerTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.deposit_disclaimer_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
