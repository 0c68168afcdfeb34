/*
 * Lets implementers expose a nullable account identifier string.
 */
package com.sytarix.mbl.android.module.models.account

interface VWAccountIdentifierData {
    val accountIdentifier: String?
}
