package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;

/**
 * Holds the views of the password_reset_new_password layout. Each field is set once in the
 * constructor and is non-null afterward, and the root is a ScrollView.
 */
public final class PasswordResetNewPasswordBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final PncTextInputLayout passwordResetConfirmPassword;
    @NonNull
    public final CriteriaAccordionView passwordResetCriteriaView;
    @NonNull
    public final InlineErrorView passwordResetInlineError;
    @NonNull
    public final PncTextInputLayout passwordResetNewPassword;
    @NonNull
    public final VerticalButtons verticalButtons;

    /**
     * Both PncTextInputLayout arguments have the same type, so swapping them still compiles. The
     * first becomes the confirm field and the second the new-password field.
     */
    public PasswordResetNewPasswordBinding(@NonNull ScrollView scrollView, @NonNull PncTextInputLayout pncTextInputLayout, @NonNull CriteriaAccordionView criteriaAccordionView, @NonNull InlineErrorView inlineErrorView, @NonNull PncTextInputLayout pncTextInputLayout2, @NonNull VerticalButtons verticalButtons) {
        this.rootView = scrollView;
        this.passwordResetConfirmPassword = pncTextInputLayout;
        this.passwordResetCriteriaView = criteriaAccordionView;
        this.passwordResetInlineError = inlineErrorView;
        this.passwordResetNewPassword = pncTextInputLayout2;
        this.passwordResetVerticalButtons = verticalButtons;
    }

    @NonNull
    public static PasswordResetNewPasswordBinding bind(@NonNull View view) {
        // i always holds the id tried last, so the exception at the end names the first child that
        // was missing.
        int i = R.id.password_reset_confirm_password;
        PncTextInputLayout pncTextInputLayout = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
        if (pncTextInputLayout != null) {
            i = R.id.password_reset_criteria_view;
            CriteriaAccordionView criteriaAccordionView = (CriteriaAccordionView) ViewBindings.findChildViewById(view, i);
            if (criteriaAccordionView != null) {
                i = R.id.password_reset_inline_error;
                InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, i);
                if (inlineErrorView != null) {
                    i = R.id.password_reset_new_password;
                    PncTextInputLayout pncTextInputLayout2 = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                    if (pncTextInputLayout2 != null) {
                        i = R.id.password_reset_vertical_buttons;
                        VerticalButtons verticalButtons = (VerticalButtons) ViewBindings.findChildViewById(view, i);
                        if (verticalButtons != null) {
                            // The root is cast only after every child is found. A root that is not
                            // a ScrollView throws ClassCastException here.
                            return new PasswordResetNewPasswordBinding((ScrollView) view, pncTextInputLayout, criteriaAccordionView, inlineErrorView, pncTextInputLayout2, verticalButtons);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the missing id
        // readable in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PasswordResetNewPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PasswordResetNewPasswordBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs. With
        // true it would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.password_reset_new_password, viewGroup, false);
        if (z) {
            // viewGroup must be non-null whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
