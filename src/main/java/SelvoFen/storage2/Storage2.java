/*
 * Declares a key-value store whose get returns a StorageResult, either a Value or Empty, and whose
 * put stores any non-null object. FACTORY.create builds a StorageWrapper from an Android Context.
 */
package SelvoFen.storage2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public interface Storage2 {
    @NotNull
    public static final StorageFactory FACTORY = StorageFactory.INSTANCE;

    public static final class StorageFactory {
        public static final StorageFactory INSTANCE = new StorageFactory();

        @NotNull
        public final Storage2 create(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "applicationContext");
            return new StorageWrapper(context);
        }
    }

    /**
     * The class argument tells the store what type to read the stored value back as.
     */
    @NotNull
    <T> StorageResult<? extends Object> get(@NotNull String str, @NotNull Class<T> cls);

    <T> void put(@NotNull String str, @NotNull T t);
}
