/*
 * User types, each paired with the capitalized string held in value.
 */
package com.sytarix.mbl.android.module.helpcenter.util

import androidx.annotation.Keep

@Keep
enum class UcrUserType(val value:String) {
    CONSUMER("Consumer"), BUSINESS("Business")
}
