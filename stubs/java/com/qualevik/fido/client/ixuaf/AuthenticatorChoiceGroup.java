package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's AuthenticatorChoiceGroup (com.qualevik.fido.client.ixuaf), which no served
 * package gives. A group of authenticators the user may choose from.
 */
public class AuthenticatorChoiceGroup {
}
