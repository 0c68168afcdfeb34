/*
 * Static bodies for DaonRegisterHeadlessListener's defaults: a fixed log tag, and a failure path
 * that logs and reports an SDK error before handing it to the listener.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.daon.LibDaonUtils;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;

public final class DaonRegisterHeadlessListenerKt {

    @Nonnull
    public static final String getLogTag(@Nonnull DaonRegisterHeadlessListener daonRegisterHeadlessListener) {
        // Uses the interface's class literal, not the runtime class, so every implementation
        // shares this tag.
        String simpleName = DaonRegisterHeadlessListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    /**
     * Expiry warnings are accepted and dropped after the null check.
     */
    public static void handleExpiryWarning(@Nonnull DaonRegisterHeadlessListener daonRegisterHeadlessListener, @Nonnull INotifyUafResultCallback.ExpiryWarning[] warnings) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
    }

    public static void handleRegistrationFailed(@Nonnull DaonRegisterHeadlessListener daonRegisterHeadlessListener, @Nonnull Error error) {
        // Uses the listener's getLogTag, so an implementation that overrides it changes the tag
        // used here.
        Intrinsics.checkNotNullParameter(error, "error");
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        libDaonUtils.logError(error, daonRegisterHeadlessListener.getLogTag());
        libDaonUtils.reportError(error);
        daonRegisterHeadlessListener.handleRegistrationError(error);
    }

    /**
     * Lock warnings are ignored; no hook is called.
     */
    public static void handleUserLockWarning(@Nonnull DaonRegisterHeadlessListener daonRegisterHeadlessListener) {
    }
}
