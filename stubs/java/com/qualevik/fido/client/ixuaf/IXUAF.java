package com.qualevik.fido.client.ixuaf;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.state.Keys;

/**
 * Stand-in for the FIDO UAF client SDK's client object IXUAF (com.qualevik.fido.client.ixuaf), which
 * no served package gives. A plain stand-in: it starts, but this device offers no FIDO
 * authenticator, so it holds no keys, registrations and authentications fail with
 * NO_SUITABLE_AUTHENTICATOR, and a deregistration has nothing to remove.
 */
public class IXUAF {
    static final String STATUS_INITIALISED = "initialised";

    private final Context context;
    private boolean initialised;

    public IXUAF(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void initWithService(Bundle options, IXUAFCommService service, IXUAFInitialiseListener listener) {
        initialised = true;
        listener.onInitialiseComplete();
    }

    public boolean isInitialised() {
        return initialised;
    }

    /**
     * The operation the client runs now. No operation ever shows an authentication screen here,
     * so closing it has nothing to close.
     */
    public IUafCancellableClientOperation getCurrentFidoOperation() {
        return () -> {
        };
    }

    public Bundle getStatus() {
        Bundle status = new Bundle();
        status.putBoolean(STATUS_INITIALISED, initialised);
        return status;
    }

    /** The keys registered on this device for the application. */
    public Keys getKeys(String appId) {
        return new Keys();
    }

    public DiscoveryData discover() {
        return new DiscoveryData(new Authenticator[0]);
    }

    public void registerWithUsername(String username, IXUAFRegisterEventListener listener) {
        listener.onRegistrationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
    }

    public void registerHeadlessWithUsername(String username, IXUAFRegisterHeadlessEventListener listener) {
        listener.onRegistrationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
    }

    public void deregisterWithMessage(String deregistrationRequest, IXUAFDeregisterEventListener listener) {
        listener.onDeregistrationComplete();
    }

    public void authenticate(String authenticationRequest, AuthenticationEventListener listener) {
        listener.onAuthenticationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
    }

    public void authenticateHeadless(String authenticationRequest, HeadlessAuthenticationEventListener listener) {
        listener.onAuthenticationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
    }

    /** No authenticator choice is ever pending, so a choice has nothing to answer. */
    public void submitUserSelectedAuth(Authenticator[] authenticators) {
    }

    public void submitUserSelectedAccount(AccountInfo accountInfo) {
    }
}
