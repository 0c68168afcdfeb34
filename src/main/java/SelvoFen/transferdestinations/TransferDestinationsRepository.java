/*
 * Serves transfer destination maps from the internal transfer eligibility API. loadDestinations
 * builds a callback-driven pipeline for one source contract: it fetches the eligible to-accounts,
 * unwraps the data with ToAccountsExtractor, builds the map with DestinationsFlatMapper and
 * delivers it through DestinationsObserver. observeDestinations instead returns an unsubscribed
 * Single of the from-accounts map produced by EligibleFromAccountsMapper.
 */
package SelvoFen.transferdestinations;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.internaltransfer2.InternalTransferApi;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public final class TransferDestinationsRepository
        implements TransferDestinationsSource {
    @Nullable
    public List<? extends Account> accounts;
    @NotNull
    public final InternalTransferApi eligibilityApi;

    public TransferDestinationsRepository(
            @NotNull
            InternalTransferApi transfersEligibilityApi
    ) {
        Intrinsics.checkNotNullParameter(transfersEligibilityApi, "transfersEligibilityApi");
        this.eligibilityApi = transfersEligibilityApi;
    }

    @Override
    public void loadDestinations(
            @NotNull String mdmContractIdentifier,
            @NotNull Consumer2<Map<TransferDestination, List<TransferDestination>>> onSuccess,
            @NotNull Consumer2<PncError> error
    ) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        // The subscription starts here and the observer is not retained, so callers cannot cancel
        // it through this method.
        eligibilityApi.getInternalTransferToAccounts(mdmContractIdentifier)
                .map(ToAccountsExtractor.INSTANCE)
                .flatMap(new DestinationsFlatMapper(mdmContractIdentifier))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new DestinationsObserver(onSuccess, error)
                );
    }

    @Override
    @NotNull
    public Single<Map<TransferDestination, List<TransferDestination>>> observeDestinations() {
        // Nothing runs until the caller subscribes, and no schedulers are applied, so the caller
        // picks the threads; the mapper's session and payment-parameter writes happen on that
        // subscription.
        Single map = eligibilityApi.getInternalTransferFromAccounts().map(EligibleFromAccountsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public final void setAccounts(
            @NotNull List<? extends Account> accounts
    ) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.accounts = accounts;
    }
}
