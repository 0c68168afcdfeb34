/*
 * Shows the result of removing a card, driven by the status LiveData of a PazeHubViewModel shared
 * across the navigation graph keyed by CardAction.PAGE.id. Each non-null status is bound into this
 * screen's layout. Its callback reloads the Paze data, clears the status and then calls y0 on the
 * navigation host. Because the view model outlives this fragment, the status it holds stays
 * visible to other screens in that graph.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.manage.remove

import SelvoFen.dialogs.DialogBuilder
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeNavGraphViewModels
import SelvoFen.paze9.getNavigationHost
import SelvoFen.paze9.y0
import SelvoFen.screenstate2.ScreenState
import SelvoFen.actions2.CardAction
import SelvoFen.paze.hub.PazeHubViewModel
import com.sytarix.mbl.android.module.paze.PazeResources
import com.sytarix.mbl.android.module.paze.databinding.PazeRemoveCardResultFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

import android.os.Bundle
import android.view.View

internal class PazeRemoveCardResultFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
) : PazeFragmentBase<PazeRemoveCardResultFragmentBinding>(
    CardAction.REMOVE_CARD.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {

    private val logTag = "PazeRemoveCardResultFragment"

    /**
     * Inflated once on first access and reused through getBinding for the rest of this fragment
     * instance.
     */
    private val screenBinding: PazeRemoveCardResultFragmentBinding by lazy {
        PazeRemoveCardResultFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazeRemoveCardResultFragmentBinding = screenBinding

    /**
     * Scoped by the CardAction.PAGE.id graph, so this fragment reads the same instance as other
     * screens in that graph.
     */
    private val viewModel: PazeHubViewModel by pazeNavGraphViewModels<PazeHubViewModel>(CardAction.PAGE.id)

    override fun getTitleResId() = PazeResources.string.remove_card_result_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hubViewModel = viewModel

        // Tied to viewLifecycleOwner so observation stops when the view is destroyed; the safe
        // call skips null statuses.
        hubViewModel.status.observe(viewLifecycleOwner) { status ->
            status?.bind(binding, requireContext()) {
                hubViewModel.loadPazeData()
                hubViewModel.clearStatus()

                getNavigationHost().y0()
            }
        }
    }
}
