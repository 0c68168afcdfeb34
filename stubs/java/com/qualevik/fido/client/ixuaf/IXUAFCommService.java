package com.qualevik.fido.client.ixuaf;

import android.os.Bundle;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAFCommService (com.qualevik.fido.client.ixuaf), which no served
 * package gives: the calls the FIDO client makes to the app's server, each answered through the
 * listener. Only the members the app implements are declared.
 */
public interface IXUAFCommService {
    void serviceAuthenticate(String username, String fidoAuthenticationResponse, String transactionId, IXUAFCommServiceListener listener);

    void serviceRegister(String registrationResponse, IXUAFCommServiceListener listener);

    void serviceRequestAuthenticationWithParams(Bundle params, IXUAFCommServiceListener listener);

    void serviceRequestDeregistration(String aaid, IXUAFCommServiceListener listener);

    void serviceRequestRegistrationPolicy(IXUAFCommServiceListener listener);

    void serviceRequestRegistrationWithUsername(String username, IXUAFCommServiceListener listener);

    void serviceSubmitFailedAuthData(Bundle failedAttemptParams, IXUAFCommServiceListener listener);

    void serviceUpdate(String authenticationResponse, String daonGuid, IXUAFCommServiceListener listener);
}
