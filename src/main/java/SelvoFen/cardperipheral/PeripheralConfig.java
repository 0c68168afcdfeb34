/*
 * Snapshot of what a peripheral needs to start: gateway features, key lists, EMV attempt count,
 * reader type, session id and PIN bypass flag.
 */
package SelvoFen.cardperipheral;

import java.util.ArrayList;

import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.EmvKey;
import SelvoFen.activation.GatewayFeatures;
import SelvoFen.activation.HttpRequestSender;

public class PeripheralConfig {

    public GatewayFeatures profile;
    public ArrayList<EmvKey> services;
    public ArrayList<HttpRequestSender> keys;
    public int emvAttempts;
    public int readerType;
    public String sessionId;
    public boolean allowPinBypass;

    public PeripheralConfig(ActivationContext appSettings, int emvAttempts, int readerType, String sessionId, boolean allowPinBypass) {

        // References are copied at construction, so later replacement of the store's fields is not
        // seen here, while changes inside the same lists are.
        this.profile = appSettings.state.gwFeatures;
        this.services = appSettings.state.capKeys;
        this.keys = appSettings.state.keyProfiles;
        this.emvAttempts = emvAttempts;
        this.readerType = readerType;
        this.sessionId = sessionId;
        this.allowPinBypass = allowPinBypass;
    }
}
