/*
 * Operations an OTP flow calls to show loading, show a message, and close what is on screen.
 */
package SelvoFen.otp6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OtpViewHandler {
    void dismiss();

    void showLoading();

    void showMessage(@NotNull String str, @Nullable OtpListener otpListener);
}
