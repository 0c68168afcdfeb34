/*
 * Supplies the concrete storage that PazeStorage.Companion creates; it adds nothing to
 * BasePazeStorage.
 */
package SelvoFen.paze.storage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public final class DefaultPazeStorage extends BasePazeStorage {
    public DefaultPazeStorage(@NotNull Context context) {
        super(context);
        // super must come first, so this check repeats the one BasePazeStorage has already made.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
