/*
 * Stores each slice as ciphertext in a process-wide singleton. Writes serialize the state to JSON,
 * encrypt it with the master key into a pair of byte arrays, and store that pair through
 * applyAction on the shared instance. Reads fetch the pair from the base map, decrypt it and parse
 * the JSON with Gson into the requested class. get does this once; select does it on each
 * emission.
 */
package SelvoFen.store;

import SelvoFen.Ae.Serializer;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.crypto.AndroidKeyStoreCipher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.harmony.HarmonyState;
import kotlin.Pair;
import SelvoFen.security.WriteMode;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Objects;

public final class EncryptedStore extends BaseStore implements StateStore {
    @NotNull
    public static final EncryptedStore instance = new EncryptedStore();

    @Override
    public void save(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Pair<byte[], byte[]> encrypted =
                AndroidKeyStoreCipher.INSTANCE.encryptWithMasterKey(Serializer.toJson(harmonyState.getState()));
        EncryptedStore.instance.applyAction(slice, encrypted, WriteMode.INSERT);
    }

    @Override
    public void saveIfAbsent(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Pair<byte[], byte[]> encrypted =
                AndroidKeyStoreCipher.INSTANCE.encryptWithMasterKey(Serializer.toJson(harmonyState.getState()));
        EncryptedStore.instance.applyAction(slice, encrypted, WriteMode.INSERT);
    }

    @Override
    public void replace(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        // replace differs from the other two writes only in using INSERT_OR_UPDATE; save and
        // saveIfAbsent throw StorageKeyException when the slice is already present.
        Pair<byte[], byte[]> encrypted =
                AndroidKeyStoreCipher.INSTANCE.encryptWithMasterKey(Serializer.toJson(harmonyState.getState()));
        EncryptedStore.instance.applyAction(slice, encrypted, WriteMode.INSERT_OR_UPDATE);
    }

    @NotNull
    @Override
    public <T> Observable<HarmonyState> select(@NotNull String slice, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(type, "type");
        // distinctUntilChanged in the base select compares the stored encrypted pairs, so
        // decryption runs after that filter, once for each emission that passes it.
        Observable<HarmonyState> selectObservable = super.select(slice, type);
        Observable<HarmonyState> super_distinctUntilChanged = selectObservable.map(item -> {
            if(Intrinsics.areEqual(item.getState(), "no-state")) {
                return new HarmonyState("no-state");
            }
            Pair encryptedData = (Pair) item.getState();
            // The arguments come from the stored pair in reverse order: second element first, then
            // first element.
            String decryptedData = AndroidKeyStoreCipher.INSTANCE.decryptWithMasterKey((byte[])encryptedData.getSecond(), (byte[])encryptedData.getFirst());
            Object state = new Gson().fromJson(decryptedData, type);
            // Gson returns null for JSON null, and requireNonNull turns that into a
            // NullPointerException that ends the stream with onError.
            Objects.requireNonNull(state);
            return new HarmonyState(state);
        });
        return super_distinctUntilChanged;
    }

    @Nullable
    @Override
    public <T> T get(@NotNull String slice, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(type, "type");
        // A null pair means the slice is absent, and the method then returns null without
        // decrypting.
        Pair super_get = super.get(slice, Pair.class);
        T state = null;
        if(super_get != null) {
            String decryptedData = AndroidKeyStoreCipher.INSTANCE.decryptWithMasterKey((byte[])super_get.getSecond(), (byte[])super_get.getFirst());
            state = new Gson().fromJson(decryptedData, type);
        }
        return state;
    }
}
