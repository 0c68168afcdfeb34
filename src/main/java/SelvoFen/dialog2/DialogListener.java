package SelvoFen.dialog2;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

/**
 * Listener notified when a state changes.
 */
public interface DialogListener {
    /**
     * Called to signal that the state has changed.
     * @param state the new state
     */
    void onStateChanged(@NotNull Context context, boolean state);
}
