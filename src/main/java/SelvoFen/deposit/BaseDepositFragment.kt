package SelvoFen.deposit

import SelvoFen.gs.NavigationEngine
import android.content.Context
import androidx.annotation.LayoutRes

abstract class BaseDepositFragment : androidx.fragment.app.Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Falls back to the navigation engine's activity while detached, so this is null only when
     * neither exists.
     */
    override fun getContext(): Context? {
        return super.getContext() ?: NavigationEngine.getInstance().activity
    }

    abstract fun getTitleResId(): Int

    abstract fun getMessageResId(): Int

    abstract fun getStyleId(): Int

    /** Whether the page's toolbar is hidden while this step shows (none of the capture steps but loading hides it). */
    open fun shouldHideToolbar(): Boolean = false

    /** Whether the check camera may be started from this step. */
    open fun isCaptureEnabled(): Boolean = false

    /** Whether the step shows the deposit disclaimer. */
    open fun isDisclaimerShown(): Boolean = false

    /** Whether the back key returns to the previous step while this step shows (FragmentBasePageController.onBackPressed). */
    open fun allowsBackNavigation(): Boolean = true

    /** The toolbar's left action for this step (FragmentBasePageController.applyToolbarFor), if any. */
    open fun getPositiveAction(): (() -> Unit)? = null

    /** The toolbar's right (dismiss) action for this step, if any. */
    open fun getNegativeAction(): (() -> Unit)? = null

    /** The capture page this step shows in, while it is the current page. */
    val activePage: BaseCaptureFragment?
        get() = NavigationEngine.getInstance().currentPageController as? BaseCaptureFragment

    fun getHostFragment(): BaseCaptureFragment? = activePage
}
