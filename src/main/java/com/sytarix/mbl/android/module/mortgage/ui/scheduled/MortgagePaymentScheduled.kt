package com.sytarix.mbl.android.module.mortgage.ui.scheduled

import SelvoFen.mortgage4.MortgagePaymentBinding
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.events3.Event
import SelvoFen.events3.Listener
import SelvoFen.payments4.DisplayFormatter
import SelvoFen.fragment.MortgageFragment
import SelvoFen.dialog2.DialogListener
import SelvoFen.routes.MortgageRoute
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.viewstate.ViewState

import android.os.Bundle
import android.view.View

import com.sytarix.mbl.android.module.mortgage.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class MortgagePaymentScheduled constructor(
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
    toolbarProvider: Toolbar.ToolbarProvider,
    loadingDialogHandler: DialogListener,
    exitInitializer: Listener
) : MortgageFragment<MortgagePaymentBinding>(loadingDialogHandler, genericDialogBuildHandlerProvider, toolbarProvider, exitInitializer) {
    override fun createViewBinding() = MortgagePaymentBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.mortgage_payment_scheduled

    override fun getNavigationIcon() = ToolbarIcon.NavigationIcon.HAMBURGER

    override fun getToolbarActionType() = ToolbarIcon.OverflowIcon.NONE

    fun observeViewModel() {
        viewModel.paymentDetails.observe(viewLifecycleOwner) { details ->
            with(binding.headerBinding.footerBinding) {
                footerText.text = details.fromAccountNumber
                titleText.text = details.fromAccountAvailableBalance
                // The footer subtitle is always hidden on this screen.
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
                feeBinding.titleText.text = details.paymentDueDate

                // This runs on every paymentDetails emission and replaces the previous listener.
                // View-model state is cleared before Event.Cleared reaches exitInitializer.
                actionButton.setOnClickListener {
                    viewModel.clearPaymentEvalStatus()
                    viewModel.resetAccountState()
                    exitInitializer.onEvent(Event.Cleared)
                }
            }
        }
        // Without braces only the next line is conditional. The flag is read once, when observers
        // are attached, so a later change is not reflected.
        if (viewModel.isPaymentOrderChecked)
        binding.headerBinding.rateBinding.titleText.text = DisplayFormatter.instance.formatCurrentDate("MMMM dd, yyyy")

        viewModel.paymentOrderModel.observe(viewLifecycleOwner) { orderModel ->
            binding.headerBinding.summaryBinding.titleText.text = orderModel.paymentConfirmationNumber
        }

        // Reveal the in-progress view while the payment order is loading
        viewModel.paymentOrderStatus.observe(viewLifecycleOwner) { status ->
            if (status == ViewState.LoadingState.InProgressState) {
                binding.headerBinding.toolbarBinding.root.visibility = View.VISIBLE
            }
        }
    }

    fun sendScreenAnalytics() {
        // The key "v12" maps to
        // "mort-pmt-type=one-time,mort-pmt-due-date=today,mort-pmt-amt=monthly-past".
        mapOf(
            Pair(
                "v12",
                String.format(
                    PAYMENT_ANALYTICS_FORMAT,
                    ONE_TIME_TYPE, TODAY_DATE, MONTHLY_PAST_TYPE
                )
            )
        )
            .run(MortgageRoute.FACTORY::create)
            .run(com.sytarix.analytics.AnalyticsTracker::trackState)
    }

    /**
     * Drops this view's observers on the listed view-model sources when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.accountsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.payeeStatusSource.removeObservers(viewLifecycleOwner)
        viewModel.paymentEvalLiveData.removeObservers(viewLifecycleOwner)
        viewModel.paymentOrderStatus.removeObservers(viewLifecycleOwner)
        viewModel.paymentStatus.removeObservers(viewLifecycleOwner)
    }

    /**
     * Both run on every view creation, so a recreated view tracks the screen again and re-attaches
     * its observers.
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
         * The placeholders are filled in order: type, due date, then amount.
         */
        const val PAYMENT_ANALYTICS_FORMAT = "mort-pmt-type=%s,mort-pmt-due-date=%s,mort-pmt-amt=%s"
    }
}
