/*
 * Binds the load-more error card of the payment history list, whose root must be a CardView
 * containing an AppCompatTextView with id cca_incomplete_text. inflate creates the view
 * unattached, optionally adds it to parent, and then runs bind on it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class CcaPaymentHistoryLoadMoreErrorBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView incompleteText;
    @NonNull
    public final CardView rootView;

    public CcaPaymentHistoryLoadMoreErrorBinding(@NonNull CardView rootView, @NonNull AppCompatTextView incompleteText) {
        this.rootView = rootView;
        this.incompleteText = incompleteText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CcaPaymentHistoryLoadMoreErrorBinding bind(@NonNull View rootView) {
        AppCompatTextView incompleteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cca_incomplete_text);
        if (incompleteText != null) {
            // Casting rootView throws ClassCastException if the layout root is not a CardView.
            return new CcaPaymentHistoryLoadMoreErrorBinding((CardView) rootView, incompleteText);
        }
        String missingId = rootView.getResources().getResourceName(R.id.cca_incomplete_text);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CcaPaymentHistoryLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcaPaymentHistoryLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can build layout params from
        // it without adding the view; attaching is done by hand below.
        View root = inflater.inflate(R.layout.cca_payment_history_load_more_error, parent, false);
        // If attachToParent is true and parent is null, addView fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
