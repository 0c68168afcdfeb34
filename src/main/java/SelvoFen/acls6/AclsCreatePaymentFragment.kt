/*
 * Hosts the payment submission page. onCreateView builds the confirmation view and its presenter
 * and links them to each other. The first payment page data delivered to onAnimationPrepared is
 * sent to the presenter for submission. Back presses and detaching are routed to that view and
 * presenter.
 */
package SelvoFen.acls6

import SelvoFen.acls6.ACLSCreatePaymentContract.ACLSCreatePaymentPresenter
import SelvoFen.acls6.ACLSCreatePaymentContract.ACLSCreatePaymentView
import SelvoFen.gs.BasePage
import SelvoFen.navigation.PageData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData

class AclsCreatePaymentFragment : BasePage() {

    private lateinit var presenter: ACLSCreatePaymentPresenter
    /**
     * Null until onCreateView runs; the !! uses below throw if they run earlier.
     */
    private var view: ACLSCreatePaymentView? = null

    override fun getToolbarType(): Int = 2

    override fun getTitleText(): String = context.getString(R.string.processing)

    /** The navigation engine hands the page its data here; forward is true on the first delivery. */
    override fun onAnimationPrepared(pageData: PageData?, isInitialData: Boolean) {
        super.onAnimationPrepared(pageData, isInitialData)
        // Both checks are needed: data of another type is ignored, and later redeliveries of the
        // same data do not submit the payment again.
        if (pageData is ACLSCreatePaymentPageData && isInitialData) {
            presenter.submitPayment(pageData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        view = AclsConfirmationPaymentView(context)
        // The presenter is built around the view and then given back to it, so each side can call
        // the other.
        presenter = ACLSCreatePaymentPresenterImpl(view!!)
        view!!.setPresenter(presenter)
    }

    override fun getPageView(): ViewGroup? = view as? ViewGroup

    override fun onDetach() {
        // Calls navigateBack, which starts the view's repeating spinner.
        view!!.navigateBack()
    }

    override fun shouldHideToolbar(): Boolean = false

    /**
     * Always consumes the back button; navigates home only while the loading animation is not running.
     */
    override fun onBackPressed(): Boolean {
        if (!view!!.isEditMode) {
            presenter.navigateHome()
        }
        return true
    }

    override fun getLayoutType(): Int = 3

    override fun getChildContainer(): ViewGroup = view as ViewGroup

    override fun isDismissable(): Boolean = true
}
