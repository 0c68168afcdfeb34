/*
 * Holds only the wallet's enrollment status, which has no default here.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response

import SelvoFen.enrollment3.EnrollmentStatus
import androidx.annotation.Keep

@Keep
data class PazeWalletStatusResponseData(val walletStatus: EnrollmentStatus)
