/*
 * Builds no-argument checks that report whether the pre-migration pop-up is marked as shown, by
 * reading the "PRE_MIGRATION_POP_UP" flag that PreMigrationPopUpAction sets. A check comes from
 * FACTORY.create, and each invoke repeats the store lookup and the read instead of caching a
 * result.
 */
package SelvoFen.migration3;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.preferences2.PopupPreferences;

import com.sytarix.mbl.android.component.storage.AppStorage;

public interface PreMigrationPopUpCheck {
    @NotNull
    public static final PreMigrationPopUpCheckFactory FACTORY = PreMigrationPopUpCheckFactory.INSTANCE;

    public static final class PreMigrationPopUpCheckFactory {
        public static final PreMigrationPopUpCheckFactory INSTANCE = new PreMigrationPopUpCheckFactory();

        public static final boolean isPreMigrationPopUpShown$lambda$0(AppStorage appStorage) {
            Intrinsics.checkNotNullParameter(appStorage, "$appStorage");
            return PopupPreferences.KeyValueStore.provider.getInstance(appStorage).getFlag("PRE_MIGRATION_POP_UP");
        }

        @NotNull
        public final PreMigrationPopUpCheck create(@NotNull AppStorage appStorage) {
            Intrinsics.checkNotNullParameter(appStorage, "appStorage");
            // The lambda captures appStorage, null-checked just above, and keeps that reference
            // for as long as the returned check lives.
            return () -> isPreMigrationPopUpShown$lambda$0(appStorage);
        }
    }

    boolean invoke();
}
