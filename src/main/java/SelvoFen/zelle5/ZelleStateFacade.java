/*
 * Static Java-side entry points that forward to the store's companion: getZelleState returns the
 * shared ZelleStateStoreImpl, and resetZelleState empties its two ready-status maps.
 */
package SelvoFen.zelle5;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class ZelleStateFacade {

    static {
        // Loads the store's companion together with this class.
        ZelleStateStore.Companion companion = ZelleStateStore.companion;
    }

    @NotNull
    @JvmStatic
    public static ZelleStateStore getZelleState() {
        return ZelleStateStore.companion.getState();
    }

    @JvmStatic
    public static void resetZelleState() {
        ZelleStateStore.companion.resetZelleState();
    }
}
