package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

/**
 * Binding whose root is the card info view itself, exposed as both rootView and cardInfoView.
 */
public final class ControlhubCardInfoBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final PncpayCardInfoView rootView;

    @SelvoFen.W.O
    public final PncpayCardInfoView cardInfoView;

    public ControlhubCardInfoBinding(@SelvoFen.W.O PncpayCardInfoView rootView,
            @SelvoFen.W.O PncpayCardInfoView cardInfoView) {
        this.rootView = rootView;
        this.cardInfoView = cardInfoView;
    }

    @Override
    @SelvoFen.W.O
    public PncpayCardInfoView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static ControlhubCardInfoBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static ControlhubCardInfoBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.controlhub_selectcard_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static ControlhubCardInfoBinding bind(@SelvoFen.W.O View rootView) {
        // A null root would pass the cast below, so this check is what rejects it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a PncpayCardInfoView or this throws ClassCastException. The same object
        // fills both fields.
        final PncpayCardInfoView cardInfoView = (PncpayCardInfoView) rootView;
        return new ControlhubCardInfoBinding(cardInfoView, cardInfoView);
    }
}
