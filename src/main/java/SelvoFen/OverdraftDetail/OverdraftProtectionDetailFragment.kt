/*
 * Hosts an overdraft protection detail page. onCreateView builds the view and a presenter that
 * reference each other, the toolbar takes its title from the page data, and once the entry
 * animation is prepared the presenter is handed the page data to show. onCreateView must run
 * before the other callbacks, since presenter is lateinit and getChildContainer force-unwraps the
 * view.
 */
package SelvoFen.OverdraftDetail

import SelvoFen.gs.BasePage
import SelvoFen.OverdraftDetail.OverdraftDetailContract.OverdraftDetailPresenter
import SelvoFen.OverdraftDetail.OverdraftDetailContract.OverdraftDetailView
import SelvoFen.lowcashmode3.OverdraftProtectionDetailPageData
import SelvoFen.navigation.PageData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class OverdraftProtectionDetailFragment : BasePage() {
    lateinit var presenter: OverdraftDetailPresenter
    private var pageContent: OverdraftDetailView? = null

    override fun configureToolbar(toolbar: Toolbar, data: PageData) {
        super.configureToolbar(toolbar, data)
        // Any PageData other than OverdraftProtectionDetailPageData throws here.
        toolbar.setTitle((data as OverdraftProtectionDetailPageData).headerTitle)
    }

    override fun onAnimationPrepared(pageData: PageData?, hasUpdated: Boolean) {
        // The cast makes a null pageData or any other PageData type throw; hasUpdated is passed to
        // the presenter unchanged.
        presenter.showPageData(hasUpdated, pageData as OverdraftProtectionDetailPageData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {
        // The view is built first so the presenter can take it in its constructor; setPresenter
        // then completes the two-way link.
        pageContent = OverdraftDetailViewImpl(context)
        presenter = OverdraftDetailPresenterImpl(pageContent!!)
        pageContent!!.setPresenter(presenter)
    }

    override fun getPageView(): ViewGroup? {
        return pageContent?.getPageView()
    }

    override fun getChildContainer(): ViewGroup {
        // Throws if called before onCreateView, while pageContent is still null.
        return getPageView()!!
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun getLayoutType(): Int {
        return 2
    }
}
