package SelvoFen.daon4;

import SelvoFen.network6.ApiFactory;
import SelvoFen.auth5.ResultCallback2;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth4.SdkHolder;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

/**
 * Authentication steps. Each step reports its outcome through its callback, not a return value.
 * Steps using ResultCallback2<Void> report completion only. enroll and verify also need the hosting
 * activity.
 */
public interface DaonAuthFlow extends SdkHolder {
    void authenticate(@NotNull ResultCallback2<AuthResponse> callback);

    void enroll(@NotNull String value, @NotNull ResultCallback2<Void> callback, @NotNull AppCompatActivity appCompatActivity);

    /** Answers the server's authentication request for the given Daon GUID. */
    void register(@NotNull String value, @NotNull ResultCallback2<AuthResponse> callback);

    /** Removes a registration on the device; the message is the server's deregistration request. */
    void deregister(@NotNull String fidoDeregistrationRequest, @NotNull ResultCallback2<Void> callback);

    void verify(@NotNull ResultCallback2<AuthResponse> callback, @NotNull ApiFactory apiFactory, @NotNull AppCompatActivity appCompatActivity);

    // The names under which callers reach the steps above.
    default void registerUser(@NotNull String deregistrationRequest, @NotNull ResultCallback2<Void> callback) {
        deregister(deregistrationRequest, callback);
    }

    default void handleAuthRequest(@NotNull String daonGuid, @NotNull ResultCallback2<AuthResponse> callback) {
        register(daonGuid, callback);
    }

    default void startAuthentication(@NotNull ResultCallback2<AuthResponse> callback) {
        authenticate(callback);
    }

    default void authenticate(@NotNull ResultCallback2<AuthResponse> callback, @NotNull ApiFactory apiFactory, @NotNull AppCompatActivity appCompatActivity) {
        verify(callback, apiFactory, appCompatActivity);
    }

    default void register(@NotNull String messageToDisplay, @NotNull ResultCallback2<Void> callback, @NotNull AppCompatActivity appCompatActivity) {
        enroll(messageToDisplay, callback, appCompatActivity);
    }
}
