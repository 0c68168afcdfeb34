/*
 * Holds the current YesNo setting; the identifier and update time default to empty strings when
 * the constructor is not given them.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.model

import androidx.annotation.Keep
import SelvoFen.optin.YesNo

@Keep
data class AdditionalSignOnSecurityResponseData(
    val settingValue: YesNo,
    val partyAccessSettingIdentifier: String = "",
    val updatedDateTime: String = "",
)
