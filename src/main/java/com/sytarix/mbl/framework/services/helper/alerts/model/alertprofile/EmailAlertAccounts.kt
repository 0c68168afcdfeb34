/*
 * Pairs a nullable status string with alert account and customer data, which defaults to empty
 * lists.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile

import androidx.annotation.Keep

@Keep
data class EmailAlertAccounts(
    val status: String?,
    val data: EmailAlertAccountData = EmailAlertAccountData()
)
