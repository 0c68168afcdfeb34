/*
 * Retrofit service interface with one PUT call that activates a card. The card id and card type
 * travel as request headers and the activation request is sent as the body. The call emits a
 * Single of a base response with a Void payload.
 */
package SelvoFen.card.activation

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest
import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CardActivationService {
    /**
     * The path is relative, so Retrofit resolves it against the base URL of the client bound to
     * the DEFAULT environment key.
     */
    @PUT("/gw/api/mbl/cards/activation/v1/activate")
    fun activateCard(@Header("Card-Id") cardId: String, @Header("Card-Type") cardType: String, @Body request: PncpayCardActivationRequest): Single<PncpayBaseResponse<Void>>
}
