/*
 * Page that shows a currency list inside the page framework of BasePage. onCreateView builds the
 * list view, getPageView hands it to the framework, and onAnimationPrepared fills it from the page
 * data. That data must pass the PageDataUtils check and is then cast to PageDataBundle, so any
 * other PageData type fails with a ClassCastException.
 */
package SelvoFen.currencylist

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.currency.CurrencyListView
import SelvoFen.gs.BasePage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R

class CurrencyListFragment : BasePage() {

    companion object{
        const val CURRENCY_LIST_KEY = "CURRENCY_LIST"
        const val SELECTED_CURRENCY_KEY = "selected_currency"
        const val IS_CURRENCY_CHANGED_KEY = "is_currency_changed"
    }
    var currencyListView: CurrencyListView? = null

    override fun getPageView(): ViewGroup? {
        return currencyListView
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getChildContainer(): ViewGroup {
        // The non-null assertion throws if the page view is null, so this only works once the view
        // exists and has a parent.
        return pageView!!.parent as ViewGroup
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The inflater, container and saved state are not used; the view is built from the context
        // alone.
        currencyListView = CurrencyListView(context)
    }

    override fun getLayoutType() = 2

    override fun getTitleText(): String {
        return context.getString(R.string.international_wire_transfer)
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onAnimationPrepared(pageData: PageData?, isPoppingTo: Boolean) {
        validatePageData(pageData)
        // If the view was never created, the safe call skips loading and the cast is not
        // evaluated.
        currencyListView?.setCurrencyListData(pageData as PageDataBundle)
    }

    private fun validatePageData(pageData: PageData?) {
        if (!PageDataUtils.isNonNullPageData(pageData)) {
            throw IllegalArgumentException("pageDate should be of type PageDataBundle")
        }
    }
}
