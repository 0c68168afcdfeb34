/*
 * Shows a payment history list, a header card, a button and a merchant tile, and navigates to
 * other destinations when they are tapped. Tapping a history row shows a loading dialog, asks the
 * detail view model to look up that receipt, and waits for a matching payment state before storing
 * it and navigating to the detail screen. Tapping the tile waits for a Ready merchant state and
 * opens a merchant id dialog; dismissing it removes those observers and moves accessibility focus
 * to the card. Paging load states are written into the binding, and refresh errors are tracked.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.MobileAcceptPaymentDetailViewModel
import SelvoFen.action.AnalyticsAction.DismissMerchantIdModalAction
import SelvoFen.action.AnalyticsAction.DisplayHubErrorScreenAction
import SelvoFen.action.AnalyticsAction.DisplayMerchantIdAction
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.prepareTextDialog
import SelvoFen.mobileaccept2.PaymentsState.PaymentsCenterScreen
import SelvoFen.mobileaccept.databinding.MobileAcceptListBinding
import SelvoFen.bindings2.SummaryRowBinding
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept.paymentcenter.MobileAcceptPaymentCenterViewModel
import SelvoFen.mobileaccept.paymentcenter.SeeAllLoadStateAdapter
import SelvoFen.paymenthistory.PaymentHistoryAdapter
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.CustomViewAppearance
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance

internal class MobileAcceptPaymentCenterFragment :
    MobileAcceptFragmentBase<MobileAcceptListBinding>(FlowType.PAYMENT_CENTER) {

    override val titleResId = R.string.mobile_accept_payment_center_title
    override val navigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW
    override val overflowIcon = ToolbarIcon.OverflowIcon.SETTINGS

    private val detailViewModel by flowViewModels<MobileAcceptPaymentDetailViewModel>()

    private val centerViewModel by flowViewModels<MobileAcceptPaymentCenterViewModel>()

    /**
     * Holds the listener currently registered on historyAdapter. The adapter outlives each view,
     * so the old listener is removed before a new one is added; otherwise every recreated view
     * would add another listener that still writes into an old binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    // getMerchantState() builds a new LiveData on each call, so one instance is kept for the
    // taps' observers and the dialog's removeObservers.
    private val merchantState by lazy { centerViewModel.merchantState }

    /**
     * Created once per fragment instance and reused across view recreations; the row callback
     * receives the tapped item as it.
     */
    private val historyAdapter by lazy {
        PaymentHistoryAdapter {
            toLoadingDialogHandler().onStateChanged(requireContext(), true)
            detailViewModel.lookupReceipt(it)
            // The observer is tied to the view lifecycle, so it is dropped when the view is
            // destroyed even if no match arrives. Each tap replaces the previous tap's observer.
            detailViewModel.paymentState.removeObservers(viewLifecycleOwner)
            // LiveData hands a new observer its current value at once, which may be a state left
            // from an earlier lookup. The flag and reference number check makes sure only the
            // state for this tapped row closes the loading dialog and navigates.
            detailViewModel.paymentState.observe(viewLifecycleOwner) { detail ->
                // Both conditions are always evaluated
                if (detail.paymentStore.isFromSdkTaskResultData and (detail.paymentDetails.paymentReferenceNumber == it.paymentDetails.paymentReferenceNumber)) {
                    detailViewModel.setPayment(detail)
                    toLoadingDialogHandler().onStateChanged(requireContext(), false)
                    findNavController().navigate(R.id.action_payment_detail)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MobileAcceptListBinding {
        return MobileAcceptListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            paymentModel = historyAdapter
            ViewCompat.setAccessibilityHeading(titleView, true)
            ViewCompat.setAccessibilityDelegate(subtitleView, PaymentCenterAccessibilityDelegate())

            includedHeader.card.setOnClickListener {
                findNavController().navigate(R.id.action_header_button)
            }

            button.setOnClickListener {
                findNavController().navigate(R.id.action_payment_center_button)
            }

            recyclerView.configureRecyclerView {
                // Each CombinedLoadStates is copied into the binding's taxModel, and a failed
                // refresh is reported as an error screen.
                val listener: (CombinedLoadStates) -> Unit = { loadState ->
                    taxModel = loadState

                    if (loadState.refresh is LoadState.Error) {
                        AdobeAnalytics.trackAction(DisplayHubErrorScreenAction())
                    }
                }
                loadStateListener?.let { historyAdapter.removeLoadStateListener(it) }
                loadStateListener = listener
                historyAdapter.addLoadStateListener(listener)
                // The footer shows the append load state below the rows, and its callback opens
                // the full payment list.
                adapter = historyAdapter.withLoadStateFooter(SeeAllLoadStateAdapter {
                    findNavController().navigate(R.id.action_see_all_payments)
                })
            }

            tile.apply {
                // Both tile click paths observe on tap, so the dialog opens as soon as the state
                // is Ready, or at once if it already is.
                setTileClickListener {
                    merchantState.observe(viewLifecycleOwner) {
                        if (it is PaymentCenterState.Ready) {
                            showErrorDialog(it.merchantId, it.truncatedMerchantId)
                        }
                    }
                }

                setOnClickListener {
                    merchantState.observe(viewLifecycleOwner) {
                        if (it is PaymentCenterState.Ready) {
                            showErrorDialog(it.merchantId, it.truncatedMerchantId)
                        }
                    }
                }
            }
        }

        // Each new PagingData replaces the previous submission, and the submission is bound to the
        // view lifecycle.
        centerViewModel.paymentHistory.observe(viewLifecycleOwner) { history ->
            historyAdapter.submitData(viewLifecycleOwner.lifecycle, history)
        }

        AdobeAnalytics.trackState(PaymentsCenterScreen())
    }

    override fun onDestroyView() {
        // The adapter outlives the view; clearing it unhooks the RecyclerView so the lazily kept
        // adapter does not hold on to the destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The title formats the full merchantId, while the custom summary row shows failDescription,
     * which callers pass as the truncated id.
     */
    private fun showErrorDialog(merchantId: String, failDescription: String) {
        prepareTextDialog(toGenericDialogBuildHandler()) {
            setContent(
                ContentAppearance(
                    0,
                    0,
                    getString(R.string.mobile_accept_merchant_id_dialog_title, merchantId),
                    "",
                )
            )

            // This local binding is a SummaryRowBinding and hides the fragment's binding inside
            // this block.
            val binding = SummaryRowBinding.inflate(layoutInflater)
            with(binding) {
                valueText.text = getString(R.string.mobile_accept_merchant_id_dialog_message, failDescription)
            }

            setCustomView(
                CustomViewAppearance(binding.root)
            )

            setPositiveButton(
                ButtonConfig(
                    0,
                    getString(R.string.mobile_accept_merchant_id_dialog_button),
                    {
                        // Removing every merchantState observer for the view lifecycle stops the
                        // retained Ready value from opening the dialog again. This is why one
                        // LiveData instance is kept.
                        it.dismiss()
                        merchantState.removeObservers(viewLifecycleOwner)

                        AdobeAnalytics.trackAction(DismissMerchantIdModalAction())

                        // The qualified receiver reaches the fragment's list binding rather than
                        // the local SummaryRowBinding, and focus returns to its card after the
                        // dialog closes.
                        this@MobileAcceptPaymentCenterFragment.binding.card
                            .performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    },
                )
            )
        }
            .build()
        AdobeAnalytics.trackAction(DisplayMerchantIdAction())
    }
}

/**
 * Used on the subtitle so that accessibility services do not offer it as clickable, while the rest
 * of its node info stays as the default.
 */
private class PaymentCenterAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // The super call fills in the node first, so only the click action is taken out
        // afterwards.
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
    }
}
