/*
 * Shows the outcome of a declined payment request. On view creation it asks
 * DeclinePaymentViewModel to load the decline state, and it fills the detail layout from each
 * DeclineResponseUIState that arrives. Each fill reports a confirmation screen state through the
 * navigation callback, and the pay button reports an empty state through the same callback.
 */
package com.sytarix.mbl.android.module.billpay.ui.realtimepayment.declinesubmitted

import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.View
import com.sytarix.mbl.android.module.billpay.R
import com.sytarix.mbl.android.module.billpay.presentation.model.DeclineResponseUIState
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import SelvoFen.billpay4.BillPayDetailBinding
import SelvoFen.billpay.declinepayment.DeclinePaymentViewModel
import SelvoFen.billpay9.BillPayFragmentBase
import SelvoFen.screenstate.ScreenState
import SelvoFen.toolbar.ToolbarIcon

class DeclineRequestSubmittedFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    navigationInitializer: (ScreenState) -> Unit,
) :
    BillPayFragmentBase<BillPayDetailBinding>(toolbarProvider, navigationInitializer) {

    override fun getStartIcon(): ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.HAMBURGER

    override fun getTitleResId(): Int = R.string.billpay_review_main_title

    /**
     * Inflated from layoutInflater on first access and reused after that, so every bind writes
     * into the same views.
     */
    override val binding: BillPayDetailBinding by lazy {
        BillPayDetailBinding.inflate(layoutInflater)
    }

    private val viewModel: DeclinePaymentViewModel by viewModels()

    fun populateDeclineResponse(declineResponse: DeclineResponseUIState) {
        with(binding) {
            // Reports a confirmation state with the page's content container to the navigation
            // callback on every bind, before any field is filled.
            navigationInitializer(
                ScreenState.ConfirmationScreen(
                    page.contentView
                )
            )

            with(page.contentView) {
                // The dimension is converted to whole pixels and applied equally to all four
                // sides; since this runs on every bind, repeated emissions reset the padding to
                // the same value rather than adding to it.
                val largeSpace = this@DeclineRequestSubmittedFragment.resources
                    .getDimensionPixelSize(R.dimen.billpay_spacing_large)
                setPadding(largeSpace, largeSpace, largeSpace, largeSpace)
            }

            with(binding) {
                categoryLabel.setValue(declineResponse.payeeName)
                dateLabel.setValue(declineResponse.confirmationCode)
                amountLabel.setValue(declineResponse.amountDue)
                memoLabel.setValue(declineResponse.currentDate)
                // The payer name is written straight to the value view, unlike the other labels,
                // which go through setValue.
                payeeLabel.valueView.text = declineResponse.payerName
                accountLabel.setValue(declineResponse.reasonDescription)
                // The listener is replaced on each bind, so only one is attached at a time; a tap
                // hands the callback the shared empty state instance.
                payButton.setOnClickListener {
                    navigationInitializer(ScreenState.Empty.instance)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is requested before observing; the observer is tied to viewLifecycleOwner, so it
        // is scoped to the view rather than the fragment, and each emission rebinds the whole
        // screen.
        viewModel.loadDeclineState()
        viewModel.declineResponse.observe(viewLifecycleOwner) { declineResponse ->
            populateDeclineResponse(declineResponse!!)
        }
    }
}
