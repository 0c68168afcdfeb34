package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.amount

import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept.databinding.PaymentAmountBaseBinding
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel
import SelvoFen.mobileaccept.payment.PaymentState
import SelvoFen.mobileaccept.payment.UiAction
import SelvoFen.tipdialog.TipSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase

/**
 * The accept flow's first screen (mobileAcceptInitPaymentFragment, which the review's start-over
 * opens): the amount with its tax (mobile_accept_payment_amount, bound to the payment view model).
 * Its button, with a valid amount, offers the merchant's tips when they are on, then the review.
 */
internal class MobileAcceptPaymentAmountFragment : MobileAcceptFragmentBase<PaymentAmountBaseBinding>(FlowType.PAYMENT_ACCEPT) {

    private val viewModel: MobileAcceptPaymentViewModel by flowViewModels()

    override val titleResId: Int = R.string.mobile_accept_card_accept_button

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PaymentAmountBaseBinding =
        PaymentAmountBaseBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPayment(viewModel)
        binding.actionButton.setOnClickListener {
            if (!viewModel.paymentEntryView.hasValidAmount()) return@setOnClickListener
            if (viewModel.tipDialogContract.state.value !is PaymentState.TipState.TipMap) {
                findNavController().navigate(R.id.action_payment_amount_to_review)
                return@setOnClickListener
            }
            viewModel.tipDialogContract.showTipDialog(requireContext()) { selection ->
                when (selection) {
                    TipSelection.PresetAction.CLOSE -> Unit
                    TipSelection.PresetAction.CUSTOM_TIP -> {
                        viewModel.onEvent(UiAction.Tip.Custom.INSTANCE)
                        findNavController().navigate(R.id.action_payment_amount_to_custom_tip)
                    }
                    else -> findNavController().navigate(R.id.action_payment_amount_to_review)
                }
            }.show()
        }
    }
}
