/*
 * An AuthListener that also hears when a session starts.
 */
package SelvoFen.auth5;

import org.jetbrains.annotations.NotNull;

public interface AuthErrorListener extends AuthListener {
    void onSessionStart();

    @Override
    void onError(@NotNull Throwable t);
}
