package SelvoFen.authflow2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.auth5.AuthListener;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceResponse;

/**
 * Auth listener that is also told when a device flow completes or is cancelled.
 */
public interface DeviceFlowCallbacks extends AuthListener {

    /**
     * Called when the binding flow is completed against the server
     *
     * @param deviceResponse the device response to send
     */
    void completeDeviceFlow(@NotNull DeviceResponse deviceResponse, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    /**
     * Ends the device flow without a server response; the listener still has to be completed.
     */
    void cancel(@NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    /** The device request failed; onError follows with the cause. */
    default void onRequestFailed() {
    }
}
