/*
 * Displays the details of one recent real-time payment request. On view creation the
 * RecentPaymentsViewModel is refreshed, and populatePaymentDetails binds every emitted
 * RecentPaymentUIState. That method fills the fields common to all requests, then picks one of
 * three layouts: declined (bindPaymentWithReason), expired (bindPaymentWithExpiry, which also
 * wires an info dialog through setupInfoIcon) or the default inline layout. Each layout toggles
 * the visibility of the reason, info, date, note and reference rows, so a later emission can
 * switch the screen from one layout to another.
 */
package com.sytarix.mbl.android.module.billpay.ui.realtimepayment.paymentdetails

import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.View
import com.sytarix.mbl.android.module.billpay.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import SelvoFen.billpay4.BillPayReviewBinding
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.billpay9.BillPayFragmentBase
import SelvoFen.paymentui.RecentPaymentUIState
import SelvoFen.dialogpresenter.GenericDialogPresenter
import SelvoFen.recentpayments.RecentPaymentsViewModel
import SelvoFen.screenstate.ScreenState

class RtpPaymentDetailsFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    navigationInitializer: (ScreenState) -> Unit,
) :
    BillPayFragmentBase<BillPayReviewBinding>(R.color.page_background, toolbarProvider, navigationInitializer) {

    override val binding: BillPayReviewBinding by lazy {
        BillPayReviewBinding.inflate(layoutInflater)
    }

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and survives configuration
     * changes; it supplies the state observed in onViewCreated.
     */
    val viewModel by viewModels<RecentPaymentsViewModel>()

    fun populatePaymentDetails(billPayPayment: RecentPaymentUIState) =
        with(binding) {
            accountNameView.text = billPayPayment.payeeName
            amountView.text = billPayPayment.currencySymbol
            dateView.text = billPayPayment.dueAmount
            confirmationView.setValue(billPayPayment.toAccount)
            billPayPaymentDate.setValue(billPayPayment.paymentDate)
            billPayConfirmationId.setValue(billPayPayment.confirmationId)
            // Picks the message variant by whether a payer number exists: an empty
            // payerPhoneNumber uses the message with only the payee name, otherwise both name and
            // number are formatted in. The expired layout later overwrites this text with its own
            // variant.
            statusView.text =
                if (billPayPayment.payerPhoneNumber.isEmpty()) {
                    getString(
                        R.string.billpay_review_status_recent_payment_message,
                        billPayPayment.payeeName
                    )
                } else {
                    getString(
                        R.string.billpay_review_status_recent_payment_message_with_payer_number,
                        billPayPayment.payeeName,
                        billPayPayment.payerPhoneNumber
                    )
                }
            // Requested and due dates are set before branching so every layout has them filled,
            // though only the declined and expired layouts make these rows visible.
            billPayRequestedDate.setValue(billPayPayment.requestedDate)
            billPayDueOn.setValue(billPayPayment.dueDate)
            // Declined is tested first, so a state with isDeclined = true and isExpired = true is
            // shown with the reason layout, not the expired one.
            if (billPayPayment.isDeclined) {
                bindPaymentWithReason(binding, billPayPayment)
            } else if (billPayPayment.isExpired) {
                bindPaymentWithExpiry(binding, billPayPayment)
            } else {
                // In the default layout the note and payment date rows are shown and the reason,
                // info and date rows are hidden. The expires-on, reference id and confirmation id
                // rows are not touched here, so they keep whatever visibility they last had.
                with(binding) {
                    billPayNote.visibility = View.VISIBLE
                    billPayPaymentDate.visibility = View.VISIBLE
                    billPayReason.visibility = View.GONE
                    infoMessage.visibility = View.GONE
                    billPayRequestedDate.visibility = View.GONE
                    billPayDueOn.visibility = View.GONE
                    // The note row appears only for a non-empty note, overriding the VISIBLE set
                    // just above.
                    billPayNote.visibility =
                        if (billPayPayment.note.isEmpty()) View.GONE else View.VISIBLE
                    billPayNote.valueView.text = billPayPayment.note
                    confirmationView.lblView.text = getString(R.string.billpay_payment_detail_confirmation_title)
                    deliveryView.setValue(billPayPayment.fromAccount)
                    accountNameView.contentDescription = getString(
                        R.string.billpay_review_status_recent_payment_accessibility_message,
                        billPayPayment.payeeName,
                        billPayPayment.dueAmount
                    )
                }
            }
        }

    /**
     * Switches to the declined layout: the reason, info and date rows are shown and the note and
     * payment date rows are hidden; paymentDate is reused inside the accessibility text and the
     * footer message.
     */
    fun bindPaymentWithReason(
        binding: BillPayReviewBinding,
        billPayPayment: RecentPaymentUIState
    ) {
        with(binding) {
            billPayReason.visibility = View.VISIBLE
            infoMessage.visibility = View.VISIBLE
            billPayRequestedDate.visibility = View.VISIBLE
            billPayDueOn.visibility = View.VISIBLE
            billPayNote.visibility = View.GONE
            billPayPaymentDate.visibility = View.GONE
            accountNameView.contentDescription = getString(
                R.string.billpay_review_main_declined_accessibility_message,
                billPayPayment.payeeName,
                billPayPayment.dueAmount,
                billPayPayment.paymentDate
            )
            infoMessage.text = getString(
                R.string.billpay_review_with_reason_footer_message,
                billPayPayment.paymentDate
            )
            // An empty note falls back to the none string, so the reason row never shows a blank
            // value.
            billPayReason.valueView.text =
                billPayPayment.note.ifEmpty { requireContext().getString(R.string.none) }
            confirmationView.lblView.text = getString(R.string.billpay_payment_started)
            // Here the delivery row shows the payee name, where the default layout shows the
            // source account.
            deliveryView.setValue(billPayPayment.payeeName)
        }
    }

    /**
     * Switches to the expired layout: the confirmation id row is hidden, and the payment date is
     * shown as the expiry date instead.
     */
    fun bindPaymentWithExpiry(
        binding: BillPayReviewBinding,
        billPayPayment: RecentPaymentUIState
    ) {
        with(binding) {
            billPayReason.visibility = View.GONE
            infoMessage.visibility = View.VISIBLE
            billPayRequestedDate.visibility = View.VISIBLE
            billPayDueOn.visibility = View.VISIBLE

            billPayNote.visibility = View.GONE
            billPayPaymentDate.visibility = View.GONE
            billPayExpiresOn.visibility = View.VISIBLE
            // The reference row is shown only when referenceId is non-empty, though setValue below
            // still runs for an empty id.
            billPayReferenceId.visibility =
                if (billPayPayment.referenceId.isEmpty()) View.GONE else View.VISIBLE
            billPayConfirmationId.visibility = View.GONE

            infoMessage.text =
                getString(R.string.billpay_review_main_recent_expired_message)
            deliveryView.setValue(billPayPayment.payeeName)
            accountNameView.contentDescription =
                getString(
                    R.string.billpay_review_status_recent_payment_accessibility_message,
                    billPayPayment.payeeName,
                    billPayPayment.dueAmount
                )
            billPayRequestedDate.setValue(billPayPayment.requestedDate)
            billPayDueOn.setValue(billPayPayment.dueDate)
            billPayExpiresOn.setValue(billPayPayment.paymentDate)
            billPayReferenceId.setValue(billPayPayment.referenceId)
            // Overwrites the status text set in populatePaymentDetails with the expired wording,
            // again choosing the variant by whether payerPhoneNumber is empty.
            if (billPayPayment.payerPhoneNumber.isEmpty()) {
                statusView.text = getString(
                    R.string.rtp_request_payment_details_recent_payment_expired_no_mobile_number,
                    billPayPayment.payeeName
                )
            } else {
                statusView.text = getString(
                    R.string.rtp_request_payment_details_recent_payment_expired,
                    billPayPayment.payeeName,
                    billPayPayment.payerPhoneNumber
                )
            }

            setupInfoIcon(binding)
        }
    }

    /**
     * Only the expired layout calls this. It makes the expires-on info icon visible with a
     * screen-reader label and a click listener; rebinding replaces the listener rather than adding
     * another.
     */
    fun setupInfoIcon(binding: BillPayReviewBinding) {
        with(binding) {
            with(billPayExpiresOn.infoIconView) {
                visibility = View.VISIBLE
                binding.billPayExpiresOn.infoIconView.contentDescription =
                    getString(R.string.screenreader_information_button)
                // Explains the expiry of the request in a dialog
                binding.billPayExpiresOn.infoIconView.setOnClickListener {
                    GenericDialogPresenter.showDialog(
                        toGenericDialogBuildHandler(),
                        getString(R.string.rtp_expire_popup_title),
                        getString(R.string.rtp_expire_popup_description),
                        R.string.ok
                    )
                }
            }
        }
    }

    /**
     * Refresh is requested before observing; each emission rebinds all fields and visibilities
     * through populatePaymentDetails, tied to the view's lifecycle owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.refresh()
        viewModel.state.observe(viewLifecycleOwner) { billPayPayment ->
            populatePaymentDetails(billPayPayment!!)
        }
    }
}
