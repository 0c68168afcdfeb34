/*
 * Holds one Zelle recipient's details: a required list-item type, plus a token, names and two
 * flags that default to empty or false.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model

import androidx.annotation.Keep
import SelvoFen.zelle3.ZelleRecipientContract

@Keep
data class ZelleRecipientDetailsModel(
    var transactionType: ZelleRecipientContract.ZelleRecipientPresenter.RecipientListItem,
    var token: String = "",
    var isZelleQRSendTransaction: Boolean = false,
    var recipientName: String = "",
    var enrolledAsNameValue: String = "",
    var isActiveProfileApiSuccess: Boolean = false
)
