package SelvoFen.deviceauth2;

import SelvoFen.auth5.AuthListener;
import org.jetbrains.annotations.Nullable;

public interface DeviceMessageListener extends AuthListener {

    /**
     * message may be null, so implementations must handle missing text.
     */
    void showDeviceMessage(@Nullable final String message);
}
