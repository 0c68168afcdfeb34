/*
 * Declares the same three card-link operations as CardLinkApi, with identical headers, request
 * bodies and return types, but routed to endpoints under the /nonxml/mbl/massmarket pncpay path
 * instead of /gw/api. Callers can therefore build the same PncpayLinkAccountRequest and read the
 * same PncpayBaseResponse wrappers whichever interface they hold.
 */
package SelvoFen.cardlink

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface PncpayCardLinkApi {
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/link-accounts/link")
    fun linkCard(
        @Header("Card-Id") cardId: String,
        @Body request: PncpayLinkAccountRequest
    ): Single<PncpayBaseResponse<Void>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/link-accounts/unlink")
    fun unlinkCard(
        @Header("Card-Id") cardId: String,
        @Body request: PncpayLinkAccountRequest
    ): Single<PncpayBaseResponse<Void>>

    /**
     * The GET sends only the Card-Id header and no body; the card's linked accounts come back
     * inside the PncpayBaseResponse wrapper.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/link-accounts/accounts")
    fun getLinkedAccounts(
        @Header("Card-Id") cardId: String
    ): Single<PncpayBaseResponse<PncpayLinkAccountResponse>>
}
