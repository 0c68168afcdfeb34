package SelvoFen.auth6;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.nM.B;

import android.content.Context;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

import io.reactivex.rxjava3.functions.Action;

import java.util.function.Consumer;

import okhttp3.ResponseBody;

/**
 * Every method here that reports back takes an AuthCallback fixed to AuthResponse, except
 * fetchResponse, which takes a plain Consumer.
 */
public interface AuthService {

    /**
     * Stages of a single request reported to the caller; implementations decide which of these
     * hooks fire and in what order.
     */
    interface AuthCallback<T> {
        void onStart();
        void onProgress();
        void onSuccess(T result);
        void onError(Throwable throwable);
        void onRetry();
        void onComplete();
        void onBegin();
        void onFinish();

    }
    @Q
    String getSessionToken();

    /**
     * userId is a CharSequence, so editable field text can be passed without converting it to a
     * String.
     */
    void resetPassword(
        @O CharSequence userId,
        @O AuthCallback<AuthResponse> callback
    );

    void restoreSession(
        boolean validate,
        boolean persist,
        Context context
    );

    void fetchResponse(
        @O Consumer<B<ResponseBody>> responseCallback
    );

    void authenticateWithCredentials(
        @O String username,
        @O String password,
        @O AuthCallback<AuthResponse> callback
    );

    void authenticateWithCredentialsAndFlag(
        @O String username,
        @O String password,
        boolean shouldStoreSession,
        @O AuthCallback<AuthResponse> callback
    );

    void signIn(
        @O CharSequence credentials,
        boolean biometricsEnabled,
        @O AuthCallback<AuthResponse> callback
    );

    void signInSecure(
        @O CharSequence encryptedCredentials,
        boolean deviceBound,
        @O AuthCallback<AuthResponse> callback
    );

    /**
     * onComplete is an RxJava Action, whose run method may throw a checked exception.
     */
    void scheduleAction(
        String action,
        Action onComplete
    );
    void storeAuthResponse(
        AuthResponse data,
        boolean isVerified
    );

    void clearSession();
}
