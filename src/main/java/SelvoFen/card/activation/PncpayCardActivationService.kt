/*
 * Retrofit service interface with one PUT call that activates a card. Here the card id is placed
 * in the URL path, the activation request is sent as the body, and the result is a Single of a
 * base response with a Void payload.
 */
package SelvoFen.card.activation

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest
import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface PncpayCardActivationService {
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}/activate")
    fun activateCard(@Path("cardId") cardId: String, @Body request: PncpayCardActivationRequest): Single<PncpayBaseResponse<Void>>
}
