package com.qualevik.fido.client.ixuaf;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.model.Authenticator;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAFRegisterEventListener (com.qualevik.fido.client.ixuaf), which no served
 * package gives: the events of a registration with UI.
 */
public interface IXUAFRegisterEventListener {
    void onAuthListAvailable(Authenticator[][] authenticators);

    void onExpiryWarning(INotifyUafResultCallback.ExpiryWarning[] expiryWarnings);

    void onRegistrationComplete();

    void onRegistrationFailed(Error error);

    void onUserLockWarning();
}
