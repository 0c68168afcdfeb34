/*
 * Shows the make-payment page by building its own view in onCreateView, creating the presenter
 * around that view and giving the presenter back to the view, so the two hold references to each
 * other. Payment data reaches the presenter later, when the page's animation is prepared.
 */
package SelvoFen.cca.payment2

import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData

class CcaMakePaymentFragment : BasePage() {
    private lateinit var presenter: CcaPaymentContract.CcaPaymentPresenter
    private var view: CcaPaymentContract.CcaPaymentView? = null

    override fun getLayoutType(): Int = 2

    override fun getPageView(): ViewGroup? {
        return view as? ViewGroup
    }

    override fun getChildContainer(): ViewGroup {
        // Unlike getPageView, this hard cast throws if it runs before onCreateView has set view.
        return view as ViewGroup
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        // Data of any other type, or a call with animated false, is ignored, so nothing is shown
        // in those cases.
        if (pageData is CcaMakePaymentPageData && animated) {
            presenter.showPaymentPageData(pageData)
        }
    }

    override fun getTitleText(): String = context.getString(R.string.make_payment)

    override fun getToolbarType(): Int = 4

    override fun onCreateView(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        view = FuturePaymentScheduleView(context)
        // The view must exist before the presenter, because the presenter is constructed with it.
        presenter = CcaPaymentPresenterImpl(view!!)
        view?.setPresenter(presenter)
    }
}
