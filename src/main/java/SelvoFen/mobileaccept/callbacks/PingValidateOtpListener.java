/*
 * Callback contract with one method, showValidateOtp, which receives non-null
 * PingValidateOTPPageData to present.
 */
package SelvoFen.mobileaccept.callbacks;

import SelvoFen.auth.BaseListener;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingValidateOTPPageData;

public interface PingValidateOtpListener extends BaseListener {

    void showValidateOtp(@NotNull PingValidateOTPPageData pingValidateOTPPageData);
}
