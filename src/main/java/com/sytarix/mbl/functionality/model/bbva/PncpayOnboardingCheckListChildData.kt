/*
 * One checklist entry: item code, created and completed dates, completion flag.
 */
package com.sytarix.mbl.functionality.model.bbva

data class PncpayOnboardingCheckListChildData(
    var itemCode: String?,
    var createdDate: String?,
    var completedDate: String?,
    var complete: Boolean,
)
