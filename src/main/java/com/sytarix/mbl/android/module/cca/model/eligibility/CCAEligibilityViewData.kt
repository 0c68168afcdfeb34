/*
 * Holds one destination account, the list of source accounts and their payment parameters.
 */
package com.sytarix.mbl.android.module.cca.model.eligibility

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfer.TransferDestination

/**
 * Keep stops R8 or ProGuard from stripping or renaming it.
 */
@Keep
data class CCAEligibilityViewData(
    val toAccount : TransferDestination,
    val fromAccounts: List<TransferDestination>,
    val paymentParameters: CCAPaymentParameters,
)
