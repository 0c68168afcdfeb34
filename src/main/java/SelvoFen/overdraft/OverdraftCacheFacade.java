/*
 * Static access to the overdraft cache. getOverdraftCache delegates to the interface companion,
 * and clearRelationship sets the relationship to null through OverdraftCacheImpl.instance.
 */
package SelvoFen.overdraft;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class OverdraftCacheFacade {
    static {
        OverdraftCache.Companion companion = OverdraftCache.companion;
    }

    public static void clearRelationship(OverdraftCache overdraftCache) {
        OverdraftCacheImpl.instance.updateRelationship(null);
    }

    @JvmStatic
    @NotNull
    public static OverdraftCache getOverdraftCache() {
        return OverdraftCache.companion.getOverdraftCache();
    }
}
