/*
 * Shows the result of cancelling a payment, driven by the payment-detail view model's cancelState.
 * Each emitted state sets the title, icon, close-button behaviour, analytics event and toolbar
 * focus, while receiptState and listState fill the two lists. Confirming, or closing in any state
 * other than InactiveAccept, clears the payment and follows the exit action. The error variant's
 * action button instead resets state and pops back. Listeners are reattached on every emission, so
 * the latest state decides what the close button does.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.cancel

import SelvoFen.action.AnalyticsAction
import SelvoFen.analytics.track
import SelvoFen.analytics.trackState
import SelvoFen.mobileaccept.databinding.CancelPaymentBinding
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept2.PaymentsState
import SelvoFen.flow.FlowType
import SelvoFen.receipt.ReceiptViewGenerator
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.view.ViewUtils2
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptList
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.MobileAcceptPaymentDetailViewModel
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.navigation.fragment.findNavController

internal class MobileAcceptPaymentCancelFragment :
    MobileAcceptFragmentBase<CancelPaymentBinding>(FlowType.PAYMENT_DETAILS),
    ReceiptViewGenerator {
    /**
     * clearPayment and resetState below change this view model's state, and the observers in
     * onViewCreated read cancelState, receiptState and listState from it.
     */
    private val viewModel by flowViewModels<MobileAcceptPaymentDetailViewModel>()
    /**
     * A getter, so the toolbar is looked up again on every access rather than stored.
     */
    private val fragmentToolbar get() = ToolbarAccessorsKt.getFragmentToolbar(this)
    /**
     * Both lists are lazy, so each adapter is created once per fragment instance and reused by
     * every view the fragment creates.
     */
    private val secondaryList by lazy { MobileAcceptList() }
    private val primaryList by lazy { MobileAcceptList() }

    override val navigationIcon = ToolbarIcon.NavigationIcon.NONE
    override val titleResId = ResourceIds.string.mobile_accept_payment_cancel_title
    override val overflowIcon = ToolbarIcon.OverflowIcon.EXIT

    override fun getPrimaryViews(): List<View> {
        return listOf(binding.historyRecycler)
    }

    override fun getSecondaryViews(): List<View> {
        return listOf(binding.closeButton, binding.confirmButton)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): CancelPaymentBinding {
        return CancelPaymentBinding.inflate(inflater, container, false)
    }

    /**
     * Clears the payment before navigating away. The confirm button and the close button (outside
     * InactiveAccept) both use this.
     */
    private fun cancelAndGoBack() {
        viewModel.clearPayment()
        findNavController().navigate(ResourceIds.id.mobile_accept_payment_cancel_exit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils2.setAccessibilityHeading(binding.footerText, true)
        binding.confirmButton.setOnClickListener { cancelAndGoBack() }
        // optionsRecycler gets primaryList, which is fed by receiptState. Any other RecyclerView
        // under rootLayout gets secondaryList, which is fed by listState.
        for (recyclerView in findRecyclerViews(binding.rootLayout)) {
            recyclerView.configureRecyclerView {
                when (recyclerView) {
                    binding.optionsRecycler -> {
                        adapter = primaryList
                    }

                    else -> {
                        adapter = secondaryList
                    }
                }
            }
        }
        viewModel.cancelState.observe(viewLifecycleOwner) { state ->
            binding.cancelReason = state
            fragmentToolbar.setTitleRes(state.titleRes)
            binding.imageView.setImageResource(state.iconRes)
            // Reset on every emission; only a close tap in the InactiveAccept state sets it back
            // to true.
            binding.cancelable = false
            binding.closeButton.setOnClickListener { v ->
                if (state == CancelOption.AlertsPageViewContract.InactiveAccept.INSTANCE) {
                    binding.cancelable = true
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                    // The view first scrolls to the top, then after a one-second delay attaches
                    // the container built from the binding.
                    v.postDelayed(1000) { attachTo(createContainer(binding)) }
                } else {
                    cancelAndGoBack()
                }
            }
            // This when has no else branch, so states outside these three cases only get the
            // shared updates above and below it.
            when (state) {
                CancelOption.AlertsPageViewContract.InactiveAccept.INSTANCE -> {
                    fragmentToolbar.animateRightIcon(ToolbarIcon.OverflowIcon.NONE.icon)?.start()
                    PaymentsState.TransactionRefundedScreen().trackState()
                }

                CancelOption.AlertsPageViewContract.InactiveDecline.INSTANCE -> {
                    PaymentsState.TransactionVoidedScreen().trackState()
                }

                is CancelOption.AccountNumbersDetailsPresenter -> {
                    // Shows the detail panel. Its button resets the view model and pops the back
                    // stack instead of following the exit action.
                    binding.detailBinding.apply {
                        root.isVisible = true
                        ViewUtils2.setAccessibilityHeading(subtitleText, true)
                        image.setImageResource(state.iconRes)
                        subtitleText.text = state.getMessage(requireContext())
                        titleText.text = state.getTitle(requireContext())
                        actionButton.setOnClickListener {
                            viewModel.resetState()
                            findNavController().popBackStack()
                        }
                    }
                    // ConfirmCancel reports a refund error; every other presenter state reports a
                    // void error.
                    val action = if (state == CancelOption.AccountNumbersDetailsPresenter.ConfirmCancel.INSTANCE) {
                        AnalyticsAction.DisplayRefundErrorScreenAction()
                    } else {
                        AnalyticsAction.DisplayVoidErrorScreenAction()
                    }
                    action.track()
                }
            }
            // Posted so the left icon takes focus after the toolbar has applied the title and icon
            // changes made above.
            fragmentToolbar.run { post { focusLeftIcon() } }
        }
        viewModel.receiptState.observe(viewLifecycleOwner) { list ->
            primaryList.onNewDataListToShow(list)
        }
        viewModel.listState.observe(viewLifecycleOwner) { list ->
            secondaryList.onNewDataListToShow(list)
        }
    }
}
