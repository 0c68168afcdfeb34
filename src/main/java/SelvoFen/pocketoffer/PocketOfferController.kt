/*
 * Shows a pocket offer page full-screen by hiding the page toolbar and recoloring the status bar
 * while it is open. onCreateView builds the view and presenter, saves the current status bar color
 * and applies the brand color. onFlowChanged later restores that saved color and re-shows the hub
 * page toolbar. Presenter, view and saved color live only in this page, so onCreateView must run
 * before the other callbacks for them to act.
 */
package SelvoFen.pocketoffer

import SelvoFen.accessibility.ViewUtil
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.pocketoffer.PocketContract.PageView
import SelvoFen.pocketoffer.PocketContract.Presenter
import SelvoFen.pocketoffer.PocketView as PocketOfferView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class PocketOfferController : BasePage() {
    private var offerView: PageView? = null
    private var offerPresenter: Presenter? = null
    /**
     * Status bar color captured before this page recolored it; it stays null until onCreateView,
     * so restoring is skipped if no color was captured.
     */
    private var savedColor: Int? = null

    override fun getLayoutType(): Int {
        return 3
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun configureToolbar(toolbar: Toolbar, pageData: PageData?) {
        toolbar.visibility = View.GONE
    }

    /**
     * The color is read before setStatusBarColor is called, so the value saved is the one from
     * before this page.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        offerView = PocketOfferView(context)
        savedColor = ViewUtil.getStatusBarColor(activity)
        offerPresenter = PocketPresenter(offerView as PocketOfferView)
        val updatedColor = ContextCompat.getColor(context, R.color.pnc_blue_base)
        ViewUtil.setStatusBarColor(activity, updatedColor, false)
    }

    /**
     * Fires the presenter's primary action on every animation callback, whether the page is
     * entering or leaving.
     */
    override fun onAnimationPrepared(pageData: PageData?, shouldEnterPage: Boolean) {
        offerPresenter?.onPrimaryClick()
    }

    override fun onFlowChanged(navigationAction: NavigationEngine.NavigationAction) {
        // The hub page toolbar is force-unwrapped, so a hub page without a toolbar throws here.
        val hubPageToolbar = NavigationEngine.getInstance().currentHubPage.toolbar!!
        hubPageToolbar.visibility = View.VISIBLE
        savedColor?.let { ViewUtil.setStatusBarColor(activity, it, false) }
    }

    override fun getPageView(): ViewGroup? {
        // A safe cast, so this returns null when no view was created yet, unlike getChildContainer
        // which throws in that case.
        return offerView as? ViewGroup
    }

    override fun getChildContainer(): ViewGroup {
        return offerView as ViewGroup
    }
}
