/*
 * Serves the external-transfers data calls as RxJava Singles. Each method builds an action that
 * calls one endpoint on either the gateway or the accounts API interface, then passes that action,
 * with the interface's class, to the shared apiProvider's executeCall. Subscription is moved to
 * the io scheduler and results are delivered on the Android main thread. Gateway endpoints return
 * ResponseDto envelopes, so their Singles are mapped through a shared mapper that keeps only
 * getData(); accounts endpoints return their response types directly and are not mapped.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.externaltransfers2.ExternalTransfersAccountsApi;
import SelvoFen.externaltransfers2.ExternalTransfersGatewayApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.FiSeedDataResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalAccountBankInfoResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersFromAccountsResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersToAccountsResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.ExternalTransfersAccountsResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ExternalTransfersRepository implements ExternalTransfersService {

    /**
     * Every fetch goes through this provider; it is set once in the constructor and never
     * reassigned.
     */
    @NotNull
    public final ApiFactory apiProvider;

    public ExternalTransfersRepository(@NotNull ApiFactory apiProvider) {
        // Rejects a null provider at construction, so the failure does not surface on the first
        // fetch.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    @NotNull
    @Override
    public Single<OuterExternalTransfersFromAccountsResponse> fetchFromAccounts() {
        // Uses FetchFromAccountsDetailsAction, which calls getAccounts() on the gateway API, while
        // fetchFromAccountsDetails uses FetchFromAccountsAction; swapping the actions changes
        // which endpoint each method reaches.
        Single observeOn = apiProvider.executeCall(ExternalTransfersGatewayApi.class, FetchFromAccountsDetailsAction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Single map = observeOn.map(FromAccountsDetailsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        return map;
    }

    @NotNull
    @Override
    public Single<FiSeedDataResponse> fetchSeedData(@NotNull String routingNumber) {
        Intrinsics.checkNotNullParameter(routingNumber, "routingNumber");
        // observeOn comes before subscribeOn here, but subscribeOn still moves the subscription to
        // io wherever it sits in the chain, and results still arrive on the main thread. No mapper
        // is needed because getFiSeedData returns FiSeedDataResponse directly.
        Single subscribeOn = apiProvider.executeCall(ExternalTransfersAccountsApi.class, new FetchSeedDataAction(routingNumber)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @NotNull
    @Override
    public Single<OuterExternalTransfersFromAccountsResponse> fetchFromAccountsDetails() {
        // Calls getFromAccounts() through FetchFromAccountsAction and unwraps the envelope with
        // FromAccountsMapper.
        Single observeOn = apiProvider.executeCall(ExternalTransfersGatewayApi.class, FetchFromAccountsAction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Single map = observeOn.map(FromAccountsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        return map;
    }

    @NotNull
    @Override
    public Single<OuterExternalAccountBankInfoResponse> fetchBankInfo(@NotNull String routingNumber) {
        Intrinsics.checkNotNullParameter(routingNumber, "routingNumber");
        // A new action is built on every call because it carries the routing number;
        // BankInfoMapper then unwraps the envelope.
        Single observeOn = apiProvider.executeCall(ExternalTransfersGatewayApi.class, new FetchBankInfoAction(routingNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Single map = observeOn.map(BankInfoMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        return map;
    }

    @NotNull
    @Override
    public Single<OuterExternalTransfersToAccountsResponse> fetchToAccounts(@NotNull String accountExternalIdentifier) {
        Intrinsics.checkNotNullParameter(accountExternalIdentifier, "accountExternalIdentifier");
        // Built per call around the account identifier; ToAccountsMapper then keeps only the
        // envelope's data.
        Single observeOn = apiProvider.executeCall(ExternalTransfersGatewayApi.class, new FetchToAccountsAction(accountExternalIdentifier))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Single map = observeOn.map(ToAccountsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        return map;
    }

    @NotNull
    @Override
    public Single<ExternalTransfersAccountsResponse> fetchTransactionAccounts() {
        // Uses the same scheduler order as fetchSeedData and applies no mapping, because
        // getExternalAccounts already returns the response type.
        Single subscribeOn = apiProvider.executeCall(ExternalTransfersAccountsApi.class, FetchAccountsAction.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
