package SelvoFen.evdedex2;

import kotlin.jvm.functions.Function0;
import javax.annotation.Nonnull;

/**
 * Gives the base path the messaging token endpoints are called under. The default is
 * ApiPathResolver's rule: the gateway or outer path while the outer condition holds (the gateway one
 * for a modern session), else the v2 mass-market path. EvdeDexUtil's provider overrides getBasePath;
 * ApiPathResolver asks through getApiBasePath.
 */
public interface ApiBasePathProvider {
    @Nonnull
    default String getBasePath(boolean modernSession, @Nonnull Function0<Boolean> isOuterApiConditionValid) {
        return ApiPathResolver.getApiBasePath(this, modernSession, isOuterApiConditionValid);
    }

    @Nonnull
    default String getApiBasePath(boolean modernSession, @Nonnull Function0<Boolean> isOuterApiConditionValid) {
        return getBasePath(modernSession, isOuterApiConditionValid);
    }
}
