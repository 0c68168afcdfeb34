/*
 * Page payload describing one account; every field is a nullable var, so any may be absent or
 * reassigned.
 */
package com.sytarix.mbl.functionality.model.bbva

import SelvoFen.navigation.PageData

data class PncpayOnboardingCompletedAccounts(
    var accountIdentifier: String?,
    var accountName: String?,
    var accountLast4: String?,
    var accountType: String?,
    var accountClassification: String?,
    var legacyAccountIdentifier: String?
) : PageData
