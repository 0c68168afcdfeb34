/*
 * Declares the data operations behind the preferences screen: callback-based calls for tokens,
 * token status, preference options, terms, enrollment and account updates, plus getters that may
 * return null. Each callback-based method reports success through a Function0 or Function1 and
 * failure through a Function1 taking a PncError. Default arguments for four of these methods come
 * from the $default bridges in ZellePreferenceDefaultsKt, and the Companion builds the concrete
 * ZellePreferenceRepositoryImpl.
 */
package SelvoFen.zelle.preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.network6.ApiFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.features.preferences.ZellePreferenceOptions;

import java.util.List;

public interface ZelleRepository {
    /**
     * Set to Companion.INSTANCE when the interface is initialized; ZellePreferenceDefaultsKt reads
     * it in its static block.
     */
    @NotNull
    Companion companion = Companion.INSTANCE;
    
    void addToken(@NotNull String str, @NotNull String str2, @Nullable ZelleToken zelleToken, @NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1);

    void deleteToken(@NotNull ZelleToken zelleToken, @NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1);

    void fetchPreferenceOptions(@NotNull List<String> list, @NotNull Function1<? super ZellePreferenceOptions, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    void fetchTerms(@NotNull Function1<? super ZelleTerms, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Callers that leave out the success callback go through getTokenStatus$default, which
     * supplies the no-op StatusBodyIgnorer.
     */
    void fetchTokenStatus(@NotNull String str, @NotNull Function1<? super ZelleTokenStatusResponse.IBody, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * getTokens$default turns an omitted boolean into true.
     */
    void fetchTokens(@NotNull String str, boolean z, @NotNull Function1<? super List<? extends ZelleToken>, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * This getter and the others below it may return null, so callers must check.
     */
    @Nullable
    List<TransferDestination> getAllTransferDestinations();

    @Nullable
    ZelleCustomerStatus getCustomerStatus();

    @Nullable
    TransferDestination getTransferDestination(@NotNull String str);

    @Nullable
    List<TransferDestination> getTransferDestinations();

    @Nullable
    List<ZelleToken> getTokensForAccount(@NotNull String str);

    @Nullable
    ZelleTokenStatusResponse.IBody getTokenStatusBody(@NotNull String str);

    boolean isEnrolled2();

    /** Whether the calls go to the Zelle preference (outer) API rather than the older Zelle API. */
    boolean isZelleEnabled();

    void refreshCustomerStatus(@NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1);

    void removeToken(@NotNull ZelleToken zelleToken, @NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1);

    void unenrollAll(@NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1);

    /**
     * Through updateOuterAccount$default, the three string arguments after the first default to
     * empty, and z plus the three trailing booleans default to false. Both callbacks must always
     * be given.
     */
    void updateOuterAccountDetails(@NotNull String str, @Nullable String str2, boolean z, @NotNull String str3, @Nullable String str4, boolean z2, boolean z3, boolean z4, @NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1);

    /**
     * updateToken$default fills an omitted list with this repository's getTransferDestinations()
     * at call time, and that value may itself be null.
     */
    void updateToken2(@Nullable ZelleToken zelleToken, @Nullable ZelleToken zelleToken2, @NotNull String str, @NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1, @Nullable List<? extends TransferDestination> list);

    void updateTokenNickname(@NotNull ZelleToken zelleToken, @NotNull String str, @NotNull String str2, @NotNull Function0<Unit> function0, @NotNull Function1<? super PncError, Unit> function1);

    
    /**
     * A singleton created once in the static block and reachable as ZelleRepository.companion.
     */
    public static final class Companion {
        public static final Companion INSTANCE;

        static {
            Companion companion = new Companion();
            INSTANCE = companion;
        }

        /**
         * Rejects a null factory, then passes it along with the session's token-refreshing flag as
         * read at this moment. Later changes to the flag are not seen through this argument.
         */
        @NotNull
        @JvmStatic
        public final ZellePreferenceRepositoryImpl createRepository(@NotNull ApiFactory apiFactory) {
            Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
            return new ZellePreferenceRepositoryImpl(apiFactory, SessionStorage.SHARED.getSessionStorage().isTokenRefreshing());
        }
    }
}
