/*
 * Declares Retrofit calls that read and write a card's ATM preferences; each returns an RxJava
 * Single, so the request runs when subscribed and emits one result or an error.
 */
package SelvoFen.AtmPreference

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferenceUpdateRequest
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface AtmPreferenceApi {
    /**
     * Wrapping in Response<Void> lets the caller check the HTTP status and headers, since no body
     * is parsed.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/accounts/{accountId}/cards/preferences")
    fun updateAtmPreferences(
        @Path("accountId") accountId: String,
        @Body atmPreferenceRequest: AtmPreferenceUpdateRequest
    ): Single<Response<Void>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/accounts/{cardId}/cards/preferences")
    fun getAtmPreferences(@Path("cardId") cardId: String): Single<AtmPreferencesResponse>
}
