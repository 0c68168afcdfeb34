/*
 * Wraps a layout whose root is itself a PncpayCardInfoView, so binding needs no child lookups.
 * bind checks the root for null, casts it, and stores the same object as both rootView and
 * cardInfoView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public final class ControlhubCardInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final PncpayCardInfoView rootView;

    @androidx.annotation.NonNull
    public final PncpayCardInfoView cardInfoView;

    public ControlhubCardInfoBinding(@androidx.annotation.NonNull PncpayCardInfoView rootView,
            @androidx.annotation.NonNull PncpayCardInfoView cardInfoView) {
        this.rootView = rootView;
        this.cardInfoView = cardInfoView;
    }

    @Override
    @androidx.annotation.NonNull
    public PncpayCardInfoView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ControlhubCardInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ControlhubCardInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; the root is attached solely by
        // addView, which throws when attachToParent is true and parent is null.
        final View root = inflater.inflate(R.layout.controlhub_selectcard_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ControlhubCardInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // A cast accepts null in Java, so without this check bind would return a binding whose
        // fields are null despite their NonNull annotations.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        final PncpayCardInfoView cardInfoView = (PncpayCardInfoView) rootView;
        return new ControlhubCardInfoBinding(cardInfoView, cardInfoView);
    }
}
