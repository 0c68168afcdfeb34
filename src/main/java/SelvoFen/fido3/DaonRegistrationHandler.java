/*
 * Handles the FIDO client's registration callbacks. Dispatch and guarded execution go to SdkGuard,
 * and error posting and ServerCommResult creation go to DaonListenerUtilKt. The authenticator
 * list, expiry warnings and registration failures go to DaonRegistrationListenerKt.
 * handleRegistrationError stores the error in DaonSdkHandler's time-keyed map, reloads the
 * authenticator map and passes the error to the UI consumer. On completion the authenticator map
 * is reloaded and a callback is dispatched through perform. That callback submits nothing on
 * success but posts an unexpected error to the consumer if its fallback is taken. A user's
 * authenticator choice is submitted to the client through perform as well.
 */
package SelvoFen.fido3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.daon3.DaonListenerUtilKt;
import SelvoFen.daon3.DaonRegistrationListener;
import SelvoFen.daon3.DaonRegistrationListenerKt;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.daonsdk.DaonSdkHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import SelvoFen.logging.TagLogger;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

/**
 * This class is responsible for handling the registration events that occur during the Daon
 * registration flow.
 */
public final class DaonRegistrationHandler implements DaonRegistrationListener {
    @NotNull
    public final IXUAF client;
    /**
     * Within this class it only receives errors: from handleRegistrationError and from the
     * completion callback's fallback.
     */
    @NotNull
    public final ResultCallback2<AuthResponse> pingUiConsumer;
    @NotNull
    public final String logTag;

    public DaonRegistrationHandler(@NotNull IXUAF fidoInstance, @NotNull ResultCallback2<AuthResponse> pingUiConsumer) {
        this.client = fidoInstance;
        this.pingUiConsumer = pingUiConsumer;
        // "DaonRegistrationHandler", returned by getLogTag for logging.
        this.logTag = DaonRegistrationHandler.class.getSimpleName();
    }

    @Override
    @NotNull
    public String getLogTag() {
        return logTag;
    }

    @Override
    @NotNull
    public IXUAF getClient() {
        return client;
    }

    @Override
    public void handleRegistrationError(@NonNull @NotNull Error error) {
        // The error is recorded by time in milliseconds and the authenticator map is reloaded. The
        // UI consumer is then told of the error.
        DaonSdkHandler.getErrorCodeMap().put(System.currentTimeMillis(), error);

        DaonSdkHandler.INSTANCE.loadAuthenticatorMap();
        // Posted after the reload, so the map is already refreshed when the consumer hears of the
        // error.
        postErrorToConsumer(error, pingUiConsumer);
    }

    @Override
    public Object perform(AuthResultCallback action) {
        return SdkGuard.dispatch(this, action);
    }

    @Override
    public Object handle(Function1 block, Function0 fallback, Function1 errorHandler) {
        return SdkGuard.runIfInitialized(this, block, fallback, errorHandler);
    }

    @Override
    public void postErrorToConsumer(Error error, ResultCallback2 consumer) {
        DaonListenerUtilKt.postErrorToConsumer(this, error, consumer);
    }

    @Override
    public ServerCommResult createServerCommResult(String response) {
        return DaonListenerUtilKt.createServerCommResult(this, response);
    }

    @Override
    public void onAuthListAvailable(Authenticator[][] authenticators) {
        DaonRegistrationListenerKt.handleAuthListAvailable(this, authenticators);
    }

    @Override
    public void onExpiryWarning(INotifyUafResultCallback.ExpiryWarning[] warnings) {
        DaonRegistrationListenerKt.handleExpiryWarning(this, warnings);
    }

    @Override
    public void onRegistrationComplete() {
        TagLogger.getLogger(getLogTag()).debug("in onRegistrationComplete");

        // Reloaded before perform, so the refresh happens whichever callback path is taken.
        DaonSdkHandler.INSTANCE.loadAuthenticatorMap();

        perform(new AuthResultCallback() {
            @Override
            public Object getFallback() {
                // When this fallback is used instead of onSuccess, the consumer receives
                // Error.UNEXPECTED_ERROR; this is the only way the completion path reaches the
                // consumer.
                postErrorToConsumer(Error.UNEXPECTED_ERROR, pingUiConsumer);
                return Unit.INSTANCE;
            }

            @Override
            public Object onSuccess(IXUAF ixuaf) {
                // Nothing to submit to the client here.
                return Unit.INSTANCE;
            }

            @Override
            public Object onError(Exception exception) {
                return ResultFallback.fallbackOnError(this, exception);
            }
        });
    }

    @Override
    public void onRegistrationFailed(Error error) {
        // Goes to the helper in DaonRegistrationListenerKt, not straight to this class's
        // handleRegistrationError.
        DaonRegistrationListenerKt.handleRegistrationError(this, error);
    }

    @Override
    public void onUserLockWarning() {
    }

    // -- region Handle User Selection of Account / Auth ----------------------------------------------------------------------------------------------
    @Override
    public void submitUserSelectedAuth(@NonNull @NotNull final Authenticator[] authenticators) {
        perform(new AuthResultCallback() {
            @Override
            public Object getFallback() {
                // The fallback submits nothing and, unlike the completion callback, reports
                // nothing to the consumer.
                return Unit.INSTANCE;
            }

            @Override
            public Object onSuccess(IXUAF ixuaf) {
                // Passes the user's choice, captured from the enclosing call, back to the client.
                ixuaf.submitUserSelectedAuth(authenticators);
                return Unit.INSTANCE;
            }

            @Override
            public Object onError(Exception exception) {
                return ResultFallback.fallbackOnError(this, exception);
            }
        });
    }
    // -- endregion
}
