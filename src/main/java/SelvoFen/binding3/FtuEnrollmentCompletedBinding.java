package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * getStartedButton is bound from the id get_started, so the field name and the id differ.
 */
public final class FtuEnrollmentCompletedBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final RippleButton getStartedButton;

    @SelvoFen.W.O
    public final LinearLayout rootView;

    @SelvoFen.W.O
    public final AppCompatTextView successText;

    @SelvoFen.W.O
    public final AppCompatImageView successView;

    public FtuEnrollmentCompletedBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O RippleButton rippleButton, @SelvoFen.W.O AppCompatTextView appCompatTextView, @SelvoFen.W.O AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.getStartedButton = rippleButton;
        this.successText = appCompatTextView;
        this.successView = appCompatImageView;
    }

    @SelvoFen.W.O
    public static FtuEnrollmentCompletedBinding bind(@SelvoFen.W.O View view) {
        // Lookups run get_started, successText, successView. i is updated before each one so the
        // exception names the first missing view.
        int i = R.id.get_started;
        RippleButton rippleButton = (RippleButton) SelvoFen.M5.c.a(view, R.id.get_started);
        if (rippleButton != null) {
            i = R.id.successText;
            AppCompatTextView appCompatTextView = (AppCompatTextView) SelvoFen.M5.c.a(view, R.id.successText);
            if (appCompatTextView != null) {
                i = R.id.successView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) SelvoFen.M5.c.a(view, R.id.successView);
                if (appCompatImageView != null) {
                    // The root must be a LinearLayout. The cast runs only after all three children
                    // are found.
                    return new FtuEnrollmentCompletedBinding((LinearLayout) view, rippleButton, appCompatTextView, appCompatImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static FtuEnrollmentCompletedBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static FtuEnrollmentCompletedBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ftu_enrollment_completed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
