/*
 * Runs the low-cash-mode payment control page, whose view and presenter are created together in
 * onCreateView. That call must come before onAnimationPrepared, onFlowChanged or the right action,
 * since they use the presenter or dereference the view. Each transition reports the route to
 * analytics and refreshes the presenter. Going back only re-shows the summary, while going forward
 * resets the rows and rebinds. A flow change stops the presenter and shows the no-decisions state.
 */
package SelvoFen.lowcashmode4

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.gs.NavigationEngine
import SelvoFen.lowcashmode2.BaseProgressFragment
import SelvoFen.navigation.PageData
import SelvoFen.routes.LowCashPaymentControlRoute
import SelvoFen.viewhelpers.LoadableView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary

class LCMPaymentControlFragment : BaseProgressFragment() {
    var view: PaymentControlContract.PaymentControlView? = null
    lateinit var mPresenter: PaymentControlContract.PaymentControlPresenter
    override fun getLayoutType(): Int = 2

    /**
     * {@inheritDoc}
     */
    override fun onAnimationPrepared(pageData: PageData?, goingForward: Boolean) {
        super.onAnimationPrepared(pageData, goingForward)
        refreshToolbar()
        mPresenter.refresh()
        if (!goingForward) {
            // Both branches require the page data to be an LCMPaymentControlSummary.
            mPresenter.showSummary(pageData as LCMPaymentControlSummary)
        } else {
            // Rows are cleared before bindSummary so binding starts from none, and the three calls
            // after it run in this fixed order.
            mPresenter.rows = null
            mPresenter.bindSummary(pageData as LCMPaymentControlSummary)
            mPresenter.onSubmit()
            mPresenter.onRetry()
            mPresenter.onNoDecisions()
        }
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun getChildContainer(): ViewGroup = view!!.pageView
    override fun getRightAction(): Runnable = Runnable {
        // The popover is anchored on the toolbar's right icon view.
        view!!.showPopover(
            toolbar
                .rightIconView
        )
    }
    override fun getToolbarType(): Int = 3

    /**
     * This returns null until onCreateView has created the view.
     */
    override fun getPageView(): ViewGroup? {
        return if (view != null) {
            view!!.pageView
        } else null
    }

    override fun getTitleText(): String = context.getString(R.string.lcm_payment_control)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?) {
        view = LCMPaymentControlView(context, null)
        mPresenter = LCMPaymentControlPresenter(view!!)
        (view as LoadableView<PaymentControlContract.PaymentControlPresenter>?)
            ?.setPresenter(mPresenter)
    }

    /**
     * This only reports the payment-control route state to AdobeAnalytics and touches nothing on
     * the toolbar.
     */
    fun refreshToolbar() {
        AdobeAnalytics.trackState(LowCashPaymentControlRoute.paymentControl(null))
    }

    override fun onFlowChanged(navigationAction: NavigationEngine.NavigationAction) {
        super.onFlowChanged(navigationAction)
        mPresenter.onStop()
        if (view != null) {
            view!!.showNoDecisions()
        }
        mPresenter.onDataLoaded()
    }
}
