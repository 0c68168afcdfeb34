/*
 * Static helpers that turn initialisation callbacks into calls on the listener's own hooks,
 * logging and reporting failures on the way.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.daon.LibDaonUtils;

import com.qualevik.fido.client.sdk.core.Error;

import java.util.List;

public final class DaonInitialiseListenerKt {

    @Nonnull
    public static final String getLogTag(@Nonnull DaonInitialiseListener daonInitialiseListener) {
        // Uses the interface's class literal, so the tag is the same for every implementation.
        String simpleName = DaonInitialiseListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    /**
     * Passes straight through to completeInitialise; nothing is logged.
     */
    public static void completeInitialise(@Nonnull DaonInitialiseListener daonInitialiseListener) {
        daonInitialiseListener.completeInitialise();
    }

    public static void handleInitialiseFailed(@Nonnull DaonInitialiseListener daonInitialiseListener, int i, @Nonnull String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The raw code and message become one Error, shared by logging, reporting and
        // handleInitialiseError. Logging uses the listener's getLogTag.
        Error error = new Error(i, errorMessage);
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        libDaonUtils.logError(error, daonInitialiseListener.getLogTag());
        libDaonUtils.reportError(error);
        daonInitialiseListener.handleInitialiseError(error);
    }

    /**
     * Warnings are forwarded as given, without logging or reporting; an empty list is still passed
     * on.
     */
    public static void handleInitialiseWarnings(@Nonnull DaonInitialiseListener daonInitialiseListener, @Nonnull List warnings) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        daonInitialiseListener.handleInitialiseWarningList(warnings);
    }
}
