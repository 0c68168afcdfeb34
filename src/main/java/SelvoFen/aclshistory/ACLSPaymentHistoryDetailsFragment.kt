/*
 * Shows the details of one ACLS payment history entry as a dismissable page. The details view is
 * built lazily on first access to detailsView, and the page-view, container and setup paths all go
 * through it. The presenter is created only when the page is entered going forward with
 * AclsPaymentHistoryPaymentsViewData. The right-hand toolbar action therefore relies on such a
 * transition having happened first.
 */
package SelvoFen.aclshistory

import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData
import SelvoFen.acls.AclsAccountHelper
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.paymenthistory2.PaymentHistoryServiceImpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class ACLSPaymentHistoryDetailsFragment : BasePage() {
    lateinit var presenter: AclsPaymentHistoryDetailsPresenter

    /**
     * The view is built with the page's context at first access and then reused for the page's
     * lifetime.
     */
    private val detailsViewLazy =
        lazy { AclsPaymentHistoryDetailsView(context) as PaymentContract.View }
    val detailsView: PaymentContract.View by detailsViewLazy
    override fun getLayoutType(): Int = 2

    override fun getTitleText(): String {
        return context.getString(R.string.acls_payment_history_details_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?) {
    }

    override fun getPageView(): ViewGroup? {
        // The safe cast yields null rather than failing if the view is not a ViewGroup.
        return detailsView as? ViewGroup
    }

    override fun getChildContainer(): ViewGroup {
        return detailsView as ViewGroup
    }

    override fun getToolbarType(): Int {
        return 4
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun configureToolbar(toolbar: Toolbar?, pageData: PageData?) {
        super.configureToolbar(toolbar, pageData)

        // After the base setup, this sends a focus event to the left icon of the current hub
        // page's toolbar.
        NavigationEngine.getInstance().currentHubPage.toolbar.sendLeftIconFocusEvent()
    }

    override fun getRightAction(): Runnable {
        return Runnable {
            presenter.onStart()
        }
    }

    override fun onAnimationPrepared(pageData: PageData?, goingForward: Boolean) {
        super.onAnimationPrepared(pageData, goingForward)
        // Backward transitions and other page data keep the existing presenter.
        if (goingForward && pageData is AclsPaymentHistoryPaymentsViewData) {
            val paymentHistoryService = PaymentHistoryServiceImpl(
                AclsAccountHelper.getPaymentHistoryAccount()!!
            )
            presenter = AclsPaymentHistoryDetailsPresenter(
                detailsView,
                paymentHistoryService
            )
            // The presenter is attached to the view before it receives the payment data.
            detailsView.setPresenter(presenter)
            presenter.setPaymentDetails(pageData)
        }
    }
}
