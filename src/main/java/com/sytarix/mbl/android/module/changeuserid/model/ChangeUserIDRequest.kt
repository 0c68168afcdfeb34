/*
 * Request body holding a new user ID, a password and a phone-sync flag.
 */
package com.sytarix.mbl.android.module.changeuserid.model

import androidx.annotation.Keep

@Keep
data class ChangeUserIDRequest(val newUserId: String, val password: String, val phoneUserIdSync: Boolean)
