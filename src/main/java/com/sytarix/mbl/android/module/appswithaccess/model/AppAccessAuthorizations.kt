/*
 * Holds one app authorization: its ids, last access time and scopes.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import androidx.annotation.Keep

@Keep
data class AppAccessAuthorizations(val authId: String, val lastAccessedAt: String?, val scopes: List<AppAccessScopeDetails>?, val ctxId: String)
