/*
 * Shows the screen after activation inside the activation flow, driven by the activation view
 * model. Once the view exists it wires the close and tile buttons, then observes activation state.
 * Each ActivationContent emission fills the toolbar title, icon and texts, and shows the card only
 * for the pending screen. It then either tracks a failed-screen analytics action for
 * ActivatedScreen or reveals a continue button and tracks the complete state. Other states are
 * ignored. On resume, focus moves to the toolbar's left icon after a post.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.activation.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.action.ActivationAction
import SelvoFen.mobileaccept2.MobileAcceptEnrollmentState
import SelvoFen.flow.FlowType
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.mobileaccept.activation.ActivationScreen
import SelvoFen.mobileaccept.activation.ActivationViewModel
import SelvoFen.mobileaccept.databinding.ListItemBinding2
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageEvent
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt.getFragmentToolbar

internal class MobileAcceptActivationCompleteFragment : MobileAcceptFragmentBase<ListItemBinding2>(FlowType.ACTIVATION) {
    override val titleResId: Int = ResourceIds.string.activation_complete_title
    override val navigationIcon = ToolbarIcon.NavigationIcon.NONE
    override val overflowIcon = ToolbarIcon.OverflowIcon.EXIT
    /**
     * Obtained through flowViewModels rather than a per-fragment delegate; its activationState
     * drives all content set below.
     */
    private val viewModel: ActivationViewModel by flowViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ListItemBinding2 {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        return ListItemBinding2.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        getFragmentToolbar(this).run {
            // Posted so focus is requested on a later pass of the toolbar's message queue rather
            // than in the middle of onResume.
            post {
                focusLeftIcon()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rightButton.setOnClickListener {
                // Closing goes through the shared page view model, not the activation view model.
                pageViewModel.handleEvent(MobileAcceptPageEvent.Action.Close)
            }
            actionTile.setTileClickListener {
                findNavController().navigate(ResourceIds.id.activation_complete_tile_action)
            }
        }

        viewModel.activationState.observe(viewLifecycleOwner) { state ->
            val activationState = state as? ActivationScreen.ActivationContent ?: return@observe
            getFragmentToolbar(this).setTitle(getString(activationState.buttonText))

            binding.apply {
                iconView.setImageResource(activationState.icon)
                rightButton.setText(activationState.descriptionText)
                titleText.setText(activationState.titleText)
                // The card shows only for PendingScreen; each other content state hides it again
                // on a later emission.
                cardView.isVisible = activationState is ActivationScreen.PendingScreen
            }

            when (activationState) {
                // Matched against the INSTANCE singleton; this branch only tracks an action and
                // leaves the left button as inflated.
                ActivationScreen.ActivatedScreen.INSTANCE -> {
                    AdobeAnalytics.trackAction(ActivationAction.DisplayActivationFailedScreen())
                }
                else -> {
                    // Every other content state, pending included, shows the continue button; the
                    // listener is set again on each emission, and nothing hides the button if
                    // ActivatedScreen arrives later.
                    binding.leftButton.apply {
                        isVisible = true
                        setOnClickListener {
                            findNavController().navigate(ResourceIds.id.activation_complete_continue_action)
                        }
                    }
                    AdobeAnalytics.trackState(MobileAcceptEnrollmentState.CompleteState())
                }
            }
        }
    }
}
