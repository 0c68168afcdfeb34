/*
 * Concrete PazeStorage that DefaultStorageFactory creates; it adds nothing to the encrypted
 * preferences behaviour it inherits from EncryptedPrefsStorage.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public final class PazeEncryptedStorage extends EncryptedPrefsStorage {

    public PazeEncryptedStorage(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
