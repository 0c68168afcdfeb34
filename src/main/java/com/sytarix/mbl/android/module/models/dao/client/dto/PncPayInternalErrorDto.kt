/*
 * Holds one nullable error string, empty by default; @Keep shields it from shrinking.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto

import androidx.annotation.Keep

@Keep
data class PncPayInternalErrorDto(
    val errorString: String? = "",
)
