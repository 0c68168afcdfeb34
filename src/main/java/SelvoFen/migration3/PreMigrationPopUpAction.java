/*
 * Builds no-argument actions that mark the pre-migration pop-up as shown by setting the
 * "PRE_MIGRATION_POP_UP" flag to true in the popup key-value store for a given AppStorage.
 * PreMigrationPopUpCheck reads that same key. An action comes from FACTORY.create and may be
 * invoked any number of times, and each call writes true again.
 */
package SelvoFen.migration3;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.preferences2.PopupPreferences;

import com.sytarix.mbl.android.component.storage.AppStorage;

public interface PreMigrationPopUpAction {
    @NotNull
    public static final PreMigrationPopUpActionFactory FACTORY = PreMigrationPopUpActionFactory.INSTANCE;

    public static final class PreMigrationPopUpActionFactory {
        public static final PreMigrationPopUpActionFactory INSTANCE = new PreMigrationPopUpActionFactory();

        /**
         * The store is looked up for the captured AppStorage on every call rather than once in
         * create.
         */
        public static final void invoke$lambda$0(AppStorage appStorage) {
            Intrinsics.checkNotNullParameter(appStorage, "$appStorage");
            PopupPreferences.KeyValueStore.provider.getInstance(appStorage).setFlag("PRE_MIGRATION_POP_UP", true);
        }

        @NotNull
        public final PreMigrationPopUpAction create(@NotNull AppStorage appStorage) {
            Intrinsics.checkNotNullParameter(appStorage, "appStorage");
            return () -> invoke$lambda$0(appStorage);
        }
    }

    void invoke();
}
