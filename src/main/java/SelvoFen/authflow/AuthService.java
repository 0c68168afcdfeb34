/*
 * Declares the authentication operations a controller provides: resuming and refreshing sessions,
 * credential and FIDO login, authenticator registration and removal, logout, session clearing and
 * OTP validation. Every method returns void, so results come back through ResultCallback2,
 * AuthErrorListener or IXUAFCommServiceListener. Eight of the fourteen methods take an ApiFactory,
 * and two take a Supplier of header maps so the implementation can obtain headers at the point it
 * uses them.
 */
package SelvoFen.authflow;

import SelvoFen.network6.ApiFactory;
import SelvoFen.auth5.AuthErrorListener;
import SelvoFen.auth5.ResultCallback2;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.LogoutRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.RefreshRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingValidateOTPPageData;

import io.reactivex.rxjava3.functions.Action;

import java.util.Map;
import java.util.function.Supplier;

public interface AuthService {

    /**
     * Takes both a session id and an address string besides the usual callback, ApiFactory and
     * Context.
     */
    void resumeSession(@NotNull final String sessionId,
                       @NotNull final ResultCallback2<AuthResponse> callback,
                       @NotNull final ApiFactory apiFactory,
                       @NotNull final String toAddress,
                       @NotNull final Context context);

    /**
     * This and registerAuthenticator, verifyFido and deleteFidoRegistration take only a path or
     * address and an IXUAFCommServiceListener, with no ApiFactory or Context, so their results
     * arrive through that FIDO listener.
     */
    void authenticateFido(@NotNull final String path,
                          @NotNull final IXUAFCommServiceListener callback);

    void loginWithCredentials(@NotNull final String toAddress,
                              @NotNull final String apiPath,
                              @NotNull final ResultCallback2<AuthResponse> callback,
                              @NotNull final ApiFactory apiFactory,
                              @NotNull Context context);

    /**
     * Differs from loginWithCredentials by the header Supplier and by naming its address parameter
     * fromAddress instead of toAddress.
     */
    void authenticateWithCredentials(@NotNull final String fromAddress,
                                     @NotNull final String apiPath,
                                     @NotNull final ResultCallback2<AuthResponse> callback,
                                     @NotNull final ApiFactory apiFactory,
                                     @NotNull Context context,
                                     @NotNull final Supplier<Map<String, String>> getHeaders);

    /**
     * Reports through ResultCallback2<Void>, as unregisterDevice does; the two differ in taking a
     * Context versus an AppCompatActivity.
     */
    void deregisterAuthenticator(@NotNull final ResultCallback2<Void> callback,
                                 @NotNull final Context context,
                                 @NotNull final ApiFactory apiFactory);

    void unregisterDevice(@NotNull final ResultCallback2<Void> callback,
                          @NotNull final ApiFactory apiFactory,
                          @NotNull final AppCompatActivity activity);

    /**
     * The only method with a fallback Action, alongside a callback and ApiFactory like those
     * startLoginWithFallback accepts.
     */
    void authenticate(@NotNull final String apiPath,
                      @NotNull final ResultCallback2<AuthResponse> callback,
                      @NotNull final Action fallback,
                      @NotNull final ApiFactory apiFactory,
                      @NotNull final AppCompatActivity activity,
                      @NotNull final Supplier<Map<String, String>> getRequestHeaders);

    /**
     * Errors from a refresh go to an AuthErrorListener instead of a ResultCallback2.
     */
    void refreshSession(@NotNull final RefreshRequest refreshRequest,
                        @NotNull final AuthErrorListener callback,
                        @NotNull final ApiFactory apiFactory);

    void registerAuthenticator(@NotNull final String fromAddress,
                               @NotNull final IXUAFCommServiceListener callback);

    void verifyFido(@NotNull final String path,
                    @NotNull final IXUAFCommServiceListener callback);

    /**
     * Takes no callback, so callers get no completion or error report through this interface.
     */
    void logout(@NotNull final String deviceId,
                @NotNull final LogoutRequest logoutRequest,
                @NotNull final ApiFactory apiFactory);

    void deleteFidoRegistration(@NotNull final String path,
                                @NotNull final IXUAFCommServiceListener callback);

    /**
     * Needs only a callback, with no ApiFactory or Context.
     */
    void clearSession(@NotNull final ResultCallback2<Void> callback);

    /**
     * The only method whose callback carries PingValidateOTPPageData instead of AuthResponse or
     * Void.
     */
    void validateOtp(@NotNull final PingPhoneNumberData pingPhoneNumberData,
                     @NotNull final String otpCode,
                     @NotNull final ResultCallback2<PingValidateOTPPageData> callback);

}
