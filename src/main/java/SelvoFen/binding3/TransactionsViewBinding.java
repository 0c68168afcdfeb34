package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Binding for one transaction row: amount, date and merchant text under a LinearLayout root.
 */
public final class TransactionsViewBinding implements b {

    @O
    public final LinearLayout rootLayout;

    @O
    public final TextView amountText;

    @O
    public final TextView dateText;

    @O
    public final TextView merchantText;

    public TransactionsViewBinding(@O LinearLayout root, @O TextView amountText,
            @O TextView dateText, @O TextView merchantText) {
        this.rootLayout = root;
        this.amountText = amountText;
        this.dateText = dateText;
        this.merchantText = merchantText;
    }

    @O
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @O
    public static TransactionsViewBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O
    public static TransactionsViewBinding inflate(@O LayoutInflater inflater,
            @Q ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView so it happens exactly once. A null parent is only valid
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.pncpay_transactions_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O
    public static TransactionsViewBinding bind(@O View rootView) {
        int id;
        // The three ids are checked in order amount, date, merchant. Only the first missing one is
        // reported, even if later ones are also absent.
        missingId: {
            id = R.id.pncpay_transaction_amount;
            TextView amountText = (TextView) c.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.pncpay_transaction_date;
            TextView dateText = (TextView) c.a(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.pncpay_transaction_merchant;
            TextView merchantText = (TextView) c.a(rootView, id);
            if (merchantText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new TransactionsViewBinding((LinearLayout) rootView, amountText, dateText, merchantText);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
