/*
 * Declares the type, value and verification flag shared by token models.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.token

interface ZelleTokenBase {
    val tokenType: String
    val token: String
    val verified: Boolean
}
