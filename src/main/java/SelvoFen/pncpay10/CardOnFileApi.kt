/*
 * Declares two Retrofit reads of card-on-file merchant data, one keyed by card id and card type
 * headers, the other by an account identifier header. Both decode to a PncpayBaseResponse wrapping
 * a map from string keys to PncpayMerchantResponse.
 */
package SelvoFen.pncpay10

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayMerchantResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CardOnFileApi {

    /**
     * Both identifiers travel as headers, so the path stays fixed.
     */
    @GET("/gw/api/mbl/wallets/card-on-file/v1/card-on-file-data")
    fun getCardOnFileByCardType(
        @Header("Card-Id") cardId: String,
        @Header("Card-Type") cardType: String
    ): Single<PncpayBaseResponse<Map<String, PncpayMerchantResponse>>>

    /**
     * Api where merchant data is fetched
     */
    @GET("/gw/api/mbl/merchant-service/v1/card-on-file-data")
    fun getMerchantCardOnFileData(
        @Header("accountIdentifier") accountIdentifier: String
    ): Single<PncpayBaseResponse<Map<String, PncpayMerchantResponse>>>
}
