/*
 * Adds to the device-flow callbacks one hook that receives non-null authentication data.
 */
package SelvoFen.authflow2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;

public interface AuthDataCallbacks extends DeviceFlowCallbacks {

    void onAuthenticated(@NotNull AuthenticationData authData);
}
