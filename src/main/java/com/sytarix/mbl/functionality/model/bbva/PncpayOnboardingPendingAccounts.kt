package com.sytarix.mbl.functionality.model.bbva

import SelvoFen.navigation.PageData

/**
 * Data model to hold a pending account of the pnc pay onboarding checklist
 */
data class  PncpayOnboardingPendingAccounts(
        var accountIdentifier: String?,
        var accountName: String?,
        var accountLast4: String?,
        var accountType: String?,
        var accountClassification: String?,
        var legacyAccountIdentifier: String?
) : PageData
