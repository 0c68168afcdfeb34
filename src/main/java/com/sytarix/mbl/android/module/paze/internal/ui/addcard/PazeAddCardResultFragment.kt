/*
 * Shows the result of adding a card. It reads the success value from the same hub view model that
 * the add-card review screen uses, and lets that value bind itself into this screen's layout. The
 * callback it hands over reloads Paze data, clears the status, then calls y0 on the navigation
 * controller.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.addcard

import SelvoFen.paze.hub.PazeHubViewModel
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeNavGraphViewModels
import SelvoFen.paze9.getNavigationController
import SelvoFen.paze9.y0
import SelvoFen.paze9.k
import SelvoFen.actions2.CardAction
import SelvoFen.screenstate2.ScreenState
import SelvoFen.dialogs.DialogBuilder

import android.os.Bundle
import android.view.View

import com.sytarix.mbl.android.module.paze.R
import com.sytarix.mbl.android.module.paze.databinding.PazeAddCardResultFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class PazeAddCardResultFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazeAddCardResultFragmentBinding>(
    CardAction.ADD_CARD.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {
    private val logTag = "PazeAddCardResultFragment"
    private val titleRes = R.string.paze_title
    private val screenBinding: PazeAddCardResultFragmentBinding by lazy {
        PazeAddCardResultFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazeAddCardResultFragmentBinding = screenBinding
    /**
     * Uses the same key as the add-card review screen.
     */
    private val viewModel by pazeNavGraphViewModels<PazeHubViewModel>(CardAction.PAGE.id)

    override fun getTitleResId() = titleRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hubViewModel = viewModel

        hubViewModel.success.k(viewLifecycleOwner) {
            // Null success values are ignored, so the screen stays as it was.
            if (it != null) {
                // Copied into result because the inner also block rebinds it to the layout
                // binding.
                val result = it
                binding.also {
                    result.bindResult(it, requireContext()) {

                        // When bindResult fires this callback, Paze data is reloaded and the
                        // status is cleared before navigation.
                        hubViewModel.loadPazeData()
                        hubViewModel.clearStatus()

                        getNavigationController().y0()
                    }
                }
            }
        }
    }

}
