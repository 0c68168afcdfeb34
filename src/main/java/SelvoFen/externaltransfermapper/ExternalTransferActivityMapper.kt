package SelvoFen.externaltransfermapper

import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.ExternalTransfer
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.ExternalTransferResponse
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer.ExTAccount
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer.ExternalTransferTransferActivityResponse
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer.ExternalTransfer as OuterExternalTransfer

/**
 * Turns the external-transfer activity responses (the legacy list and the gateway's outer list) into the
 * activity model the transfer pages show. A null list stays null.
 */
object ExternalTransferActivityMapper {

    fun fromResponse(response: ExternalTransferResponse): ExternalTransferActivityModel =
        ExternalTransferActivityModel(
            response.recentTransferList?.map(::fromLegacy),
            response.scheduledTransferList?.map(::fromLegacy),
        )

    fun fromOuterResponse(response: ExternalTransferTransferActivityResponse?): ExternalTransferActivityModel =
        ExternalTransferActivityModel(
            response?.recentTransferList?.map(::fromOuter),
            response?.scheduledTransferList?.map(::fromOuter),
        )

    /** The legacy response carries no frequency or duration: the transfer reads as a one-off. */
    private fun fromLegacy(transfer: ExternalTransfer): ExternalTransferModel =
        ExternalTransferModel(
            fromAccount = transfer.fromAccount,
            toAccount = transfer.toAccount,
            amount = transfer.amount,
            date = transfer.date,
            canModify = transfer.canModify,
            canDelete = transfer.canDelete,
            transactionId = transfer.transactionId,
            status = transfer.status,
            scheduledType = transfer.scheduleType,
            receiveOnDate = transfer.receiveOnDate,
            frequencyIdentifier = "",
            durationTypeIdentifier = null,
            memo = transfer.memo,
        )

    /** The gateway's payment identifier is the transaction id; money arrives on the delivery date, else the expected one. */
    private fun fromOuter(transfer: OuterExternalTransfer): ExternalTransferModel =
        ExternalTransferModel(
            fromAccount = toAccount(transfer.fromAccount),
            toAccount = toAccount(transfer.toAccount),
            amount = transfer.amount,
            date = transfer.scheduledDate,
            canModify = transfer.canModify,
            canDelete = transfer.canDelete,
            transactionId = transfer.paymentIdentifier.toString(),
            status = transfer.status,
            scheduledType = transfer.scheduledType,
            receiveOnDate = transfer.deliveryDate ?: transfer.expectedDeliveryDate,
            frequencyIdentifier = transfer.frequencyIdentifier,
            durationTypeIdentifier = transfer.durationTypeIdentifier,
            memo = transfer.memo,
        )

    private fun toAccount(account: ExTAccount): XTAccount =
        XTAccount.create(account.bankName, account.displayName, account.maskedAccountNumber, account.accountType, null)
}
