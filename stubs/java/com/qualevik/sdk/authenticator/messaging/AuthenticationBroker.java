package com.qualevik.sdk.authenticator.messaging;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the authenticator SDK's AuthenticationBroker (com.qualevik.sdk.authenticator.
 * messaging), which no served package gives: it keeps the capture controllers that are running, by
 * their instance id, with the authenticator and callback they report to, until they are destroyed.
 */
public final class AuthenticationBroker {

    private static final AuthenticationBroker INSTANCE = new AuthenticationBroker();

    private final Map<String, CaptureControllerProtocol> controllers = new HashMap<>();
    private final Map<String, Authenticator.AuthenticatorCallback> callbacks = new HashMap<>();

    private AuthenticationBroker() {
    }

    public static AuthenticationBroker getInstance() {
        return INSTANCE;
    }

    /** Keeps a started controller and the callback its authenticator reports to. */
    public synchronized void storeControllerCallback(CaptureControllerProtocol controller, Authenticator authenticator,
                                                     Authenticator.AuthenticatorCallback callback) {
        controllers.put(controller.getInstanceId(), controller);
        callbacks.put(controller.getInstanceId(), callback);
    }

    /** The running controller of the given instance, null when none runs under that id. */
    public synchronized CaptureControllerProtocol getActiveController(String id) {
        return controllers.get(id);
    }

    /** Ends the controller of the given instance, if one runs, and forgets it. */
    public void destroyAuthenticationInstance(String id) {
        CaptureControllerProtocol controller;
        synchronized (this) {
            controller = controllers.remove(id);
            callbacks.remove(id);
        }
        if (controller != null) {
            controller.destroy();
        }
    }
}
