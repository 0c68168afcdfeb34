package com.qualevik.fido.client.sdk.init;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.Error;

/**
 * Stand-in for the FIDO client SDK's licence server: its AuthenticatorAccessCheck
 * (com.qualevik.fido.client.sdk.init), the licence check that the SDK's start (UafInitialiser) runs
 * before anything else, and which no served package gives. A licence server's stand-in always
 * refuses: it takes no key and no setting, and its result is AUTHENTICATOR_ACCESS_DENIED.
 */
public class AuthenticatorAccessCheck extends InitConfig {

    public AuthenticatorAccessCheck(Context context, String checkUrl) {
    }

    public Error getResult() {
        return Error.AUTHENTICATOR_ACCESS_DENIED;
    }
}
