package SelvoFen.daon4;

import SelvoFen.network6.ApiFactory;
import SelvoFen.network6.ResultCallback;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth4.SdkHolder;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

/**
 * Authentication steps. Each step reports its outcome through its callback, not a return value.
 * Steps using ResultCallback<Void> report completion only. enroll and verify also need the hosting
 * activity.
 */
public interface DaonAuthFlow extends SdkHolder {
    void authenticate(@NotNull ResultCallback<AuthResponse> callback);

    void enroll(@NotNull String value, @NotNull ResultCallback<Void> callback, @NotNull AppCompatActivity appCompatActivity);

    void login(@NotNull String value, @NotNull ResultCallback<AuthResponse> callback);

    void registerUser(@NotNull String value, @NotNull ResultCallback<Void> callback);

    /** Removes a registration on the device; the message is the server's deregistration request. */
    void deregister(@NotNull String fidoDeregistrationRequest, @NotNull SelvoFen.auth5.ResultCallback2<Void> callback);

    void verify(@NotNull ResultCallback<AuthResponse> callback, @NotNull ApiFactory apiFactory, @NotNull AppCompatActivity appCompatActivity);
}
