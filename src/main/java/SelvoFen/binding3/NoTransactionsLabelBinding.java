package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * The layout's root is the TextView itself, so binding does no child lookups and has no
 * missing-view case.
 */
public final class NoTransactionsLabelBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final TextView rootView;

    public NoTransactionsLabelBinding(@SelvoFen.W.O TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @SelvoFen.W.O
    public TextView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static NoTransactionsLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static NoTransactionsLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_transactions_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static NoTransactionsLabelBinding bind(@SelvoFen.W.O View rootView) {
        // A null root throws with the message "rootView". A root that is not a TextView passes
        // this check and throws ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new NoTransactionsLabelBinding((TextView) rootView);
    }
}
