package com.sytarix.mbl.functionality.model.bbva

import SelvoFen.navigation.PageData

/**
 * Data model to hold the completed and pending accounts of the pnc pay onboarding free balance checklist
 */
data class PncpayOnboardingFreeBalanceCheckListData(
    var completedAccounts: ArrayList<PncpayOnboardingCompletedAccounts>?,
    var pendingAccounts: ArrayList<PncpayOnboardingPendingAccounts>?
) : PageData
