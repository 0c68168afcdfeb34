package com.sytarix.mbl.android.module.mortgage.ui.processing

import SelvoFen.animation2.MortgageProcessingAnimation
import SelvoFen.animation.startTransferAnimation
import SelvoFen.mortgage4.MortgageImageBinding
import SelvoFen.dialog2.DialogListener
import SelvoFen.dialogbuilder.DialogBuilder
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.events3.Listener
import SelvoFen.fragments.MortgageFragment
import SelvoFen.status.PaymentOrderStatus
import SelvoFen.toolbar.ToolbarIcon
import com.sytarix.mbl.android.module.mortgage.MortgageResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class MortgageProcessingFragment(
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
    toolbarProvider: Toolbar.ToolbarProvider,
    loadingDialogHandler: DialogListener,
    exitInitializer: Listener
) : MortgageFragment<MortgageImageBinding>(
    loadingDialogHandler,
    genericDialogBuildHandlerProvider,
    toolbarProvider,
    exitInitializer
), MortgageProcessingAnimation {

    /**
     * Stays null until setState is called; getState()?.stop() then does nothing.
     */
    private var processor: AnimatedProgressDrawable? = null
    private val layoutResId: Int = MortgageResources.Strings.mortgageProcessing
    private val toolbarMode: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.NONE
    private val statusBarMode: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.NONE

    override fun getNavigationIcon(): ToolbarIcon.NavigationIcon {
        return toolbarMode
    }

    override fun getOverflowIcon(): ToolbarIcon.OverflowIcon {
        return statusBarMode
    }

    /**
     * Inflated with the fragment's own layoutInflater, not attached to a parent.
     */
    override fun createBinding(): MortgageImageBinding {
        return MortgageImageBinding
            .inflate(layoutInflater)
    }

    override fun hideProcessing() {
        startTransferAnimation(this)
    }

    fun observeExitState() {
        viewModel.paymentOrderStatus.observe(viewLifecycleOwner) { state ->
            getState()?.stop()
            // Only Idle and InProgress lead to confirmation; every other status navigates back up.
            if (state == PaymentOrderStatus.Processing.IdleState || state == PaymentOrderStatus.Processing.InProgressState) {
                navController.navigate(MortgageResources.Ids.actionMortgageConfirmation)
            } else {
                navController.navigateUp()
            }
        }
    }

    fun observeDialogState() {
        // Every details value delivered here submits an order, so a repeated value submits again.
        viewModel.paymentDetails.observe(viewLifecycleOwner) { details ->
            viewModel.submitPaymentOrder(
                details.createPaymentOrderRequest(
                    viewModel.startDate,
                    viewModel.payeeChecked,
                    getString(MortgageResources.Strings.paymentOrderTextPrimary),
                    getString(MortgageResources.Strings.paymentOrderTextSecondary)
                )
            )
        }
    }

    override fun getState(): AnimatedProgressDrawable? {
        return processor
    }

    override fun setState(animatedProgressDrawable: AnimatedProgressDrawable?) {
        // A null argument clears the drawable, so a later status will not stop an animation.
        this.processor = animatedProgressDrawable
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun getAnimationView(): AppCompatImageView {
        return binding.mortgageConfirmSuccessAnimationView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the transfer animation before the observers are registered, because the status
        // observer stops it.
        hideProcessing()
        observeDialogState()
        observeExitState()
    }
}
