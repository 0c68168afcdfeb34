/*
 * Declares the pop-up shown flag and a general named-flag store, with a provider that hands out
 * one shared store.
 */
package SelvoFen.preferences2;

import com.sytarix.mbl.android.component.storage.AppStorage;

import org.jetbrains.annotations.NotNull;

public interface PopupPreferences {

    public interface KeyValueStore {
        @NotNull
        public static final KeyValueStoreProvider provider = KeyValueStoreProvider.INSTANCE;

        public static final class KeyValueStoreProvider {
            @NotNull
            public static final KeyValueStoreProvider INSTANCE = new KeyValueStoreProvider();
            /**
             * Volatile so a store set under the lock is seen by later readers.
             */
            public static volatile KeyValueStore instance;

            @NotNull
            public final synchronized KeyValueStore getInstance(@NotNull AppStorage appStorage) {
                KeyValueStore keyValueStoreImpl;
                synchronized (INSTANCE) {
                    if (instance != null) {
                        keyValueStoreImpl = instance;
                    } else {
                        keyValueStoreImpl = new KeyValueStoreImpl(appStorage);
                        instance = keyValueStoreImpl;
                    }
                }
                return keyValueStoreImpl;
            }
        }

        boolean getFlag(@NotNull String str);

        boolean getFlagOrDefault(@NotNull String str, boolean z);

        void setFlag(@NotNull String str, boolean z);
    }

    boolean isShown();

    void setShown(boolean z);
}
