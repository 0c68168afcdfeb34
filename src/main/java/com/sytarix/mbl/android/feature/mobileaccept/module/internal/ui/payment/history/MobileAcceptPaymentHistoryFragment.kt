/*
 * Shows a paged list of past payments with a load-state footer, reports analytics for failed or
 * empty loads, and opens the payment detail screen when a row is tapped. In onViewCreated the
 * history view model's paging data is fed to the adapter, and a load-state listener is attached
 * that updates the binding and analytics. onDestroyView removes that listener and detaches the
 * recycler adapter. A tap starts a receipt lookup under a loading dialog, then navigates once the
 * observed state matches the tapped payment.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history

import SelvoFen.action.AnalyticsAction
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.mobileaccept.databinding.CardListBinding2
import SelvoFen.dialog2.toLoadingDialogHandler
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.paymenthistory4.PaymentHistoryLoadStateAdapter
import SelvoFen.paymenthistory4.PaymentHistoryViewModel
import SelvoFen.flow.FlowType
import SelvoFen.paymenthistory.PaymentHistoryAdapter
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.mobileaccept2.PaymentsState
import SelvoFen.toolbar.ToolbarIcon
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.MobileAcceptPaymentDetailViewModel
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt

/**
 * Fragment that represents the Payment History page.
 */
internal class MobileAcceptPaymentHistoryFragment :
    MobileAcceptFragmentBase<CardListBinding2>(FlowType.PAYMENT_HISTORY) {
    override val titleResId: Int = ResourceIds.string.payment_history

    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW

    override val overflowIcon: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.MAGNIFIER

    private val historyViewModel by flowViewModels<PaymentHistoryViewModel>()
    private val detailViewModel by flowViewModels<MobileAcceptPaymentDetailViewModel>()

    /**
     * Holds the exact listener instance so onDestroyView can remove it, because the adapter lives
     * as long as the fragment, not the view.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Created once per fragment instance, so it outlives each view; listeners and the recycler
     * binding are attached per view and must be detached in onDestroyView.
     */
    private val adapter: PaymentHistoryAdapter by lazy {
        PaymentHistoryAdapter { item ->
            toLoadingDialogHandler().onStateChanged(requireContext(), true)
            historyViewModel.lookupReceipt(item)
            // Each tap replaces the observer of the previous tap. Navigation waits until the receipt
            // lookup has loaded and the state belongs to the tapped payment, so a state left over
            // from an earlier lookup cannot open the wrong detail.
            historyViewModel.state.removeObservers(viewLifecycleOwner)
            historyViewModel.state.observe(viewLifecycleOwner) {
                // Both conditions are required: for example, if the tapped item has reference A
                // but the state still carries reference B from an earlier lookup, nothing happens
                // until a state for A arrives.
                if (it.paymentStore.isFromSdkTaskResultData and (it.paymentDetails.paymentReferenceNumber == item.paymentDetails.paymentReferenceNumber)) {
                    detailViewModel.setPayment(it)
                    // The dialog is dismissed only on this matching branch, right before
                    // navigating.
                    toLoadingDialogHandler().onStateChanged(requireContext(), false)
                    findNavController().navigate(ResourceIds.id.payment_detail)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CardListBinding2 {
        return CardListBinding2.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            component = adapter
            recyclerView.configureRecyclerView {
                // The local name points at the paging adapter, keeping it distinct from the
                // receiver's adapter property assigned at the end of this block.
                val adapter = this@MobileAcceptPaymentHistoryFragment.adapter
                // Wraps the paging adapter with a footer that reflects its append load state.
                val adapterWithFooter = adapter.withLoadStateFooter(PaymentHistoryLoadStateAdapter())
                // Track if no records found
                val listener: (CombinedLoadStates) -> Unit = { loadState ->
                    presenterModel = loadState
                    val action =
                        when (loadState.refresh) {
                            is LoadState.Error -> {
                                // Retry repeats the paging adapter's failed load; the click
                                // handler is set again on each refresh error.
                                footerLayout.actionButton.setOnClickListener { adapter.retry() }
                                AnalyticsAction.DisplayHistoryErrorScreenAction()
                            }
                            is LoadState.NotLoading -> {
                                // Only a finished refresh with zero items counts as "no
                                // transactions"; loading and append states send no action.
                                if (adapter.isEmpty) {
                                    AnalyticsAction.HistoryNoTransactionScreenAction()
                                } else {
                                    null
                                }
                            }
                            else -> {
                                null
                            }
                        }
                    action?.let { AdobeAnalytics.trackAction(it) }
                }
                this@MobileAcceptPaymentHistoryFragment.loadStateListener = listener
                adapter.addLoadStateListener(listener)
                // Posted so the focus change runs after the toolbar has been laid out.
                ToolbarAccessorsKt.getFragmentToolbar(this@MobileAcceptPaymentHistoryFragment).let { toolbar ->
                    toolbar.post { toolbar.focusLeftIcon() }
                }
                // The recycler receives the footer-wrapped adapter, not the bare one, so the
                // load-state footer is shown.
                this.adapter = adapterWithFooter
            }
        }
        historyViewModel.pagingData.observe(viewLifecycleOwner) {
            // Submitting against the view lifecycle ties collection of each paging snapshot to the
            // current view.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        AdobeAnalytics.trackState(PaymentsState.HistoryScreen())
    }

    override fun onDestroyView() {
        // Removed before the adapter is detached so a fragment-held adapter does not keep calling
        // a listener bound to the destroyed view's binding.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
