/*
 * Holds a merchant's contact details and exposes them as a payment Store, with the street, city,
 * state, zip and phone read back through the Store properties. A second constructor builds one
 * from any Store, and the tracking map is built from the instance itself.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.response

import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData

@Keep
data class MobileAcceptMerchantInfo(
    val address: String = "",
    val city: String = "",
    val name: String = "",
    val phoneNumber: String = "",
    val state: String = "",
    val zip: String = "",
) : MobileAcceptApiTaskResultData.Payment.Store {
    /** The store's street is the merchant's address. */
    override val storeStreet: String = address
    override val storeCity: String = city
    override val storeState: String = state
    override val storeZip: String = zip
    override val storePhone: String = phoneNumber

    override val storeName: String = ""
    override val storeMid: String = ""
    override val storeTid: String = ""

    /**
     * Passes the Store's values in primary-constructor order (address, city, name, phone, state,
     * zip), taking the address from storeAddress() rather than storeStreet.
     */
    constructor(taskResultStore: MobileAcceptApiTaskResultData.Payment.Store) : this(
        taskResultStore.storeAddress(),
        taskResultStore.storeCity,
        taskResultStore.storeName,
        taskResultStore.storePhone,
        taskResultStore.storeState,
        taskResultStore.storeZip
    )

    override fun generateGlassboxTrackingMap(): Map<String, Any> = GlassboxTracking.buildClassTrackingMap(this)
}
