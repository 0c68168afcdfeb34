/*
 * Static helpers for DaonDeregistrationListener implementations: a fixed log tag, and the failure
 * path that turns a code and message into an Error.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.daon.LibDaonUtils;

import com.qualevik.fido.client.sdk.core.Error;

public final class DaonDeregistrationListenerKt {

    @Nonnull
    public static final String getLogTag(@Nonnull DaonDeregistrationListener daonDeregistrationListener) {
        // Uses the interface's class literal, so the tag is the same whichever listener is passed.
        String simpleName = DaonDeregistrationListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    public static void handleDeregistrationFailed(@Nonnull DaonDeregistrationListener daonDeregistrationListener, int i, @Nonnull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // One Error is built first, so logging, reporting and handleDeregistrationError all see
        // the same object. Logging uses the listener's own getLogTag, which may differ from this
        // helper's value.
        Error error = new Error(i, message);
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        libDaonUtils.logError(error, daonDeregistrationListener.getLogTag());
        libDaonUtils.reportError(error);
        daonDeregistrationListener.handleDeregistrationError(error);
    }
}
