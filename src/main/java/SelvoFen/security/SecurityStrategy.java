/*
 * Maps a SecurityLevel to a concrete store through one of two strategies. ContextStrategy builds
 * Android preference-backed stores from the application context of the Context it holds, while
 * SimpleStrategy returns stores that need no context. Both send StandardLevel.INSTANCE to a plain
 * store, a NamedLevel with a name to a store keyed by that name, and a NamedLevel without a name
 * to a secured default. Any other level throws NoWhenBranchMatchedException.
 */
package SelvoFen.security;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.harmony.StateStore;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.preferences.AliasedPreferenceStore;
import SelvoFen.preferences.BasePreferenceStore;
import SelvoFen.preferences.SecuredPreferenceStore;
import SelvoFen.preferences.SharedPreferenceStore;
import SelvoFen.store.EncryptedStore;
import SelvoFen.store.HashedKeyStore;
import SelvoFen.store.PlainStore;

import android.content.Context;

public abstract class SecurityStrategy {

    public static final class ContextStrategy extends SecurityStrategy {

        @NotNull
        public final Context context;

        public ContextStrategy(@NotNull Context context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        @NotNull
        public BasePreferenceStore resolve(@NotNull SecurityLevel securityLevel) {
            BasePreferenceStore basePreferenceStore;
            Intrinsics.checkNotNullParameter(securityLevel, "securityLevel");
            if (Intrinsics.areEqual(securityLevel, SecurityLevel.StandardLevel.INSTANCE)) {
                SharedPreferenceStore.Companion companion = SharedPreferenceStore.companion;
                // The application context is passed rather than the held one, and it outlives any
                // Activity or Service context that may have been supplied.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                basePreferenceStore = companion.createFromContext(applicationContext);
            } else if (securityLevel instanceof SecurityLevel.NamedLevel) {
                String name = ((SecurityLevel.NamedLevel) securityLevel).getName();
                if (name != null) {
                    Context applicationContext2 = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
                    basePreferenceStore = new AliasedPreferenceStore(applicationContext2, name).getStore();
                } else {
                    basePreferenceStore = null;
                }
                // Reached for a null name, and also when the aliased store's getStore returns
                // null, so both cases fall back to the secured store.
                if (basePreferenceStore == null) {
                    Context applicationContext3 = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
                    basePreferenceStore = new SecuredPreferenceStore(applicationContext3).getStore();
                }
            } else {
                // Reached by any SecurityLevel other than a NamedLevel or StandardLevel.INSTANCE,
                // including a separately constructed StandardLevel.
                throw new NoWhenBranchMatchedException();
            }
            return basePreferenceStore;
        }
    }

    public static final class SimpleStrategy extends SecurityStrategy {

        @NotNull
        public static final SimpleStrategy INSTANCE = new SimpleStrategy();

        public SimpleStrategy() {
            super(null);
        }

        @Override
        @NotNull
        public SelvoFen.store.StateStore resolve(@NotNull SecurityLevel securityLevel) {
            SelvoFen.store.StateStore stateStore;
            Intrinsics.checkNotNullParameter(securityLevel, "securityLevel");
            if (Intrinsics.areEqual(securityLevel, SecurityLevel.StandardLevel.INSTANCE)) {
                stateStore = PlainStore.instance;
            } else if (securityLevel instanceof SecurityLevel.NamedLevel) {
                String name = ((SecurityLevel.NamedLevel) securityLevel).getName();
                // A named level gets a new HashedKeyStore on every call, while the other two
                // branches return static instances.
                SelvoFen.store.StateStore stateStore2 = name != null ? new HashedKeyStore(name) : null;
                stateStore = stateStore2 == null ? EncryptedStore.instance : stateStore2;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return stateStore;
        }
    }

    public SecurityStrategy() {
    }

    public SecurityStrategy(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Implementations receive a non-null level and must return a non-null store.
     */
    @NotNull
    public abstract StateStore resolve(@NotNull SecurityLevel level);
}
