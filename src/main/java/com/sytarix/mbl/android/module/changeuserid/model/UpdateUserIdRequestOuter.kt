/*
 * Request body that wraps a single user ID; @Keep protects it from code shrinking.
 */
package com.sytarix.mbl.android.module.changeuserid.model

import androidx.annotation.Keep

@Keep
data class UpdateUserIdRequestOuter(val userId: String)
