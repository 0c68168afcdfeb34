/*
 * Retrofit declaration that saves customer privacy preferences with a PUT to a path separate from
 * the gateway API. The Single emits the raw Retrofit response with no body, so callers judge
 * success from its status.
 */
package SelvoFen.privacypreferences2

import com.sytarix.mbl.android.module.models.app.model.controlhub.PrivacyPreferencesUpdateRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface PrivacyPreferencesUpdateApi {
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/customer/preferences/privacy")
    fun updateCustomerPreferences(
            @Body privacyPreferencesUpdateRequest: PrivacyPreferencesUpdateRequest): Single<Response<Void>>
}
