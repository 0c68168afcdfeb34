/*
 * Timber tree that accepts only ERROR-priority calls and, for those, prints the attached
 * throwable's stack trace to standard error, ignoring the tag and message.
 */
package SelvoFen.logging4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import timber.log.Timber;

import android.annotation.SuppressLint;
import android.util.Log;

public class PrintStackTraceTree extends Timber.Tree {

    @Override
    public boolean isLoggable(@Nullable String tag,
                              int priority) {
        return priority == Log.ERROR;
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void log(int priority,
                    @Nullable String tag,
                    @NotNull String message,
                    @Nullable Throwable t) {
        // Error calls without a throwable produce no output.
        if (t != null) {
            t.printStackTrace();
        }
    }

}
