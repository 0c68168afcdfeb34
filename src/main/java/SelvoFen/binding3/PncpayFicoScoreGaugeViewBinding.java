/*
 * Binds a small layout whose root FrameLayout holds a single AppCompatImageView, stored as arrow.
 * bind needs only that one child; if it is absent, a NullPointerException names R.id.arrow. The
 * inflate overloads inflate the layout and bind it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.ecommerce.mobile.R;

public final class PncpayFicoScoreGaugeViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView arrow;
    @androidx.annotation.NonNull
    public final FrameLayout root;

    public PncpayFicoScoreGaugeViewBinding(@androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.arrow = appCompatImageView;
    }

    @androidx.annotation.NonNull
    public static PncpayFicoScoreGaugeViewBinding bind(@androidx.annotation.NonNull View view) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow);
        if (appCompatImageView != null) {
            return new PncpayFicoScoreGaugeViewBinding((FrameLayout) view, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.arrow)));
    }

    @androidx.annotation.NonNull
    public static PncpayFicoScoreGaugeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayFicoScoreGaugeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_fico_score_gauge_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
