/*
 * Wraps one YesNo opt-in value for additional sign-on security.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.model

import androidx.annotation.Keep
import SelvoFen.optin.YesNo

@Keep
data class AdditionalSignOnSecurityRequestBody(
    val optIn: YesNo
)
