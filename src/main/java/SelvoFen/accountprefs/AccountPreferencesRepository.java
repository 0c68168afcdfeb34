/*
 * Declares the contract for updating and fetching account display preferences as RxJava Singles.
 * Its companion Factory builds AccountDisplayPreferencesRepositoryImpl, and callers reach that
 * factory through Companion or through AccountPreferencesRepositoryProvider.
 */
package SelvoFen.accountprefs;

import SelvoFen.network6.ApiFactory;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.displayhideaccounts.model.response.AccountPreferencesOuterResponse;
import com.sytarix.mbl.android.module.models.account.model.AccountPreference;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.function.Supplier;

public interface AccountPreferencesRepository {

    @NotNull
    Factory Companion = Factory.INSTANCE;

    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        @JvmStatic
        @NotNull
        public final AccountPreferencesRepository createRepository(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
            return new AccountDisplayPreferencesRepositoryImpl(apiProvider, outerApiSupplier);
        }
    }

    @NotNull
    public Single<Response<Void>> updateAccountPreferences(@NotNull List<AccountPreference> accountPreferences);

    @NotNull
    public Single<ResponseDto<AccountPreferencesOuterResponse>> getAccountPreferences();
}
