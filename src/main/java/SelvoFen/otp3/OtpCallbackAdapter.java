/*
 * Base for OTP listeners in which subclasses must implement only the auth-response and navigation
 * callbacks; every other OtpListener callback defaults to doing nothing, so an event a subclass
 * does not override is ignored.
 */
package SelvoFen.otp3;

import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.otp6.OtpListener;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

public abstract class OtpCallbackAdapter implements OtpListener {

    public static final String TAG = "a";

    @Override
    public abstract void onAuthResponse(AuthResponse authResponse);

    @Override
    public void onTransactionData(OtpValidationTransactionData transactionData) {
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public abstract void navigate(@NonNull NavigationEngine.NavigationAction navigationAction);

    @Override
    public void onOtpPage(@NonNull OtpListener.OtpPage otpPage) {
    }

    @Override
    public void onConfirmed() {
    }
}
