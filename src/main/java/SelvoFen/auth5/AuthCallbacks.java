/*
 * Static helpers taking an AuthListener: errors go to the undeliverable-error logger, and session
 * data is cleared or set on the shared AuthSessionState singleton.
 */
package SelvoFen.auth5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.auth.AuthSessionState;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;

public final class AuthCallbacks {

    public static void logError(AuthListener authListener, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        UndeliverableErrorLogger.logUndeliverable(t);
    }

    /**
     * The singleton is shared, so this clears the pending state for every user of it, not only
     * this listener.
     */
    public static void resetSession(AuthListener authListener) {
        AuthSessionState authSessionState = AuthSessionState.INSTANCE;
        authSessionState.clearPendingTransaction();
        authSessionState.clearFidoRequest();
        authSessionState.clearChallenge();
        authSessionState.resetFlags();
    }

    /**
     * A null flow leaves the stored token and device id as they were; otherwise the flow id
     * becomes the session token and the pf id the device id.
     */
    public static void setPingFlow(AuthListener authListener, @Nullable PingFlow pingFlow) {
        if (pingFlow != null) {
            AuthSessionState authSessionState = AuthSessionState.INSTANCE;
            authSessionState.setSessionToken(pingFlow.flowId());
            authSessionState.setDeviceId(pingFlow.pfId());
        }
    }
}
