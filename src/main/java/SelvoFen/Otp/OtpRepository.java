package SelvoFen.Otp;

import SelvoFen.errors6.ErrorHandler;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers;
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequestOuter;
import com.sytarix.mbl.android.module.otp.model.request.ValidateOtpRequest;
import com.sytarix.mbl.android.module.otp.model.response.ValidateOtpResponse;

import io.reactivex.rxjava3.core.Single;

import java.net.CookieManager;

/**
 * Phone lookup, OTP generation and validation as Rx Singles, plus MFA cookie cleanup. In
 * OtpRepositoryImpl every Single subscribes on the io scheduler and delivers on the Android main
 * thread.
 */
public interface OtpRepository {

    /**
     * Get the phone numbers tied to the current account.
     */
    @NotNull
    Single<PhoneNumbers> getPhoneNumbers();

    /**
     * Generate a new OTP result against this repository's backing API.
     */
    @NotNull
    Single<ResponseDto<Void>> generateOtp(@NotNull GenerateOtpRequestOuter generateOTPRequest);

    /**
     * Validate the passed OTP details against this repository's backing API.
     */
    @NotNull
    Single<ValidateOtpResponse> validateOtp(@NotNull ValidateOtpRequest validateOTPRequest);

    /**
     * Configure Cookie Manager to not have MFA session cookies and URI.
     */
    void clearMfaCookies(@NotNull CookieManager cookieManager);

    /**
     * Error parser for the backing API.
     */
    @NotNull
    ErrorHandler getErrorParser();
}
