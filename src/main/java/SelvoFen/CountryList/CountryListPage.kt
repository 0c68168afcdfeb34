/*
 * Shows a country list as a page: onCreateView builds the list view, and onAnimationPrepared hands
 * the incoming navigation data to it. The other overrides fix the title, layout and toolbar types
 * and dismiss behaviour. onCreateView has to run before onAnimationPrepared, or the data has no
 * view to reach.
 */
package SelvoFen.CountryList

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.gs.BasePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R

class CountryListPage : BasePage() {
    private var countryListView: CountryListView? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        countryListView = CountryListView(context)
    }

    override fun onAnimationPrepared(navigationData: PageData?, isBackward: Boolean) {
        // A failed check throws IllegalArgumentException before the cast below, and a non-null
        // value of another PageData type would fail that cast instead.
        require(PageDataUtils.isNonNullPageData(navigationData)) { "pageDate should be of type PageDataBundle" }
        // The safe call drops the data without error if onCreateView has not yet created the view.
        countryListView?.setCountryListData(navigationData as PageDataBundle)
    }

    override fun getTitleText(): String {
        return context.getString(R.string.select_a_country)
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun getChildContainer() = pageView!!.parent as ViewGroup

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        return countryListView
    }

    public override fun shouldHideToolbar(): Boolean {
        return false
    }

    public override fun isDismissable(): Boolean {
        return true
    }

    companion object {
        const val COUNTRY_LIST: String = "COUNTRY_LIST"
    }
}
