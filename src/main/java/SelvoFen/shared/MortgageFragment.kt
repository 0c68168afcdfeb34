package SelvoFen.shared

import SelvoFen.ViewModels.ViewModelFactory
import SelvoFen.dialog2.DialogListener
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig
import SelvoFen.events3.Listener
import SelvoFen.mortgageviewmodel.MortgageAccountViewModel
import SelvoFen.toolbar.ToolbarIcon

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

/**
 * Base of the mortgage payment screens, which the mortgage page's fragment factory builds with the
 * page's dialog builder provider, toolbar, loading dialog handler and exit listener. The view comes
 * from the screen's binding; on every start the toolbar shows the screen's title and icons. The
 * payment state is the activity's mortgage view model, shared by all the screens of one payment.
 */
abstract class MortgageFragment<VB : ViewBinding>(
    val loadingDialogHandler: DialogListener,
    val genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
    val toolbarProvider: Toolbar.ToolbarProvider,
    val exitInitializer: Listener,
) : Fragment() {

    /** String resource of the screen's toolbar title. */
    abstract val layoutId: Int

    private var viewBinding: VB? = null

    /** The screen's binding; set between onCreateView and onDestroyView only. */
    val binding: VB
        get() = checkNotNull(viewBinding) { "binding read outside the view's lifetime" }

    /** The payment state shared by the screens, held in the activity's view model store. */
    val viewModel: MortgageAccountViewModel by activityViewModels { ViewModelFactory.INSTANCE }

    val navController: NavController
        get() = NavHostFragment.findNavController(this)

    /** Inflates the screen's binding (not attached to a parent). */
    abstract fun createBinding(): VB

    open fun getNavigationIcon(): ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW

    open fun getOverflowIcon(): ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.NONE

    /** A view model held by this screen alone. */
    protected inline fun <reified VM : ViewModel> ownedViewModels(): Lazy<VM> =
        viewModels { ViewModelFactory.INSTANCE }

    /** Sets the toolbar's title and icons for this screen. */
    open fun toolbarConfig() {
        val toolbar = toolbarProvider.toolbar
        toolbar.setTitle(getString(layoutId))
        toolbar.animateLeftIcon(getNavigationIcon().icon)?.start()
        toolbar.animateRightIcon(getOverflowIcon().icon)?.start()
    }

    /** A new dialog builder for this screen: not cancelable, message centred. */
    fun dialogBuilder(): DialogBuilder = genericDialogBuildHandlerProvider.newBuildHandler.apply {
        setContext(requireContext())
        setCancelable(false)
        setFormat(
            DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance(
                Gravity.CENTER, UiComponentsResources.ColorIds.dialog_message_color
            )
        )
    }

    /** Shows an error dialog with the given title and message and one button that closes it. */
    fun showError(titleRes: Int, messageRes: Int) {
        dialogBuilder().apply {
            setContent(DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(titleRes, messageRes, "", ""))
            setPositiveButton(DialogConfig.ButtonConfig(android.R.string.ok, "") { it.dismiss() })
        }.build()
    }

    /** Shows or hides the page's loading dialog. */
    fun setLoading(loading: Boolean) {
        loadingDialogHandler.onStateChanged(requireContext(), loading)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding()
        viewBinding = created
        return created.root
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        toolbarConfig()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
