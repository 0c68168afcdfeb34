/*
 * Two-state token status; only ACTIVE counts as active, and each value maps to a legacy status
 * string.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status

enum class ZelleTokenStatusV3 {
    ACTIVE,
    INACTIVE;

    fun isActiveStatus() = this == ACTIVE

    fun toLegacyTokenStatus(): String {
        return when (this) {
            ACTIVE -> "Registered"
            INACTIVE -> "Unregistered"
        }
    }
}
