/*
 * Implements Storage2 on a StateStore chosen once, at construction, from the context. put wraps
 * each value in a HarmonyState and replaces whatever the key held. get asks the store for the key
 * as the requested class, turning a null answer into StorageResult.Empty and anything else into
 * StorageResult.Value.
 */
package SelvoFen.storage2;

import SelvoFen.harmony.HarmonyState;
import SelvoFen.harmony.StateStore;
import SelvoFen.security.SecurityLevel;
import SelvoFen.security.SecurityStrategy;
import SelvoFen.security.StrategyResolver;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;

@SourceDebugExtension({"SMAP\nTasStorageWrapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TasStorageWrapper.kt\ncom/pnc/mbl/android/lib/tas/harmony/TasStorageWrapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,20:1\n1#2:21\n*E\n"})
public final class StorageWrapper implements Storage2 {

    @NotNull
    public final StateStore store;

    public StorageWrapper(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The store is resolved once here and is shared by every put and get on this instance.
        this.store = new StrategyResolver().resolve(new SecurityStrategy.ContextStrategy(context), new SecurityLevel.NamedLevel(null, 1, null));
    }

    @Override
    public <T> void put(@NotNull String str, @NotNull T t) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(t, "data");
        // replace overwrites any earlier value under the same key rather than keeping both.
        this.store.replace(str, new HarmonyState(t));
    }

    @Override
    @NotNull
    public <T> StorageResult<? extends Object> get(@NotNull String str, @NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "type");
        Object obj = this.store.get(str, cls);
        // A null from the store becomes Empty, so a Value built here never holds null.
        return obj != null ? new StorageResult.Value<>(obj) : StorageResult.Empty.INSTANCE;
    }
}
