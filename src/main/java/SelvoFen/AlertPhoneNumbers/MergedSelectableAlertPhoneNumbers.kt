package SelvoFen.AlertPhoneNumbers

import SelvoFen.Helpers.TextFormatter
import SelvoFen.accordion2.SelectableAccordionItem as PncAccordionSelectableItem
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber
import com.sytarix.mbl.framework.services.helper.alerts.model.UpdateAlertsPhoneRequest
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile

data class MergedSelectableAlertPhoneNumbers(
    val verifiedPhoneNumbers: List<PhoneNumber>,
    val deliveryOptions: List<EmailTextAlertsProfile.DeliveryOption>,
    val noneOptionDisplayText: String
) {
    lateinit var primarySelectableItems: List<PncAccordionSelectableItem<String>>
    lateinit var secondarySelectableItems: List<PncAccordionSelectableItem<String>>

    var primaryDeliveryItem: PncAccordionSelectableItem<String>? = null
    var secondaryDeliveryItem: PncAccordionSelectableItem<String>? = null

    /**
     * A getter, so each access builds a new item and the primary and secondary lists each get
     * their own none item.
     */
    private val emptyItem: PncAccordionSelectableItem<String>
        get() = PncAccordionSelectableItem(noneOptionDisplayText, null, null, "")

    /**
     * Must run before either selectable list is read, because both are lateinit. Returns this so
     * it can be chained after construction.
     */
    fun buildSelectableItems(): MergedSelectableAlertPhoneNumbers {
        // A set, so a delivery number that is also a verified phone appears only once. Items
        // therefore follow the set's order, not the input order.
        val allPhones = HashSet<String>()
        val mobilePhones = ArrayList<PhoneNumber>()

        // Collect the numbers of the verified phones
        for (number in verifiedPhoneNumbers) {
            if (number.isVerified) mobilePhones.add(number)
        }

        for (number in mobilePhones) {
            allPhones.add(number.number)
        }

        // Gather the phones that receive alerts as text messages
        deliveryOptions.firstOrNull { it.type.equals("PRIMARY_MOBILE") }?.value?.let {
            allPhones.add(it)
            primaryDeliveryItem = PncAccordionSelectableItem(TextFormatter.formatAndMaskPhoneNumber(it), null, null, it)
        }
        deliveryOptions.firstOrNull { it.type.equals("SECONDARY_MOBILE") }?.value?.let {
            allPhones.add(it)
            secondaryDeliveryItem = PncAccordionSelectableItem(TextFormatter.formatAndMaskPhoneNumber(it), null, null, it)
        }

        // Build a selectable item for every collected phone number
        primarySelectableItems = ArrayList()
        secondarySelectableItems = ArrayList()

        // Each number gets separate item objects for the primary and secondary lists, so the two
        // lists never share an instance.
        allPhones.forEach {
            (primarySelectableItems as ArrayList<PncAccordionSelectableItem<String>>).add(
                PncAccordionSelectableItem(TextFormatter.formatAndMaskPhoneNumber(it), null, null, it)
            )
            (secondarySelectableItems as ArrayList<PncAccordionSelectableItem<String>>).add(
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
        (primarySelectableItems as ArrayList<PncAccordionSelectableItem<String>>).add(emptyPrimaryItem)
        if (primaryDeliveryItem == null) {
            primaryDeliveryItem = emptyPrimaryItem
        }

        val emptySecondaryItem = emptyItem
        (secondarySelectableItems as ArrayList<PncAccordionSelectableItem<String>>).add(emptySecondaryItem)
        if (secondaryDeliveryItem == null) {
            secondaryDeliveryItem = emptySecondaryItem
        }

        return this
    }

    /**
     * With no delivery option chosen, both fields carry the none item's value rather than null.
     */
    fun toUpdateRequest(): UpdateAlertsPhoneRequest {
        val request = UpdateAlertsPhoneRequest()
        primaryDeliveryItem?.let {
            request.newPrimaryPhoneNumber = it.value
            request.oldPrimaryPhoneNumber = it.value
        }
        secondaryDeliveryItem?.let {
            request.newSecondaryPhoneNumber = it.value
            request.oldSecondaryPhoneNumber = it.value
        }
        return request
    }
}
