package SelvoFen.store;

import org.jetbrains.annotations.NotNull;

import SelvoFen.harmony.HarmonyState;
import SelvoFen.harmony.HarmonyStore;

import io.reactivex.Observable;

/**
 * Common type of PlainStore, EncryptedStore and HashedKeyStore: a HarmonyStore that is also the
 * state store the security strategy hands out, whose read is named observe.
 */
public interface StateStore extends HarmonyStore, SelvoFen.harmony.StateStore {

    @NotNull
    @Override
    default <T> Observable<HarmonyState> observe(@NotNull String key, @NotNull Class<T> type) {
        return select(key, type);
    }
}
