package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * The layout is a single TextView, so root and label always refer to the same view.
 */
public final class StateLabelBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final TextView label;
    @SelvoFen.W.O
    public final TextView root;

    public StateLabelBinding(@SelvoFen.W.O TextView rootView, @SelvoFen.W.O TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    @SelvoFen.W.O
    public TextView getRoot() {
        return this.root;
    }

    @SelvoFen.W.O
    public static StateLabelBinding bind(@SelvoFen.W.O View rootView) {
        // This check is explicit because casting null succeeds: without it, both fields would
        // silently end up null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new StateLabelBinding(textView, textView);
    }

    @SelvoFen.W.O
    public static StateLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static StateLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.state_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
