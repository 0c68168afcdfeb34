/*
 * Fetches eligible mortgage accounts by running a MortgageAccountsService call through ApiFactory.
 * It picks one of two service methods according to whether PingFlow2 reports the ping flow in use.
 * A null or empty secondary id is sent as null. The returned ResponseDto is unwrapped to its data
 * by ResponseDataMapper, and subscription is moved to RxJava's io scheduler.
 */
package SelvoFen.mortgage3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.network6.ApiFactory;
import SelvoFen.mortgageflow.PingFlow2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mortgage2.MortgageAccountsService;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageAccountsModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Repository for obtaining Mortgage eligible accounts
 */
public final class MortgageAccountRepositoryImpl implements MortgageAccountRepository {

    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final PingFlow2 serviceBaseFlow;

    public MortgageAccountRepositoryImpl(@NotNull ApiFactory apiProvider, @NotNull PingFlow2 serviceBaseFlow) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(serviceBaseFlow, "serviceBaseFlow");

        this.apiProvider = apiProvider;
        this.serviceBaseFlow = serviceBaseFlow;
    }

    @NotNull
    @Override
    public Single<MortgageAccountsModel> getEligibleAccounts(@NotNull final String accountId, @Nullable final String secondaryId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");

        // The lambda runs against the service instance ApiFactory supplies; map and subscribeOn
        // are applied to whatever Single executeCall returns.
        Single single = apiProvider.executeCall(MortgageAccountsService.class, new Function1<MortgageAccountsService, Single<ResponseDto<MortgageAccountsModel>>>() {
            @Override
            @NotNull
            public final Single<ResponseDto<MortgageAccountsModel>> invoke(@NotNull MortgageAccountsService api) {
                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                String str = null;
                // Both branches normalise the secondary id the same way and differ only in the
                // service method they call.
                if (serviceBaseFlow.isUsingPingFlow()) {
                    String effectiveSecondaryId = secondaryId;
                    // For example, null or an empty string leaves str null, while a non-empty id
                    // is passed through unchanged.
                    if (!(effectiveSecondaryId == null || effectiveSecondaryId.length() == 0)) {
                        str = effectiveSecondaryId;
                    }

                    return api.getMortgageAccounts(accountId, str);
                } else {

                    String effectiveSecondaryId = secondaryId;
                    if (!(effectiveSecondaryId == null || effectiveSecondaryId.length() == 0)) {
                        str = effectiveSecondaryId;
                    }
                    return api.getOuterMortgageAccounts(accountId, str);
                }
            }
        }).map(ResponseDataMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }
}
