/*
 * Fetches the risk-mitigation response through ApiFactory, picking one of two request functions by
 * a flag fixed at construction. True passes FetchPrimaryRiskMitigation, which calls getRiskStatus
 * and unwraps a ResponseDto. False passes FetchSecondaryRiskMitigation, which calls
 * getRiskMitigationAnalysis and unwraps a Retrofit body. Either way the resulting Single is moved
 * onto the io scheduler before it is returned.
 */
package SelvoFen.riskmitigation;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.externaltransfers4.ExternalTransfersRiskApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RiskMitigationClient implements RiskMitigationApi {

    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Final, so an instance always uses the same endpoint, and switching needs a new client.
     */
    public final boolean useAlternateEndpoint;

    public RiskMitigationClient(@NotNull ApiFactory apiFactory, boolean useAlternateEndpoint) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiProvider = apiFactory;
        this.useAlternateEndpoint = useAlternateEndpoint;
    }

    @Override // SelvoFen.riskmitigation.RiskMitigationApi
    @NotNull
    public Single<ExternalTransfersRiskMitigationResponse> fetchRiskMitigation() {
        Single<ExternalTransfersRiskMitigationResponse> single;
        if (this.useAlternateEndpoint) {
            // The cast is unchecked, so a non-Single result would only fail when this line runs.
            single = (Single<ExternalTransfersRiskMitigationResponse>) this.apiProvider.executeCall(ExternalTransfersRiskApi.class, FetchPrimaryRiskMitigation.INSTANCE);
        } else {
            single = (Single<ExternalTransfersRiskMitigationResponse>) this.apiProvider.executeCall(ExternalTransfersRiskApi.class, FetchSecondaryRiskMitigation.INSTANCE);
        }
        // Upstream subscription work runs on the io scheduler rather than on the thread that
        // subscribes.
        Single<ExternalTransfersRiskMitigationResponse> subscribed = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(subscribed);
        return subscribed;
    }
}
