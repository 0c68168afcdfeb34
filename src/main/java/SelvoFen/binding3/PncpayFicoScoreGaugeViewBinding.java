package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding whose only required child is the arrow image, inside a FrameLayout root.
 */
public final class PncpayFicoScoreGaugeViewBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final AppCompatImageView arrow;
    @SelvoFen.W.O
    public final FrameLayout root;

    public PncpayFicoScoreGaugeViewBinding(@SelvoFen.W.O FrameLayout frameLayout, @SelvoFen.W.O AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.arrow = appCompatImageView;
    }

    @SelvoFen.W.O
    public static PncpayFicoScoreGaugeViewBinding bind(@SelvoFen.W.O View view) {
        // With a single required view, the id is used directly instead of being tracked in a
        // variable.
        AppCompatImageView appCompatImageView = (AppCompatImageView) SelvoFen.M5.c.a(view, R.id.arrow);
        if (appCompatImageView != null) {
            // The FrameLayout cast runs only once the arrow is found. A view of another type
            // throws ClassCastException here.
            return new PncpayFicoScoreGaugeViewBinding((FrameLayout) view, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.arrow)));
    }

    @SelvoFen.W.O
    public static PncpayFicoScoreGaugeViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @SelvoFen.W.O
    public static PncpayFicoScoreGaugeViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // The view is added to the parent only when z is true. A null parent is allowed only while
        // z is false.
        View inflate = layoutInflater.inflate(R.layout.pncpay_fico_score_gauge_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public FrameLayout getRoot() {
        return this.root;
    }
}
