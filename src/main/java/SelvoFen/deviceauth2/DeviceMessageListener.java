package SelvoFen.deviceauth2;

import SelvoFen.auth5.AuthListener;
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsRegistrationInitResponseData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceMessageListener extends AuthListener {

    /**
     * message may be null, so implementations must handle missing text.
     */
    void showDeviceMessage(@Nullable final String message);

    /** The registration's init data, before the message to show; ignored unless overridden. */
    default void onRegistrationInit(@NotNull final FidoBiometricsRegistrationInitResponseData initData) {
    }
}
