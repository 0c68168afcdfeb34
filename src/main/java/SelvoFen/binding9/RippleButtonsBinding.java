package SelvoFen.binding9;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class RippleButtonsBinding implements b {
    @O
    public final ConstraintLayout actionLayout;
    @O
    public final AppCompatTextView footerText;
    @O
    public final AppCompatTextView helperText;
    @O
    public final RippleButton primaryButton;
    @O
    public final AppCompatTextView primaryLabel;
    @O
    public final ConstraintLayout rootView;
    @O
    public final RippleButton secondaryButton;
    @O
    public final AppCompatTextView secondaryLabel;

    public RippleButtonsBinding(@O ConstraintLayout constraintLayout, @O RippleButton rippleButton, @O AppCompatTextView appCompatTextView, @O RippleButton rippleButton2, @O AppCompatTextView appCompatTextView2, @O AppCompatTextView appCompatTextView3, @O ConstraintLayout constraintLayout2, @O AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.primaryButton = rippleButton;
        this.primaryLabel = appCompatTextView;
        this.secondaryButton = rippleButton2;
        this.secondaryLabel = appCompatTextView2;
        this.helperText = appCompatTextView3;
        this.actionLayout = constraintLayout2;
        this.footerText = appCompatTextView4;
    }

    /**
     * Lookups run in the order primary button, primary label, secondary button, secondary label,
     * helper text, footer. The first one missing ends binding with its id in the message.
     */
    @O
    public static RippleButtonsBinding bind(@O View view) {
        int i = R.id.primary_button;
        RippleButton rippleButton = (RippleButton) c.a(view, i);
        if (rippleButton != null) {
            i = R.id.primary_label;
            AppCompatTextView appCompatTextView = (AppCompatTextView) c.a(view, i);
            if (appCompatTextView != null) {
                i = R.id.secondary_button;
                RippleButton rippleButton2 = (RippleButton) c.a(view, i);
                if (rippleButton2 != null) {
                    i = R.id.secondary_label;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) c.a(view, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.helper_text;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) c.a(view, i);
                        if (appCompatTextView3 != null) {
                            // The root is cast before the footer lookup. A root that is not a
                            // ConstraintLayout throws ClassCastException here even when the footer
                            // is also missing.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.ripple_footer_text;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) c.a(view, i);
                            if (appCompatTextView4 != null) {
                                // The root is passed twice, so rootView and actionLayout always
                                // refer to the same layout.
                                return new RippleButtonsBinding(constraintLayout, rippleButton, appCompatTextView, rippleButton2, appCompatTextView2, appCompatTextView3, constraintLayout, appCompatTextView4);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id whose lookup failed. For the footer that id is ripple_footer_text, not a
        // plain footer id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @O
    public static RippleButtonsBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done through addView only when z is true, and that call requires a non-null
     * viewGroup.
     */
    @O
    public static RippleButtonsBinding inflate(@O LayoutInflater inflater, @Q ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(R.layout.ripple_buttons_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @O
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
