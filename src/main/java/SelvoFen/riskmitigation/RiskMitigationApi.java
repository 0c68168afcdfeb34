/*
 * Abstracts fetching the risk-mitigation response as a single-value RxJava stream, implemented
 * here by RiskMitigationClient.
 */
package SelvoFen.riskmitigation;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;

import io.reactivex.rxjava3.core.Single;

public interface RiskMitigationApi {
    @NotNull
    Single<ExternalTransfersRiskMitigationResponse> fetchRiskMitigation();
}
