package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * The root of this binding is the parent passed to inflate, not a view created from the layout.
 */
public final class ZelleLandingBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final View root;

    public ZelleLandingBinding(@SelvoFen.W.O View view) {
        this.root = view;
    }

    @SelvoFen.W.O
    public static ZelleLandingBinding bind(@SelvoFen.W.O View view) {
        if (view != null) {
            return new ZelleLandingBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @SelvoFen.W.O
    public static ZelleLandingBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.O ViewGroup viewGroup) {
        // The parent is required because the layout is inflated directly into it and the binding
        // then wraps the parent itself.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zelle_landing, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @SelvoFen.W.O
    public View getRoot() {
        return this.root;
    }
}
