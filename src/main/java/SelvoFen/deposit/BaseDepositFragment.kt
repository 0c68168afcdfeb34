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

    abstract fun shouldHideToolbar(): Boolean

    open val positiveAction: (() -> Unit)? = null
    open val negativeAction: (() -> Unit)? = null

    /**
     * Null when the current page is not a BaseCaptureFragment.
     */
    fun getActivePage(): BaseCaptureFragment? {
        return NavigationEngine.getInstance().currentPageController as?BaseCaptureFragment?
    }

    /** The deposit page this step is shown in (the same as [getActivePage]). */
    fun getHostFragment(): BaseCaptureFragment? = getActivePage()
}
