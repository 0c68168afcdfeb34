/*
 * Concrete PazeStorageService that PrefsStorageFactory creates; all of its behaviour comes from
 * PrefsStorageBase.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public final class PrefsStorage extends PrefsStorageBase {

    public PrefsStorage(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
