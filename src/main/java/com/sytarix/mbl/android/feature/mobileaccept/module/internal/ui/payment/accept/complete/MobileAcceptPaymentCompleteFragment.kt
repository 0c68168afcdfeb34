/*
 * Shows the result screen of a payment acceptance flow, driven by the view model's state LiveData.
 * onViewCreated sets the starting visibility, wires the buttons to navigation actions and
 * analytics, and gives each RecyclerView an adapter from one of two lists. It then observes state:
 * a Result fills in the amount, icon and toolbar title, and on Success starts feeding tips and
 * taxes into those lists. Summary.Ready swaps the card for an error panel, and the Empty,
 * Submitting and Confirmed singletons navigate away. The loading dialog handler is told to show
 * only while the state is Authorizing.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.postDelayed
import androidx.navigation.fragment.findNavController
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptList
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt.getFragmentToolbar
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.view.ViewUtils
import SelvoFen.action.AnalyticsAction
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.mobileaccept.databinding.PaymentDetailBinding2
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel
import SelvoFen.mobileaccept.payment.PaymentState
import SelvoFen.mobileaccept2.PaymentsState
import SelvoFen.receipt.ReceiptViewGenerator
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.flow.FlowType

internal class MobileAcceptPaymentCompleteFragment : MobileAcceptFragmentBase<PaymentDetailBinding2>(FlowType.PAYMENT_ACCEPT), ReceiptViewGenerator {
    override val overflowIcon: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.EXIT

    override fun getSecondaryViews(): List<View> = listOf(binding.retryButton, binding.primaryButton)

    override fun getPrimaryViews(): List<View> = listOf(binding.detailList)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): PaymentDetailBinding2 = PaymentDetailBinding2.inflate(inflater, container, false)

    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.NONE

    override val titleResId: Int = ResourceIds.string.payment_complete

    private val viewModel: MobileAcceptPaymentViewModel by flowViewModels()
    /**
     * Receives the tips list once a Success result arrives, and is the adapter for every
     * RecyclerView other than historyList.
     */
    private val secondaryList: MobileAcceptList by lazy { MobileAcceptList() }
    /**
     * Receives the taxes list once a Success result arrives, and is the adapter for historyList
     * only.
     */
    private val primaryList: MobileAcceptList by lazy { MobileAcceptList() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PaymentsState.TransactionCompleteScreen().let { AdobeAnalytics.trackState(it) }
        binding.setSecondaryVisible(true)
        binding.setPrimaryVisible(false)

        // Swaps the secondary group for the primary group and scrolls to the top. After 1000 ms it
        // shows the secondary group again and calls attachTo(createContainer(binding)); the
        // analytics action is tracked at once, before that delayed block runs.
        binding.retryButton.setOnClickListener {
            binding.setPrimaryVisible(true)
            binding.setSecondaryVisible(false)
            binding.scrollView.fullScroll(View.FOCUS_UP)
            // The delay is posted on the clicked button, so it runs on the main thread after the
            // visibility change has been applied.
            it.postDelayed(1000) {
                binding.setSecondaryVisible(true)
                attachTo(createContainer(binding))
            }

            AdobeAnalytics.trackAction(AnalyticsAction.TransactionCompleteShareReceiptAction())
        }
        // Every RecyclerView that findRecyclerViews returns under the root gets an adapter. They
        // are matched by reference, so only binding.historyList gets primaryList.
        findRecyclerViews(binding.root as ViewGroup).forEach { recyclerView ->
            recyclerView.configureRecyclerView {
                adapter = if (recyclerView == binding.historyList) {
                    primaryList
                } else {
                    secondaryList
                }
            }
        }

        binding.primaryButton.setOnClickListener {
            findNavController().navigate(ResourceIds.id.action_accept_new_payment)
            AdobeAnalytics.trackAction(AnalyticsAction.TransactionCompleteAcceptNewPaymentAction())
        }

        binding.doneButton.setOnClickListener { findNavController().navigate(ResourceIds.id.action_done) }
        binding.cancelButton.setOnClickListener { findNavController().navigate(ResourceIds.id.action_cancel) }

        // Observing with viewLifecycleOwner ties these callbacks to the view's lifetime rather
        // than the fragment's. On every emission the loading handler gets true for Authorizing and
        // false for any other state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            toLoadingDialogHandler().onStateChanged(requireContext(), state is PaymentState.Authorizing)
            when (state) {
                is PaymentState.Result -> {
                    binding.setAmount(state)
                    binding.iconImage.setImageResource(state.iconRes)
                    getFragmentToolbar(this@MobileAcceptPaymentCompleteFragment).setTitleRes(state.contentDescriptionRes)
                    // Error results only add an analytics action. Any Result subtype other than
                    // Error or Success is ignored after the shared amount, icon and title updates.
                    when (state) {
                        is PaymentState.Result.Error -> AdobeAnalytics.trackAction(AnalyticsAction.DisplayTransactionDeclinedScreenAction())
                        is PaymentState.Result.Success -> {
                            // The tips and taxes observers are registered only after a Success
                            // result is seen, so an Error result leaves both lists without data.
                            viewModel.tipsLiveData.observe(viewLifecycleOwner) { list ->
                                secondaryList.onNewDataListToShow(list)
                            }
                            viewModel.taxesLiveData.observe(viewLifecycleOwner) { list ->
                                primaryList.onNewDataListToShow(list)
                            }
                        }
                        else -> {}
                    }
                }
                is PaymentState.Summary.Ready -> {
                    // The header, label and footer resources come from the Ready summary. The card
                    // container is hidden and the error item shown in its place.
                    getFragmentToolbar(this@MobileAcceptPaymentCompleteFragment).setTitleRes(state.headerRes)
                    binding.cardContainer.visibility = View.GONE
                    binding.errorItem.also {
                        it.root.visibility = View.VISIBLE
                        // Marks the subtitle as an accessibility heading before its text is set.
                        ViewUtils.setAccessibilityHeading(it.subtitleText, true)
                        it.subtitleText.setText(state.footerRes)
                        it.titleText.setText(state.labelRes)
                        // The error item's action leads to the same action_done destination as
                        // doneButton.
                        it.actionButton.setOnClickListener { findNavController().navigate(ResourceIds.id.action_done) }
                    }
                    AdobeAnalytics.trackAction(AnalyticsAction.DisplayTransactionFailedScreenAction())
                }
                // The Empty, Submitting and Confirmed branches match by equality with their
                // INSTANCE objects, not by type. Any other state falls through to the empty else
                // branch.
                PaymentState.Summary.Empty.INSTANCE -> {
                    findNavController().popBackStack()
                }
                PaymentState.Confirming.Submitting.INSTANCE -> {
                    findNavController().navigate(ResourceIds.id.action_submitting)
                }
                PaymentState.Confirming.Confirmed.INSTANCE -> {
                    findNavController().navigate(ResourceIds.id.action_confirmed)
                }
                else -> {}
            }
        }
    }
}
