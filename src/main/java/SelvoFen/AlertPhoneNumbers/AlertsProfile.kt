/*
 * Turns a customer's verified phones and text-alert delivery options into two lists of selectable
 * accordion items, one primary and one secondary, each with a current selection, and turns those
 * selections back into an update request. build must run before primaryOptions or secondaryOptions
 * are read, because both are lateinit and only build assigns them. Raw numbers are gathered into
 * one set, so each appears once. Each is then shown masked in both lists, with a none item added
 * last to each.
 */
package SelvoFen.AlertPhoneNumbers

import SelvoFen.Helpers.TextFormatter
import SelvoFen.accordion2.SelectableAccordionItem as PncAccordionSelectableItem
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber
import com.sytarix.mbl.framework.services.helper.alerts.model.UpdateAlertsPhoneRequest
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile

data class AlertsProfile(
    val verifiedPhoneNumbers: List<PhoneNumber>,
    val deliveryOptions: List<EmailTextAlertsProfile.DeliveryOption>,
    val noneOptionDisplayText: String
) {
    lateinit var primaryOptions: List<PncAccordionSelectableItem<String>>
    lateinit var secondaryOptions: List<PncAccordionSelectableItem<String>>

    var primarySelection: PncAccordionSelectableItem<String>? = null
    var secondarySelection: PncAccordionSelectableItem<String>? = null

    /**
     * Each read builds a new item whose value is the empty string, so the primary and secondary
     * lists get separate instances.
     */
    private val emptyItem: PncAccordionSelectableItem<String>
        get() = PncAccordionSelectableItem(noneOptionDisplayText, null, null, "")

    fun build(): AlertsProfile {
        // A HashSet removes duplicates: a delivery value equal to a verified number becomes one
        // option. Options follow the set's iteration order, not the input order.
        val allPhones = HashSet<String>()
        val mobilePhones = ArrayList<PhoneNumber>()

        // Collect the numbers of the verified phones
        for (number in verifiedPhoneNumbers) {
            // Unverified phones are dropped here even though the list is named
            // verifiedPhoneNumbers.
            if (number.isVerified) mobilePhones.add(number)
        }

        for (number in mobilePhones) {
            allPhones.add(number.number)
        }

        // Gather the phones that receive alerts as text messages
        deliveryOptions.firstOrNull { it.type.equals("PRIMARY_MOBILE") }?.value?.let {
            allPhones.add(it)
            // This selection is a new item, not the same object as the matching entry later added
            // to primaryOptions.
            primarySelection = PncAccordionSelectableItem(TextFormatter.formatAndMaskPhoneNumber(it), null, null, it)
        }
        deliveryOptions.firstOrNull { it.type.equals("SECONDARY_MOBILE") }?.value?.let {
            allPhones.add(it)
            secondarySelection = PncAccordionSelectableItem(TextFormatter.formatAndMaskPhoneNumber(it), null, null, it)
        }

        // Build a selectable item for every collected phone number
        primaryOptions = ArrayList()
        secondaryOptions = ArrayList()

        allPhones.forEach {
            (primaryOptions as ArrayList<PncAccordionSelectableItem<String>>).add(
                PncAccordionSelectableItem(TextFormatter.formatAndMaskPhoneNumber(it), null, null, it)
            )
            (secondaryOptions as ArrayList<PncAccordionSelectableItem<String>>).add(
                PncAccordionSelectableItem(
                    TextFormatter.formatAndMaskPhoneNumber(it),
                    null,
                    null,
                    it
                )
            )
        }

        // Finally, add the "none display text" cell which represents no phone number and set it to the
        // "current" value for primary and secondary if one wasn't already selected.
        val emptyPrimaryItem = emptyItem
        (primaryOptions as ArrayList<PncAccordionSelectableItem<String>>).add(emptyPrimaryItem)
        // For example, with no PRIMARY_MOBILE option the primary selection becomes the none item,
        // so its value is "".
        if (primarySelection == null) {
            primarySelection = emptyPrimaryItem
        }

        val emptySecondaryItem = emptyItem
        (secondaryOptions as ArrayList<PncAccordionSelectableItem<String>>).add(emptySecondaryItem)
        if (secondarySelection == null) {
            secondarySelection = emptySecondaryItem
        }

        return this
    }

    /**
     * After build both selections are set, so each field pair gets the selected raw number or "".
     * Before build both are null and the request keeps its defaults.
     */
    fun createUpdateRequest(): UpdateAlertsPhoneRequest {
        val request = UpdateAlertsPhoneRequest()
        primarySelection?.let {
            request.newPrimaryPhoneNumber = it.value
            request.oldPrimaryPhoneNumber = it.value
        }
        secondarySelection?.let {
            request.newSecondaryPhoneNumber = it.value
            request.oldSecondaryPhoneNumber = it.value
        }
        return request
    }

    companion object {
        /** Hands a value to a function, as ConsumerAdapter's accept does. */
        @JvmStatic
        fun invokeAction(action: (Any?) -> Unit, value: Any?) = action(value)
    }
}
