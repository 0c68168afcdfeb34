/*
 * Contract for an interactive registration listener. It adds a log tag, an error hook and
 * submitUserSelectedAuth to the SDK's registration events. DaonRegistrationListenerKt holds the
 * helper logic that connects the SDK callbacks to these hooks.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.auth4.SdkHolder;

import com.qualevik.fido.client.ixuaf.IXUAFRegisterEventListener;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.model.Authenticator;

@SourceDebugExtension({"SMAP\nDaonRegistrationListener.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DaonRegistrationListener.kt\ncom/pnc/mbl/android/feature/authentication/module/services/daon/listeners/DaonRegistrationListener\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,58:1\n1#2:59\n*E\n"})
public interface DaonRegistrationListener extends IXUAFRegisterEventListener, SdkHolder, DaonListener {

    @Nonnull
    String getLogTag();

    void handleRegistrationError(@Nonnull Error error);

    // DaonRegistrationListenerKt.handleAuthListAvailable logs every array and passes the first one
    // to submitUserSelectedAuth.
    @Override
    void onAuthListAvailable(@Nonnull Authenticator[][] authenticators);

    @Override
    void onExpiryWarning(@Nonnull INotifyUafResultCallback.ExpiryWarning[] expiryWarnings);

    @Override
    void onRegistrationFailed(@Nonnull Error error);

    // Receives one authenticator array, the first of those offered.
    void submitUserSelectedAuth(@Nonnull Authenticator[] authenticators);
}
