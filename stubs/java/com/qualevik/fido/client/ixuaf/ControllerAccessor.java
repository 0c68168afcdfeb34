package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's ControllerAccessor (com.qualevik.fido.client.ixuaf), which no served
 * package gives. Reaches the capture controllers of an authenticator choice.
 */
public final class ControllerAccessor {
    private ControllerAccessor() {
    }
}
