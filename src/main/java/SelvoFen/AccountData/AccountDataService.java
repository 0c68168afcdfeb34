/*
 * Declares the account data operations a screen can call. Two setters pick the schedulers for
 * later work and return the same service, so calls can be chained. Transaction fetches hand back a
 * Single for the caller to subscribe to. The other fetches report through a success consumer and
 * an error consumer.
 */
package SelvoFen.AccountData;

import androidx.core.util.Consumer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public interface AccountDataService {
    AccountDataService setObserveScheduler(Scheduler scheduler);

    AccountDataService setSubscribeScheduler(Scheduler scheduler);

    Single<AccountTransactions> fetchAccountTransactions(@NonNull Account account);

    Single<AccountTransactions> fetchAccountTransactionsCached(@NonNull Account account);

    /**
     * The only callback-style fetch that returns its observer, so the caller can dispose of the
     * work before it finishes.
     */
    DisposableSingleObserver<AccountDetailPageData> fetchAccountDetailPage(@NonNull Account account, @Nullable CharSequence charSequence, @NonNull Consumer<AccountDetailPageData> successConsumer, @NonNull Consumer<Throwable> errorConsumer);

    void fetchBillingPeriods(@NonNull String accountId, @NonNull Consumer<List<BillingPeriod>> successConsumer, @NonNull Consumer<Throwable> errorConsumer);

    /**
     * A null period is passed through as is and forms its own lookup key in the implementation.
     */
    void fetchTransactions(@NonNull Account account, @Nullable String period, @NonNull Consumer<AccountTransactions> successConsumer, @NonNull Consumer<Throwable> errorConsumer);

    void fetchTransferDestinations(@NonNull Consumer<List<TransferDestination>> successConsumer, @NonNull Consumer<Throwable> errorConsumer);

    void submitPayment(@NonNull String accountId, @NonNull String fromAccountId, @NonNull OnyxSubmitPaymentRequest onyxSubmitPaymentRequest, @NonNull Consumer<OnyxSubmitPaymentResponse> successConsumer, @NonNull Consumer<Throwable> errorConsumer);
}
