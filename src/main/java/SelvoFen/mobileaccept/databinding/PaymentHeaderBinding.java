package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

/**
 * Binding for R.layout.payment_header. It declares no variables, so only the three views are
 * exposed.
 */
public abstract class PaymentHeaderBinding extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final AppCompatImageView iconImage;
    @SelvoFen.W.O
    public final AppCompatTextView titleText;
    @SelvoFen.W.O
    public final AppCompatTextView subtitleText;

    /**
     * Fields are assigned in parameter order. The two AppCompatTextView parameters can be swapped
     * without a compile error.
     */
    public PaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The view must come from R.layout.payment_header, as the result is cast to
     * PaymentHeaderBinding.
     */
    public static PaymentHeaderBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static PaymentHeaderBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        return (PaymentHeaderBinding) SelvoFen.I3.N.p(component, view, R.layout.payment_header);
    }

    @Deprecated
    @SelvoFen.W.O
    public static PaymentHeaderBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        // A null parent with attachToParent false leaves the view unattached.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @SelvoFen.W.O
    public static PaymentHeaderBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent,
                                              boolean attachToParent, @SelvoFen.W.Q Object component) {
        return (PaymentHeaderBinding) SelvoFen.I3.N.a0(inflater, R.layout.payment_header, parent, attachToParent, component);
    }

    @SelvoFen.W.O
    public static PaymentHeaderBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static PaymentHeaderBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }
}
