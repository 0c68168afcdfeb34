package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * The layout is a single TextView, so rootView and textView always hold the same object.
 */
public final class RecipientHeaderBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final TextView rootView;

    @SelvoFen.W.O
    public final TextView textView;

    public RecipientHeaderBinding(@SelvoFen.W.O TextView rootView,
            @SelvoFen.W.O TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @SelvoFen.W.O
    public TextView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static RecipientHeaderBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static RecipientHeaderBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recipient_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static RecipientHeaderBinding bind(@SelvoFen.W.O View rootView) {
        // Casting null would not throw, so without this check a binding with null fields would be
        // returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException. There are no child lookups that
        // could fail.
        TextView textView = (TextView) rootView;
        return new RecipientHeaderBinding(textView, textView);
    }
}
