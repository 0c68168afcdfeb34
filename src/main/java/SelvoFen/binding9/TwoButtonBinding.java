/*
 * Gives typed access to the header, body, caption and footer texts and the two ripple buttons of
 * two_buttons_view, whose root is a ConstraintLayout. inflate creates the layout and hands it to
 * bind, which resolves the six children by ID in order and throws naming the first one absent. The
 * resulting binding holds only references and performs no later lookups.
 */
package SelvoFen.binding9;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class TwoButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final RippleButton firstButton;
    @NonNull
    public final RippleButton secondButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView headerText;

    public TwoButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.headerText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.captionText = appCompatTextView3;
        this.firstButton = rippleButton;
        this.secondButton = rippleButton2;
        this.footerText = appCompatTextView4;
    }

    /**
     * Lookups run header_text, body_text, caption_text, first_button, second_button,
     * two_button_footer_text. rippleButton is declared up front because it is assigned inside the
     * combined condition below.
     */
    @NonNull
    public static TwoButtonBinding bind(@NonNull View view) {
        RippleButton rippleButton;
        int i = R.id.header_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.body_text;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R.id.caption_text;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                // Because && short-circuits, first_button is looked up only when caption_text was
                // found. The assignment inside the call sets i to R.id.first_button first, so a
                // missing button is still the ID reported. Example: with caption_text present and
                // first_button absent, i is R.id.first_button at the throw.
                if (appCompatTextView3 != null && (rippleButton = (RippleButton) ViewBindings.findChildViewById(view, (i = R.id.first_button))) != null) {
                    i = R.id.second_button;
                    RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, i);
                    if (rippleButton2 != null) {
                        i = R.id.two_button_footer_text;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView4 != null) {
                            // The root is cast only once all six children exist. If it is not a
                            // ConstraintLayout, this throws ClassCastException instead of the
                            // missing-view exception.
                            return new TwoButtonBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3, rippleButton, rippleButton2, appCompatTextView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root. When z is true, addView does so, and viewGroup must then
     * be non-null. The inflated root is bound, not the parent.
     */
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(R.layout.two_buttons_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
