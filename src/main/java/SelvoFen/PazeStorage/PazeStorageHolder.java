/*
 * Holds one process-wide PazeStorage in a static field and defines its contract together with the
 * navigation key types that values are stored under. DefaultStorageFactory.create returns that
 * instance if it is set. Otherwise it builds a PazeEncryptedStorage, stores it and returns it, so
 * later calls ignore their Context. An instance passed to setStorage before the first create call
 * is the one that create returns.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.content.Context;

public final class PazeStorageHolder {

    /**
     * Shared by getStorage, setStorage and DefaultStorageFactory; it stays null until setStorage
     * or create assigns it.
     */
    public static PazeStorage storage;

    @NotNull
    public static final PazeStorageHolder Instance = new PazeStorageHolder();

    public PazeStorageHolder() {
    }

    public static final PazeStorage getStorage() {
        return storage;
    }

    public static final void setStorage(PazeStorage pazeStorage) {
        storage = pazeStorage;
    }

    /**
     * Keys for the values stored through PazeStorage.read, readOrDefault and write. Each key
     * carries the NavigationGraph it was declared with.
     */
    public enum NavigationKey {
        NAVIGATE_CARDHUB_TO_PAZEHUB(NavigationGraph.PazeNavigationGraph);
        @NotNull
        private final NavigationGraph dataType;

        NavigationKey(NavigationGraph navigationGraph) {
            dataType = navigationGraph;
        }

        private static final EnumEntries<NavigationKey> entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<NavigationKey> getEntries() {
            return entries;
        }

        @NotNull
        public final NavigationGraph getDataType() {
            return dataType;
        }

        // Default-argument constructor: bit 1 of the mask selects the default graph.
        NavigationKey(NavigationGraph navigationGraph, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: a mask of 1 ignores the passed graph and uses PazeNavigationGraph, while a
            // mask of 0 keeps the argument.
            this((i & 1) != 0 ? NavigationGraph.PazeNavigationGraph : navigationGraph);
        }
    }


    public enum NavigationGraph {
        PazeNavigationGraph;

        private static final EnumEntries<NavigationGraph> entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<NavigationGraph> getEntries() {
            return entries;
        }
    }

    public interface PazeStorage {

        @NotNull
        public static final DefaultStorageFactory DEFAULT = DefaultStorageFactory.INSTANCE;

        void writeBoolean(@NotNull String str, boolean z);

        void writeInt(@NotNull String str, int i);

        boolean readBoolean(@NotNull String str, boolean z);

        int readIntDataForKey(@NotNull String str, int i);

        <T> void write(@NotNull NavigationKey navigationKey, T value);

        <T> T read(@NotNull NavigationKey navigationKey);

        <T> T readOrDefault(@NotNull NavigationKey navigationKey, T defaultValue);

        public static final class DefaultStorageFactory implements StorageFactory {

            public static final DefaultStorageFactory INSTANCE = new DefaultStorageFactory();

            @Override
            @NotNull
            public PazeStorage create(@NotNull Context context) {
                PazeStorage serviceInstance;
                Intrinsics.checkNotNullParameter(context, "context");
                // The first call made with no instance set creates the encrypted storage from this
                // context. Each later call returns the cached instance, whatever context it
                // passes.
                if (PazeStorageHolder.getStorage() != null) {
                    serviceInstance = PazeStorageHolder.getStorage();
                    if (serviceInstance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceInstance");
                        serviceInstance = null;
                    }
                } else {
                    PazeEncryptedStorage pazeEncryptedStorage = new PazeEncryptedStorage(context);
                    PazeStorageHolder.setStorage(pazeEncryptedStorage);
                    serviceInstance = pazeEncryptedStorage;
                }
                return serviceInstance;
            }
        }
    }

    /**
     * Produces a PazeStorage for a Context; DefaultStorageFactory is the implementation shown.
     */
    public interface StorageFactory {
        @NotNull
        PazeStorage create(@NotNull Context context);
    }

}
