/*
 * Holds a list of reason strings that may itself be null.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrReasons(
    val reasonList: List<String>?
)
