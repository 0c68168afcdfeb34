/*
 * Declares two gateway calls for relationship rates, a summary and the interest rates. Both take
 * the same contractIdentifier header and return their payload inside ResponseDto as an RxJava
 * Single.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.RelationshipRatesSummaryData
import com.sytarix.mbl.android.module.models.account.RelationshipRatesInterestRateData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface RelationshipRatesApi {

    companion object {
        private const val RELATIONSHIP_RATES_V1 = "/relationship-rates/v1/"
    }

    /**
     * The summary and interest-rate calls differ only in their final path segment and in the model
     * that the response is parsed into.
     */
    @GET("/gw/api/mbl/relationship-rates/v1/summary")
    fun relationshipRatesSummary(
        @Header("contractIdentifier") contractIdentifier: String,
    ): Single<ResponseDto<RelationshipRatesSummaryData>>

    @GET("/gw/api/mbl/relationship-rates/v1/interestRates")
    fun relationshipRatesInterests(
        @Header("contractIdentifier") contractIdentifier: String,
    ): Single<ResponseDto<RelationshipRatesInterestRateData>>

}
