package SelvoFen.wiretransfer

import SelvoFen.widgets.ViewFactory
import android.content.Context
import android.view.View
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer
import java.time.format.DateTimeFormatter
import java.util.function.Consumer

/**
 * Fills one transfers card of the wire recipient screen: a tile per transfer (payee, date,
 * amount) with dividers between them, or the no-transfers label when the list is empty.
 */
class WireTransferCardBuilder {
    companion object {
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        /**
         * transactionType is the card's kind ("PENDING" or "RECENT"); a tap on a tile hands its
         * transfer to onTransferClick and the tile itself to onTileClick.
         */
        @JvmStatic
        fun bindTransfers(
            transfers: List<WireTransfer>,
            transactionType: String,
            card: TitleCardView,
            context: Context,
            onTransferClick: Consumer<WireTransfer>,
            onTileClick: Consumer<View>
        ) {
            val container = card.contentContainer
            container.removeAllViews()
            if (transfers.isEmpty()) {
                card.addView(ViewFactory.createNoTransactionsLabel(card, R.string.wire_recipient_no_transfers))
                return
            }
            transfers.forEachIndexed { index, transfer ->
                val tile = ActionTile(context)
                tile.setTitleText(payeeName(transfer))
                tile.setSubTitleText(transfer.transferDateTime?.format(DATE_FORMAT) ?: "")
                tile.setStatusText(ModelViewUtil.formatBalanceCurrency(transfer.payerCurrencyTransferAmount))
                tile.contentDescription = "$transactionType ${payeeName(transfer)}"
                tile.setTileClickListener {
                    onTransferClick.accept(transfer)
                    onTileClick.accept(tile)
                }
                container.addView(tile)
                if (index < transfers.size - 1) {
                    container.addView(ViewFactory.createPaddedDivider(context))
                }
            }
        }

        private fun payeeName(transfer: WireTransfer): String =
            if (transfer.businessIndicator == true && !transfer.payeeBusinessName.isNullOrEmpty()) {
                transfer.payeeBusinessName
            } else {
                listOfNotNull(transfer.payeeFirstName, transfer.payeeLastName).joinToString(" ")
            }
    }
}
