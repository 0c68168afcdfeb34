/*
 * Shows a bill payment review screen, fills it from the view model's payment info, and reacts to
 * payment progress. onViewCreated asks the view model for the payment, then observes
 * paymentResult, whose PaymentInfo values render the fields and wire the pay button to
 * startPayment. A second observer on screenState, carrying PaymentResult values, drives a
 * full-screen loading dialog, goes to confirmation on success, or shows an error dialog on
 * failure. The payee stored during rendering is reused in the failure message.
 */
package com.sytarix.mbl.android.module.billpay.ui.realtimepayment.reviewpayment

import androidx.fragment.app.viewModels
import SelvoFen.dialogpresenter.GenericDialogPresenter
import SelvoFen.reviewpayment.ReviewPaymentViewModel
import SelvoFen.billpay2.BillPayUtils
import SelvoFen.billpay4.BillPayConfirmBinding
import SelvoFen.billpay4.BillPaySummaryBinding
import SelvoFen.billpay9.BillPayFragmentBase
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.paymentui.PaymentInfo
import SelvoFen.paymentui.PaymentResult
import SelvoFen.screenstate.ScreenState
import com.sytarix.mbl.android.module.billpay.R
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

internal class ReviewPaymentFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    navigationInitializer: (ScreenState) -> Unit
) : BillPayFragmentBase<BillPayConfirmBinding>(toolbarProvider, navigationInitializer) {

    override val binding: BillPayConfirmBinding by lazy { BillPayConfirmBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ReviewPaymentViewModel>()
    /**
     * Applied to the note's value view on every render, capping how tall a long memo can grow.
     */
    private val maxNoteLines = 5
    /**
     * Set from the payee on each render; it stays null until the first PaymentInfo arrives, so an
     * earlier failure formats its message with null.
     */
    private var accountName: String? = null

    override fun getTitleResId(): Int = R.string.bill_pay_review_payment_title
    override fun getEndIcon(): SelvoFen.toolbar.ToolbarIcon.OverflowIcon = SelvoFen.toolbar.ToolbarIcon.OverflowIcon.X

    /**
     * Inflated once with no parent and reused by every bindDestination call, which is why that
     * method detaches it before re-adding it.
     */
    private val summaryBinding by lazy {
        BillPaySummaryBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Swaps the plain value view of labeledTextView3 for the summary layout. The subtitle is set
     * only when a balance exists, e.g. "<formatted balance> <label>"; otherwise it keeps whatever
     * text and visibility it already had.
     */
    private fun bindDestination(binding: BillPayConfirmBinding, transferDestination: TransferDestination?) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                               ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        summaryBinding.root.layoutParams = params
        summaryBinding.titleView.text = transferDestination?.transfersDisplayName()

        if (transferDestination?.balance() != null) {
            val formattedBalance = BillPayUtils.formatCurrency(transferDestination.balance())
            summaryBinding.subtitleView.text = "$formattedBalance ${transferDestination.balanceLabel()}"
            summaryBinding.subtitleView.visibility = View.VISIBLE
        }

        // On later renders the value view is already gone, and ViewGroup.removeView does nothing
        // for a view that is not a child.
        binding.labeledTextView3.removeView(binding.labeledTextView3.valueView)
        // A view may have only one parent, so adding the reused summary root without detaching it
        // first would throw IllegalStateException.
        if (summaryBinding.root.parent != null) {
            (summaryBinding.root.parent as ViewGroup).removeView(summaryBinding.root)
        }
        binding.labeledTextView3.addView(summaryBinding.root)
    }

    private fun renderState(paymentInfoUIState: PaymentInfo) {
        binding.apply {
            billPayPastDueContainer.visibility = if (paymentInfoUIState.isOverdue) View.VISIBLE else View.GONE
            // INVISIBLE keeps the review block's layout space while the past-due message with the
            // date is shown instead.
            if (paymentInfoUIState.isOverdue) {
                paymentReviewContainer.visibility = View.INVISIBLE
                val date = paymentInfoUIState.date
                appCompatTextView1.text = getString(R.string.bill_pay_past_due_message, date)
                appCompatTextView1.contentDescription = getString(R.string.bill_pay_past_due_content_description, date)
            } else {
                paymentReviewContainer.visibility = View.VISIBLE
            }
            labeledTextView5.value = paymentInfoUIState.payee
            labeledTextView1.value = paymentInfoUIState.amount
            labeledTextView2.value = paymentInfoUIState.date
            bindDestination(this, paymentInfoUIState.sourceAccount)
            billPayNote.visibility = if (paymentInfoUIState.memo.isNotEmpty()) View.VISIBLE else View.GONE
            billPayNote.value = paymentInfoUIState.memo
            billPayNote.valueView.maxLines = maxNoteLines
            accountName = paymentInfoUIState.payee
            // Re-set on every render; each call replaces the previous listener rather than adding
            // another.
            rippleButton.setOnClickListener { viewModel.startPayment() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.requestPayment()
        viewModel.paymentResult.observe(viewLifecycleOwner) { paymentInfoUIState ->
            renderState(paymentInfoUIState)
        }

        // Full-screen overlay shown while the payment is being processed
        val dialog = Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.bill_pay_loading_dialog)
        // Dismisses the loading dialog when the view is destroyed so its window does not outlive
        // the fragment's view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })

        viewModel.screenState.observe(viewLifecycleOwner) { paymentResult ->
            when (paymentResult) {
                is PaymentResult.Success -> {
                    // Success and Failure both dismiss the overlay before navigating or showing
                    // the error dialog.
                    dialog.dismiss()
                    findNavController().navigate(R.id.bill_pay_payment_confirmation)
                }

                is PaymentResult.Failure -> {
                    dialog.dismiss()
                    GenericDialogPresenter.showDialog(
                        dialogBuilderHandler = this.toGenericDialogBuildHandler(),
                        title = getString(R.string.bill_pay_payment_failed_title),
                        description = getString(paymentResult.errorValue, accountName)
                    ) {
                        // Runs when the error dialog is dismissed: the view model is reset first,
                        // then the screen navigates back up.
                        viewModel.reset()
                        findNavController().navigateUp()
                    }
                }

                is PaymentResult.Loading -> {
                    // Loading reuses the single dialog created above; later results dismiss this
                    // same instance.
                    dialog.show()
                }

                else -> {
                    /* no-op */
                }
            }
        }
    }
}
