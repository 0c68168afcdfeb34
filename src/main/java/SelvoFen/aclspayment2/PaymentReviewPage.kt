/*
 * Builds the payment review page by pairing a CreatePaymentView with a CreatePaymentPresenter that
 * uses AclsPaymentRepositoryImpl. The view serves as both the page view and the child container,
 * and the toolbar's right action asks the view to show its confirmation. onCreateView must run
 * before onAnimationPrepared, because the presenter is lateinit. Create-payment data on a push
 * initializes the presenter; on other transitions, the same data only raises alerts.
 */
package SelvoFen.aclspayment2

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.aclspayment5.AclsPaymentRepositoryImpl
import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage
import SelvoFen.routes.AclsPaymentRoute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData

class PaymentReviewPage : BasePage() {

    private var view: CreatePaymentContract.View? = null
    private lateinit var presenter: CreatePaymentContract.Presenter

    override fun getToolbarType(): Int = 2

    override fun getTitleText(): String = context.getString(R.string.pay_review_page_title)

    override fun getLayoutType(): Int = 1

    override fun getPageView(): ViewGroup? = view as? ViewGroup

    override fun getRightAction(): Runnable {
        return Runnable { onConfirmClicked() }
    }

    /**
     * Unlike getPageView, this cast throws if it is called before onCreateView has set view.
     */
    override fun getChildContainer(): ViewGroup = view as ViewGroup

    override fun isDismissable(): Boolean = true

    override fun shouldHideToolbar(): Boolean = false

    private fun onConfirmClicked() {
        view?.showConfirmation()
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        view = CreatePaymentView(context)
        // The view and presenter reference each other: the presenter gets this view, and the view
        // gets the presenter back on the next line.
        presenter = CreatePaymentPresenter(view!!, AclsPaymentRepositoryImpl())
        view!!.setPresenter(presenter)
    }

    override fun onAnimationPrepared(data: PageData?, isPush: Boolean) {
        super.onAnimationPrepared(data, isPush)
        if (data is ACLSCreatePaymentPageData) {
            if (isPush) {
                presenter.initialize(data)
            } else {
                // When the page is not pushed, nothing is re-initialized, and alerts appear only
                // if the payment is a duplicate or its date was adjusted.
                if (data.isDuplicatePayment || data.isPaymentDateAdjusted) {
                    presenter.showAlerts(data)
                }
            }
        }
        // Runs on every call, even when data is null or of another type.
        trackReviewEvent()
    }

    fun trackReviewEvent() {
        AdobeAnalytics.trackState(
            AclsPaymentRoute.review(null)
        )
    }
}
