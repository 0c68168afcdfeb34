package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response

import com.sytarix.mbl.functionality.ux.transfer.wire.model.EnrollmentStatus
import androidx.annotation.Keep

/**
 * Unlike PazeData, walletStatus has no default and must be supplied.
 */
@Keep
data class PazeWalletStatusResponseData(val walletStatus: EnrollmentStatus)
