/*
 * Holds a flow listener and an ApiFactory given at construction, routes Single subscriptions
 * through ApiCallUtils with itself as the handler, and writes the non-blank fields of registration
 * and authentication responses into the process-wide AuthSessionState.INSTANCE. Subclasses
 * implement only validate. Both save methods write daonGuid to the same OTP code setter, so
 * whichever runs last with a non-blank daonGuid decides the value.
 */
package SelvoFen.authentication;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth5.AuthFlowListener;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.validation.ValidationRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Base for device authentication. It forwards request handling to ApiCallUtils and
 * copies server data into the AuthSessionState singleton.
 */
public abstract class AbstractDeviceAuthManager implements SingleRequestHandler {
    public static final String TAG = "l";
    /**
     * The constructor sets this field, and it is public, so subclasses and other code may read or
     * replace it.
     */
    public AuthFlowListener session;
    public ApiFactory storage;

    public AbstractDeviceAuthManager(@NonNull AuthFlowListener authFlowListener, @NonNull ApiFactory apiFactory) {
        this.session = authFlowListener;
        this.storage = apiFactory;
    }

    @Override // SelvoFen.authentication.SingleRequestHandler
    public <T> void subscribe(Single<T> single, LoggingSingleObserver<T> loggingSingleObserver) {
        // ApiCallUtils receives this manager as the handler, together with the Single and the
        // observer. The two overrides below pass this manager to ApiCallUtils in the same way.
        ApiCallUtils.subscribe(this, single, loggingSingleObserver);
    }

    @Override // SelvoFen.authentication.SingleRequestHandler
    public <T> void subscribeWithAction(Single<T> single, Action action, LoggingSingleObserver<T> loggingSingleObserver) {
        ApiCallUtils.subscribeWithFinally(this, single, action, loggingSingleObserver);
    }

    @Override // SelvoFen.authentication.SingleRequestHandler
    public Action getCancelAction() {
        return ApiCallUtils.createDoFinallyAction(this);
    }

    /**
     * Null data does nothing. Each of the three fields is copied only when TextFormatter.isBlank
     * reports that it has text, so a blank field keeps the earlier session value. For example,
     * fidoRequest "abc" with a blank fidoRequestId sets the pending transaction id to "abc" and
     * leaves the token as it was.
     */
    public void saveAuthenticationData(DeviceAuthenticationData deviceAuthenticationData) {
        if (deviceAuthenticationData != null) {
            AuthSessionState authSessionState = AuthSessionState.INSTANCE;
            if (!TextFormatter.isBlank(deviceAuthenticationData.fidoRequest())) {
                authSessionState.setPendingTransactionId(deviceAuthenticationData.fidoRequest());
            }
            if (!TextFormatter.isBlank(deviceAuthenticationData.fidoRequestId())) {
                authSessionState.setPendingTransactionToken(deviceAuthenticationData.fidoRequestId());
            }
            if (!TextFormatter.isBlank(deviceAuthenticationData.daonGuid())) {
                authSessionState.setOtpCode(deviceAuthenticationData.daonGuid());
            }
        }
    }

    /**
     * Follows the same rule as saveAuthenticationData, but for four fields. idxUserId goes to the
     * challenge id, and daonGuid goes to the same OTP code setter, overwriting any value the
     * authentication path stored.
     */
    public void saveRegistrationData(DeviceRegistrationData deviceRegistrationData) {
        if (deviceRegistrationData != null) {
            if (!TextFormatter.isBlank(deviceRegistrationData.fidoRequest())) {
                AuthSessionState.INSTANCE.setFidoRegistrationRequest(deviceRegistrationData.fidoRequest());
            }
            if (!TextFormatter.isBlank(deviceRegistrationData.fidoRequestId())) {
                AuthSessionState.INSTANCE.setFidoRegistrationRequestId(deviceRegistrationData.fidoRequestId());
            }
            if (!TextFormatter.isBlank(deviceRegistrationData.idxUserId())) {
                AuthSessionState.INSTANCE.setChallengeId(deviceRegistrationData.idxUserId());
            }
            if (!TextFormatter.isBlank(deviceRegistrationData.daonGuid())) {
                AuthSessionState.INSTANCE.setOtpCode(deviceRegistrationData.daonGuid());
            }
        }
    }

    /**
     * Subclasses supply the validation call; this base class adds no shared behaviour to it.
     */
    public abstract void validate(ValidationRequest validationRequest);
}
