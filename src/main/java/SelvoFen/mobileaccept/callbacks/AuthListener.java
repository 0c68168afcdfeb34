/*
 * Callback contract for authentication: onAuthResponse receives an optional account id together
 * with a ResultCallback2 for an AuthResponse, and onAuthenticated receives non-null
 * AuthenticationData.
 */
package SelvoFen.mobileaccept.callbacks;

import SelvoFen.auth.BaseListener;
import SelvoFen.auth5.ResultCallback2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;

public interface AuthListener extends BaseListener {

    void onAuthResponse(@Nullable String accountId,
                        @NotNull ResultCallback2<AuthResponse> callback);

    void onAuthenticated(@NotNull AuthenticationData authenticationData);
}
