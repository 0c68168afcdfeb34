/*
 * Declares a Retrofit GET that lists cards for a device id. It returns a Single with the same
 * response type as the card-details service.
 */
package SelvoFen.pncpay.cards

import retrofit2.http.GET
import retrofit2.http.Query

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse

import io.reactivex.rxjava3.core.Single

/**
 * Service for PNC Pay card operations
 */
interface PncpayCardService {

 @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/v2/cards")
 fun fetchCards(@Query("device-id") deviceId: String):
  Single<PncpayBaseResponse<PncpayCardHubResponse>>
}
