package SelvoFen.AccountData;

import SelvoFen.U2.e;
import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.eI.g;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountTransactions;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Callback methods report through their success or error consumer, while methods returning Single
 * leave the work to whoever subscribes.
 */
public interface AccountDataService {
    /**
     * Both setters return the service so calls can be chained.
     */
    AccountDataService setObserveScheduler(Scheduler scheduler);

    AccountDataService setSubscribeScheduler(Scheduler scheduler);

    Single<AccountTransactions> fetchAccountTransactions(@O Account account);

    /**
     * Unlike fetchAccountTransactions, this is answered from a shared cache.
     */
    Single<AccountTransactions> fetchAccountTransactionsCached(@O Account account);

    DisposableSingleObserver<AccountDetailPageData> fetchAccountDetailPage(@O Account account, @Q CharSequence charSequence, @O e<AccountDetailPageData> successConsumer, @O e<Throwable> errorConsumer);

    void fetchBillingPeriods(@O String accountId, @O e<List<BillingPeriod>> successConsumer, @O e<Throwable> errorConsumer);

    /**
     * period may be null, and a null period is cached as its own entry.
     */
    void fetchTransactions(@O Account account, @Q String period, @O e<AccountTransactions> successConsumer, @O e<Throwable> errorConsumer);

    void fetchTransferDestinations(@g e<List<TransferDestination>> successConsumer, @O e<Throwable> errorConsumer);

    void submitPayment(@O String accountId, @O String fromAccountId, @O OnyxSubmitPaymentRequest onyxSubmitPaymentRequest, @g e<OnyxSubmitPaymentResponse> successConsumer, @O e<Throwable> errorConsumer);
}
