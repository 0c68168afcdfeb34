/*
 * Contract for a user's first and last name; either may be null.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.user

interface ZelleUserNames {
    val firstName: String?
    val lastName: String?
}
