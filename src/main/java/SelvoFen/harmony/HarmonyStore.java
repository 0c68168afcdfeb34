package SelvoFen.harmony;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

/**
 * A store of HarmonyState slices by key (the plain, encrypted and hashed-key stores): writes in three
 * modes, a stream of one slice's state, reads, removal and clearing.
 */
public interface HarmonyStore {

    /** Writes the state (the store's insert). */
    void save(@NotNull String slice, @NotNull HarmonyState state);

    /** Writes the state (the store's update). */
    void saveIfAbsent(@NotNull String slice, @NotNull HarmonyState state);

    /** Writes the state whether or not the slice holds one (insert or update). */
    void replace(@NotNull String slice, @NotNull HarmonyState state);

    /** The slice's state now and after each write ("no-state" while it holds none). */
    @NotNull
    <T> Observable<HarmonyState> select(@NotNull String slice, @NotNull Class<T> type);

    void remove(@NotNull String slice);

    @Nullable
    <T> T get(@NotNull String slice, @NotNull Class<T> type);

    void clear();
}
