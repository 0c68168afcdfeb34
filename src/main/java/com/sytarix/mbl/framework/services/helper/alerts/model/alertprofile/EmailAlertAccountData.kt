package com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile

import androidx.annotation.Keep

/**
 * This data class holds the master lists of alert accounts and alert customers
 */
@Keep
data class EmailAlertAccountData(
    val accounts: List<EmailAlertAccount> = ArrayList(),
    val customer: List<EmailAlertCustomer> = ArrayList()
)
