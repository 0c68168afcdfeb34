/*
 * Forwards a failure to the listener's onFailure; AuthListener's default onFailure passes it on to
 * onError unless a listener overrides it.
 */
package SelvoFen.auth5;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FailureNotifier {
    public static void notifyFailure(AuthErrorListener authErrorListener, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        authErrorListener.onFailure(t);
    }

    public static void notifyCancelledAuth(AuthErrorListener authErrorListener) {
    }
}
