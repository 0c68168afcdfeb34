/*
 * Shows a spinner while a mortgage payment order is submitted, then moves on once a status comes
 * back. When the view is created, it starts the transfer animation with itself as the host. It
 * then submits an order built from each payment details value and watches the order status. The
 * spinner drawable is kept in processor and read and written through getState and setState, which
 * the animation helper and hideAnimation share. The toolbar shows neither a navigation nor an
 * overflow icon on this screen.
 */
package com.sytarix.mbl.android.module.mortgage.ui.processing

import SelvoFen.animation2.MortgageProcessingAnimation
import SelvoFen.animation2.startTransferAnimation
import SelvoFen.mortgage4.MortgageImageBinding
import SelvoFen.dialog2.DialogListener
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.events3.Listener
import SelvoFen.shared.MortgageFragment
import SelvoFen.viewstate.ViewState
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
     * Null until setState stores a drawable; while null, the stop calls below do nothing.
     */
    private var processor: AnimatedProgressDrawable? = null
    /**
     * Both icon modes are fixed to NONE, so the user has no toolbar action while the order is
     * processing.
     */
    private val toolbarMode: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.NONE
    private val statusBarMode: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.NONE

    override fun getNavigationIcon(): ToolbarIcon.NavigationIcon {
        return toolbarMode
    }

    override fun getOverflowIcon(): ToolbarIcon.OverflowIcon {
        return statusBarMode
    }

    override fun createBinding(): MortgageImageBinding {
        return MortgageImageBinding
            .inflate(layoutInflater)
    }

    /**
     * Passes this fragment as the MortgageProcessingAnimation, giving the helper access to the
     * state accessors and the image view.
     */
    fun hideProcessing() {
        startTransferAnimation(this)
    }

    /**
     * Stops the spinner and hides its view.
     */
    override fun hideAnimation() {
        getState()?.stop()
        getAnimationView().visibility = View.GONE
    }

    /**
     * Each status value stops the spinner first, whatever the outcome.
     */
    fun observeExitState() {
        viewModel.getPaymentOrderStatus().observe(viewLifecycleOwner) { state ->
            getState()?.stop()
            // Idle and InProgress both lead to the confirmation screen; any other state pops back
            // one step.
            if (state == ViewState.LoadingState.IdleState.INSTANCE || state == ViewState.LoadingState.InProgressState.INSTANCE) {
                navController.navigate(MortgageResources.Ids.actionMortgageConfirmation)
            } else {
                navController.navigateUp()
            }
        }
    }

    /**
     * Every payment details value submits a new order request built from the start date, the payee
     * flag and two localized texts.
     */
    fun observeDialogState() {
        viewModel.getPaymentDetails().observe(viewLifecycleOwner) { details ->
            viewModel.submitPaymentOrder(
                details.createPaymentOrderRequest(
                    viewModel.getStartDate(),
                    viewModel.getPayeeChecked(),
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
        this.processor = animatedProgressDrawable
    }

    override val layoutId: Int = MortgageResources.Strings.mortgageProcessing

    /**
     * Reads the binding, so this is valid only while the fragment's view exists.
     */
    override fun getAnimationView(): AppCompatImageView {
        return binding.imageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation is started before either observer is attached, and the details observer is
        // registered before the status observer.
        hideProcessing()
        observeDialogState()
        observeExitState()
    }
}
