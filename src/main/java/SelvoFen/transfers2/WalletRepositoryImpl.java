/*
 * Implements the transfer service by turning each request into an action object and running it
 * through the API factory, which supplies the matching API interface. Each returned Single
 * subscribes on the io scheduler, so the work moves off the subscribing thread. Scheduled
 * transactions are the one exception in source: when useApi is false, they come from the
 * scheduled-out interactor with the account and date range instead of the wallet API.
 */
package SelvoFen.transfers2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.internaltransfer2.InternalTransferApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.transfers2.WalletApi;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWScheduledOutInteractor;
import com.sytarix.mbl.vwallet.ui.moneybar.model.VWMoneyBarSpendBalances;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implementation of TransferService. Handles network calls on the io scheduler.
 *
 */
public final class WalletRepositoryImpl implements TransferService {

    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Chooses the source only for scheduled transactions; the other two calls always go through
     * the API factory.
     */
    public final boolean useApi;

    public WalletRepositoryImpl(@NotNull final ApiFactory apiProvider, final boolean useApi) {
        // Fails with an exception on a null factory, so the methods below use it without checks.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");

        this.apiProvider = apiProvider;
        this.useApi = useApi;
    }

    @NotNull
    @Override
    public Single<InternalTransferSubmitResponse> submitInternalTransfer(
            @NotNull final InternalTransferSubmitRequest submitTransferRequest) {
        Intrinsics.checkNotNullParameter(submitTransferRequest, "submitTransferRequest");
        // The action holds the request, and the factory runs it against an InternalTransferApi.
        return this.apiProvider.executeCall(InternalTransferApi.class,
                        new SubmitTransferAction(submitTransferRequest))
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<VWBaseResponse<VWMoneyBarSpendBalances>> getMoneyBarSpendBalances(
            @NotNull final String accountIdentifier,
            @Nullable final String accountType,
            @NotNull final String clientApplication) {
        // The account type is not checked because it may be null; the identifier and client
        // application must be present.
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(clientApplication, "clientApplication");
        return this.apiProvider.executeCall(WalletApi.class,
                        new SpendBalancesAction(accountIdentifier,
                                accountType,
                                clientApplication))
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<VWBaseResponse<VWScheduledTransactionsResponse>> getScheduledTransactions(
            @NotNull final String accountIdentifier,
            @NotNull final Account account,
            @NotNull final String startDate,
            @NotNull final String endDate) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Single<VWBaseResponse<VWScheduledTransactionsResponse>> scheduledTransactionsResponse;
        // On the API path only the account id is sent, so the account and dates are checked but
        // not passed. The interactor path uses the account and dates instead.
        if (useApi) {
            scheduledTransactionsResponse = this.apiProvider.executeCall(WalletApi.class,
                    new ScheduledTransactionsAction(accountIdentifier));
        } else {
            scheduledTransactionsResponse =
                    VWScheduledOutInteractor.getInstance().vwScheduledOut(account, startDate,
                            endDate);
        }
        // The io scheduler is applied to whichever source was chosen.
        return scheduledTransactionsResponse.subscribeOn(Schedulers.io());
    }
}
