/*
 * Declares Retrofit endpoints for alert settings: updating the contact phone, enrolling in push
 * alerts, reading the alerts profile, reading and writing per-account preferences, and an
 * identifier update. Calls typed Single<Response<Void>> emit the raw HTTP response even for error
 * statuses and discard the body, so callers must check isSuccessful. The two GET calls instead
 * emit parsed models and fail with an HttpException on a non-2xx status.
 */
package SelvoFen.api3

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.Response
import com.sytarix.mbl.framework.services.helper.alerts.model.MdmPartyIdUpdateRequest
import com.sytarix.mbl.framework.services.helper.alerts.model.UpdateAlertsPhoneRequest
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface AlertsApi {
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/alerts/contact")
    fun updateAlertsPhone(
        @Body updateAlertsPhoneRequest: UpdateAlertsPhoneRequest
    ): Single<Response<Void>>

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/alerts/push/enrollment")
    fun enrollPushAlerts(): Single<Response<Void>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v2/alerts/profile")
    fun getAlertsProfile(
        @Header("appVersion") appVersion: String
    ): Single<EmailTextAlertsProfile>

    /**
     * The preferences object read here is the same type that updateAlertPreferences sends back, so
     * a caller can fetch it, edit it and PUT it.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/alerts/preferences/{accountId}")
    fun getAlertPreferences(
        @Path("accountId") accountId: String,
        @Header("appVersion") appVersion: String
    ): Single<EmailTextAlertsPreferencesByAccount>

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/alerts/preferences")
    fun updateAlertPreferences(
        @Body emailTextAlertsPreferencesByAccount: EmailTextAlertsPreferencesByAccount
    ): Single<Response<Void>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/alerts/update/mdmid")
    fun updateMdmPartyId(
        @Body mdmPartyIdUpdateRequest: MdmPartyIdUpdateRequest
    ): Single<Response<Void>>
}
