/*
 * Holds ZelleRepository's default method bodies, a repository factory, and four $default bridges
 * that fill in omitted arguments from a bit mask before calling the real method. In the mask, 2
 * marks the parameter after the first, 4 the next one, and so on. A non-null final argument
 * signals a super call, and every bridge rejects it.
 */
package SelvoFen.zelle.preferences;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmStatic;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.List;

public final class ZellePreferenceDefaultsKt {
    static {
        // Reading the interface field when this class loads initializes ZelleRepository and its
        // Companion before any helper here runs.
        ZelleRepository.Companion companion = ZelleRepository.companion;
    }

    /**
     * Ignores the repository argument; the answer comes from the shared session storage.
     */
    public static boolean isTokenRefreshing(ZelleRepository zelleRepository) {
        return SessionStorage.SHARED.getSessionStorage().isTokenRefreshing();
    }

    /**
     * The default of isZelleEnabled: the preference (outer) API is used while the session's
     * token-refreshing flag is on, read on every call.
     */
    public static boolean isZelleEnabled(ZelleRepository zelleRepository) {
        return isTokenRefreshing(zelleRepository);
    }

    /**
     * Gives the same result as Companion.createRepository, which reads the session flag once and
     * passes it by value to the new repository.
     */
    @JvmStatic
    @NotNull
    public static final ZellePreferenceRepositoryImpl provideRepository(@NotNull ApiFactory apiFactory) {
        return ZelleRepository.companion.createRepository(apiFactory);
    }

    public static void getTokenStatus$default(ZelleRepository zelleRepository, String str, Function1 function1, Function1 function12, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTokenStatus");
        }
        // Example: with mask 2 the success callback was omitted, so the no-op StatusBodyIgnorer
        // takes its place.
        if ((i & 2) != 0) {
            function1 = StatusBodyIgnorer.INSTANCE;
        }
        zelleRepository.fetchTokenStatus(str, function1, function12);
    }

    public static void getTokens$default(ZelleRepository zelleRepository, String str, boolean z, Function1 function1, Function1 function12, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTokens");
        }
        // With mask bit 2 the boolean becomes true, whatever value was passed.
        zelleRepository.fetchTokens(str, (i & 2) != 0 ? true : z, function1, function12);
    }

    public static void updateOuterAccount$default(ZelleRepository zelleRepository, String str, String str2, boolean z, String str3, String str4, boolean z2, boolean z3, boolean z4, Function0 function0, Function1 function1, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateOuterAccount");
        }
        // Example: mask 0x2A makes str2 and str3 empty and z2 false, while z, str4, z3 and z4 keep
        // the values passed. The two callbacks never get defaults.
        zelleRepository.updateOuterAccountDetails(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? "" : str3, (i & 0x10) != 0 ? "" : str4,
                (i & 0x20) != 0 ? false : z2, (i & 0x40) != 0 ? false : z3, (i & 0x80) != 0 ? false : z4, function0, function1);
    }

    public static void updateToken$default(ZelleRepository zelleRepository, ZelleToken zelleToken, ZelleToken zelleToken2, String str, Function0 function0, Function1 function1, List list, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateToken");
        }
        // With mask bit 0x20 the destination list is read from the same repository at call time.
        // The other arguments always pass through.
        zelleRepository.updateToken2(zelleToken, zelleToken2, str, function0, function1, (i & 0x20) != 0 ? zelleRepository.getTransferDestinations() : list);
    }
}
