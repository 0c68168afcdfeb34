/*
 * Builds the wire-transfer confirmation page. onCreateView creates the confirmation view, builds a
 * presenter from that view and a new repository, and hands the presenter back to the view. The
 * other overrides report fixed page settings to the base page and expose the view.
 * onAnimationPrepared passes the page data to presenter.restoreState, so it depends on
 * onCreateView having run first: until then the lateinit presenter throws on access.
 */
package SelvoFen.wire3

import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage
import SelvoFen.wire.WireTransferRepositoryImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R

class WireConfirmationFragment : BasePage() {

    /**
     * Stays null until onCreateView runs. getPageView casts it with as?, so it yields null before
     * creation and also if the view is not a ViewGroup.
     */
    private var pageView: WireTransferConfirmationContract.View? = null
    private lateinit var presenter: WireTransferConfirmationContract.Presenter

    override fun getLayoutType(): Int {
        return 0
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        presenter.restoreState(pageData)
    }

    override fun getChildContainer(): ViewGroup {
        return getPageView()?.parent as ViewGroup
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        return pageView as? ViewGroup
    }

    override fun getTitleText(): String {
        return context.getString(R.string.wire_transfer_title)
    }

    override fun onCreateView(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        pageView = WireConfirmationView(context)
        // The non-null assertion is safe here only because pageView was assigned on the line
        // above.
        presenter = WireTransferConfirmationPresenter(pageView!!, WireTransferRepositoryImpl())
        pageView?.setPresenter(presenter)
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }
}
