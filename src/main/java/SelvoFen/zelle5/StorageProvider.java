/*
 * A zero-argument function object that returns the shared AppStorage; ZelleStateStoreImpl hands
 * its INSTANCE to lazy so storage is fetched on first use.
 */
package SelvoFen.zelle5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.component.storage.AppStorage;

public final class StorageProvider extends Lambda<AppStorage> implements Function0<AppStorage> {

    public static final StorageProvider INSTANCE = new StorageProvider();

    public StorageProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final AppStorage invoke() {
        return AppStorage.Companion.getInstance();
    }
}
