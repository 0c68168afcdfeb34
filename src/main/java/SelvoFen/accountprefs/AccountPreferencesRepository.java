package SelvoFen.accountprefs;

import SelvoFen.network6.ApiFactory;
import SelvoFen.FI.n;
import SelvoFen.HI.L;
import SelvoFen.gM.l;
import SelvoFen.nM.B;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.displayhideaccounts.model.response.AccountPreferencesOuterResponse;
import com.sytarix.mbl.android.module.models.account.model.AccountPreference;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.function.Supplier;

public interface AccountPreferencesRepository {

    @l
    Factory Companion = Factory.INSTANCE;

    /**
     * Single shared factory. Every call builds a fresh implementation, and the outer-API flag is
     * read once during that construction.
     */
    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        @n
        @l
        public final AccountPreferencesRepository createRepository(@l ApiFactory apiProvider, @l Supplier<Boolean> outerApiSupplier) {
            L.p(apiProvider, "apiProvider");
            L.p(outerApiSupplier, "outerApiSupplier");
            return new AccountDisplayPreferencesRepositoryImpl(apiProvider, outerApiSupplier);
        }
    }

    /**
     * Completes after the server call; on success the implementation also applies the preferences
     * to the local accounts cache.
     */
    @l
    public Single<B<Void>> updateAccountPreferences(@l List<AccountPreference> accountPreferences);

    @l
    public Single<ResponseDto<AccountPreferencesOuterResponse>> getAccountPreferences();
}
