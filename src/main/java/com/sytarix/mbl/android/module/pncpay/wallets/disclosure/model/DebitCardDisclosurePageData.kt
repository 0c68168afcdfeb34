/*
 * Carries a disclosure File and its file name as PageData for navigation.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model

import SelvoFen.navigation.PageData
import androidx.annotation.Keep
import java.io.File

@Keep
data class DebitCardDisclosurePageData(

    val file: File,
    val fileName: String

) : PageData
