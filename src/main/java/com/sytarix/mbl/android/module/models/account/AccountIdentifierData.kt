package com.sytarix.mbl.android.module.models.account

/**
 * The accessor interface to the account identifier of an account.
 */
interface AccountIdentifierData {
    /**
     * Null when the account has no identifier.
     */
    val accountIdentifier: String?
}
