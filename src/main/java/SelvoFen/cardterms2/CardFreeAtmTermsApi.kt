/*
 * Declares Retrofit calls for card terms: a GET that reads the details of one named term, a POST
 * that accepts terms, and a POST that returns a disclosure document. All three send the card
 * identifier as the Card-Id header, and each emits one result or an error through an RxJava
 * Single.
 */
package SelvoFen.cardterms2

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

interface CardFreeAtmTermsApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/card-terms")
    fun fetchCardTerms(
        @Query("termName") termName: String,
        @Header("Card-Id") cardId: String
    ): Single<CardFreeAtmUserTermDetails>

    /**
     * The raw Response is returned, so the caller reads the HTTP status and the document bytes
     * from the body itself.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/debit-card-limit-disclosure-doc")
    fun fetchDebitCardLimitDisclosure(@Header("Card-Id") cardId: String): Single<Response<ResponseBody>>

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/card-terms")
    fun acceptCardTerms(
        @Header("Card-Id") cardId: String,
        @Body request: AcceptTermsRequest
    ): Single<Response<Void?>>
}
