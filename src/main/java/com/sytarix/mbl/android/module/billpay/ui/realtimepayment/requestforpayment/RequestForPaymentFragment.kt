/*
 * Shows the details of an incoming request for payment and offers two follow-up actions. When the
 * view is created, it calls `requestPayment()` and observes `result`, and each
 * `RequestForPaymentUIState` fills the payee, amount, past-due banner, dates, expiration,
 * reference ID and description. The expiration row gets an info icon that opens a one-button
 * generic dialog. The two buttons navigate with fixed NavController action IDs, so this fragment
 * must be hosted in a navigation graph that defines those actions.
 */
package com.sytarix.mbl.android.module.billpay.ui.realtimepayment.requestforpayment

import SelvoFen.billpay9.billPayViewModels

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.sytarix.mbl.android.module.billpay.BillPayResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import SelvoFen.dialogpresenter.GenericDialogPresenter
import SelvoFen.requestforpayment.RequestForPaymentViewModel
import SelvoFen.billpay4.BillPayAccountBinding
import SelvoFen.billpay9.BillPayFragmentBase
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.paymentui.RequestForPaymentUIState
import SelvoFen.screenstate.ScreenState

class RequestForPaymentFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    navigationInitializer: (screenState: ScreenState) -> Unit
) : BillPayFragmentBase<BillPayAccountBinding>(toolbarProvider, navigationInitializer) {
    override fun getTitleResId(): Int = BillPayResources.Strings.requestForPaymentTitle

    private val viewModel: RequestForPaymentViewModel by billPayViewModels()

    /**
     * Lazily inflated from the fragment's `layoutInflater` and reused for every emission.
     */
    override val binding: BillPayAccountBinding by lazy {
        BillPayAccountBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is started first, and updates arrive through `result` only while this
        // fragment's view lifecycle is active.
        viewModel.requestPayment()
        viewModel.result.observe(viewLifecycleOwner) { showRequest(it) }
    }

    /** Show Request For Payment */
    private fun showRequest(rtp: RequestForPaymentUIState) {
        binding.ellipsizeAccountTextView.text = rtp.payeeName
        // Screen readers hear the payee name and due amount together through one formatted string.
        binding.ellipsizeAccountTextView.contentDescription =
            getString(
                BillPayResources.Strings.payeeAmountContentDescription,
                rtp.payeeName,
                rtp.dueAmount
            )

        // When the request is not past due, the banner is hidden and its text is left unchanged,
        // because only the visible case formats `paymentDate` into the text.
        binding.billPayPastDueContainer.isVisible = rtp.isPastDue()
        if (rtp.isPastDue()) {
            val paymentDate = rtp.paymentDate
            binding.pastDueText.text = getString(BillPayResources.Strings.pastDueText, paymentDate)
            binding.pastDueText.contentDescription =
                getString(BillPayResources.Strings.pastDueContentDescription, paymentDate)
        }
        // The currency symbol and the amount go into separate views, so `dueAmount` is expected
        // without its symbol.
        val currencySymbol = rtp.currencySymbol
        binding.dollarSign.text = currencySymbol
        binding.amountDue.text = rtp.dueAmount

        binding.nameOnAccount.value = rtp.payeeName
        binding.associatedAccount.value = rtp.toAccount
        binding.dateRequested.value = rtp.requestedDate
        binding.paymentDate.value = rtp.dueDate
        // Called on every emission, so the info icon's listener is replaced each time.
        bindInfoIcon(binding)
        binding.requestExpiration.value = rtp.expiresOn
        binding.paymentReferenceId.value = rtp.referenceId
        // The description is built from the payee name and the payer's phone number.
        binding.requestDetailDescription.text = getString(
            BillPayResources.Strings.requestDetailDescription,
            rtp.payeeName,
            rtp.payerPhoneNumber
        )
        // The clicked view is passed to the handlers, but they ignore it and navigate only by
        // action ID.
        binding.firstButton.setOnClickListener { onFirstActionClick(it) }
        binding.secondButton.setOnClickListener { onSecondActionClick(it) }
    }

    private fun bindInfoIcon(accountBinding: BillPayAccountBinding) {
        // The icon is always shown, whatever the state holds.
        accountBinding.requestExpiration.infoIconView.isVisible =
            true
        accountBinding.requestExpiration.infoIconView.contentDescription = getString(
            BillPayResources.Strings.requestExpirationInfoContentDescription
        )
        accountBinding.requestExpiration.infoIconView.setOnClickListener { onInfoIconClick(it) }
    }

    private fun onInfoIconClick(view: View) {
        // Shown with a title, a message and only a positive button, built through the fragment's
        // generic dialog builder.
        GenericDialogPresenter.showDialog(
            builder = this.toGenericDialogBuildHandler(),
            title = getString(BillPayResources.Strings.requestExpirationInfoTitle),
            message = getString(BillPayResources.Strings.requestExpirationInfoMessage),
            positiveButtonTextRes = BillPayResources.Strings.dialogPositiveButton
        )
    }

    /**
     * `findNavController()` throws `IllegalStateException` if this fragment is not inside a
     * NavHost.
     */
    private fun onFirstActionClick(view: View) {
        findNavController().navigate(
            BillPayResources.Ids.firstButtonAction
        )
    }

    private fun onSecondActionClick(view: View) {
        findNavController().navigate(
            BillPayResources.Ids.secondButtonAction
        )
    }
}
