/*
 * Declares a Retrofit read of card-on-file merchant data where the card id is a path segment,
 * returning the same map-shaped PncpayBaseResponse as the header-based card-on-file calls.
 */
package SelvoFen.pncpay10

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayMerchantResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface PncpayCardOnFileApi {

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}/cof")
    fun getCardOnFile(
        @Path("cardId") cardId: String
    ): Single<PncpayBaseResponse<Map<String, PncpayMerchantResponse>>>

}
