package SelvoFen.zelle11;

import SelvoFen.GI.Function0;
import SelvoFen.HI.Intrinsics;
import SelvoFen.HI.Lambda;
import SelvoFen.accountdetail.AccountRepository;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Supplies the accounts-summary Single zipped in loadZelleStatus. Its result updates AccountsCache
 * before routing.
 */
public final class AccountsSummarySupplier extends Lambda<Single<Accounts>> implements Function0<Single<Accounts>> {

    public static final AccountsSummarySupplier INSTANCE = new AccountsSummarySupplier();

    public AccountsSummarySupplier() {
        super(0);
    }

    @Override // SelvoFen.GI.Function0
    @NotNull
    public final Single<Accounts> invoke() {
        // Subscribing on io lets this call run in parallel with the other zipped calls.
        Single<Accounts> subscribeOn = AccountRepository.Companion.getInstance(SessionStorage.SHARED.getInstance().getSessionContext()).accountsSummary(true).subscribeOn(Schedulers.io());
        Intrinsics.o(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

}
