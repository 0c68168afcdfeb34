/*
 * Turns a selector item that wraps a transfer destination into a selectable accordion item. The
 * item's value pairs that destination with a request-for-payment account, and its display text
 * comes from the selector's title and subtitle.
 */
package SelvoFen.billpay21

import SelvoFen.accordion2.SelectableAccordionItem

import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem as SelectableAccountBase

/**
 * Casts the selector's item to TransferDestination, so a non-destination item throws
 * ClassCastException. A null subtitle leaves the detail text null.
 */
fun <T> SelectableAccountBase<T>.buildAccountItem(rfp: AccountForRFP): SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>> {
    val detailText = value.getSubtitle()?.toString()
    val destination = getItem() as TransferDestination
    return SelectableAccordionItem(
        value.getTitle().toString(),
        detailText,
        null,
        Pair(rfp, destination),
    )
}

fun SelectableAccountBase<TransferDestination>.createAccountItem(
    rfp: AccountForRFP
): SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>> =
    buildAccountItem(rfp)
