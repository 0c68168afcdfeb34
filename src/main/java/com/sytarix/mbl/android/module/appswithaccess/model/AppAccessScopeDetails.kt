/*
 * Names a scope and the accounts it covers, if any.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import androidx.annotation.Keep

@Keep
data class AppAccessScopeDetails(val scopeName: String, val accounts: List<AppAccessAccountDetails>?)
