/*
 * Shows the custom tip entry screen of the payment accept flow on an amount entry layout, using
 * the view model shared across the flow. When the view is created, it binds that view model and
 * fills a list adapter from the view model's tip dialog contract. It also observes payment state
 * and moves to the paused screen when the state is Paused. The two buttons either send a dismiss
 * action or reset state and pop back. The toolbar shows the exit overflow icon and the custom tip
 * title.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.tip

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept.databinding.AmountEntryBinding
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel
import SelvoFen.mobileaccept.payment.PaymentState
import SelvoFen.mobileaccept.payment.UiAction
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.toolbar.ToolbarIcon.OverflowIcon
import SelvoFen.mobileaccept2.PaymentsState as ScreenState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptList
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt.getFragmentToolbar

internal class MobileAcceptPaymentCustomTipFragment :
    MobileAcceptFragmentBase<AmountEntryBinding>(FlowType.PAYMENT_ACCEPT) {

    /**
     * Created once per fragment instance and reused as the recycler adapter each time the view is
     * created.
     */
    private val tipList: MobileAcceptList by lazy {
        MobileAcceptList()
    }

    // View model shared within the feature's store owner
    private val viewModel: MobileAcceptPaymentViewModel by flowViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): AmountEntryBinding {
        return AmountEntryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the delegated property once so the binding and every lambda below share the same
        // instance.
        val viewModel = viewModel
        with(requireBinding()) {
            setViewModel(viewModel)
            recyclerView.configureRecyclerView { adapter = tipList }
            tipList.onNewDataListProducer(viewModel.tipDialogContract)
            viewModel.state.observe(viewLifecycleOwner) {
                // Navigates first, then calls resetState, so the Paused value is cleared after it
                // has been acted on.
                if (it == PaymentState.Paused.INSTANCE) {
                    this@MobileAcceptPaymentCustomTipFragment.findNavController()
                        .navigate(R.id.action_custom_tip_to_paused)
                    viewModel.resetState()
                }
            }
            // Only sends the Dismiss action; this screen does no navigation here.
            primaryButton.setOnClickListener { viewModel.onEvent(UiAction.Tip.Dismiss.INSTANCE) }
            secondaryButton.setOnClickListener {
                // The state is reset before popping, so the previous screen sees the reset state.
                viewModel.resetState()
                this@MobileAcceptPaymentCustomTipFragment.findNavController().popBackStack()
            }
            val toolbar = getFragmentToolbar(this@MobileAcceptPaymentCustomTipFragment)
            // Posted so the focus change runs after the current UI work instead of during
            // onViewCreated.
            toolbar.post { toolbar.focusLeftIcon() }
            // Reports this screen state to analytics each time the view is created, including
            // recreation after a back navigation.
            AdobeAnalytics.trackState(ScreenState.MemoScreen())
        }
    }

    override val overflowIcon: OverflowIcon
        get() = OverflowIcon.EXIT

    override val titleResId: Int
        get() = R.string.mobile_accept_custom_tip_title
}
