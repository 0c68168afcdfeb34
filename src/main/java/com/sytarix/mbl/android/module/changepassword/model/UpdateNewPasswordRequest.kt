/*
 * Holds currentPassword and password as two non-null Strings; @Keep retains the class.
 */
package com.sytarix.mbl.android.module.changepassword.model

import androidx.annotation.Keep

@Keep
data class UpdateNewPasswordRequest(
    val currentPassword: String,
    val password: String,
)
