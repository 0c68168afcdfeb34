/*
 * A navigation page that builds a LargePodView and its LargePodPresenter in onCreateView, then
 * passes incoming page data to that view once the transition animation is prepared. The page is
 * left through the toolbar's left icon, or through back when no navigation action is pending.
 * Either way, it removes this page's entry from the navigation engine, navigates backward, and
 * clears the shared shop propositions and checked offers.
 */
package SelvoFen.largepod

import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.shop4.ShopState

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.functionality.model.adobe.AccountsTrackActionData

class OuterOfferDetailsFragment : BasePage() {

    val logTag: String = OuterOfferDetailsFragment::class.java.simpleName
    /**
     * Null until onCreateView runs, so getChildContainer throws if it is called before then.
     */
    private var pageView: LargePodView? = null
    private var presenter: LargePodContract.Presenter? = null

    override fun getTitleText(): String {
        return context.getString(R.string.shop_outer_offer_details)
    }

    override fun getToolbarType() = 2

    override fun getLayoutType() = 2

    override fun getPageView(): ViewGroup? = pageView

    override fun getChildContainer(): ViewGroup {
        return pageView!!
    }

    override fun shouldHideToolbar() = false

    override fun configureToolbar(toolbar: Toolbar, pageData: PageData?) {
        (context as Activity).runOnUiThread {
            toolbar.sendLeftIconClickEvent()
        }
        toolbar.leftIconView.setOnClickListener {
            // The click navigates back only when layoutType is 2, the value getLayoutType returns
            // here.
            if (layoutType == 2) {
                navigateBack()
            }
        }
    }

    override fun onAnimationPrepared(pageData: PageData?, forwards: Boolean) {
        if (pageData != null) {
            pageView?.setPageData(pageData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, bundle: Bundle?) {
        pageView = LargePodView(context)
        presenter = LargePodPresenter(pageView!!)
    }

    fun navigateBack(): Boolean {
        // This page's entry is cleared before the backward action is built and run.
        NavigationEngine.getInstance().clearEntryOfClass(OuterOfferDetailsFragment::class.java)
        val newAction = NavigationEngine.newAction().asBackward()
        //Shop flow ends, and the user return to the account summary screen
        if (AccountsSummaryFragment::class.java == NavigationEngine.getInstance().previousPageControllerClass) {
            newAction.withPageData(AccountsTrackActionData.create(true))
        }
        newAction.navigate()
        // Shop state is cleared after navigating, so a later shop flow starts without the old
        // propositions or checked offers.
        val shopState = ShopState.getInstance()
        shopState.clearPropositions()
        shopState.clearOffersChecked()
        return true
    }

    override fun onBackPressed(): Boolean {
        // Back defers to the base class while a navigation action is pending; otherwise it calls
        // navigateBack, which always returns true.
        return if (NavigationEngine.getInstance().pendingAction == null) {
            navigateBack()
        } else {
            super.onBackPressed()
        }
    }
}
