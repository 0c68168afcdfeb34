/*
 * Shows the confirmation screen for a submitted real-time payment. When the view is created, it
 * asks the view model to load the submitted payment and observes `submitted`, and each emitted
 * `RfpConfirmation` refills the same inflated views. The payment status decides which rows appear:
 * PROCESSING shows the reference ID and processing container, while PROCESSED shows the
 * confirmation alias and date. Navigation goes through `navigationInitializer`, which gets a
 * confirmation state whenever a confirmation is shown and `ScreenState.Empty.instance` when Done
 * is tapped.
 */
package com.sytarix.mbl.android.module.billpay.ui.realtimepayment.paymentsubmitted

import SelvoFen.billpay9.billPayViewModels

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.sytarix.mbl.android.module.billpay.BillPayResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import SelvoFen.billpay4.BillPayFormBinding
import SelvoFen.billpay8.PaymentSubmittedViewModel
import SelvoFen.billpay9.BillPayFragmentBase
import SelvoFen.paymentui.RfpConfirmation
import SelvoFen.paymentui.RfpStatus
import SelvoFen.screenstate.ScreenState
import SelvoFen.toolbar.ToolbarIcon.NavigationIcon

class PaymentSubmittedFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    navigationInitializer: (state: ScreenState) -> Unit
) : BillPayFragmentBase<BillPayFormBinding>(toolbarProvider, navigationInitializer) {
    /**
     * Inflated on first access and then reused, so every emission from `submitted` writes into the
     * same view instances.
     */
    override val binding: BillPayFormBinding by lazy {
        BillPayFormBinding.inflate(layoutInflater)
    }

    private val viewModel: PaymentSubmittedViewModel by billPayViewModels()

    private val maxNoteLines = 5

    override fun getStartIcon(): NavigationIcon = NavigationIcon.HAMBURGER

    override fun getTitleResId(): Int = BillPayResources.Strings.paymentSubmittedTitle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is started before observing, and the observer is tied to `viewLifecycleOwner`,
        // so updates stop once this fragment's view is destroyed.
        viewModel.loadSubmittedPayment()
        viewModel.submitted.observe(viewLifecycleOwner) { showConfirmation(it) }
    }

    /**
     * Shows the confirmation for a submitted RTP
     */
    private fun showConfirmation(rfpConfirmationUIState: RfpConfirmation) {
        // Reported again on every emission, passing the page container so the confirmation screen
        // state wraps the current content.
        navigationInitializer(ScreenState.ConfirmationScreen(binding.pageContentContainer))

        binding.globalPage.contentView.setPadding(
            resources.getDimensionPixelSize(BillPayResources.Dimens.confirmationContentPadding)
        )

        // Statuses other than PROCESSING and PROCESSED change none of these rows, so their
        // visibility stays as the layout or an earlier emission left it.
        when (rfpConfirmationUIState.status) {
            RfpStatus.PROCESSING -> {
                // An empty reference ID hides its row, but the value is still assigned.
                binding.billPayReferenceId.isVisible = rfpConfirmationUIState.referenceId.isNotEmpty()
                binding.paymentProcessingContainer.isVisible = true
                binding.billPayReferenceId.value = rfpConfirmationUIState.referenceId
                binding.paymentSubmittedDateOrAliasDescription.text =
                    getString(BillPayResources.Strings.paymentProcessingMessage)
            }
            RfpStatus.PROCESSED -> {
                binding.billPayConfirmationId.isVisible = true
                binding.billPayDate.isVisible = true
                binding.billPayConfirmationId.value = rfpConfirmationUIState.confirmationAlias
                binding.billPayDate.value = rfpConfirmationUIState.date
                binding.paymentSubmittedDateOrAliasDescription.text =
                    getString(BillPayResources.Strings.paymentProcessedMessage)
            }
            else -> {}
        }
        binding.amountLabelAndValueView.value = rfpConfirmationUIState.amountDue
        binding.transferLabelAndValueView.valueView.text = rfpConfirmationUIState.transfersLabel
        // The note row is hidden for an empty note, and its text is limited to `maxNoteLines` (5)
        // lines.
        binding.billPayNote.isVisible =
            rfpConfirmationUIState.noteText.isNotEmpty()
        binding.billPayNote.valueView.maxLines = maxNoteLines
        binding.billPayNote.value = rfpConfirmationUIState.noteText
        // Setting the listener on each emission replaces the previous one, so there is only one
        // Done handler.
        binding.doneTransactionActionButton.setOnClickListener { onDoneClick(it) }
    }

    private fun onDoneClick(view: View) {
        navigationInitializer(ScreenState.Empty.instance)
    }
}
