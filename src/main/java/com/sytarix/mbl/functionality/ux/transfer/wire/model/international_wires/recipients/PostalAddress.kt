/*
 * Holds a postal address whose fields all default to empty strings.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients

import androidx.annotation.Keep

@Keep data class PostalAddress(
   val addressLine1: String? = "",
   val addressLine2: String? = "",
   val zip: String? = "",
   val city: String? = "",
   val state: String? = "",
   val country: String? = "",
   val stateProvince: String? = ""
) {
   fun cityAndState(): String {
      // For example, "Austin" and "TX" give "Austin, TX".
      return mutableListOf<String?>(city, state).joinToString(", ")
   }
}
