package SelvoFen.harmony;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

/**
 * Stores state of type HarmonyState
 */
public interface StateStore {

    /**
     * Saves in the state store
     */
    void save(@NotNull String stateKey, @NotNull HarmonyState state);

    /**
     * Saves the state in the state store if the stateKey is not present. If the state key is present, no-op
     */
    void saveIfAbsent(@NotNull String stateKey, @NotNull HarmonyState state);

    /**
     * Writes to the state store, replacing any previous state
     */
    void replace(@NotNull String stateKey, @NotNull HarmonyState state);

    /**
     * Subscribe to the value of the specified key in the state store
     *
     * @param key       key to subscribe to
     * @param classType class type for the type of object state store is containing
     * @return an Observable emitting the relevant state
    */
    @NotNull
    <T> Observable<HarmonyState> observe(@NotNull String key, @NotNull Class<T> classType);

    /**
     * Removes the state stored with the key
     */
    void remove(@NotNull String stateKey);

    /**
     * Return any previously stored state
     * @param stateKey that stores the state
     * @param classType class type for the type of object state store is containing
     */
    @Nullable
    <T> T get(@NotNull String stateKey, @NotNull Class<T> classType);

    /**
     * Removes all stored states
     */
    void clear();
}
