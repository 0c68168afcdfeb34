package SelvoFen.zelle16

import SelvoFen.sM.a
import SelvoFen.sM.f
import SelvoFen.sM.p
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.LegacyZelleUpdateNotificationPreferencesRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.LegacyZelleUpdateNotificationPreferencesResponse
import io.reactivex.rxjava3.core.Single

/**
 * Specifies remote operations for Zelle payment activity and notification preferences
 */
interface ZelleActivityApi {
    /**
     * Takes no arguments; the whole payment list arrives as a single emission.
     */
    @f("/nonxml/mbl/massmarket/api/mbl/v2/zellepay/payment/list")
    fun getPaymentList(): Single<List<ZelleActivity>>

    /**
     * All preference requests go in one list body, and the reply is a map keyed by String.
     */
    @p("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/notificationPreference")
    fun updateNotificationPreferences(
        @a legacyZelleUpdateNotificationPreferencesRequests: List<LegacyZelleUpdateNotificationPreferencesRequest>
    ): Single<Map<String, LegacyZelleUpdateNotificationPreferencesResponse>>
}
