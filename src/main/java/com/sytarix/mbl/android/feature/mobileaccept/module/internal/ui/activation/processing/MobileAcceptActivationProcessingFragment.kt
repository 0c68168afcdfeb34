/*
 * Shows the processing step of the activation flow: a progress animation is bound to the view, and
 * the fragment moves to the completion screen once the activation view model reports finished
 * content. The animation drawable is kept in a field that the ProcessingAnimationView methods
 * getState and setState read and write.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.activation.processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept.activation.ActivationViewModel
import SelvoFen.mobileaccept.activation.ActivationScreen
import SelvoFen.mobileaccept.databinding.FrameImageBinding
import SelvoFen.drawables.AnimatedProgressDrawable
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.receipt.ProcessingAnimationView

internal class MobileAcceptActivationProcessingFragment :
    MobileAcceptFragmentBase<FrameImageBinding>(FlowType.ACTIVATION),
    ProcessingAnimationView {

    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.NONE

    override val titleResId: Int = R.string.mobile_accept_activation_processing

    private val viewModel: ActivationViewModel by flowViewModels()

    /**
     * Null until setState stores a drawable; getState returns whatever was stored last, including
     * null.
     */
    private var animation: AnimatedProgressDrawable? = null

    override fun getState(): AnimatedProgressDrawable? = animation

    override fun setState(drawable: AnimatedProgressDrawable?) {
        animation = drawable
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FrameImageBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        with(viewModel) {
            // The animation is bound to the inflated binding before state observation starts, so
            // it is already showing when the first state arrives.
            bindProcessingAnimation(binding)
            // Only ActivationContent leads to navigation; every other state leaves the animation
            // on screen. The viewLifecycleOwner ties the observer to this view, so updates stop
            // when the view is destroyed.
            activationState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ActivationScreen.ActivationContent ->
                        findNavController().navigate(R.id.action_activation_processing_to_complete)
                    else -> Unit
                }
            }
        }
    }
}
