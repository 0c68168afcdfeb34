/*
 * Declares the Retrofit endpoints for listing Zelle payment activity and updating notification
 * preferences. Each call returns an RxJava Single, which emits one parsed response or an error.
 */
package SelvoFen.zelle16

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.LegacyZelleUpdateNotificationPreferencesRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.LegacyZelleUpdateNotificationPreferencesResponse
import io.reactivex.rxjava3.core.Single

/**
 * Specifies remote operations for Zelle payment activity and notification preferences
 */
interface ZelleActivityApi {
    /**
     * This is a v2 path, while the preference update below uses v1.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/zellepay/payment/list")
    fun getPaymentList(): Single<List<ZelleActivity>>

    /**
     * The whole list of requests travels as one PUT body, and the reply is a map from string keys
     * to per-item responses.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/notificationPreference")
    fun updateNotificationPreferences(
        @Body legacyZelleUpdateNotificationPreferencesRequests: List<LegacyZelleUpdateNotificationPreferencesRequest>
    ): Single<Map<String, LegacyZelleUpdateNotificationPreferencesResponse>>
}
