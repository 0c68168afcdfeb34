/*
 * Declares a Retrofit GET that fetches card-hub details for a device id as an RxJava Single, bound
 * to the DEFAULT API environment; Retrofit builds the implementation from these annotations.
 */
package SelvoFen.pncpay.cards

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Query

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface PncpayCardDetailsService {
  @GET("/gw/api/mbl/cards/card-hub/v1/card-details")
  fun fetchCardDetails(@Query("device-id") deviceId: String):
    Single<PncpayBaseResponse<PncpayCardHubResponse>>
}
