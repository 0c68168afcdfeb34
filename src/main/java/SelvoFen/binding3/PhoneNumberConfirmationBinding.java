/*
 * Connects code to the phone_number_confirmation layout, whose root is a FrameLayout. inflate
 * parses the layout, and bind looks up four required children before building the holder: a
 * RippleButton, two AppCompatTextViews and an AppCompatImageView. getRoot returns that FrameLayout
 * so callers can display the screen, and each child is reached through the final fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhoneNumberConfirmationBinding implements ViewBinding {
    @NonNull
    public final RippleButton allDoneButton;

    @NonNull
    public final AppCompatTextView confirmationText;

    @NonNull
    public final AppCompatTextView successText;

    @NonNull
    public final AppCompatImageView successView;

    @NonNull
    public final FrameLayout rootView;

    /**
     * The two AppCompatTextView parameters share a type, so swapping them still compiles. bind
     * passes the confirmation_text view first and the success_text view second.
     */
    public PhoneNumberConfirmationBinding(@NonNull FrameLayout frameLayout, @NonNull RippleButton rippleButton, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = frameLayout;
        this.allDoneButton = rippleButton;
        this.confirmationText = appCompatTextView;
        this.successText = appCompatTextView2;
        this.successView = appCompatImageView;
    }

    @NonNull
    public static PhoneNumberConfirmationBinding bind(@NonNull View view) {
        // Lookups run in the order all_done_button, confirmation_text, success_text, success_view.
        // They stop at the first null, and i keeps that id for the exception.
        int i = R.id.all_done_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
        if (rippleButton != null) {
            i = R.id.confirmation_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.success_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    i = R.id.success_view;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        // The root is cast to FrameLayout, so binding a view whose top level is
                        // another type fails with ClassCastException.
                        return new PhoneNumberConfirmationBinding((FrameLayout) view, rippleButton, appCompatTextView, appCompatTextView2, appCompatImageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhoneNumberConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhoneNumberConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is told not to attach, so its result is this layout's FrameLayout and not
        // the parent. Any attachment happens in the next step, and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.phone_number_confirmation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
