/*
 * Holds a phone number with mutable opt-in and consent flags.
 */
package com.sytarix.mbl.android.module.alertpreferences

import androidx.annotation.Keep

@Keep
data class AlertsNumberModel(val number: String, var isOpted: Boolean, var isConsent: Boolean)
