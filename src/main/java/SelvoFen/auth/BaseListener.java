package SelvoFen.auth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;

/**
 * What every listener of the passcode and sign-on steps hears: the step failed, and the ping flow
 * the server answered with (which only some listeners act on).
 */
public interface BaseListener {
    void onError(@NotNull Throwable throwable);

    default void onPingFlow(@Nullable PingFlow pingFlow) {
    }
}
