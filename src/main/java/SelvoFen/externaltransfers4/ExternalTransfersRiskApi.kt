/*
 * Declares Retrofit endpoints that fetch external-transfer risk-mitigation data as RxJava Singles;
 * one wraps the result in ResponseDto, the other in a raw Retrofit Response.
 */
package SelvoFen.externaltransfers4

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse
import retrofit2.Response
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ExternalTransfersRiskApi {
    companion object Constants {
        /**
         * Interpolated into the risk-status path only; the analysis endpoint uses its own full
         * path.
         */
        const val basePath = "/gw/api/mbl/external-transfers"
    }

    @GET("$basePath/recent-activity/v1/risk-status")
    fun getRiskStatus(): Single<ResponseDto<ExternalTransfersRiskMitigationResponse>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/risk-mitigation/analysis")
    fun getRiskMitigationAnalysis(): Single<Response<ExternalTransfersRiskMitigationResponse>>
}
