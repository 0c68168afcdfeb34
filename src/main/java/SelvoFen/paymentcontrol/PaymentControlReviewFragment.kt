/*
 * Shows a review page built on BasePage. onCreateView creates the layout and a
 * PaymentControlPresenter and links them to each other. When the page animation is prepared, the
 * presenter receives the page data as an LCMPaymentControlReviewSummary and the screen state is
 * reported to analytics. Any flow change restarts the presenter.
 */
package SelvoFen.paymentcontrol

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.navigation.PageData
import SelvoFen.routes.LowCashPaymentControlRoute
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine.NavigationAction
import SelvoFen.paymentcontrol.PaymentControlReviewContract.PaymentControlReviewPresenter
import SelvoFen.paymentcontrol.PaymentControlReviewContract.PaymentControlReviewView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.lowcashmode.LCMPaymentControlReviewSummary

/**
 * This displays the Low Cash Payment Control review section
 */
class PaymentControlReviewFragment : BasePage() {

    /**
     * This stays null until onCreateView runs, which makes getChildContainer throw if it is called
     * earlier.
     */
    private var pageView: PaymentControlReviewView? = null
    /**
     * This is lateinit, so onAnimationPrepared and onFlowChanged both need onCreateView to have
     * run first.
     */
    lateinit var presenter: PaymentControlReviewPresenter

    override fun getChildContainer(): ViewGroup {
        // The !! throws a NullPointerException when pageView is not yet set.
        return getPageView()!!
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        return pageView?.pageView
    }

    override fun getTitleText(): String {
        return context.getString(R.string.lcm_pc_review_title_text)
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        pageView = PaymentControlReviewLayout(context)
        presenter = PaymentControlPresenter(pageView!!)
        pageView!!.setPresenter(presenter)
    }

    override fun onAnimationPrepared(
        pageData: PageData?,
        showSpinnerAfterPageAnimation: Boolean
    ) {
        // The cast throws if pageData is null or is not an LCMPaymentControlReviewSummary.
        presenter.onPageDataUpdated(
            showSpinnerAfterPageAnimation,
            pageData as LCMPaymentControlReviewSummary
        )
        // This runs after the presenter update, so a state is reported each time the page
        // animation is prepared.
        trackScreen()
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun onFlowChanged(action: NavigationAction?) {
        // The action is ignored, so every kind of flow change calls onStart in the same way.
        presenter.onStart()
    }

    fun trackScreen() {
        AdobeAnalytics.trackState(LowCashPaymentControlRoute.review(null))
    }
}
