/*
 * Pairs an agreement file with its display name so both can be passed wherever PageData is
 * expected.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import java.io.File
import SelvoFen.navigation.PageData

@Keep
data class WireTransferAgreementData(
    val fileName: String,
    val file: File,
) : PageData
