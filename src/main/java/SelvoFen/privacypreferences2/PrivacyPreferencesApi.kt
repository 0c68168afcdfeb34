/*
 * Retrofit declarations for privacy preferences on one gateway path. A GET reads the preference
 * model, and a PUT sends the wrapped update request. Each call emits one result as an RxJava
 * Single, and the PUT's Void body leaves only the response wrapper to report the outcome.
 */
package SelvoFen.privacypreferences2

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.settings.privacypreferences.data.model.PrivacyPreferenceModel
import com.sytarix.mbl.functionality.ux.settings.privacypreferences.data.model.PrivacyPreferencesUpdateRequestOuter

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PrivacyPreferencesApi {

    @GET("/gw/api/mbl/privacy-preferences/v1")
    fun getPrivacyPreferences(): Single<PrivacyPreferenceModel>

    @PUT("/gw/api/mbl/privacy-preferences/v1")
    fun updatePrivacyPreferences(
        @Body privacyPreferencesUpdateRequestOuter: PrivacyPreferencesUpdateRequestOuter
    ): Single<ResponseDto<Void>>
}
