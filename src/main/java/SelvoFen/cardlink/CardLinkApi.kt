/*
 * Declares a Retrofit interface that links accounts to a card, unlinks them, and lists the
 * accounts linked to it, with every call naming the card in the Card-Id header. Link and unlink
 * send a PncpayLinkAccountRequest body and return a PncpayBaseResponse with no payload; the
 * listing returns one wrapping PncpayLinkAccountResponse, each as a single-result RxJava Single.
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
interface CardLinkApi {
    /**
     * Link and unlink share the same header, body and return type and differ only in the last path
     * segment.
     */
    @PUT("/gw/api/mbl/cards/link-accounts/v1/link")
    fun linkCard(
        @Header("Card-Id") cardId: String,
        @Body request: PncpayLinkAccountRequest
    ): Single<PncpayBaseResponse<Void>>

    @PUT("/gw/api/mbl/cards/link-accounts/v1/unlink")
    fun unlinkCard(
        @Header("Card-Id") cardId: String,
        @Body request: PncpayLinkAccountRequest
    ): Single<PncpayBaseResponse<Void>>

    @GET("/gw/api/mbl/cards/link-accounts/v1/accounts")
    fun getLinkedAccounts(
        @Header("Card-Id") cardId: String
    ): Single<PncpayBaseResponse<PncpayLinkAccountResponse>>
}
