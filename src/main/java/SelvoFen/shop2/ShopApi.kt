/*
 * Declares the shop calls: posting offer-decision and feedback requests to the gateway with an
 * optional pingAuth header, and fetching offer content from a URL the caller supplies.
 */
package SelvoFen.shop2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionRequest
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionsResponse
import com.sytarix.mbl.android.module.shop.data.dto.OuterFeedbackRequest
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.PncAEMResponse

import io.reactivex.rxjava3.core.Single

interface ShopApi {

    @POST("/gw/api/mbl/product-offer/v1/decisions")
    fun getOuterDecisions(
        @Header("pingAuth") pingAuth: String?,
        @Body outerDecisionRequest: OuterDecisionRequest?
    ): Single<ResponseDto<OuterDecisionsResponse>>

    /**
     * An absolute url replaces the configured base URL, while a relative one is resolved against
     * it.
     */
    @GET
    fun getAemOffers(
        @Url url: String
    ): Single<PncAEMResponse>

    /**
     * Response<Void?> exposes only the status, and a non-2xx reply is emitted as a value rather
     * than as an error.
     */
    @POST("/gw/api/mbl/feedback")
    fun submitFeedback(
        @Header("pingAuth") pingAuth: String?,
        @Body outerFeedbackRequest: OuterFeedbackRequest?
    ): Single<Response<Void?>>
}
