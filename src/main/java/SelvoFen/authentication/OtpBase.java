package SelvoFen.authentication;

import SelvoFen.auth5.ResultCallback2;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.meta.MarkerAnnotation;
import SelvoFen.mobileaccept.callbacks.ActionListener;
import SelvoFen.mobileaccept.callbacks.AuthListener;
import SelvoFen.mobileaccept.callbacks.PingValidateOtpListener;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Composable base for OTP requests. Each consumer sets the listeners it needs and implements
 * the matching methods.
 */
public abstract class OtpBase implements SingleRequestHandler {

    /**
     * All three listeners start null. Only those set through the with methods are present, so
     * implementations must allow null for the rest.
     */
    @MarkerAnnotation
    public @Nullable
    AuthListener validateConsumer;

    @MarkerAnnotation
    public @Nullable
    ActionListener resendConsumer;

    @MarkerAnnotation
    public @Nullable
    PingValidateOtpListener selectTargetConsumer;

    /**
     * OTP Validation endpoint
     *
     * @param code OTP Code
     */
    public abstract void validateOtp(
            @Nonnull String code,
            @Nonnull ResultCallback2<AuthResponse> callback,
            @Nonnull String authBearerToken
    );

    /**
     * OTP selection target endpoint.
     */
    public abstract void sendPhoneNumber(
            @Nonnull PingPhoneNumberData phoneNumberData,
            @Nonnull String authBearerToken
    );

    /**
     * Each subclass defines what execute starts.
     */
    public abstract void execute();

    /**
     * The pre-sign-in resend (PingServiceHandler.clearSession): the code goes again to the chosen
     * target, and the resend listener hears of it.
     */
    public void clearSession() {
        execute();
    }

    /**
     * Submits the entered code (PingServiceHandler.resumeSession); the validate listener gets the
     * outcome.
     */
    public void resume(@Nonnull String code, @Nonnull ResultCallback2<AuthResponse> callback,
                       @Nonnull String userName) {
        validateOtp(code, callback, userName);
    }

    /**
     * Returns this so the with calls can be chained, for example
     * withValidateConsumer(v).withResendConsumer(r). Calling one again replaces the earlier
     * listener.
     */
    @Nonnull
    public final OtpBase withResendConsumer(@Nonnull ActionListener OTPResendConsumer) {
        Intrinsics.checkNotNullParameter(OTPResendConsumer, "OTPResendConsumer");
        this.resendConsumer = OTPResendConsumer;
        return this;
    }

    @Nonnull
    public final OtpBase withSelectTargetConsumer(
            @Nonnull PingValidateOtpListener OTPSelectTargetConsumer) {
        Intrinsics.checkNotNullParameter(OTPSelectTargetConsumer, "OTPSelectTargetConsumer");
        this.selectTargetConsumer = OTPSelectTargetConsumer;
        return this;
    }

    @Nonnull
    public final OtpBase withValidateConsumer(@Nonnull AuthListener OTPValidateConsumer) {
        Intrinsics.checkNotNullParameter(OTPValidateConsumer, "OTPValidateConsumer");
        this.validateConsumer = OTPValidateConsumer;
        return this;
    }

    /**
     * Subscribes with the provided observer for the provided apiCall.
     *
     * @param apiCall                   the api call made to an api
     * @param apiSingleObserverAdapter the observer used
     */
    @Override
    public void subscribe(
            Single apiCall,
            LoggingSingleObserver apiSingleObserverAdapter
    ) {
        // Delegates to subscribeWithAction with getCancelAction, so overriding either one changes
        // this path.
        ApiCallUtils.subscribe(this, apiCall, apiSingleObserverAdapter);
    }

    /**
     * Subscribes with the provided observer for the provided apiCall and does the provided
     * action upon termination of the api call
     *
     * @param apiCall                   the api call made to an api
     * @param doFinallyAction           Cleanup action to perform regardless of if the api call was cancelled or completed (aka onFinally)
     * @param apiSingleObserverAdapter the observer used
     */
    @Override
    public void subscribeWithAction(
            Single apiCall,
            Action doFinallyAction,
            LoggingSingleObserver apiSingleObserverAdapter
    ) {
        // Must not call subscribe, because subscribe calls back into this method and would
        // recurse.
        ApiCallUtils.subscribeWithFinally(
                this,
                apiCall,
                doFinallyAction,
                apiSingleObserverAdapter
        );
    }

    @Override
    public Action getCancelAction() {
        // The default action does nothing. Override it for cleanup after success, error or
        // disposal.
        return ApiCallUtils.createDoFinallyAction(this);
    }
}
