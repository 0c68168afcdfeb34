/*
 * Builds, once when the class is loaded, a single ExtensionDispatcher and exposes it as the
 * process-wide ExtensionProcessor. The constructor fills three lists: bundle-building extension
 * handlers, attestation handlers and state handlers. It hands each list to the dispatcher in the
 * order its entries were added. The dispatcher also gets the same config store that
 * ExtensionManager2 refills.
 */
package com.qualevik.fido.client.sdk.exts;

import java.util.ArrayList;
import java.util.List;

public class ExtensionRegistry {
    private static ExtensionRegistry instance = new ExtensionRegistry();
    private ExtensionProcessor processor;

    private ExtensionRegistry() {
        ExtensionDispatcher extensionDispatcher = new ExtensionDispatcher();
        List<ExtensionHandler> extensionHandlers = new ArrayList<>();
        extensionHandlers.add(new com.qualevik.fido.client.sdk.ados.AdosExtension());
        extensionHandlers.add(new com.qualevik.fido.client.sdk.otp.OtpExtension());
        extensionHandlers.add(new com.qualevik.fido.client.sdk.otp.OtpRegistrationExtension());
        extensionHandlers.add(new LocationExtension());
        extensionHandlers.add(new HealthCheckExtension());
        extensionHandlers.add(new EnvCheckExtension());
        // StateExtension is the one handler here that gets setEnabled(true) before registration.
        com.qualevik.fido.client.sdk.state.StateExtension stateExtension = new com.qualevik.fido.client.sdk.state.StateExtension();
        stateExtension.setEnabled(true);
        extensionHandlers.add(stateExtension);
        extensionHandlers.add(new com.qualevik.fido.client.sdk.state.StatusExtension());
        extensionHandlers.add(new DeviceExtension());
        extensionHandlers.add(new AppExtension());
        extensionHandlers.add(new ClientExtension());
        extensionHandlers.add(new ParamsExtension());
        // Deregistration and SafetyNet go in a separate attestation list rather than among the
        // handlers that build bundles.
        List<AttestationHandler> atteestationHandlers = new ArrayList<>();
        atteestationHandlers.add(new com.qualevik.fido.client.sdk.dereg.DeregistrationExtension());
        atteestationHandlers.add(new SafetyNetExtension());
        List<com.qualevik.fido.client.sdk.state.StateHandler> stateHandlers = new ArrayList<>();
        stateHandlers.add(new com.qualevik.fido.client.sdk.state.DeviceStateHandler());
        stateHandlers.add(new com.qualevik.fido.client.sdk.state.AppStateHandler());
        stateHandlers.add(new com.qualevik.fido.client.sdk.state.DefaultStateHandler());
        extensionDispatcher.setExtensionHandlers(extensionHandlers);
        extensionDispatcher.setStateHandlers(stateHandlers);
        extensionDispatcher.setAttestationHandlers(atteestationHandlers);
        // Handlers that read ExtensionManager2.getStore() themselves, such as EnvCheckExtension
        // and SafetyNetExtension, see the same store the dispatcher is given here.
        extensionDispatcher.setStore(ExtensionManager2.getStore());
        this.processor = extensionDispatcher;
    }

    public static ExtensionProcessor getProcessor() {
        return instance.processor;
    }
}
