/*
 * Keeps unencrypted state in a process-wide singleton. Its writes pass the raw state straight to
 * applyAction with no serialization, so the inherited get and select return it without conversion.
 */
package SelvoFen.store;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.harmony.HarmonyState;
import SelvoFen.security.WriteMode;

public final class PlainStore extends BaseStore implements StateStore {
    @NotNull
    public static final PlainStore instance = new PlainStore();

    @Override
    public void save(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(harmonyState, "harmonyState");
        // save and saveIfAbsent both use INSERT and throw StorageKeyException when the slice
        // exists; replace, with INSERT_OR_UPDATE, writes whether or not it exists.
        this.applyAction(slice, harmonyState.getState(), WriteMode.INSERT);
    }

    @Override
    public void saveIfAbsent(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(harmonyState, "harmonyState");
        this.applyAction(slice, harmonyState.getState(), WriteMode.INSERT);
    }

    @Override
    public void replace(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(harmonyState, "harmonyState");
        this.applyAction(slice, harmonyState.getState(), WriteMode.INSERT_OR_UPDATE);
    }
}
