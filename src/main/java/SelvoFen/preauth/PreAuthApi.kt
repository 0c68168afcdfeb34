/*
 * Retrofit interface for the preauthorized-draft endpoints: list federal holidays, create an
 * entry, and update an entry. Every call sends the account identifier in the header named by
 * ACCOUNT_ID_HEADER. Paths are built by string templates at compile time, so the create call
 * targets "/gw/api/mbl/preauthorized-drafts/v1/entries".
 */
package SelvoFen.preauth

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWFederalHoliday
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWPreAuthRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PreAuthApi {
    @GET("/gw/api/mbl$BASE_PATH/federalHolidays/v1/details")
    fun getFederalHolidays(@Header(ACCOUNT_ID_HEADER) accountIdentifier: String): Single<VWBaseResponse<List<VWFederalHoliday>>>

    @POST("/gw/api/mbl$BASE_PATH/entries")
    fun addNewPreAuth(
        @Header(ACCOUNT_ID_HEADER) accountIdentifier: String,
        @Body preAuthRequest: VWPreAuthRequest
    ): Single<VWBaseResponse<VWPreAuthDetails>>

    /**
     * The "{id}" placeholder must match PRE_AUTH_ID_PARAM. Completable means only success or
     * failure is reported and no response body is parsed.
     */
    @PUT("/gw/api/mbl$BASE_PATH/entries/{id}")
    fun updatePreAuth(
        @Header(ACCOUNT_ID_HEADER) accountIdentifier: String,
        @Path(PRE_AUTH_ID_PARAM) preAuthId: String,
        @Body preAuthRequest: VWPreAuthRequest
    ): Completable

    /**
     * These must stay const because annotation arguments have to be compile-time constants.
     */
    companion object {
        const val BASE_PATH = "/preauthorized-drafts/v1"
        const val ACCOUNT_ID_HEADER = "mdmContractIdentifier"
        const val PRE_AUTH_ID_PARAM = "id"
    }
}
