/*
 * Receives each transition event as an ActivityResult through one callback.
 */
package SelvoFen.transition4;

import org.jetbrains.annotations.NotNull;
import androidx.activity.result.ActivityResult;

public interface TransitionEventListener {
    void onTransitionEvent(@NotNull ActivityResult event);
}
