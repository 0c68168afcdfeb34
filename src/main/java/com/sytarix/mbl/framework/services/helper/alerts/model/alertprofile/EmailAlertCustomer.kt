package com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile

import androidx.annotation.Keep

/**
 * This data class holds a string value representing the Alert Customer Type
 */
@Keep
data class EmailAlertCustomer(
    val alertsType: String? = ""
)
