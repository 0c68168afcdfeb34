package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment

import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept.fragment.BaseDataBindingFragment
import SelvoFen.mobileaccept.module.MobileAcceptModule
import SelvoFen.toolbar.ToolbarControls
import SelvoFen.toolbar.ToolbarIcon

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageEvent
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageFragment
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.PageViewModel

/**
 * Base of the mobile accept screens, the destinations of the page's navigation graph. A screen
 * names the flow it belongs to, its toolbar title and icons (the page's toolbar callbacks set them
 * when its view is made), and inflates its data binding. Its view models live as long as the page:
 * the screens of one flow share them, and they are made by the module's view model factory.
 */
internal abstract class MobileAcceptFragmentBase<VDB : ViewDataBinding>(
    val featureType: FlowType,
) : BaseDataBindingFragment<VDB>(), ToolbarControls {

    /** The toolbar title. */
    abstract val titleResId: Int

    open val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW

    open val overflowIcon: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.EXIT

    /** The page's view model: the screens ask it to close the page or move to another flow. */
    protected val pageViewModel: PageViewModel by flowViewModels()

    override fun getTitleRes(): Int = titleResId

    override fun getLeadingIcon(): ToolbarIcon.NavigationIcon = navigationIcon

    override fun getTrailingIcon(): ToolbarIcon.OverflowIcon = overflowIcon

    /** The back arrow: the previous screen, or out of the page from its first screen. */
    override fun onLeadingClick() {
        if (!page().navController.popBackStack()) {
            pageViewModel.handleEvent(MobileAcceptPageEvent.Action.Close)
        }
    }

    /** The exit icon closes the page; the magnifier opens the payment search. */
    override fun onTrailingClick() {
        when (overflowIcon) {
            ToolbarIcon.OverflowIcon.EXIT, ToolbarIcon.OverflowIcon.X ->
                pageViewModel.handleEvent(MobileAcceptPageEvent.Action.Close)
            ToolbarIcon.OverflowIcon.MAGNIFIER -> page().navController.navigate(R.id.mobile_accept_payment_search)
            else -> Unit
        }
    }

    fun requireBinding(): VDB = binding

    /** The page that hosts this screen, its navigation host. */
    fun page(): MobileAcceptPageFragment {
        var fragment: Fragment? = parentFragment
        while (fragment !is MobileAcceptPageFragment) {
            fragment = fragment?.parentFragment ?: error("$this is not inside a mobile accept page")
        }
        return fragment
    }

    /** A view model that the page keeps, made by the module's factory. */
    protected inline fun <reified VM : ViewModel> flowViewModels(): Lazy<VM> =
        createViewModelLazy(VM::class, { page().viewModelStore }, { page().defaultViewModelCreationExtras }) {
            MobileAcceptModule.Companion.INSTANCE.getInstance().factoryProvider.invoke()
        }
}
