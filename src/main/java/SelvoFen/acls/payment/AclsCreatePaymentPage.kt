package SelvoFen.acls.payment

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

/**
 * The ACLS make-payment worksheet: the account details page (and the add-external-account flow,
 * on cancel) opens it with an [ACLSCreatePaymentPageData]; its presenter takes the user on to
 * PaymentReviewPage.
 */
class AclsCreatePaymentPage : BasePage() {

    /**
     * Null until onCreateView runs; getPageView then returns null.
     */
    private var view: ACLSMakePaymentView? = null
    private lateinit var presenter: ACLSPaymentContract.Listener

    override fun getToolbarType(): Int = 2

    override fun getTitleText(): String = context.getString(R.string.make_payment)

    override fun getLayoutType(): Int = 1

    override fun getPageView(): ViewGroup? = view

    override fun getChildContainer(): ViewGroup = view as ViewGroup

    override fun isDismissable(): Boolean = true

    override fun shouldHideToolbar(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        view = ACLSMakePaymentView(context)
        // View and presenter each hold the other, so both links are set here.
        presenter = MakePaymentPresenter(view!!, AclsPaymentRepositoryImpl())
        view!!.setPresenter(presenter)
    }

    /**
     * A push hands the worksheet its accounts and due date; coming back from the review keeps what
     * the user entered.
     */
    override fun onAnimationPrepared(data: PageData?, isPush: Boolean) {
        super.onAnimationPrepared(data, isPush)
        if (isPush && data is ACLSCreatePaymentPageData) {
            presenter.onCreatePaymentPage(data)
        }
        AdobeAnalytics.trackState(AclsPaymentRoute.worksheet(null))
    }
}
