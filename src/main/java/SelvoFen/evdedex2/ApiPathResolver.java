/*
 * Chooses the base path for token requests. getApiBasePath returns one of three fixed path
 * strings: the condition callback decides between the outer and v2 paths, and z picks the outer
 * variant. getApiBasePath$default fills in omitted arguments from a bit mask, then forwards to the
 * provider's own getApiBasePath, so its result depends on that implementation.
 */
package SelvoFen.evdedex2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.session.SessionStorage;

public final class ApiPathResolver {
    @Nonnull
    public static String getApiBasePath(ApiBasePathProvider apiBasePathProvider, boolean z, @Nonnull Function0<Boolean> function0) {
        Intrinsics.checkNotNullParameter(function0, "isOuterApiConditionValid");
        // The condition is checked first, so a false result gives the v2 path whatever z is.
        // Example: condition true with z false gives the outer path.
        if (function0.invoke().booleanValue()) {
            return z ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
        }
        return "/nonxml/mbl/massmarket/api/mbl/v2/";
    }

    // Bit 0 of the mask defaults z to the session flag, bit 1 defaults the condition to false.
    public static String getApiBasePath$default(ApiBasePathProvider apiBasePathProvider, boolean z, Function0 function0, int i, Object obj) {
        // Any non-null trailing argument is rejected before defaults are applied.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getApiBasePath");
        }
        if ((i & 1) != 0) {
            z = SessionStorage.SHARED.getSessionStorage().isModernSession();
        }
        if ((i & 2) != 0) {
            function0 = FalseCondition.INSTANCE;
        }
        return apiBasePathProvider.getApiBasePath(z, function0);
    }
}
