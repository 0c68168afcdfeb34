/*
 * Retrofit interface with one GET call that returns account card details as an RxJava Single,
 * tagged with the DEFAULT ApiEnvironmentKey.
 */
package SelvoFen.cards2

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import com.sytarix.mbl.framework.services.helper.pushnotifications.model.CardDetails
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CardDetailsApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/accounts/cards")
    fun getCardDetails(): Single<CardDetails>
}
