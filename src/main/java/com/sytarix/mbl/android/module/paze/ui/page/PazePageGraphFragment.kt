package com.sytarix.mbl.android.module.paze.ui.page

import com.sytarix.mbl.android.module.paze.databinding.PazePageGraphFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.screenstate.ScreenState
import SelvoFen.actions2.CardAction

class PazePageGraphFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState?) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazePageGraphFragmentBinding?>(
    CardAction.PAGE.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {
    /**
     * Inflated without a parent on first use; every getBinding call returns this same
     * instance, even though the base type allows null.
     */
    private val pageBinding: PazePageGraphFragmentBinding by lazy {
        PazePageGraphFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazePageGraphFragmentBinding {
        return pageBinding
    }
}
