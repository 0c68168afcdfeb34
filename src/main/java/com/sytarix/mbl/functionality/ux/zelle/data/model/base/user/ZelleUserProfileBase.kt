/*
 * Contract for a profile identifier and status, both nullable strings.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.user

interface ZelleUserProfileBase {
    val profileId: String?
    val profileStatus: String?
}
