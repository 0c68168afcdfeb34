package SelvoFen.auth;

import org.jetbrains.annotations.NotNull;

/**
 * What every listener of the passcode and sign-on steps hears: the step failed.
 */
public interface BaseListener {
    void onError(@NotNull Throwable throwable);
}
