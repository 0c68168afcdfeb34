/*
 * Holds a device contact, a transaction type that defaults to empty, and a callback that maps a
 * string–boolean pair to another pair.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model

data class MultiContactConfigModel @JvmOverloads constructor(
        val zelleDeviceContact: ZelleDeviceContact?,
        val transactionType: String = "",
        val selectedContactToken: (Pair<String, Boolean>) -> Pair<String, Boolean>
)
