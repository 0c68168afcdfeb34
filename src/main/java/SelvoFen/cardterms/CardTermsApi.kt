/*
 * Declares Retrofit calls for a card's terms: accepting them, reading a named term and fetching
 * the debit-card limit disclosure document. Each call names the card in a Card-Id header and emits
 * once through an RxJava Single.
 */
package SelvoFen.cardterms

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CardTermsApi {
    /**
     * Response<Void> carries only status and headers, so an HTTP error status arrives as a
     * successful emission the caller must check.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/card-terms")
    fun acceptCardTerms(
            @Header("Card-Id") cardId: String,
            @Body request: AcceptTermsRequest
    ): Single<Response<Void>>

    /**
     * Uses POST and returns the body unparsed, leaving the caller to read the document itself.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/debit-card-limit-disclosure-doc")
    fun getDebitCardLimitDisclosure(@Header("Card-Id") cardId: String): Single<Response<ResponseBody>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/card-terms")
    fun getCardTerms(
            @Query("termName") termName: String,
            @Header("Card-Id") cardId: String
    ): Single<CardFreeAtmUserTermDetails>
}
