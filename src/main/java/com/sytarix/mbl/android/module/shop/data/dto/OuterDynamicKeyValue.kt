/*
 * Holds one key-value pair of non-null strings used by the request and pod models.
 */
package com.sytarix.mbl.android.module.shop.data.dto

import androidx.annotation.Keep

@Keep
data class OuterDynamicKeyValue(val key: String, val value: String)
