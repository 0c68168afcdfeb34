/*
 * Holds a customer's alert profile: the accounts, the customer strings and the delivery options an
 * alert can go to. The add, contains and remove methods keep the option list, and
 * sortedDeliveryOptions gives it in display order through DisplayOrderComparator.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile

import SelvoFen.Helpers.maskPhoneLast4
import androidx.annotation.Keep

@Keep
data class EmailTextAlertsProfile(
    var accounts: MutableList<Accounts>? = mutableListOf(),
    var customer: MutableList<String>? = mutableListOf(),
    val deliveryOptions: MutableList<DeliveryOption> = mutableListOf()
) {

    fun addDeliveryOption(key: String, value: String? = key, displayOrder: Int? = 0) {
        // The add is skipped when a case-insensitive match exists, so "email" after "EMAIL" adds
        // nothing; new options start as neither default nor opted.
        if (contains(key).not()) {
            deliveryOptions.add(
                DeliveryOption(key, value, displayOrder, false, false)
            )
        }
    }

    fun contains(deliveryOption: String): Boolean =
        deliveryOptions.any { it.type.equals(deliveryOption, ignoreCase = true) }

    fun removeDeliveryOption(key: String) {
        // Unlike contains, this match is case-sensitive, and only the first match is removed.
        val option = deliveryOptions.firstOrNull { it.type == key }
        if (option != null) {
            deliveryOptions.remove(option)
        }
    }

    @Keep
    data class DeliveryOption(
        val type: String?,
        val value: String? = null,
        val displayOrder: Int? = 0,
        var defaultDeliveryMethod: Boolean = false,
        var optedDeliveryMethod: Boolean = false,
    ) {
        val formattedValue: String?
            get() {
                // Only the three mobile types are masked through maskPhoneLast4; other types
                // return value unchanged, and a null value stays null.
                return if (type == "PRIMARY_MOBILE" || type == "SECONDARY_MOBILE" || type == "OTHER_MOBILE") {
                    this.value?.maskPhoneLast4()
                } else {
                    this.value
                }
            }
    }

    @Keep
    data class Accounts(
        val accountId: String?,
        val accountProduct: String?,
        val accountSource: String?,
        val nickname: String?,
        val isOuter: Boolean = false,
        val accountProductDesc: String?,
        val maskedAccountNumber: String?,
        val displayName:String?
    )
    {

        val accountDisplayName :String
            get(){
                // Outer accounts show displayName alone; others append a space and the masked
                // number, so "Checking" and "****1234" give "Checking ****1234".
                return if (isOuter){
                    displayName.toString()
                } else {
                    displayName + " " + maskedAccountNumber
                }
            }

    }
    /**
     * Returns a new sorted list and leaves deliveryOptions in insertion order; sortedWith is
     * stable, so options with equal displayOrder keep their insertion order.
     */
    fun sortedDeliveryOptions(): List<DeliveryOption> =
        deliveryOptions.sortedWith(DisplayOrderComparator())
}
