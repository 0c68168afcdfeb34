/*
 * Gives typed access to the two ripple buttons, their labels, a helper text and a footer text in
 * ripple_buttons_view, whose root is a ConstraintLayout. inflate creates the layout and delegates
 * to bind, which checks six children in a fixed order and throws on the first one missing. The
 * root fills two fields, rootView and actionLayout, so a change made through either one affects
 * the same view.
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

public final class RippleButtonsBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as rootView, not a separate child found by ID.
     */
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final RippleButton primaryButton;
    @NonNull
    public final AppCompatTextView primaryLabel;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RippleButton secondaryButton;
    @NonNull
    public final AppCompatTextView secondaryLabel;

    public RippleButtonsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RippleButton rippleButton, @NonNull AppCompatTextView appCompatTextView, @NonNull RippleButton rippleButton2, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView appCompatTextView4) {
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
     * Lookups run primary_button, primary_label, secondary_button, secondary_label, helper_text,
     * ripple_footer_text, with i set to each ID just before its lookup. Example: if only
     * helper_text is absent, i ends as R.id.helper_text and ripple_footer_text is never looked up.
     */
    @NonNull
    public static RippleButtonsBinding bind(@NonNull View view) {
        int i = R.id.primary_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
        if (rippleButton != null) {
            i = R.id.primary_label;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.secondary_button;
                RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, i);
                if (rippleButton2 != null) {
                    i = R.id.secondary_label;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.helper_text;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView3 != null) {
                            // The root is cast after helper_text is found but before the footer
                            // lookup. A root that is not a ConstraintLayout therefore throws
                            // ClassCastException here, even when ripple_footer_text would also be
                            // missing.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.ripple_footer_text;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView4 != null) {
                                return new RippleButtonsBinding(constraintLayout, rippleButton, appCompatTextView, rippleButton2, appCompatTextView2, appCompatTextView3, constraintLayout, appCompatTextView4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the ID left in i, which is the first
        // required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RippleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * viewGroup, if given, only supplies layout parameters during inflate. addView attaches the
     * root when z is true and requires viewGroup to be non-null.
     */
    @NonNull
    public static RippleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(R.layout.ripple_buttons_view, viewGroup, false);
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
