/*
 * Shows the details page for one payment history item. A lazily built details view serves as both
 * the page view and the child container. Once the page animation completes with a
 * PaymentHistoryItemViewData, a cancel presenter is built over a repository for the current
 * contract, attached to the view and given the item.
 */
package SelvoFen.cca.history.details

import SelvoFen.cca.payment.PaymentHistoryRepository
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.api2.ApiClient
import SelvoFen.utilities.MdmContractHolder
import SelvoFen.yt.PaymentHistoryItemViewData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

/**
 *  Fragment for Payment Details Page
 */
class PaymentDetailsFragment : BasePage() {
    /**
     * The view is built on the first read of paymentView, through the delegate at the bottom of
     * the class, using the fragment context at that moment.
     */
    private val paymentViewLazy = lazy {
        CCAPaymentHistoryDetailsView(
            context
        )
    }
    /**
     * Set only in onAnimationPrepared, so any code path that reads it, such as the right action,
     * must run after that step or the read throws.
     */
    private lateinit var presenter: CCAPaymentHistoryCancelPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun configureToolbar(toolbarView: Toolbar?, pageData: PageData?) {
        super.configureToolbar(toolbarView, pageData)
        NavigationEngine.getInstance().currentHubPage.toolbar.sendLeftIconFocusEvent()
    }

    override fun onAnimationPrepared(data: PageData?, completion: Boolean) {
        super.onAnimationPrepared(data, completion)
        // Presenter wiring is skipped when the animation has not completed or the page data is
        // some other type, which leaves presenter uninitialized.
        if (completion && data is PaymentHistoryItemViewData) {
            presenter = CCAPaymentHistoryCancelPresenter(
                paymentView, PaymentHistoryRepository(
                    ApiClient.getInstance(),
                    MdmContractHolder.getMdmContractIdentifier()!!
                )
            )
            paymentView.setPresenter(presenter)
            // The view gets its presenter before the presenter receives the item, so the presenter
            // can push details to a view that is already linked.
            presenter.setPaymentDetails(data)
        }
    }

    override fun getChildContainer(): ViewGroup {
        return paymentView as ViewGroup
    }

    override fun getRightAction(): Runnable {
        // Reads presenter only when the action runs, not when it is created.
        return Runnable { presenter.navigateBack() }
    }

    override fun getToolbarType(): Int {
        return 4
    }

    override fun getPageView(): ViewGroup? {
        // Unlike getChildContainer, this uses a safe cast and returns null if the view is not a
        // ViewGroup.
        return paymentView as? ViewGroup
    }

    override fun getTitleText(): String {
        return context.getString(R.string.cca_payment_history_details_title)
    }

    private val paymentView: CCAPaymentHistoryDetailsContract.View by paymentViewLazy
}
