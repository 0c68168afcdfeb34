package com.sytarix.mbl.functionality.model.bbva

import SelvoFen.navigation.PageData

/**
 * Data model to hold pnc pay onboarding section meta data - to hold section data
 */
data class PncpayOnboardingSectionData(
        var accountIdentifier: String?,
        var accountName: String?,
        var accountLast4: String?,
        var accountType: String?,
        var accountClassification: String?,
        var completedItemCount: Int,
        var pendingItemCount: Int,
        var items: ArrayList<PncpayOnboardingCheckListChildData>?,
        var legacyAccountIdentifier: String?
) : PageData {
    /** The section's items under the name the Java checklist callers read. */
    val itemsValue: ArrayList<PncpayOnboardingCheckListChildData>?
        get() = items

    /**
     * The account's name for the checklist row: its name and last four digits, space-joined as the
     * app joins a name and a short account number ("Spend 1234"); either alone when the other is
     * missing, null when both are.
     */
    val accountDisplayName: String?
        get() = listOf(accountName, accountLast4).filterNot { it.isNullOrBlank() }
            .joinToString(" ").ifEmpty { null }
}
