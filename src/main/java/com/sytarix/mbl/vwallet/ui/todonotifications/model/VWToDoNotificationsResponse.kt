package com.sytarix.mbl.vwallet.ui.todonotifications.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransaction
import com.sytarix.mbl.android.module.todonotifications.model.VWActivateCard
import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiver
import com.sytarix.mbl.android.module.todonotifications.model.VWStudentConversionAccount

/**
 * VWToDoNotificationsResponse
 *
 * @see VWFeeWaiver
 * @see VWTransaction
 * @see VWActivateCard
 *
 * @param activateCard Details about activating the card
 * @param count Total count of notifications
 * @param feeWaiver Details about a fee waiver opportunity
 * @param unscheduledBills Details about unscheduled bill payments
 */
@Keep
data class VWToDoNotificationsResponse(
    val activateCard: VWActivateCard?,
    val count: Int?,
    val feeWaiver: VWFeeWaiver?,
    val unscheduledBills: VWTransaction?,
    val studentWaiverDetails: List<VWStudentConversionAccount>?,
)
