package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail

import SelvoFen.action.AnalyticsAction
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.mobileaccept.databinding.ScrollableRecyclerBinding
import SelvoFen.dialogs.DialogConfig
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.module.MobileAcceptModule
import SelvoFen.receipt.ReceiptViewGenerator
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.prepareIconDialog
import SelvoFen.flow.FlowType
import SelvoFen.state.AnalyticsState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptList
import com.sytarix.mbl.android.feature.mobileaccept.module.R

internal class MobileAcceptPaymentDetailFragment : MobileAcceptFragmentBase<ScrollableRecyclerBinding>(FlowType.PAYMENT_DETAILS),
    ReceiptViewGenerator {
    /**
     * ViewModel Delegate for accessing our ViewModel
     */
    private val viewModel by viewModelOf<PaymentDetailViewModel>(FlowType.PAGE, MobileAcceptModule.factoryProvider.component)

    /**
     * [MobileAcceptList] used for the payment store list
     */
    private val storeList by lazy { MobileAcceptList() }
    /**
     * [MobileAcceptList] used for the payment detail list
     */
    private val detailList by lazy { MobileAcceptList() }

    /**
     * Title string resource for this screen
     */
    override val titleResId: Int = R.string.mobile_accept_payment_detail_title

    /**
     * @param inflater [LayoutInflater] param
     * @param container [ViewGroup] param
     * @param savedInstanceState [Bundle] param
     * @return New inflated [ScrollableRecyclerBinding] instance that can be used with this [androidx.fragment.app.Fragment]
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ScrollableRecyclerBinding = ScrollableRecyclerBinding.inflate(inflater, container, false)

    override fun getPrimaryViews(): List<View> = binding.run {
        listOf(mobileAcceptPaymentDetailPaymentStoreList)
    }

    override fun getSecondaryViews(): List<View> = binding.run {
        listOf(
            mobileAcceptPaymentDetailRefundedText,
            mobileAcceptPaymentDetailShareReceipt,
            mobileAcceptPaymentDetailCancelPayment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label lets the share click handler set the same isEnabled as the line below, not one
        // on a nearer receiver.
        binding.run binding@{
            isEnabled = false
            viewModel.run {
                // Both lists are filled once from the ViewModel when the view is created; later
                // changes to detailItems or storeItems are not observed here. The lazy lists
                // belong to the fragment, so a recreated view reuses the same adapters.
                mobileAcceptPaymentDetailList.configureRecyclerView {
                    val list = detailList
                    list.onNewDataListToShow(detailItems)
                    adapter = list
                }
                mobileAcceptPaymentDetailPaymentStoreList.configureRecyclerView {
                    val list = storeList
                    list.onNewDataListToShow(storeItems)
                    adapter = list
                }
                mobileAcceptPaymentDetailShareReceipt.setOnClickListener {
                    scrollView.fullScroll(View.FOCUS_UP)
                    // This is the same isEnabled that starts out false when the view is built; it
                    // turns true only after Share Receipt is tapped, before the delayed receipt
                    // build runs. Each tap schedules another build.
                    this@binding.isEnabled = true
                    // Build the shareable receipt once the screen has scrolled back to the top
                    it.postDelayed(1000L) {
                        bindHeader(createContainer(this@binding))
                    }
                    AdobeAnalytics.trackAction(AnalyticsAction.PaymentDetailsShareReceiptAction())
                }
                mobileAcceptPaymentDetailRefundedText.isVisible = isRefunded
                mobileAcceptPaymentDetailCancelPayment.apply {
                    // Only a StateStyle state shows the button and gets a click handler.
                    // ActiveState and any other state leave it hidden, with no listener.
                    isVisible = paymentState is PaymentState.StateStyle
                    when (val visibleButton = paymentState) {
                        is PaymentState.ActiveState -> Unit
                        is PaymentState.StateStyle -> {
                            setText(visibleButton.buttonText)
                            setOnClickListener {
                                AdobeAnalytics.trackAction(visibleButton.cancelAction)
                                toGenericDialogBuildHandler().prepareIconDialog {
                                    content(
                                        DialogConfig.Content.Icon.Message(
                                            title = getString(R.string.mobile_accept_payment_detail_action_dialog_title, this@apply.text),
                                            messageRes = visibleButton.messageRes
                                        )
                                    )
                                    // The dialog is closed before cancelPayment runs. The loading
                                    // dialog and navigation then follow from eventState.
                                    positiveButton(
                                        DialogConfig.Button(
                                            text = getString(R.string.mobile_accept_payment_detail_action_dialog_confirm, this@apply.text),
                                            onClick = { dialog ->
                                                dialog.dismiss()
                                                cancelPayment()
                                            }
                                        )
                                    )
                                    // Dismissing does not cancel. It closes the dialog and tracks
                                    // confirmAction, while cancelAction was already tracked on the
                                    // first tap.
                                    negativeButton(
                                        DialogConfig.Button(
                                            textRes = R.string.mobile_accept_payment_detail_action_dialog_dismiss,
                                            onClick = { dialog ->
                                                dialog.dismiss()
                                                AdobeAnalytics.trackAction(visibleButton.confirmAction)
                                            }
                                        )
                                    )
                                    // stateAction is tracked each time the dialog is built, so
                                    // once per tap on the button.
                                    configure {
                                        AdobeAnalytics.trackState(visibleButton.stateAction)
                                    }
                                }.build()
                            }
                        }
                        else -> Unit
                    }
                }

                // The loading dialog shows only while the request has started; any later event
                // hides it. Both success and failure of a reversal or cancellation leave the
                // screen; any other result keeps the user here.
                eventState.observe(viewLifecycleOwner) { event ->
                    toLoadingDialogHandler().onStateChanged(requireContext(), event == LoadEvent.PaymentUpdate.RequestEvent.RequestStarted)
                    if (event is LoadEvent.PaymentUpdate.ResultEvent.Success.Reversed ||
                        event is LoadEvent.PaymentUpdate.ResultEvent.Success.Cancelled ||
                        event is LoadEvent.PaymentUpdate.ResultEvent.Failure.Reversed ||
                        event is LoadEvent.PaymentUpdate.ResultEvent.Failure.Cancelled) {
                        this@MobileAcceptPaymentDetailFragment.findNavController().navigate(R.id.action_payment_detail_finished)
                    }
                }
            }
            // This is tracked on every view creation, including when the view is rebuilt.
            AdobeAnalytics.trackState(AnalyticsState.TransactionDetailScreen())
        }
    }
}
