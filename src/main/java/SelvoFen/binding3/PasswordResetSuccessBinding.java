/*
 * Binds the password_reset_success layout: a ConstraintLayout root with a header text, a continue
 * button and a success image. bind resolves the three children by id in that order and throws on
 * the first one missing. The inflate methods always route through bind, so an instance exists only
 * when all views were found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PasswordResetSuccessBinding implements ViewBinding {
    /**
     * Bound from password_reset_success_continue.
     */
    @NonNull
    public final RippleButton continueButton;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound from success_view.
     */
    @NonNull
    public final ImageView successView;

    /**
     * Arguments after the root come in lookup order, which differs from the field declaration
     * order.
     */
    public PasswordResetSuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull RippleButton rippleButton, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.headerText = appCompatTextView;
        this.continueButton = rippleButton;
        this.successView = imageView;
    }

    @NonNull
    public static PasswordResetSuccessBinding bind(@NonNull View view) {
        // Example: with header_text and the continue button present but success_view missing, i
        // ends as R.id.success_view and the exception message carries that resource's name.
        int i = R.id.header_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.header_text);
        if (appCompatTextView != null) {
            i = R.id.password_reset_success_continue;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.password_reset_success_continue);
            if (rippleButton != null) {
                i = R.id.success_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.success_view);
                if (imageView != null) {
                    // The root is cast only after all lookups succeed, so a wrong root type
                    // surfaces as ClassCastException rather than the missing-view message.
                    return new PasswordResetSuccessBinding((ConstraintLayout) view, appCompatTextView, rippleButton, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PasswordResetSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static PasswordResetSuccessBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by hand after inflating with false; a null parent is allowed only when
        // attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.password_reset_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
