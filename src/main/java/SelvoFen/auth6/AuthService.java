/*
 * Declares the authentication contract: several sign-in variants, password reset, session restore
 * and storage, clearing the session and a raw response fetch. Methods report asynchronously
 * instead of returning values, so a caller must keep its callback reachable until a result
 * arrives. The credential, sign-in and reset methods all deliver an AuthResponse through
 * AuthCallback.
 */
package SelvoFen.auth6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.Response;

import android.content.Context;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

import io.reactivex.rxjava3.functions.Action;

import java.util.function.Consumer;

import okhttp3.ResponseBody;

public interface AuthService {

    /**
     * AuthCallback leaves two abstract methods, onSuccess and onError. It is therefore not a
     * functional interface, and callers must pass a class or an anonymous object rather than a
     * lambda.
     */
    interface AuthCallback<T> {
        // A caller overrides the stage hooks it needs; the others do nothing.
        default void onStart() {}
        default void onProgress() {}
        void onSuccess(T result);
        void onError(Throwable throwable);
        default void onRetry() {}
        default void onComplete() {}
        default void onBegin() {}
        default void onFinish() {}

    }
    /**
     * Marked nullable, so every caller has to handle the case where no token is returned.
     */
    @Nullable
    String getSessionToken();

    void resetPassword(
        @NonNull CharSequence userId,
        @NonNull AuthCallback<AuthResponse> callback
    );

    void restoreSession(
        boolean validate,
        boolean persist,
        Context context
    );

    /**
     * Hands the caller the retrofit Response with an okhttp ResponseBody instead of going through
     * AuthCallback, so the caller reads the status and body itself.
     */
    void fetchResponse(
        @NonNull Consumer<Response<ResponseBody>> responseCallback
    );

    void authenticateWithCredentials(
        @NonNull String username,
        @NonNull String password,
        @NonNull AuthCallback<AuthResponse> callback
    );

    void authenticateWithCredentialsAndFlag(
        @NonNull String username,
        @NonNull String password,
        boolean shouldStoreSession,
        @NonNull AuthCallback<AuthResponse> callback
    );

    void signIn(
        @NonNull CharSequence credentials,
        boolean biometricsEnabled,
        @NonNull AuthCallback<AuthResponse> callback
    );

    void signInSecure(
        @NonNull CharSequence encryptedCredentials,
        boolean deviceBound,
        @NonNull AuthCallback<AuthResponse> callback
    );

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
