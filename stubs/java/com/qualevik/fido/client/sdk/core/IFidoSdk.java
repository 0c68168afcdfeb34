package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO client SDK's IFidoSdk (com.qualevik.fido.client.sdk.core), which no served
 * package gives: of the SDK's interface, the authenticator choice screen's kind that SdkState keeps.
 */
public interface IFidoSdk {
    enum AuthenticatorChoiceUI {
        Standard
    }
}
