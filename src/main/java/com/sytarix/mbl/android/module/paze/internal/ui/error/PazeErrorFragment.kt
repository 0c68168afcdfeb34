/*
 * Shows Paze errors on a screen titled with the Paze error string. The fragment takes its error
 * from the hub view model's `error` LiveData and lets each emitted error fill in the layout
 * itself. It passes the navigation initializer along so that the error content can start
 * navigation.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.error

import SelvoFen.dialogs.DialogBuilder
import SelvoFen.screenstate2.ScreenState
import SelvoFen.actions2.CardAction
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeNavGraphViewModels
import SelvoFen.paze.hub.PazeHubViewModel

import android.os.Bundle
import android.view.View

import com.sytarix.mbl.android.module.paze.R
import com.sytarix.mbl.android.module.paze.databinding.PazeErrorFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

/**
 * Generic error screen to handle Paze specific errors
 */
internal class PazeErrorFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazeErrorFragmentBinding>(
    CardAction.ERROR.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {

    /**
     * Requested with the same `CardAction.PAGE.id` key that the loading fragment uses for its view
     * model.
     */
    private val viewModel: PazeHubViewModel by pazeNavGraphViewModels(CardAction.PAGE.id)

    override fun getTitleResId() = R.string.paze_error_title

    /**
     * Inflated on first access and then reused, so every `getBinding()` call returns the same
     * binding.
     */
    private val screenBinding: PazeErrorFragmentBinding by lazy {
        PazeErrorFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazeErrorFragmentBinding = screenBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarProvider.toolbar.title = getString(R.string.paze_error_title)

        // Tied to `viewLifecycleOwner`, so updates stop when the view is destroyed. Each emitted
        // error binds into the current layout, using the root view's context.
        viewModel.error.observe(viewLifecycleOwner) {
            it.bindError(binding, binding.root.context, pazeNavigationInitializer)
        }
    }
}
