/*
 * Hosts the shop offers view and its presenter as a page in the navigation framework. The left
 * toolbar icon and the back key both leave the flow. onCreateView builds the view and presenter
 * together, and the other overrides hand that view to the framework, so they need onCreateView to
 * have run first. Leaving goes through finishFlow, which removes this page's entry, navigates back
 * and clears the saved shop state.
 */
package SelvoFen.shopoffers

import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.shop4.ShopState

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.functionality.model.adobe.AccountsTrackActionData

class ShopProductsFragment : BasePage() {
    var pageLayout: ShopOffersView? = null
    var pageController: ShopContract.Presenter? = null
    val tag = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        pageLayout = ShopOffersView(context).also {
            pageController = ShopOffersPresenter(it)
        }
    }

    override fun getChildContainer(): ViewGroup {
        // Throws if called before onCreateView has set pageLayout.
        return pageLayout!!
    }

    override fun configureToolbar(toolbar: Toolbar, pageData: PageData?) {
        (context as Activity).runOnUiThread { dismissToolbar(toolbar) }
        toolbar.leftIconView.setOnClickListener { onLeftIconClicked(it) }
        pageController?.setPageData(pageData)
    }

    override fun onAnimationPrepared(pageData: PageData?, isNavigatingForward: Boolean) {
        val message = "onNavigateTo: $pageData , isNavigatingForward: $isNavigatingForward"
    }

    override fun getPageView(): ViewGroup? {
        return pageLayout
    }

    override fun getToolbarType(): Int = 2

    override fun getTitleText(): String = context.getString(R.string.shop_pnc_products_page_title)

    override fun getLayoutType(): Int = 2

    private fun onLeftIconClicked(view: View) {
        // getLayoutType always returns 2 here, so every click finishes the flow.
        if (getLayoutType() == 2) {
            finishFlow()
        }
    }

    private fun dismissToolbar(toolbar: Toolbar) {
        toolbar.sendLeftIconClickEvent()
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    fun finishFlow(): Boolean {
        NavigationEngine.getInstance().clearEntryOfClass(ShopProductsFragment::class.java)
        val action = NavigationEngine.newAction().asBackward()
        // The page data is attached only when returning to the accounts summary, and any other
        // target gets a plain backward action.
        if (AccountsSummaryFragment::class.java == NavigationEngine.getInstance().previousPageControllerClass) {
            action.withPageData(AccountsTrackActionData.create(true))
        }
        action.navigate()
        // Clear the saved shop state
        val shopState = ShopState.getInstance()
        with(shopState) {
            clearPropositions()
            clearOffersChecked()
        }
        // Returning true lets onBackPressed report the back press as handled.
        return true
    }

    override fun onBackPressed(): Boolean {
        // With no navigation pending, back ends the whole flow. Otherwise the base class handles
        // it and the shop state is kept.
        return if (NavigationEngine.getInstance().pendingAction == null) {
            finishFlow()
        } else {
            super.onBackPressed()
        }
    }
}
