/*
 * Static helpers for DaonRegistrationListener: a fixed log tag, logging and submitting
 * authenticator choices, and logging and reporting registration errors before they reach the
 * listener.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.daon.LibDaonUtils;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.model.Authenticator;

public final class DaonRegistrationListenerKt {

    @Nonnull
    public static final String getLogTag(@Nonnull DaonRegistrationListener daonRegistrationListener) {
        // Uses the interface's class literal, so the tag ignores the argument.
        String simpleName = DaonRegistrationListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    public static void handleAuthListAvailable(@Nonnull DaonRegistrationListener daonRegistrationListener, @Nonnull Authenticator[][] authenticators) {
        Intrinsics.checkNotNullParameter(authenticators, "authenticators");
        // With 2 arrays, both are logged under the listener's tag. An empty outer array logs
        // nothing, and first() then throws NoSuchElementException.
        int length = authenticators.length;
        for (int i = 0; i < length; i++) {
            LibDaonUtils.INSTANCE.logAuthenticators(authenticators[i], daonRegistrationListener.getLogTag());
        }
        // Every array is logged, but only the first one is submitted
        daonRegistrationListener.submitUserSelectedAuth(ArraysKt.first(authenticators));
    }

    public static void handleExpiryWarning(@Nonnull DaonRegistrationListener daonRegistrationListener, @Nonnull INotifyUafResultCallback.ExpiryWarning[] warnings) {
        // Expiry warnings are only null-checked and then dropped.
        Intrinsics.checkNotNullParameter(warnings, "warnings");
    }

    /**
     * Has the same name as the listener hook it calls at the end. The error is first logged under
     * the listener's tag and reported.
     */
    public static void handleRegistrationError(@Nonnull DaonRegistrationListener daonRegistrationListener, @Nonnull Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        libDaonUtils.logError(error, daonRegistrationListener.getLogTag());
        libDaonUtils.reportError(error);
        daonRegistrationListener.handleRegistrationError(error);
    }
}
