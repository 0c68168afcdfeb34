/*
 * Enables the continue button of the change-password form only when the new and confirmation
 * fields each reach the default minimum length and, unless a token refresh is in progress, the
 * current-password field reaches its own minimum. It is registered as the text-change listener on
 * the form's fields, so every edit rechecks all of them.
 */
package SelvoFen.changepassword;

import SelvoFen.binding3.ChangePasswordBinding;
import SelvoFen.session.SessionStorage;

import android.text.Editable;

import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

/**
 * Validates the form fields of {@link ChangePasswordFragment}.
 */
public final class ChangePasswordFormValidator implements
    PncTextInputLayout.TextChangeListener {
    public final ChangePasswordBinding binding;

    // When set, the current password only has to meet the shorter minimum length
    public final boolean useShortMinLength;

    public ChangePasswordFormValidator(ChangePasswordBinding binding, boolean useShortMinLength) {
        this.binding = binding;
        this.useShortMinLength = useShortMinLength;
    }

    /**
     * The current field is skipped while a token refresh is in progress, because the ||
     * short-circuits before its length is checked.
     */
    @Override
    public void onTextChanged2(Editable s) {
        binding.continueButton.setEnabled(
            isLongEnough(binding.newPassword, false) && isLongEnough(
                binding.confirmPassword,
                false
            ) && (
                    SessionStorage.SHARED.getSession().isTokenRefreshing()
                            || isLongEnough(binding.currentPassword, useShortMinLength))
        );
    }

    /**
     * Null text counts as empty. For example, a seven-character entry passes the short minimum of
     * 6 but not the default of 8.
     */
    public final boolean isLongEnough(PncTextInputLayout editText, boolean useShortMinLength) {
        int minLength = useShortMinLength ? SHORT_MIN_LENGTH : DEFAULT_MIN_LENGTH;
        String text = editText.getText();
        return (text == null ? "" : text).length() >= minLength;
    }

    public static final int SHORT_MIN_LENGTH = 6;
    public static final int DEFAULT_MIN_LENGTH = 8;
}
