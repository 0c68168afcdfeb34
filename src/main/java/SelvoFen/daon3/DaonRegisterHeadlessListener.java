package SelvoFen.daon3;

import javax.annotation.Nonnull;
import SelvoFen.auth4.SdkHolder;

import com.qualevik.fido.client.ixuaf.IXUAFRegisterHeadlessEventListener;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;

/**
 * Listener for headless registration. Matching static bodies live in
 * DaonRegisterHeadlessListenerKt.
 */
public interface DaonRegisterHeadlessListener extends IXUAFRegisterHeadlessEventListener, SdkHolder, DaonListener {

    @Nonnull
    String getLogTag();

    /**
     * handleRegistrationFailed calls this after the error has been logged and reported.
     */
    void handleRegistrationError(@Nonnull Error error);

    @Override
    void onExpiryWarning(@Nonnull INotifyUafResultCallback.ExpiryWarning[] expiryWarnings);

    @Override
    void onRegistrationFailed(@Nonnull Error error);

    @Override
    void onUserLockWarning();
}
