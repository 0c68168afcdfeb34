package SelvoFen.zelle25;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

/**
 * This object holds the instance of the Zelle Status Store, which holds the statuses of the current Zelle user
 * and device
 */
public final class ZelleHolder {
    static {
        // Touches the store provider so it is initialized together with this class
        ZelleStatusStore.StoreHolder provider = ZelleStatusStore.Provider;
    }

    /**
     * Every call returns the same store instance, so all callers read and write one shared set of
     * statuses.
     */
    @JvmStatic
    public static @NotNull ZelleStatusStore getStatusStore() {
        return ZelleStatusStore.Provider.getStatusStore();
    }
}
