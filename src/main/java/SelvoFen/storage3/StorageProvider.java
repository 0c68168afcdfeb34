/*
 * Exposes the shared AppStorage through a static getStorage, which returns
 * AppStorage.Companion.getInstance(); @JvmStatic keeps it callable as a plain static method.
 */
package SelvoFen.storage3;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.component.storage.AppStorage;

public final class StorageProvider {
    static {
        // Loads the storage companion together with this class.
        AppStorage.Companion companion = AppStorage.Companion;
    }

    @JvmStatic
    @NotNull
    public static AppStorage getStorage() {
        return AppStorage.Companion.getInstance();
    }
}
