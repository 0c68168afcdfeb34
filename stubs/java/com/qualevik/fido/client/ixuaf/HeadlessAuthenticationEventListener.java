package com.qualevik.fido.client.ixuaf;

import com.qualevik.fido.client.sdk.core.Error;

/**
 * Stand-in for the FIDO UAF client SDK's HeadlessAuthenticationEventListener
 * (com.qualevik.fido.client.ixuaf), which no served package gives: the outcome of an authentication
 * run without UI.
 */
public abstract class HeadlessAuthenticationEventListener {
    public abstract void onAuthenticationComplete();

    /** The authenticators the user may take; the listener starts the capture of its choice. */
    public abstract void onReadyToAuthenticate(AuthenticatorChoiceGroup authenticatorChoiceGroup);

    public abstract void onAuthenticationFailed(Error error);
}
