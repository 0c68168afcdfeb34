/*
 * Runs a push-based one-time-passcode check before card provisioning and reports success through
 * OtpStepUpListener. The handler is built around the supplied processing view. Its listener
 * forwards validated transaction data to the caller and performs any navigation it is asked for,
 * while its other callbacks do nothing. A separate static check reads whether this step-up is
 * enabled in the app feature configuration.
 */
package SelvoFen.pncpay.cardhub2;

import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.otp6.PushProvisioningOtpViewHandler;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.AppConfigManager;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

public class OtpStepUpHelper {
    public final ProcessingView serviceContext;

    public OtpStepUpHelper(ProcessingView serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * Each call starts a new verification, and the listener is told only when transaction data
     * arrives. Whether the new API is used is read from session storage when the call is made.
     */
    public void startOtpStepUp(OtpStepUpListener listener) {
        new OtpHandler(new PushProvisioningOtpViewHandler(serviceContext))
                .startPingOtpVerification(new OtpListener() {
                    @Override
                    public void onTransactionData(OtpValidationTransactionData data) {
                        listener.onOtpValidated();
                    }

                    @Override
                    public void onAuthResponse(AuthResponse authResponse) {

                    }

                    @Override
                    public void navigate(@NonNull NavigationEngine.NavigationAction navigationAction) {
                        // Navigation requested during verification runs at once, on whatever
                        // thread delivers the callback.
                        navigationAction.navigate();
                    }

                    @Override
                    public void onOtpPage(@NonNull OtpListener.OtpPage otpType) {

                    }

                    @Override
                    public void onConfirmed() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                }, SessionStorageKt.getSessionStorage().isNewApiEnabled());
    }

    /**
     * This reads the feature flag on every call, so changes to the configuration show up on the
     * next check.
     */
    public static boolean isPushOtpStepUpEnabled() {
        return AppConfigManager.getInstance().getFeatures().isPushProvisioningOtpStepUpEnabled();
    }
}
