/*
 * Static helpers over ZelleTokensRepository2: a bridge that fills default arguments for
 * zelleTokens, and createRepository, which delegates to the companion's create.
 */
package SelvoFen.zelletokens;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;

import io.reactivex.rxjava3.core.Single;

public final class ZelleRepositoryKt {

    // Applies the default value "" for profileType when bit 1 of the mask is set.
    public static Single zelleTokensDefault(ZelleTokensRepository2 zelleTokensRepository2, String profileType, boolean activeToken, boolean hasPendingPayment, int mask, Object superMarker) {
        // Any non-null marker aborts with UnsupportedOperationException, so only calls with a null
        // marker get through.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zelleTokens");
        }
        // Example: mask 1 sends "" as profileType, while mask 0 sends the given value. The two
        // booleans are never defaulted.
        return zelleTokensRepository2.zelleTokens((mask & 1) != 0 ? "" : profileType, activeToken, hasPendingPayment);
    }

    static {
        // Reading DEFAULT initializes the interface and its Companion when this class loads.
        ZelleTokensRepository2.Companion companion = ZelleTokensRepository2.DEFAULT;
    }

    @JvmStatic
    @NotNull
    public static final ZelleTokensRepository2 createRepository(@NotNull ApiFactory apiFactory, boolean preferences) {
        return ZelleTokensRepository2.DEFAULT.create(apiFactory, preferences);
    }

}
