/*
 * Contract for headless registration listeners. Its default methods forward the SDK's expiry
 * warnings, failures and lock warnings to DaonRegisterHeadlessListenerKt; implementers supply
 * handleRegistrationError, which the failure path calls.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import SelvoFen.auth4.SdkHolder;

import com.qualevik.fido.client.ixuaf.IXUAFRegisterHeadlessEventListener;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;

public interface DaonRegisterHeadlessListener extends IXUAFRegisterHeadlessEventListener, SdkHolder, DaonListener {

    @Nonnull
    default String getLogTag() {
        return DaonRegisterHeadlessListenerKt.getLogTag(this);
    }

    void handleRegistrationError(@Nonnull Error error);

    @Override
    default void onExpiryWarning(@Nonnull INotifyUafResultCallback.ExpiryWarning[] expiryWarnings) {
        DaonRegisterHeadlessListenerKt.handleExpiryWarning(this, expiryWarnings);
    }

    @Override
    default void onRegistrationFailed(@Nonnull Error error) {
        DaonRegisterHeadlessListenerKt.handleRegistrationFailed(this, error);
    }

    @Override
    default void onUserLockWarning() {
        DaonRegisterHeadlessListenerKt.handleUserLockWarning(this);
    }
}
