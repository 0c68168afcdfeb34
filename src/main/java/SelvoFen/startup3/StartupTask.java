package SelvoFen.startup3;

import androidx.annotation.NonNull;

import android.content.Context;

/**
 * Common interface for all startup tasks.
 * Defines a contract for classes that need to be initialized during app startup.
 */
public interface StartupTask {
    /**
     * The implementations here only start their requests and return. Results arrive later in
     * listeners or subscribers.
     */
    void initialize(@NonNull Context context);
}
