/*
 * Wraps the other risk-mitigation request as a stateless function object. Given an
 * ExternalTransfersRiskApi, it calls getRiskMitigationAnalysis and maps each emitted item through
 * SecondaryRiskMitigationExtractor. RiskMitigationClient hands INSTANCE to ApiFactory.executeCall
 * when its alternate-endpoint flag is false.
 */
package SelvoFen.riskmitigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers4.ExternalTransfersRiskApi;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchSecondaryRiskMitigation extends Lambda<Single<ExternalTransfersRiskMitigationResponse>> implements Function1<ExternalTransfersRiskApi, Single<ExternalTransfersRiskMitigationResponse>> {
    public static final FetchSecondaryRiskMitigation INSTANCE = new FetchSecondaryRiskMitigation();

    public FetchSecondaryRiskMitigation() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<ExternalTransfersRiskMitigationResponse> invoke(@org.jetbrains.annotations.NotNull ExternalTransfersRiskApi externalTransfersRiskApi) {
        // Throws NullPointerException at once if the api argument is null.
        Intrinsics.checkNotNullParameter(externalTransfersRiskApi, "$this$executeAgainstApi");
        // The extractor casts each item to a Retrofit Response, so this stream must emit that
        // type, not the ResponseDto the primary path unwraps.
        return externalTransfersRiskApi.getRiskMitigationAnalysis().map(SecondaryRiskMitigationExtractor.INSTANCE);
    }
}
