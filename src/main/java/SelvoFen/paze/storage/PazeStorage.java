/*
 * Declares a boolean key-value store and a companion that hands out one shared instance.
 * getInstance builds a DefaultPazeStorage on the first call and caches it in the public static
 * instance field, which later calls return.
 */
package SelvoFen.paze.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public interface PazeStorage {
    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    @SourceDebugExtension("SMAP\nPazeStorageService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeStorageService.kt\ncom/pnc/mbl/android/module/paze/storage/PazeStorageService$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,25:1\n1#2:26\n*E\n")
    final class Companion {
        public static PazeStorage instance;
        public static final Companion INSTANCE = new Companion();

        /**
         * Only the first call's context is used, and later calls with any context get that same
         * object. Because instance is public and non-final, code that assigns it directly decides
         * what every later call returns.
         */
        @NotNull
        public final PazeStorage getInstance(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            PazeStorage pazeStorage = instance;
            if (pazeStorage != null) {
                // Uninitialised-property guard; never taken after the check above
                if (pazeStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    pazeStorage = null;
                }
            } else {
                pazeStorage = new DefaultPazeStorage(context);
                instance = pazeStorage;
            }
            return pazeStorage;
        }
    }

    boolean readBoolean(@NotNull String key, boolean defaultValue);

    void writeBoolean(@NotNull String key, boolean value);
}
