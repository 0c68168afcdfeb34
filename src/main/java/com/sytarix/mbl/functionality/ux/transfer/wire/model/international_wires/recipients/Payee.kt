/*
 * Holds a wire recipient with empty-string defaults and ranks two recipients as matching or not.
 * When businessIndicator is true the name comes from businessName, otherwise from first and last
 * name.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients

import androidx.annotation.Keep

@Keep data class Payee(
    val payeeIdentifier: String? = "",
    val firstName: String? = "",
    val middleName: String? = "",
    val lastName: String? = "",
    val businessName: String? = "",
    val financialInstitution: FinancialInstitution? = FinancialInstitution(),
    val accountNumber: String? = "",
    val postalAddress: PostalAddress? = PostalAddress(),
    val phoneNumber: String? = "",
    val emailAddress: String? = "",
    val businessIndicator: Boolean? = false
): Comparable<Payee> {
   /**
    * Returns 0 when the data-class fields are all equal, or when identifier, phone and zip match
    * exactly and names, email and the other address lines match ignoring case. Each of those
    * non-address fields must be non-null on this side. Otherwise it returns -1.
    */
   override fun compareTo(other: Payee): Int {
      return if (this == other) {
         0
      } else if (this.payeeIdentifier != null && this.payeeIdentifier == other.payeeIdentifier && this.firstName != null && this.firstName.equals(other.firstName, true) && this.lastName != null && this.lastName.equals(other.lastName, true) && this.businessName != null && this.businessName.equals(other.businessName, true) && this.emailAddress != null && this.emailAddress.equals(other.emailAddress, true) && this.phoneNumber != null && this.phoneNumber ==  other.phoneNumber && postalAddress?.addressLine1.equals(other.postalAddress?.addressLine1, true) && this.postalAddress?.addressLine2.equals(other.postalAddress?.addressLine2, true) && this.postalAddress?.city.equals(other.postalAddress?.city, true) && this.postalAddress?.zip == other.postalAddress?.zip && this.postalAddress?.state.equals(other.postalAddress?.state, true)) {
         0;
      } else -1

   }

   fun getFullName(): String {
      // The elvis fallback only applies when a business has a null businessName, because
      // joinToString never returns null.
      return (if (businessIndicator == true) businessName else mutableListOf<String?>(firstName, lastName).joinToString(" ")) ?: ""
   }
}
