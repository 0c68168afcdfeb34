package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view binding for the layout file pncpay_fico_faq_textview.
 */
public final class PncpayFicoFaqTextViewBinding implements SelvoFen.M5.b {

    /**
     * The whole layout is one TextView, so rootView and textView are always the same object.
     */
    @SelvoFen.W.O
    public final TextView rootView;

    @SelvoFen.W.O
    public final TextView textView;

    public PncpayFicoFaqTextViewBinding(@SelvoFen.W.O TextView rootView,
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
    public static PncpayFicoFaqTextViewBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static PncpayFicoFaqTextViewBinding inflate(
        @SelvoFen.W.O LayoutInflater inflater,
        @SelvoFen.W.Q ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_fico_faq_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static PncpayFicoFaqTextViewBinding bind(@SelvoFen.W.O View rootView) {
        // This null check is explicit because no child lookup runs. Without it, a null root would
        // cast without error and produce a binding that holds nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup happens here. A root that is not a TextView fails with a ClassCastException
        // instead.
        TextView textView = (TextView) rootView;

        return new PncpayFicoFaqTextViewBinding((TextView) rootView, textView);
    }
}
