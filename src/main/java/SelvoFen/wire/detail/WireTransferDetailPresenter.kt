/*
 * Drives the domestic wire transfer detail page and serves as the base for subclasses that
 * override the domestic flag, back-error codes, cancel rule and text builders. onTransferUpdated
 * stores the transfer, normalizes its detail, builds the transaction model, and sends the status
 * text and summary to the view. onStart reads that state, so it must come after onTransferUpdated;
 * it checks the payment status and then opens the cancel confirmation, goes back, or shows a
 * toast. onSubmitSuccess and onSubmitFailure only map a status to an analytics state.
 */
package SelvoFen.wire.detail

import SelvoFen.Helpers.DateUtils2
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.transfers.ui.TransferFormHelper
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.TransferRoutes
import SelvoFen.authflow.PingAuthUtils
import SelvoFen.device4.DeviceSession
import SelvoFen.gs.NavigationEngine
import SelvoFen.preferences4.AppSessionState
import SelvoFen.routes.TransfersRoute
import SelvoFen.wire.WireTextUtils
import SelvoFen.wire.WireTransferRepository
import SelvoFen.wire.WireTransferTransactionModel
import SelvoFen.wirecancel.WireCancelConfirmationFragment
import SelvoFen.wire.detail.WireTransferContract.WireTransferPresenter
import SelvoFen.wire.detail.WireTransferContract.WireTransferView
import SelvoFen.wiretransfer.WireTransferStatus
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer
import java.time.OffsetDateTime

