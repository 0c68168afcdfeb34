package SelvoFen.authflow;

import SelvoFen.network6.ApiFactory;
import SelvoFen.auth5.AuthErrorListener;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.nullability.NonNullParam;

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

/**
 * Contract for the sign-in, session and FIDO registration operations. Every method returns void,
 * so results reach the caller only through the callback or listener argument. Every parameter is
 * marked non-null.
 */
public interface AuthService {

    void resumeSession(@NonNullParam final String sessionId,
                       @NonNullParam final ResultCallback2<AuthResponse> callback,
                       @NonNullParam final ApiFactory apiFactory,
                       @NonNullParam final String toAddress,
                       @NonNullParam final Context context);

    void authenticateFido(@NonNullParam final String path,
                          @NonNullParam final IXUAFCommServiceListener callback);

    void loginWithCredentials(@NonNullParam final String toAddress,
                              @NonNullParam final String apiPath,
                              @NonNullParam final ResultCallback2<AuthResponse> callback,
                              @NonNullParam final ApiFactory apiFactory,
                              @NonNullParam Context context);

    void authenticateWithCredentials(@NonNullParam final String fromAddress,
                                     @NonNullParam final String apiPath,
                                     @NonNullParam final ResultCallback2<AuthResponse> callback,
                                     @NonNullParam final ApiFactory apiFactory,
                                     @NonNullParam Context context,
                                     @NonNullParam final Supplier<Map<String, String>> getHeaders);

    void deregisterAuthenticator(@NonNullParam final ResultCallback2<Void> callback,
                                 @NonNullParam final Context context,
                                 @NonNullParam final ApiFactory apiFactory);

    void unregisterDevice(@NonNullParam final ResultCallback2<Void> callback,
                          @NonNullParam final ApiFactory apiFactory,
                          @NonNullParam final AppCompatActivity activity);

    /**
     * Besides the result callback, the caller supplies a fallback action. Request headers come
     * from a Supplier, so they are produced when asked for rather than fixed at call time.
     */
    void authenticate(@NonNullParam final String apiPath,
                      @NonNullParam final ResultCallback2<AuthResponse> callback,
                      @NonNullParam final Action fallback,
                      @NonNullParam final ApiFactory apiFactory,
                      @NonNullParam final AppCompatActivity activity,
                      @NonNullParam final Supplier<Map<String, String>> getRequestHeaders);

    void refreshSession(@NonNullParam final RefreshRequest refreshRequest,
                        @NonNullParam final AuthErrorListener callback,
                        @NonNullParam final ApiFactory apiFactory);

    void registerAuthenticator(@NonNullParam final String fromAddress,
                               @NonNullParam final IXUAFCommServiceListener callback);

    void verifyFido(@NonNullParam final String path,
                    @NonNullParam final IXUAFCommServiceListener callback);

    /**
     * Unlike the other session operations, logout takes no callback, so this method gives the
     * caller no completion or failure signal.
     */
    void logout(@NonNullParam final String deviceId,
                @NonNullParam final LogoutRequest logoutRequest,
                @NonNullParam final ApiFactory apiFactory);

    void deleteFidoRegistration(@NonNullParam final String path,
                                @NonNullParam final IXUAFCommServiceListener callback);

    /**
     * Only a result callback is passed; no session identifier is given to this call.
     */
    void clearSession(@NonNullParam final ResultCallback2<Void> callback);

    void validateOtp(@NonNullParam final PingPhoneNumberData pingPhoneNumberData,
                     @NonNullParam final String otpCode,
                     @NonNullParam final ResultCallback2<PingValidateOTPPageData> callback);

}
