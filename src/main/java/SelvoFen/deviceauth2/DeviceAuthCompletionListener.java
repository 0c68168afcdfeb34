package SelvoFen.deviceauth2;

import SelvoFen.authflow2.DeviceFlowCallbacks;

public interface DeviceAuthCompletionListener extends DeviceFlowCallbacks
{
    /**
     * Adds a single no-argument completion signal to the DeviceFlowCallbacks contract.
     */
    void onComplete();

    /** The device registration was accepted by the server. */
    void onRegistrationComplete();
}
