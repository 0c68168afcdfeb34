/*
 * Wraps a single non-null password String; unlike UpdateNewPasswordRequest, it has no
 * currentPassword field.
 */
package com.sytarix.mbl.android.module.changepassword.model

import androidx.annotation.Keep

@Keep
data class UpdateNewPasswordRequestOuter(
    val password: String
)
