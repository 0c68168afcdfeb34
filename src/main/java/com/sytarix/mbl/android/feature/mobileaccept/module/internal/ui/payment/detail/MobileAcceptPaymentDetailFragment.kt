/*
 * Shows one payment's details and lets the user share a receipt or start a cancellation-type
 * action. onViewCreated reads everything from the flow-scoped view model once. receiptItems fill
 * primaryList through detailList, and paymentItems fill secondaryList through storeList.
 * isRefunded and paymentStyle decide whether emptyText and cancelButton show. Confirming the
 * action dialog calls submitCancellation, and after that control returns only through eventState,
 * whose events drive the loading dialog and the single exit navigation.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail

import SelvoFen.action.AnalyticsAction
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.mobileaccept.databinding.ScrollableRecyclerBinding
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.receipt.ReceiptViewGenerator
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.prepareIconDialog
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept2.PaymentsState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptList
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.PaymentDetailEvent.LoadEvent

/**
 * Implements ReceiptViewGenerator so createContainer and attachTo can be called on the fragment
 * itself when the user taps the share button.
 */
internal class MobileAcceptPaymentDetailFragment : MobileAcceptFragmentBase<ScrollableRecyclerBinding>(FlowType.PAYMENT_DETAILS),
    ReceiptViewGenerator {
    /**
     * ViewModel Delegate for accessing our ViewModel
     */
    private val viewModel by flowViewModels<MobileAcceptPaymentDetailViewModel>()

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
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ScrollableRecyclerBinding = ScrollableRecyclerBinding.inflateWithParent(inflater, container, false)

    /**
     * Returns secondaryList alone, keeping the list apart from the controls that getSecondaryViews
     * returns.
     */
    override fun getPrimaryViews(): List<View> = binding.run {
        listOf(secondaryList)
    }

    /**
     * The empty text and both buttons form the second group handed to the base class; reading them
     * goes through binding, so the view must already be inflated.
     */
    override fun getSecondaryViews(): List<View> = binding.run {
        listOf(
            emptyText,
            submitButton,
            cancelButton
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The labelled scope lets the nested lambdas reach the binding through this@binding, since
        // viewModel.run and the click lambdas change what this refers to.
        binding.run binding@{
            // The binding's enabled flag starts false on every view creation and is set true only
            // by the share tap below.
            enabled = false
            viewModel.run {
                // Each list gets its data before the adapter is assigned, so the recycler receives
                // an adapter that already holds its items; the data is read once here, and later
                // changes to receiptItems or paymentItems are not picked up by this code.
                primaryList.configureRecyclerView {
                    val list = detailList
                    list.onNewDataListToShow(receiptItems)
                    adapter = list
                }
                secondaryList.configureRecyclerView {
                    val list = storeList
                    list.onNewDataListToShow(paymentItems)
                    adapter = list
                }
                // Scrolls to the top and sets enabled before the wait, so createContainer builds
                // from the binding in that state 1000 ms later; the analytics action is tracked at
                // once, without waiting for the delay.
                submitButton.setOnClickListener {
                    scrollView.fullScroll(View.FOCUS_UP)
                    this@binding.enabled = true
                    // Build the shareable receipt once the screen has scrolled back to the top
                    it.postDelayed(1000L) {
                        attachTo(createContainer(this@binding))
                    }
                    AdobeAnalytics.trackAction(AnalyticsAction.PaymentDetailsShareReceiptAction())
                }
                // emptyText shows only for a refunded payment, independent of whether the cancel
                // button shows.
                emptyText.isVisible = isRefunded
                cancelButton.apply {
                    // Visibility and click behaviour come from the same paymentStyle value. Only a
                    // StateStyle gives a visible button with its own title, analytics actions and
                    // dialog texts; any other style leaves the button hidden with no listener set
                    // here.
                    isVisible = paymentStyle is PaymentDetailState.StateStyle
                    when (val visibleButton = paymentStyle) {
                        is PaymentDetailState.ActiveState -> Unit
                        is PaymentDetailState.StateStyle -> {
                            setText(visibleButton.titleRes)
                            setOnClickListener {
                                AdobeAnalytics.trackAction(visibleButton.primaryAction)
                                // The dialog title and the confirm button both format the button's
                                // current text, so the action name they show matches the label set
                                // from titleRes.
                                toGenericDialogBuildHandler().prepareIconDialog {
                                    setContent(
                                        ContentAppearance(
                                            0,
                                            visibleButton.subtitleRes,
                                            getString(R.string.mobile_accept_payment_detail_action_dialog_title, this@apply.text),
                                            ""
                                        )
                                    )
                                    // The dialog is closed before submitCancellation runs. The loading
                                    // dialog and navigation then follow from eventState.
                                    setPositiveButton(
                                        ButtonConfig(0, getString(R.string.mobile_accept_payment_detail_action_dialog_confirm, this@apply.text)) { dialog ->
                                            dialog.dismiss()
                                            submitCancellation()
                                        }
                                    )
                                    // Dismissing only tracks backAction and sends nothing to the
                                    // view model, so the screen stays as it was.
                                    setNegativeButton(
                                        ButtonConfig(R.string.mobile_accept_payment_detail_action_dialog_dismiss, "") { dialog ->
                                            dialog.dismiss()
                                            AdobeAnalytics.trackAction(visibleButton.backAction)
                                        }
                                    )
                                    // Tracks dialogState from the dialog's configure block,
                                    // separately from the primaryAction tracked on the tap.
                                    configure {
                                        AdobeAnalytics.trackState(visibleButton.dialogState)
                                    }
                                }.build()
                            }
                        }
                        else -> Unit
                    }
                }

                // onStateChanged gets true only while the latest event equals RequestStarted; any
                // other event, results included, passes false.
                eventState.observe(viewLifecycleOwner) { event ->
                    toLoadingDialogHandler().onStateChanged(requireContext(), event == LoadEvent.RequestEvent.RequestStarted.INSTANCE)
                    // Success and failure of both reverse and credit lead to the same finished
                    // destination, so no result is shown on this screen; any other event leaves
                    // the user here.
                    if (event is LoadEvent.ResultEvent.ResultReverseEvent.ReverseSucceeded ||
                        event is LoadEvent.ResultEvent.ResultCreditEvent.CreditSucceeded ||
                        event is LoadEvent.ResultEvent.ResultReverseEvent.ReverseFailed ||
                        event is LoadEvent.ResultEvent.ResultCreditEvent.CreditFailed) {
                        this@MobileAcceptPaymentDetailFragment.findNavController().navigate(R.id.action_payment_detail_finished)
                    }
                }
            }
            // The screen state is tracked on each onViewCreated, so it fires again whenever the
            // view is recreated.
            AdobeAnalytics.trackState(PaymentsState.TransactionDetailScreen())
        }
    }
}
