/*
 * Handles the FIDO client's deregistration callbacks. Dispatching and guarded execution go to
 * SdkGuard, error posting and ServerCommResult creation go to DaonListenerUtilKt helpers, and
 * reported failures go to DaonDeregistrationListenerKt. On completion it clears the touch ID flags
 * in AuthSessionState, sends an unenroll analytics event, reloads the authenticator map and
 * signals the UI consumer. On error it sends a failure event matched to the prompt that was shown
 * and clears the same flags.
 */
package SelvoFen.fido3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.BiometricEvent;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.auth5.ResultCallback2;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import SelvoFen.daon3.DaonDeregistrationListener;
import SelvoFen.daon3.DaonDeregistrationListenerKt;
import SelvoFen.daon3.DaonListenerUtilKt;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.daonsdk.DaonSdkHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import SelvoFen.logging.TagLogger;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;

/**
 * This class is responsible for handling the deregistration events that occur during the Daon
 * deregistration flow.
 */
public final class DaonDeregistrationHandler implements DaonDeregistrationListener {
    @NotNull
    public final IXUAF client;
    /**
     * Typed Void, so completion is signalled with null, the only value such a callback can carry.
     */
    @NotNull
    public final ResultCallback2<Void> pingUiConsumer;

    public DaonDeregistrationHandler(@NotNull IXUAF fidoInstance, @NotNull ResultCallback2<Void> pingUiConsumer) {
        this.client = fidoInstance;
        this.pingUiConsumer = pingUiConsumer;
    }

    @Override
    public String getLogTag() {
        return DaonDeregistrationListenerKt.getLogTag(this);
    }

    @Override
    @NotNull
    public IXUAF getClient() {
        return client;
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
    public void postErrorToConsumer(Error error, ResultCallback2<AuthResponse> consumer) {
        DaonListenerUtilKt.postErrorToConsumer(this, error, consumer);
    }

    @Override
    public ServerCommResult createServerCommResult(String response) {
        return DaonListenerUtilKt.createServerCommResult(this, response);
    }

    @Override
    public void onDeregistrationComplete() {
        // The flags are cleared first, then the event is tracked and the authenticator map is
        // reloaded, all before the consumer hears of success.
        AuthSessionState.resetTouchIdFlags();
        AdobeAnalytics.trackAction(BiometricEvent.unenrollDevice(null));
        DaonSdkHandler.INSTANCE.loadAuthenticatorMap();

        pingUiConsumer.onSuccess(null);
        TagLogger.getLogger(getLogTag()).debug("Successful Deregistration Complete");
    }

    @Override
    public void onDeregistrationFailed(int errorCode, String errorMessage) {
        DaonDeregistrationListenerKt.handleDeregistrationFailed(this, errorCode, errorMessage);
    }

    @Override
    public void handleDeregistrationError(@NotNull Error error) {
        TagLogger.getLogger(getLogTag()).debug("Deregistration failed");
        // Touch ID is checked first, so if both prompt flags are set only the pre-auth failure
        // event is sent; if neither is set, no event is sent.
        if (AuthSessionState.isTouchIdPromptShown()) {
            AdobeAnalytics.trackAction(BiometricEvent.unenrollDeviceFailPreAuth(null));
        } else if (AuthSessionState.isFaceIdPromptShown()) {
            AdobeAnalytics.trackAction(BiometricEvent.unenrollDeviceFailPostAuth(null));
        }

        // Runs whichever branch was taken, so the flags are cleared after every deregistration
        // error handled here.
        AuthSessionState.resetTouchIdFlags();
    }
}
