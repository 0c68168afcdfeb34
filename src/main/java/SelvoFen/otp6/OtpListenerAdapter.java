/*
 * Base listener whose callbacks do nothing by default apart from error reporting, so subclasses
 * override only what they need. onError with a throwable hands it to the undeliverable-error
 * logger, maps it to an error carrying a code and a message, and logs both under the subclass's
 * class name; a null throwable is ignored.
 */
package SelvoFen.otp6;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.logging.Logger2;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public abstract class OtpListenerAdapter implements OtpListener {

    /**
     * Same behavior as the interface default, restated so subclasses inherit it from this class.
     */
    @Override
    public void navigate(NavigationEngine.NavigationAction navigationAction) {
        NavigationActions.navigate(this, navigationAction);
    }

    @Override
    public void onConfirmed() {
    }

    @Override
    public void onAuthResponse(@NotNull AuthResponse authResponse) {
        Intrinsics.checkNotNullParameter(authResponse, "authResponse");
    }

    @Override
    public void onOtpPage(@NotNull OtpListener.OtpPage otp_page) {
        Intrinsics.checkNotNullParameter(otp_page, "otp_page");
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(@Nullable Throwable th) {
        if (th != null) {
            UndeliverableErrorLogger.logUndeliverable(th);
            PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(th);
            // getClass() returns the concrete subclass, so the log tag shows which listener
            // received the error.
            Logger2.error(getClass().getName(), "Error code:  " + fromThrowableDefaultContext.getCode() + " +  : + " + fromThrowableDefaultContext.getMessage());
        }
    }
}
