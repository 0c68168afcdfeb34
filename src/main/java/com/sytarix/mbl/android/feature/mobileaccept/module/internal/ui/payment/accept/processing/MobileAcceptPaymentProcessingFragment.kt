/*
 * Drives the payment processing screen from the shared payment view model's state. Each state it
 * observes is turned into a navigation to the start or result screen, a processing animation, or a
 * modal dialog. The animation drawable is kept in a field exposed through getState and setState,
 * so any branch that leaves the screen can stop it first.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import SelvoFen.mobileaccept.databinding.FrameImageBinding
import SelvoFen.mobileaccept.databinding.TwoLabelBinding
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.CustomViewAppearance
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.drawables.AnimatedProgressDrawable
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel
import SelvoFen.mobileaccept.payment.PaymentState
import SelvoFen.receipt.ProcessingAnimationView
import SelvoFen.receipt.prepareIconDialog
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.flow.FlowType

internal class MobileAcceptPaymentProcessingFragment :
  MobileAcceptFragmentBase<FrameImageBinding>(FlowType.PAYMENT_ACCEPT),
  ProcessingAnimationView {

  override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.NONE
  override val titleResId: Int = ResourceIds.string.payment_processing_screen
  /**
   * Stays null until setState stores a drawable; the safe-call stops in the observer let
   * navigation proceed even if no animation was ever bound.
   */
  private var animation: AnimatedProgressDrawable? = null

  override fun getState(): AnimatedProgressDrawable? = animation

  override fun setState(drawable: AnimatedProgressDrawable?) {
    animation = drawable
  }

  // View model shared through the base fragment's store and the module's factory
  private val viewModel: MobileAcceptPaymentViewModel by flowViewModels()

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): FrameImageBinding {
    return FrameImageBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = requireBinding()
    val viewModel = this.viewModel
    // The observer is bound to the view lifecycle, so it stops with the view; a null state or any
    // state not matched below leaves the screen unchanged.
    viewModel.state.observe(viewLifecycleOwner) { state: PaymentState? ->
      when {
        state is PaymentState.Summary.Empty -> {
          animation?.stop()
          // Navigation happens before the reset, so the Empty state is handled once and the reset
          // state then reaches the observer after the screen has already left.
          findNavController().navigate(ResourceIds.id.action_processing_to_start)
          viewModel.resetState()
        }
        // Both a finished result and a ready summary lead to the result screen, and the state is
        // not reset here, so that screen can still read it.
        state is PaymentState.Result ||
          state is PaymentState.Summary.Ready -> {
          animation?.stop()
          findNavController().navigate(ResourceIds.id.action_processing_to_result)
        }
        state is PaymentState.Authorizing.Declined -> {
          binding.imageView.visibility = View.VISIBLE
          bindProcessingAnimation(binding)
        }
        // Matched by equality with the single shared instance rather than by type.
        state == PaymentState.Overlay.Open.INSTANCE -> {
          // Dialog whose button leaves the screen and resets the payment state
          toGenericDialogBuildHandler().prepareIconDialog {
            setContent(
              ContentAppearance(ResourceIds.string.payment_processing_dialog_title, 0, "", "")
            )
            setCustomView(
              CustomViewAppearance(TwoLabelBinding.inflate(this@MobileAcceptPaymentProcessingFragment.layoutInflater).root)
            )
            setPositiveButton(
              ButtonConfig(ResourceIds.string.payment_processing_dialog_button, "") {
                  // The dialog is dismissed before the fragment navigates away from the screen it
                  // belongs to.
                  it.dismiss()
                  findNavController().navigate(ResourceIds.id.action_processing_to_start)
                  viewModel.resetState()
                }
            )
          }.build()
        }
      }
    }
  }
}
