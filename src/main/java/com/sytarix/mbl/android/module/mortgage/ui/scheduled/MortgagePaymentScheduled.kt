/*
 * Fills the confirmation screen shown after a mortgage payment is scheduled, using view-model
 * data, and reports an analytics state for the screen. onViewCreated sends the analytics first and
 * then attaches observers tied to the view lifecycle. Payment details fill the from-account,
 * to-account, payment-count and due-date rows, and the order model supplies the confirmation
 * number. The action button clears view-model state and signals exit, and onDestroyView detaches
 * observers.
 */
package com.sytarix.mbl.android.module.mortgage.ui.scheduled

import SelvoFen.mortgage4.MortgagePaymentBinding2
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.events3.Event
import SelvoFen.events3.Listener
import SelvoFen.payments4.DisplayFormatter
import SelvoFen.shared.MortgageFragment
import SelvoFen.dialog2.DialogListener
import SelvoFen.routes.MortgageRoute
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.viewstate.ViewState

import android.os.Bundle
import android.view.View

import com.sytarix.mbl.android.module.mortgage.MortgageResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class MortgagePaymentScheduled constructor(
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
    toolbarProvider: Toolbar.ToolbarProvider,
    loadingDialogHandler: DialogListener,
    exitInitializer: Listener
) : MortgageFragment<MortgagePaymentBinding2>(loadingDialogHandler, genericDialogBuildHandlerProvider, toolbarProvider, exitInitializer) {
    override fun createBinding(): MortgagePaymentBinding2 = MortgagePaymentBinding2.inflate(layoutInflater)

    override val layoutId: Int = MortgageResources.Strings.paymentScheduledTitle

    /**
     * The toolbar shows a hamburger navigation icon and no overflow menu.
     */
    override fun getNavigationIcon(): ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.HAMBURGER

    override fun getOverflowIcon(): ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.NONE

    fun observeViewModel() {
        // Each emission rewrites every detail row and replaces the action button's click listener,
        // so the latest details always win.
        viewModel.getPaymentDetails().observe(viewLifecycleOwner) { details ->
            with(binding.headerBinding.footerBinding) {
                footerText.text = details.fromAccountNumber
                titleText.text = details.fromAccountAvailableBalance
                subtitleText.visibility = View.GONE
            }

            with(binding.headerBinding.paymentBinding) {
                valueView.text = details.toAccountNumber
                titleView.text = details.toAccountAvailableBalance
            }

            with(binding.headerBinding.sectionBinding) {
                footerText.text = details.numberOfPayments
                subtitleText.text = details.paymentMonthlyPastDueLabel
            }

            with(binding.headerBinding) {
                feeBinding.titleView.text = details.paymentDueDate

                // The view-model state is reset before the Cleared event is sent, so whatever
                // handles the exit sees cleared payment and account state.
                actionButton.setOnClickListener {
                    viewModel.clearPaymentEvalStatus()
                    viewModel.resetAccountState()
                    exitInitializer.onEvent(Event.Cleared.INSTANCE)
                }
            }
        }
        // This if has no braces, so it guards only the next line. The flag is read once, and when
        // it is unchecked the date row keeps its layout text.
        if (viewModel.isPaymentOrderChecked())
        binding.headerBinding.rateBinding.titleView.text = DisplayFormatter.formatCurrentDate("MMMM dd, yyyy")

        // The confirmation number updates independently of the details observer whenever a new
        // order model is emitted.
        viewModel.getPaymentOrderModel().observe(viewLifecycleOwner) { orderModel ->
            binding.headerBinding.summaryBinding.titleView.text = orderModel.paymentConfirmationNumber
        }

        // Reveal the in-progress view while the payment order is loading
        viewModel.getPaymentOrderStatus().observe(viewLifecycleOwner) { status ->
            if (status == ViewState.LoadingState.InProgressState.INSTANCE) {
                binding.headerBinding.headerBinding.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The format fills its three placeholders in order, giving
     * "mort-pmt-type=one-time,mort-pmt-due-date=today,mort-pmt-amt=monthly-past" under key "v12".
     */
    fun sendScreenAnalytics() {
        mapOf(
            Pair(
                "v12",
                String.format(
                    PAYMENT_ANALYTICS_FORMAT,
                    ONE_TIME_TYPE, TODAY_DATE, MONTHLY_PAST_TYPE
                )
            )
        )
            .run(MortgageRoute.FACTORY::createConfirmation)
            .run(com.sytarix.analytics.AnalyticsTracker::trackState)
    }

    /**
     * The observers for these five sources are removed from the view lifecycle owner after the
     * superclass teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getAccountsLiveData().removeObservers(viewLifecycleOwner)
        viewModel.getPayeeStatusSource().removeObservers(viewLifecycleOwner)
        viewModel.getPaymentEvalLiveData().removeObservers(viewLifecycleOwner)
        viewModel.getPaymentOrderStatus().removeObservers(viewLifecycleOwner)
        viewModel.getPaymentStatus().removeObservers(viewLifecycleOwner)
    }

    /**
     * Analytics are sent before the observers are attached, and this happens each time the view is
     * created, so a recreated view reports the screen again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            sendScreenAnalytics()
            observeViewModel()
        }
    }

    companion object {
        const val TODAY_DATE = "today"
        const val MONTHLY_PAST_TYPE = "monthly-past"
        const val ONE_TIME_TYPE = "one-time"
        /**
         * The placeholders are positional, so the argument order in sendScreenAnalytics decides
         * which constant lands under each key.
         */
        const val PAYMENT_ANALYTICS_FORMAT = "mort-pmt-type=%s,mort-pmt-due-date=%s,mort-pmt-amt=%s"
    }
}
