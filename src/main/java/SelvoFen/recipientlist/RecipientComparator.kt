/*
 * Orders wire recipients by business name, or by last name when the business name is null or
 * empty, and leaves the string order to the supplied comparator.
 */
package SelvoFen.recipientlist

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient

class RecipientComparator(private val comparator: Comparator<String>) : Comparator<WireRecipient> {
    override fun compare(o1: WireRecipient, o2: WireRecipient): Int {
        val firstName = if (!o1.businessName.isNullOrEmpty()) o1.businessName.toString() else o1.lastName.toString()
        val secondName = if (!o2.businessName.isNullOrEmpty()) o2.businessName.toString() else o2.lastName.toString()
        return comparator.compare(firstName, secondName)
    }
}
