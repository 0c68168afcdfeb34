/*
 * Wraps one risk-mitigation request as a stateless function object. Given an
 * ExternalTransfersRiskApi, it calls getRiskStatus and maps each emitted item through
 * PrimaryRiskMitigationExtractor, so subscribers get the inner
 * ExternalTransfersRiskMitigationResponse. RiskMitigationClient hands INSTANCE to
 * ApiFactory.executeCall when its alternate-endpoint flag is true.
 */
package SelvoFen.riskmitigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers4.ExternalTransfersRiskApi;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchPrimaryRiskMitigation extends Lambda<Single<ExternalTransfersRiskMitigationResponse>> implements Function1<ExternalTransfersRiskApi, Single<ExternalTransfersRiskMitigationResponse>> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final FetchPrimaryRiskMitigation INSTANCE = new FetchPrimaryRiskMitigation();

    public FetchPrimaryRiskMitigation() {
        // Arity 1 matches the single api parameter of invoke.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<ExternalTransfersRiskMitigationResponse> invoke(@org.jetbrains.annotations.NotNull ExternalTransfersRiskApi externalTransfersRiskApi) {
        // Throws NullPointerException before any request is built if no api instance is supplied.
        Intrinsics.checkNotNullParameter(externalTransfersRiskApi, "$this$executeAgainstApi");
        return externalTransfersRiskApi.getRiskStatus().map(PrimaryRiskMitigationExtractor.INSTANCE);
    }
}
