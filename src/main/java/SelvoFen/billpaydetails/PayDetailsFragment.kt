/*
 * Builds a bill-pay details page on top of BasePage. onCreateView creates the view, a
 * BillPayServiceHandler and a PaymentDetailPresenter, and links the view and presenter to each
 * other. When the page animation is prepared, the presenter receives the current PayFlowModel from
 * the NavigationEngine singleton. The summary flag set from outside decides which toolbar type is
 * reported.
 */
package SelvoFen.billpaydetails

import SelvoFen.billpay21.BillPayServiceHandler
import SelvoFen.billpaydetails.PaymentDetailContract.PaymentDetailNavigator
import SelvoFen.billpaydetails.PaymentDetailContract.PaymentDetailView
import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.pay.PayFlowModel

class PayDetailsFragment : BasePage() {

    /**
     * This stays null until onCreateView runs. getPageView tolerates that, while getChildContainer
     * does not.
     */
    private var pageView: PaymentDetailView? = null
    /**
     * This is lateinit, so onAnimationPrepared throws if it runs before onCreateView has assigned
     * the presenter.
     */
    lateinit var presenter: PaymentDetailNavigator
    /**
     * This only changes what getToolbarType returns the next time it is read.
     */
    private var summaryVisible = false

    override fun getLayoutType(): Int {
        return 2
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onAnimationPrepared(
        pageData: PageData?,
        showSpinnerAfterPageAnimation: Boolean
    ) {
        // The pageData argument is ignored here, because the presenter gets its data from
        // getFlowModel.
        presenter.onFlowReady(flowModel, showSpinnerAfterPageAnimation)
    }

    override fun getChildContainer(): ViewGroup {
        // The !! throws a NullPointerException if this is called before onCreateView has set
        // pageView.
        return pageView!!.pageView
    }

    override fun getToolbarType(): Int {
        return if (summaryVisible) 4 else 2
    }

    override fun getPageView(): ViewGroup? {
        return pageView?.pageView
    }

    override fun getTitleText(): String {
        return context.getString(R.string.pay_details)
    }

    override fun getFlowModel(): PayFlowModel {
        // The unchecked cast throws ClassCastException if the engine's current flow model is not a
        // PayFlowModel.
        return NavigationEngine.getInstance().flowModel as PayFlowModel
    }

    fun setSummaryVisible(visible: Boolean) {
        summaryVisible = visible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        pageView = BillPayConfirmationView(context)
        val billPayService = BillPayServiceHandler()
        // The presenter receives the view, and the next line gives the view the presenter, so the
        // two hold references to each other.
        presenter = PaymentDetailPresenter(pageView!!, billPayService)
        pageView!!.setPresenter(presenter)
    }

    override fun shouldHideToolbar(): Boolean {
        return true
    }
}
