package com.sytarix.mbl.android.module.paze.ui.page

import com.sytarix.mbl.android.module.paze.databinding.PazePageGraphFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.screenstate2.ScreenState
import SelvoFen.actions2.CardAction
import SelvoFen.paze8.PazePageViewModel
import SelvoFen.paze13.PazeFragmentFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.sytarix.ecommerce.mobile.R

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

    /** The Paze screens take the toolbar, the navigation initializer and the dialogs from the page. */
    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory =
            PazeFragmentFactory(toolbarProvider, pazeNavigationInitializer, genericDialogBuilderProvider)
        super.onCreate(savedInstanceState)
    }

    /** The graph's navigation host fills this fragment's view. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.paze_page_graph_host) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.paze_page_graph_host, NavHostFragment.create(R.xml.paze_page_graph))
                .commitNow()
        }
    }

    /**
     * The navigation action (a CardAction's pageNavAction) of the screen loadPage last opened;
     * 0 until then.
     */
    var pageType: Int = 0
        private set

    /**
     * Opens the screen whose action was saved in this fragment's PazePageViewModel (the one the
     * Paze page scopes to this fragment's store). With nothing saved (the storage's default,
     * Int.MIN_VALUE), the graph's start screen stays.
     */
    fun showPage() {
        val pageViewModel = ViewModelProvider(
            viewModelStore,
            PazePageViewModel.getFactory(),
            requireActivity().defaultViewModelCreationExtras
        )[PazePageViewModel::class.java]
        pageViewModel.refresh()
        pageViewModel.liveData.value?.takeIf { it != Int.MIN_VALUE }?.let { loadPage(it) }
    }

    /**
     * Opens the screen of the given navigation action and remembers it, so the page can load it
     * again.
     */
    fun loadPage(pageNavAction: Int) {
        pageType = pageNavAction
        navController.navigate(pageNavAction)
    }
}
