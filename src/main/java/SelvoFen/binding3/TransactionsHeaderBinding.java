package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding class for transactions_header.xml.
 */
public final class TransactionsHeaderBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final androidx.appcompat.widget.AppCompatTextView rootView;

    public TransactionsHeaderBinding(@SelvoFen.W.O final androidx.appcompat.widget.AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @SelvoFen.W.O
    public static TransactionsHeaderBinding bind(@SelvoFen.W.O final View view) {
        // A null view fails here with the message "rootView". Any other view type fails at the
        // cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        final androidx.appcompat.widget.AppCompatTextView rootView = (androidx.appcompat.widget.AppCompatTextView) view;
        return new TransactionsHeaderBinding(rootView);
    }

    @SelvoFen.W.O
    public static TransactionsHeaderBinding inflate(@SelvoFen.W.O final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static TransactionsHeaderBinding inflate(@SelvoFen.W.O final LayoutInflater inflater, @SelvoFen.W.Q final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated unattached so bind() gets the layout root itself, while parent still supplies
        // layout params. A true attachToParent with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.transactions_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    @Override
    public androidx.appcompat.widget.AppCompatTextView getRoot() {
        return rootView;
    }

}
