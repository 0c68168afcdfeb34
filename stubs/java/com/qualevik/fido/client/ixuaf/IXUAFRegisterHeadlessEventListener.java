package com.qualevik.fido.client.ixuaf;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAFRegisterHeadlessEventListener (com.qualevik.fido.client.ixuaf), which no served
 * package gives: the events of a registration run without UI.
 */
public interface IXUAFRegisterHeadlessEventListener {
    void onReadyToAuthenticate(AuthenticatorChoiceGroup authenticatorChoiceGroup);

    void onExpiryWarning(INotifyUafResultCallback.ExpiryWarning[] expiryWarnings);

    void onRegistrationComplete();

    void onRegistrationFailed(Error error);

    void onUserLockWarning();
}
