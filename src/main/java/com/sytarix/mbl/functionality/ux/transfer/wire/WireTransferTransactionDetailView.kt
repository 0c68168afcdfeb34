/*
 * Renders a wire transfer's details as a vertical list of label and value rows, each inflated from
 * one row layout. setTransactionData is the entry point: it clears old rows and adds the reference
 * numbers, some with tooltip dialogs. It then adds the request date and time and hands off to a
 * domestic or international builder for accounts, amounts, fees, purpose, memo, status and request
 * source. Rows appear on screen in the order of the addDetailRow calls. Whether fee rows show
 * depends on customer info read from the app session.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire

import SelvoFen.analytics.TransferRoutes
import SelvoFen.binding3.WireTransferDetailRowBinding
import SelvoFen.imagespan.appendTooltipIcon
import SelvoFen.preferences4.AppSessionState
import com.sytarix.analytics.AnalyticsTracker
import SelvoFen.widgets.GenericDialog
import SelvoFen.wire.WireTransferTransactionModel
import SelvoFen.wiretransfer.WireTransferType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R

class WireTransferTransactionDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
        // Full width, with height wrapping whatever rows are added later.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setDomesticTransactionData(model: WireTransferTransactionModel) {
        val transactionConfig = model.transferType.titleRes.let(context::getString)
        addDetailRow(R.string.wire_transfer_detail_transfer_type, transactionConfig)
        addDetailRow(R.string.wire_from_account, model.fromAccount)
        addDetailRow(R.string.wire_recipient, model.recipientName)
        addDetailRow(R.string.wire_recipient_account, model.recipientAccount)

        model.transferAmount?.let { transferAmount ->
            addDetailRow(R.string.wire_transfer_amount_, transferAmount)
        }

        // Reads the customer from the session; a null customerInfo makes the !! throw, so this
        // builder needs customer info to be present.
        val isBusinessUser = AppSessionState.instance.customerInfo?.isBusinessOnlyUser()!!
        // Fee and total rows appear only when the customer is not business-only and the account is
        // not a wealth account; if either check fails, both rows are left out.
        if (!isBusinessUser && !model.isWealthAccount) {
            addDetailRow(R.string.wire_transfer_fee_, model.transferFee)
            addDetailRow(R.string.wire_total_amount_, model.totalAmount)
        }

        // Purpose shows when non-null and memo only when non-empty, so a blank memo adds no row.
        model.purpose?.let { addDetailRow(R.string.wire_purpose_, it) }
        if (!model.memo.isNullOrEmpty()) {
            addDetailRow(R.string.wire_memo_, model.memo)
        }

        // todo: need to decide if this is the status to display.
        addDetailRow(R.string.wire_transfer_status, model.status.name)

        // Known request source codes are turned into readable labels, and other codes pass through
        // as they are.
        model.requestSource?.let {
            addDetailRow(R.string.wire_transfer_detail_request_source, getRequestSourceLabel(it))
        }
    }

    private fun setInternationalTransactionData(model: WireTransferTransactionModel) {
        val transactionConfig = model.transferType.titleRes.let(context::getString)
        addDetailRow(R.string.international_wire_transfer_detail_transfer_type, transactionConfig)
        addDetailRow(R.string.wire_from_account, model.fromAccount)
        addDetailRow(R.string.wire_recipient, model.recipientName)
        addDetailRow(R.string.wire_recipient_account, model.recipientAccount)

        // The transfer amount row is added only when the currency is not USD or the two amounts
        // differ; for a USD wire with equal sent and transfer amounts, only the sent amount row
        // shows. A null transferAmount still adds no row.
        if (model.selectedCurrency != "USD" || model.sentAmount != model.transferAmount) {
            model.transferAmount?.let { transferAmount ->
                addDetailRow(
                    R.string.international_wire_detail_transfer_amount,
                    transferAmount
                )
            }
        }
        addDetailRow(R.string.international_wire_detail_sent_amount, model.sentAmount)

        val isBusinessUser = AppSessionState.instance.customerInfo?.isBusinessOnlyUser()!!
        if (!isBusinessUser && !model.isWealthAccount) {
            addDetailRow(R.string.international_wire_detail_transfer_fee, model.transferFee)
            addDetailRow(R.string.wire_total_amount_, model.totalAmount)
        }

        model.purpose?.let { addDetailRow(R.string.wire_purpose_, it) }
        if (!model.memo.isNullOrEmpty()) {
            addDetailRow(R.string.wire_memo_, model.memo)
        }

        // todo: need to decide if this is the status to display.
        addDetailRow(R.string.wire_transfer_status, model.status.name)
        model.requestSource?.let {
            addDetailRow(R.string.wire_transfer_detail_request_source, getRequestSourceLabel(it))
        }
    }

    private fun addDetailRow(
        @StringRes label: Int,
        value: String,
        removeEllipsis: Boolean = false,
        showToolTip: Boolean = false,
        clickListener: (() -> Unit)? = null
    ) {
        // Inflated without attaching, so the root is added exactly once by addView at the end and
        // rows stack in call order.
        val binding = WireTransferDetailRowBinding.inflate(LayoutInflater.from(context), this, false)
        binding.detailKey.apply {
            // With a tooltip, the key's accessibility description joins the label to the tooltip
            // hint, and its text comes from appendTooltipIcon for the same label.
            text = if (showToolTip) {
                contentDescription =
                    context.getString(label) + context.getString(R.string.wire_transfer_more_information_tooltip_content_description)
                context.appendTooltipIcon(label)
            } else {
                context.getString(label)
            }
        }
        binding.detailValue.apply {
            text = value
            if (removeEllipsis) {
                disableEllipsize()
            }
        }
        // The listener goes on the key only, so taps on the value do nothing.
        if (clickListener != null) {
            binding.detailKey.setOnClickListener {
                clickListener()
            }
        }
        addView(binding.root)
    }

    private fun getRequestSourceLabel(requestSource: String): String {
        // Example: "MBL" gives the mobile app label and "WBA" the online banking label, while an
        // unknown code such as "ABC" returns from inside the when and is shown unchanged.
        val sourceRes = when (requestSource) {
            "MBL" -> R.string.request_source_mobile_app
            "OLB",
            "WBA",
            "WBB" -> R.string.request_source_online_banking
            else -> return requestSource
        }
        return context.getString(sourceRes)
    }

    private fun trackCrnAction() {
        AnalyticsTracker.trackAction(TransferRoutes.imtConfirmationNumber(null))
    }

    private fun trackConfirmationAction() {
        AnalyticsTracker.trackAction(TransferRoutes.intlBankConfirmationNumber(null))
    }

    fun setTransactionData(model: WireTransferTransactionModel) {
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        removeAllViews()
        // A null flag counts as false; the same flag also controls the tooltips on the fed wire
        // and CRN rows, while the tracking number row always shows its tooltip.
        val showConfirmationNumberToolTip = model.showConfirmationNumberToolTip == true
        // Tapping the label logs an analytics action and then opens a dialog explaining the
        // confirmation number.
        addDetailRow(
            label = R.string.wire_transfer_pnc_confirmation_number,
            value = model.confirmationNumber,
            showToolTip = showConfirmationNumberToolTip,
            clickListener = {
                trackConfirmationAction()
                GenericDialog.Builder(context)
                    .setTitleRes(R.string.wire_transfer_pnc_confirmation_number_camel_case)
                    .setMessageRes(R.string.wire_transfer_pnc_confirmation_number_description)
                    .setPositiveButton(R.string.close) { dialog ->
                        dialog.dismiss()
                    }.show()
            }
        )

        val pncTrackingNumber = model.pncTrackingNumber
        if (pncTrackingNumber != null) {
            // The tracking number keeps its full text with no ellipsis, and its dialog logs no
            // analytics action.
            addDetailRow(
                label = R.string.wire_transfer_pnc_tracking_number,
                value = pncTrackingNumber,
                removeEllipsis = true,
                showToolTip = true,
                clickListener = {
                    GenericDialog.Builder(context)
                        .setTitleRes(R.string.wire_transfer_pnc_tracking_number_camel_case)
                        .setMessageRes(R.string.wire_transfer_pnc_tracking_number_description)
                        .setPositiveButton(R.string.close) { dialog ->
                            dialog.dismiss()
                        }.show()
                }
            )
        }

        // The fed wire reference row appears only for domestic wires with a non-empty value, and
        // its dialog logs no analytics action.
        if (model.transferType == WireTransferType.Domestic &&
            !model.fedWireReferenceNumber.isNullOrEmpty()
        ) {
            addDetailRow(
                label = R.string.wire_transfer_fed_wire_reference_number,
                value = model.fedWireReferenceNumber,
                removeEllipsis = true,
                showToolTip = showConfirmationNumberToolTip,
                clickListener = {
                    GenericDialog.Builder(context)
                        .setTitleRes(R.string.wire_transfer_fed_wire_reference_number_camel_case)
                        .setMessageRes(R.string.wire_transfer_fed_wire_reference_number_description)
                        .setPositiveButton(R.string.close) { dialog ->
                            dialog.dismiss()
                        }.show()
                }
            )
        }

        if (model.btsConfirmationNumber != null) {
            // Tapping this label logs the CRN analytics action before its dialog opens.
            addDetailRow(
                label = R.string.wire_transfer_crn_confirmation_number,
                value = model.btsConfirmationNumber,
                removeEllipsis = true,
                showToolTip = showConfirmationNumberToolTip,
                clickListener = {
                    trackCrnAction()
                    GenericDialog.Builder(context)
                        .setTitleRes(R.string.wire_transfer_crn_confirmation_number_camel_case)
                        .setMessageRes(R.string.wire_transfer_crn_confirmation_number_description)
                        .setPositiveButton(R.string.close) { dialog ->
                            dialog.dismiss()
                        }.show()
                }
            )
        }

        // Date and time are checked separately, so either row can show without the other.
        if (model.dateRequested != null) {
            addDetailRow(R.string.wire_transfer_date_requested, model.dateRequested)
        }

        if (model.timeRequested != null) {
            addDetailRow(R.string.wire_transfer_time_requested, model.timeRequested)
        }

        // Transfer types other than domestic and international stop here with only the rows above.
        when (model.transferType) {
            WireTransferType.Domestic -> {
                setDomesticTransactionData(model)
            }
            WireTransferType.International -> {
                setInternationalTransactionData(model)
            }
            else -> { // no-op
            }
        }
    }
}