open class WireTransferDetailPresenter(
    private val view: WireTransferView,
    private val repository: WireTransferRepository
) : WireTransferPresenter {

    /**
     * Filled only by onTransferUpdated. onStart reads all three and throws if that has not run.
     */
    lateinit var transferDetail: WireTransferDetailResponse
    lateinit var transfer: WireTransfer

    lateinit var wireTransferTransactionModel: WireTransferTransactionModel

    /** The payment-status check's domestic flag and the two error codes that send the user back. */
    protected open val isDomesticTransfer: Boolean = true
    protected open val backErrorCodes: List<String> = listOf(
        "mbf.mbf-wire-domestic-transfers-outer-api.9999",
        "mbf.mbf-wire-domestic-transfers-outer-api.1001"
    )

    // region Lifecycle

    override fun onStart() {
        // Loading is switched off in both callbacks, so each outcome clears it.
        view.setLoading(true)
        // Missing identifiers are sent as empty strings rather than null.
        repository.checkPaymentStatus(
            isDomesticTransfer,
            transferDetail.confirmationNumber ?: "",
            transfer.paymentIdentifier ?: "",
            transfer.mdmContractIdentifier ?: "",
            PingAuthUtils.getDeviceId(
                view.applicationContext,
                DeviceSession.FACTORY.session.deviceKey
            ),
            AppSessionState.getInstance().loginDateTime,
            { paymentStatus ->
                view.setLoading(false)
                // The confirmation page gets the model with its status forced to Canceled, plus
                // the payment status the repository returned.
                val cancelWireConfirmation: WireCancelConfirmationFragment =
                    PluginRegistry.getPlugin(WireCancelConfirmationFragment::class.java)
                NavigationEngine.newAction()
                    .withToPageController(
                        cancelWireConfirmation.setTransferData(
                            wireTransferTransactionModel.withStatus(WireTransferStatus.Canceled),
                            paymentStatus,
                            true
                        )
                    )
                    .asForward()
                    .navigate()
            },
            { error ->
                view.setLoading(false)
                // Codes match backErrorCodes by exact string. Any other code shows the general
                // unavailable toast.
                when (error.code) {
                    in backErrorCodes -> {
                        view.navigateBack()
                    }
                    else -> {
                        view.showToast(view.getString(R.string.mbl_general_service_unavailable))
                    }
                }
            }
        )
    }

    override fun onResume() {
        // Tracked with a null argument each time the page resumes.
        AdobeAnalytics.trackAction(TransferRoutes.wireStatusDescriptions(null))
    }

    override fun onStop() {
        view.showTitleAndMessage(
            R.string.wire_confirmation_processing_modal_title,
            R.string.wire_confirmation_processing_modal_message
        )
    }

    /** The view shows the cancel sheet itself on the cancel tap; there is nothing to load first. */
    override fun onConfirmClicked() {
    }

    /** The sheet was dismissed without cancelling: the transfer stays as shown. */
    override fun onDestroy() {
    }

    override fun onPause() {
        WireTransferPresenterStubs.onPause(this)
    }

    // endregion

    // region State

    override fun onTransferLoaded(transfer: WireTransfer, detail: WireTransferDetailResponse) {
        // The first flag follows canCancel. The second is always false here.
        view.setButtonsEnabled(
            this.canCancel(transfer, detail),
            false
        )
    }

    override fun onTransferUpdated(transfer: WireTransfer, detail: WireTransferDetailResponse) {
        this.transfer = transfer
        // With the base canCancel the status is already Pending, so the copy changes nothing. An
        // override that allows other statuses makes the shown detail Pending.
        this.transferDetail = if (this.canCancel(transfer, detail)) {
            detail.copy(status = WireTransferStatus.Pending)
        } else detail
        // Built from the normalized detail, so the model's status matches what canCancel decided.
        val newTransactionModel = WireTransferTransactionModel.fromDetailResponse(transferDetail)
        with(transfer) {
            // When no account number is available, an empty string is shown instead.
            wireTransferTransactionModel = newTransactionModel.withFromAccount(
                getMaskedAccountNumber(transfer) ?: ""
            )
        }
        // Must follow the model assignment, since the summary reads the model's status, amount and
        // recipient.
        val transactionSummary = buildSummaryText(transfer, wireTransferTransactionModel)
        view.showConfirmation(
            getUpdateStatusText(transferDetail),
            transactionSummary,
            wireTransferTransactionModel
        )
    }

    open fun canCancel(transfer: WireTransfer, detail: WireTransferDetailResponse): Boolean {
        // Both conditions must hold: remainingCancelTime 120 with Pending gives true, while 0 with
        // Pending, or 120 with Completed, gives false.
        return detail.remainingCancelTime > 0L && detail.status == WireTransferStatus.Pending
    }

    fun getMaskedAccountNumber(transfer: WireTransfer): String? {
        // The encrypted number wins when it is present and its label is non-null. Otherwise the
        // elvis falls back to masking maskedPayerAccountNumber.
        val maskedAccountNumber = transfer.encryptedAccountNumber?.let { TransferFormHelper.getAccountLabel(it) }
            ?: ModelViewUtil.maskAccountNumber(transfer.maskedPayerAccountNumber)
        return maskedAccountNumber
    }

    open fun getUpdateStatusText(detail: WireTransferDetailResponse): String {
        // Throws DateTimeParseException when updateDateTime is not an ISO date-time with an
        // offset.
        val offsetDateTime = OffsetDateTime.parse(detail.updateDateTime)
        val date = offsetDateTime.format(DateUtils2.getIsoLocalDateTimeFormatter())
        // The one formatted string feeds both the numeric date and the time passed to ensureAmPm.
        val appendedDate = DateUtils2.formatLocalDateTimeNumeric(date)
        return view.getString(
            R.string.wire_transfer_detail_update_status,
            appendedDate,
            ensureAmPm(date!!)
        )
    }

    fun ensureAmPm(timeFormat: String): String {
        val easternTime: String = DateUtils2.getTimeConvertedToEasternTimeInShortForm(timeFormat)
        // The time is first converted to Eastern. Then each of the two WireTextUtils forms built
        // with false as the second argument is replaced, ignoring case, by its form built with
        // true.
        return easternTime
            .replace(
                WireTextUtils.formatAmPm(true, false),
                WireTextUtils.formatAmPm(true, true),
                ignoreCase = true
            ).replace(
                WireTextUtils.formatAmPm(false, false),
                WireTextUtils.formatAmPm(false, true),
                ignoreCase = true
            )
    }

    open fun buildSummaryText(transfer: WireTransfer, transactionModel: WireTransferTransactionModel): String {
        // The status picks the string resource. Its placeholders receive the amount, masked
        // account and recipient in that order.
        return view.getString(
            transactionModel.status.getWireTransferStatusMessage(true),
            transactionModel.transferAmount,
            getMaskedAccountNumber(transfer),
            transactionModel.recipientName
        )
    }
    // endregion

    // region Data

    /** A plain amount string as the page shows amounts; text that is not a number is returned as is. */
    override fun formatAmount(amount: String): String =
        amount.toBigDecimalOrNull()?.let { ModelViewUtil.formatAmount(it) } ?: amount

    /** The view hands international transfers here: the same status tracking on the international routes. */
    override fun onSubmitFailure(model: WireTransferTransactionModel) {
        // Statuses outside these six give null, so nothing is tracked.
        when (model.status) {
            WireTransferStatus.Processing -> TransfersRoute.internationalStatusProcessing(null)
            WireTransferStatus.Completed -> TransfersRoute.internationalStatusCompleted(null)
            WireTransferStatus.Failed -> TransfersRoute.internationalStatusFailed(null)
            WireTransferStatus.Pending -> TransfersRoute.internationalStatusPending(null)
            WireTransferStatus.Canceling -> TransfersRoute.internationalStatusCancelling(null)
            WireTransferStatus.Canceled -> TransfersRoute.internationalStatusCanceled(null)
            else -> null
        }?.let {
            AdobeAnalytics.trackState(it)
        }
    }

    override fun onSubmitSuccess(model: WireTransferTransactionModel) {
        // The same mapping, on the wireStatus routes. Other statuses track nothing.
        when (model.status) {
            WireTransferStatus.Processing -> TransfersRoute.wireStatusProcessing(null)
            WireTransferStatus.Completed -> TransfersRoute.wireStatusCompleted(null)
            WireTransferStatus.Failed -> TransfersRoute.wireStatusFailed(null)
            WireTransferStatus.Pending -> TransfersRoute.wireStatusPending(null)
            WireTransferStatus.Canceling -> TransfersRoute.wireStatusCancelling(null)
            WireTransferStatus.Canceled -> TransfersRoute.wireStatusCanceled(null)
            else -> null
        }?.let {
            AdobeAnalytics.trackState(it)
        }
    }

    // endregion
}
