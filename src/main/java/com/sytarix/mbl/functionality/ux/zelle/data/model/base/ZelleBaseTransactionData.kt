/*
 * Declares three constant values with no fields or behavior of their own.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base

enum class ZelleBaseTransactionData {
    SEND_SEARCH,
    SEND_RECENT,
    SEND_CONTACT_LIST,
}
