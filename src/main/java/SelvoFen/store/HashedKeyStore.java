/*
 * Gives each instance its own namespace inside one static BaseStore shared by all instances. Every
 * slice is stored under the hash of the instance's key, then the separator, then the slice name.
 * Values are serialized to JSON and encrypted with the key as the cipher alias before they reach
 * the delegate; select and get decrypt them and parse them back with Gson. clear matches the same
 * prefix, so it removes only this instance's entries.
 */
package SelvoFen.store;

import SelvoFen.Ae.Serializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import SelvoFen.crypto.GeneratedKeyCipher;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.harmony.HarmonyState;
import kotlin.Pair;
import SelvoFen.security.WriteMode;

import com.google.gson.Gson;

import io.reactivex.Observable;

public final class HashedKeyStore implements StateStore {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public final String key;
    @NotNull
    public final String separator;
    @NotNull
    public final String hashedKey;

    /**
     * Because this field is static, entries from every instance live in one map and one
     * dispatcher. The anonymous subclass maps save and saveIfAbsent to INSERT and replace to
     * INSERT_OR_UPDATE.
     */
    @NotNull
    public static final BaseStore delegate = (BaseStore)(new BaseStore() {
        @Override
        public void save(@NotNull String slice, @NotNull HarmonyState harmonyState) {
            Intrinsics.checkNotNullParameter(slice, "slice");
            Intrinsics.checkNotNullParameter(harmonyState, "harmonyState");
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
    });

    public HashedKeyStore(@NotNull String key) {
        this.key = key;
        this.separator = "||";
        // The hash is computed once per instance, so two instances built with the same key share a
        // namespace and see each other's entries.
        this.hashedKey = GeneratedKeyCipher.INSTANCE.sha256Hash(this.key);
    }

    @Override
    public void save(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        String prefixedKey = this.prefix(slice, this.hashedKey);
        // The pair is wrapped in a HarmonyState only for the delegate, which unwraps it with
        // getState and stores the pair itself.
        Pair encrypted = GeneratedKeyCipher.INSTANCE.encryptWithAlias(Serializer.toJson(harmonyState.getState()), this.key);
        delegate.save(prefixedKey, new HarmonyState(encrypted));
    }

    @Override
    public void saveIfAbsent(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        String prefixedKey = this.prefix(slice, this.hashedKey);
        Pair encrypted = GeneratedKeyCipher.INSTANCE.encryptWithAlias(Serializer.toJson(harmonyState.getState()), this.key);
        delegate.saveIfAbsent(prefixedKey, new HarmonyState(encrypted));
    }

    @Override
    public void replace(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        String prefixedKey = this.prefix(slice, this.hashedKey);
        Pair encrypted = GeneratedKeyCipher.INSTANCE.encryptWithAlias(Serializer.toJson(harmonyState.getState()), this.key);
        delegate.replace(prefixedKey, new HarmonyState(encrypted));
    }

    @NotNull
    @Override
    public <T> Observable<HarmonyState> select(@NotNull String slice, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(type, "type");
        // The base select is keyed on the prefixed name, so only changes to this instance's slice
        // pass its distinctUntilChanged.
        Observable<HarmonyState> upstream = delegate.select(this.prefix(slice, this.hashedKey), type);
        Observable<HarmonyState> observable = upstream.map(item -> {
            if(Intrinsics.areEqual(item.getState(), "no-state")) {
                return new HarmonyState("no-state");
            }
            Pair encryptedData = (Pair) item.getState();
            // Uses the pair's second element, the key as alias, then the first element, mirroring
            // how get reads it.
            String decryptedData = GeneratedKeyCipher.INSTANCE.decryptWithAlias((byte[])encryptedData.getSecond(), this.key, (byte[])encryptedData.getFirst());
            Object state = new Gson().fromJson(decryptedData, type);
            // A JSON null fails checkNotNull and ends the stream with an error.
            Intrinsics.checkNotNull(state);
            return new HarmonyState(state);
        });
        return observable;
    }

    @Override
    public void remove(@NotNull String slice) {
        delegate.remove(this.prefix(slice, this.hashedKey));
    }

    // Removes every entry stored under this store's hashed key
    @Override
    public void clear() {
        // The predicate is a Kotlin Lambda of arity 1 so it fits removeIf's Function1; invoke
        // casts each map key to String.
        final class KeyPrefixPredicate extends Lambda implements Function1 {

            public KeyPrefixPredicate() {
                super(1);
            }

            public final boolean matches(@NotNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: with hash h the prefix is h||, so "h||profile" is removed and
                // "x||profile" is kept. Matching is case-sensitive.
                return StringsKt.startsWith(it, HashedKeyStore.this.hashedKey + HashedKeyStore.this.separator, false);
            }

            @Override
            public Boolean invoke(Object res) {
                return (Boolean)this.matches((String)res);
            }
        }
        // removeIf does not publish, so observers of the removed slices keep their last value
        // until the delegate next publishes.
        delegate.removeIf(new KeyPrefixPredicate());
    }

    @Nullable
    @Override
    public <T> T get(@NotNull String slice, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(type, "type");
        // An absent prefixed entry returns null without decrypting.
        Pair super_get = delegate.get(this.prefix(slice, this.hashedKey), Pair.class);
        T state = null;
        if(super_get != null) {
            String decryptedData = GeneratedKeyCipher.INSTANCE.decryptWithAlias((byte[])super_get.getSecond(), this.key, (byte[])super_get.getFirst());
            state = new Gson().fromJson(decryptedData, type);
        }
        return state;
    }

    // Namespaces a slice under the hashed key
    public final String prefix(String slice, String hashedKey) {
        // Example: hash h and slice "profile" give "h||profile". A slice that itself contains "||"
        // is kept unchanged.
        return hashedKey + this.separator + slice;
    }

    /**
     * Holds no members and is reached only through the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
