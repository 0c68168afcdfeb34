/*
 * Describes one app with access, its authorizations and derived account facts.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

@Keep
data class AppAccessDetails(
  val appId: String,
  val appName: String,
  val logo_uri: String,
  val aggregator: String?,
  val authorizations: List<AppAccessAuthorizations>?,
  val sorId: String
):PageData
{
  // Returns 0 when access is removed, else the first scope's account count; two accounts give 2.
  fun getNumberOfAccounts():Int?
  {
    return if(isAccessRemoved()) 0 else authorizations?.get(0)?.scopes?.get(0)?.accounts?.size
  }
  // Only the first authorization's first scope is checked; a null or empty list at any level
  // counts as removed.
  fun isAccessRemoved():Boolean
  {
    return if (authorizations.isNullOrEmpty())
      true
    else
    {
      authorizations[0].scopes.isNullOrEmpty() || authorizations[0].scopes!![0].accounts.isNullOrEmpty()
    }
  }
}
