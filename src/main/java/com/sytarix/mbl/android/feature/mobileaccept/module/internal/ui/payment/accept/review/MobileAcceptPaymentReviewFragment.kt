/*
 * Shows the review step of accepting a payment: a list of subtotal rows and three buttons. The
 * buttons lead to card-reader confirmation, manual entry or back to the initial payment screen.
 * The view model's `state` stream drives a loading dialog during authorization and a prompt when
 * the state becomes the closed overlay. `manualEntryIsEnabled` controls whether the manual-entry
 * button is visible and clickable.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.review

import SelvoFen.action.AnalyticsAction
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.dialogs.DialogConfig
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept.databinding.MobileAcceptFormRecyclerBinding
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel
import SelvoFen.mobileaccept.payment.PaymentState
import SelvoFen.mobileaccept.payment.UiAction
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.prepareIconDialog
import SelvoFen.mobileaccept2.PaymentsState as AnalyticsScreen
import SelvoFen.toolbar.ToolbarIcon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptList
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt.getFragmentToolbar

/**
 * Passes `FlowType.PAYMENT_ACCEPT` to the base class, which also supplies `binding` and
 * `flowViewModels()` used below.
 */
internal class MobileAcceptPaymentReviewFragment : MobileAcceptFragmentBase<MobileAcceptFormRecyclerBinding>(FlowType.PAYMENT_ACCEPT) {

    private val viewModel: MobileAcceptPaymentViewModel by flowViewModels()

    override val titleResId = R.string.mobile_accept_payment_review_title

    override val overflowIcon = ToolbarIcon.OverflowIcon.EXIT

    /**
     * Kotlin `lazy` keeps one adapter per fragment instance, so the same adapter is reattached if
     * the view is recreated.
     */
    private val mobileAcceptList by lazy {
        MobileAcceptList()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MobileAcceptFormRecyclerBinding =
        MobileAcceptFormRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.model = viewModel
        binding.itemList.configureRecyclerView {
            adapter = mobileAcceptList
            // Drop every item decoration so the list is shown without dividers
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }
        // The list is filled once, at view creation, from `subTotalList`; nothing here updates it
        // later.
        mobileAcceptList.onNewDataListToShow(viewModel.subTotalList)
        // Both observers are bound to `viewLifecycleOwner`, so they stop when the view is
        // destroyed rather than when the fragment is.
        viewModel.state.observe(viewLifecycleOwner, ::stateHandler)
        viewModel.manualEntryIsEnabled.observe(viewLifecycleOwner, ::buttonHandler)
        // With an invalid amount the click does nothing. With a valid one, the confirm screen is
        // tracked and then the confirmation dialog opens.
        binding.secondButton.setOnClickListener {
            if (viewModel.paymentEntryView.hasValidAmount()) {
                AdobeAnalytics.trackState(AnalyticsScreen.CardReaderConfirmScreen())
                confirmPaymentDialog()
            }
        }
        // Navigates back to the initial payment screen first, then resets the view model state.
        binding.thirdButton.setOnClickListener {
            findNavController().navigate(R.id.mobileAcceptInitPaymentFragment)
            viewModel.resetState()
        }

        val toolbar = getFragmentToolbar(this)
        // `post` queues the focus call on the toolbar's message queue, so it runs after the
        // current layout pass instead of during `onViewCreated`.
        toolbar.post { toolbar.focusLeftIcon() }

        AdobeAnalytics.trackState(AnalyticsScreen.MemoScreen())
    }

    /**
     * A `false` value hides the button without removing a listener that was set earlier. A `true`
     * value replaces the listener each time it is emitted.
     */
    private fun buttonHandler(enabled: Boolean) = with(binding.firstButton) {
        isVisible = enabled
        if (enabled) {
            setOnClickListener {
                if (viewModel.paymentEntryView.hasValidAmount()) {
                    findNavController().navigate(R.id.mobileAcceptManualEntryFragment)
                    viewModel.resetState()
                    AdobeAnalytics.trackAction(AnalyticsAction.ManualEntryMemoAction())
                }
            }
        }
    }

    private fun stateHandler(state: PaymentState) {
        // The flag is recomputed for every emitted state, so the loading dialog shows only for
        // `Authorizing` and is hidden for any other state.
        toLoadingDialogHandler().onStateChanged(requireContext(), state is PaymentState.Authorizing)
        // An equality check against the single `Overlay.Closed` instance; any other state skips
        // the dialog.
        val isCardDipped = state == PaymentState.Overlay.Closed.INSTANCE
        if (isCardDipped) {
            // A new dialog is built every time `Overlay.Closed` is emitted.
            toGenericDialogBuildHandler().prepareIconDialog {
                setContent(
                    ContentAppearance(
                        R.string.mobile_accept_overlay_closed_dialog_title,
                        R.string.mobile_accept_overlay_closed_dialog_message, "", ""
                    )
                )
                // Confirming dismisses the dialog and then calls `sendModeEvent()`; the negative
                // button only dismisses.
                setPositiveButton(
                    ButtonConfig(R.string.mobile_accept_dialog_positive_button, "") { dialog ->
                        dialog.dismiss()
                        viewModel.sendModeEvent()
                    }
                )
                setNegativeButton(
                    ButtonConfig(R.string.mobile_accept_dialog_negative_button, "") { dialog ->
                        dialog.dismiss()
                    }
                )
            }.build()
        }
    }

    private fun confirmPaymentDialog() {
        toGenericDialogBuildHandler().prepareIconDialog {
            // The message resource is passed as 0 and the message text is given as a formatted
            // string, with `totalString` filled into the message resource.
            setContent(
                ContentAppearance(
                    R.string.mobile_accept_confirm_payment_dialog_title, 0, "",
                    getString(R.string.mobile_accept_confirm_payment_dialog_message, viewModel.totalString)
                )
            )
            setPositiveButton(
                ButtonConfig(R.string.mobile_accept_dialog_positive_button, "") { dialog ->
                    dialog.dismiss()
                    // The confirm event is sent to the view model before navigating to the
                    // card-reader fragment; analytics are recorded last.
                    viewModel.onEvent(UiAction.Submit.Payment.CardReader.Confirm.INSTANCE)
                    findNavController().navigate(R.id.mobileAcceptCardReaderAcceptPaymentFragment)
                    AdobeAnalytics.trackAction(AnalyticsAction.CardReaderMemoAction())
                }
            )
            setNegativeButton(
                ButtonConfig(R.string.mobile_accept_dialog_negative_button, "") { dialog ->
                    dialog.dismiss()
                    // Cancelling only dismisses and tracks, leaving the view model state unchanged
                    // and the user on this screen.
                    AdobeAnalytics.trackAction(AnalyticsAction.CardReaderDialogBackAction())
                }
            )
        }.build()
    }
}
