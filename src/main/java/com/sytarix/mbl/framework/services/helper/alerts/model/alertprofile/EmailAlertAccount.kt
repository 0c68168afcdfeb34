package com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile

import androidx.annotation.Keep

/**
 * This data class holds information specific to an individual email alert account
 */

@Keep
data class EmailAlertAccount(
    val accountIdentifier: String?,
    val productType: String?,
    val productDescription: String?,
    val maskedAccountNumber: String?,
    val displayName: String?
)
