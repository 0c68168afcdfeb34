/*
 * Binds the ftu_enrollment_completed layout, whose linear layout root contains a ripple button, a
 * success text and a success image. inflate creates the layout and forwards it to bind. bind
 * searches for get_started, successText and successView in that order, and returns a binding only
 * once all three are found.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class FtuEnrollmentCompletedBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The field name getStartedButton differs from its id; bind searches for get_started.
     */
    @androidx.annotation.NonNull
    public final RippleButton getStartedButton;

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView successText;

    @androidx.annotation.NonNull
    public final AppCompatImageView successView;

    public FtuEnrollmentCompletedBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.getStartedButton = rippleButton;
        this.successText = appCompatTextView;
        this.successView = appCompatImageView;
    }

    @androidx.annotation.NonNull
    public static FtuEnrollmentCompletedBinding bind(@androidx.annotation.NonNull View view) {
        // If get_started is found but successText is not, i is left at successText and the
        // exception reports that id. successView is then never searched.
        int i = R.id.get_started;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.get_started);
        if (rippleButton != null) {
            i = R.id.successText;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.successText);
            if (appCompatTextView != null) {
                i = R.id.successView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.successView);
                if (appCompatImageView != null) {
                    // The cast of the root to LinearLayout is unchecked, so any other root type
                    // throws a ClassCastException here.
                    return new FtuEnrollmentCompletedBinding((LinearLayout) view, rippleButton, appCompatTextView, appCompatImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FtuEnrollmentCompletedBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout attributes in XML have no parent to build
        // LayoutParams from, so they are dropped.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FtuEnrollmentCompletedBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ftu_enrollment_completed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
