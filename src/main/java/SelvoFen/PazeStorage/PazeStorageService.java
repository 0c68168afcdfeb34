/*
 * Defines a boolean-only preferences service and a factory that caches one PrefsStorage in a
 * static field. The first getInstance call builds it from its Context, and later calls return that
 * same instance and ignore their Context.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public interface PazeStorageService {
    @NotNull
    public static final PrefsStorageFactory Companion = PrefsStorageFactory.INSTANCE;

    boolean readBoolean(@NotNull String str, boolean z);

    void writeBoolean(@NotNull String str, boolean z);

    public static final class PrefsStorageFactory {

        public static PazeStorageService instance;

        public static final PrefsStorageFactory INSTANCE = new PrefsStorageFactory();

        @NotNull
        public final PazeStorageService getInstance(@NotNull Context context) {
            PazeStorageService instance1;
            Intrinsics.checkNotNullParameter(context, "context");
            // Only the first call's context is used. The field is public, so any direct assignment
            // to it changes what later calls return.
            if (instance != null) {
                instance1 = instance;
                if (instance1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    instance1 = null;
                }
            } else {
                instance1 = new PrefsStorage(context);
                instance = instance1;
            }
            return instance1;
        }
    }
}
