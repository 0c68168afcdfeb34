/*
 * Builds the Single that loads the accounts summary for the current session, but only when
 * invoked. ZelleDeepLink hands INSTANCE to a lazy delegate, so this runs once, on the first
 * getAccountsSingle call.
 */
package SelvoFen.zelle11;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.accountdetail.AccountRepository;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AccountsSummarySupplier extends Lambda<Single<Accounts>> implements Function0<Single<Accounts>> {

    public static final AccountsSummarySupplier INSTANCE = new AccountsSummarySupplier();

    public AccountsSummarySupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Single<Accounts> invoke() {
        // Each call makes a new repository from the session context current at that moment, so the
        // session has to exist before invoke runs. subscribeOn puts the subscription on the io
        // scheduler.
        Single<Accounts> subscribeOn = AccountRepository.Companion.create(SessionStorage.SHARED.getInstance().getSessionContext()).accountsSummary(true).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

}
