/*
 * Shows the screen that confirms a new payee was added, and links the success view to its
 * presenter. onCreateView creates an AddPayeeSuccessView and an AddPayeeSuccessPresenter and
 * points each at the other, so it must run before any method that uses presenter or view. When the
 * page animation is ready, the shared PayFlowModel goes to presenter.onContinue. Toolbar actions
 * and the back key go to the view or the presenter.
 */
package SelvoFen.addpayee

import SelvoFen.billpay21.BillPayServiceHandler
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class AddPayeeSuccessFragment : BasePage() {

    lateinit var presenter: PayeeListContract.ListPresenter
    var view: PayeeListContract.ListView? = null

    override fun shouldHideToolbar(): Boolean = false
    override fun isDismissable(): Boolean = true

    override fun onAnimationPrepared(
        data: PageData?,
        isInitialSetup: Boolean
    ) {
        // The cast throws ClassCastException if flowModel is not a PayFlowModel; presenter is
        // lateinit and throws if onCreateView has not run yet.
        val payFlowModel: PayFlowModel = flowModel as PayFlowModel
        presenter.onContinue(payFlowModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ) {
        view = AddPayeeSuccessView(context)
        presenter = AddPayeeSuccessPresenter(
            view!!,
            BillPayServiceHandler()
        )
        // Links the view back to the presenter; the view's button handlers and handleBack call
        // presenter, so this must happen before the user can interact.
        view!!.setPresenter(presenter)
    }

    override fun onBackPressed(): Boolean {
        view?.handleBack()
        // Returns true even when view is null.
        return true
    }

    /**
     * Unlike getPageView, this throws NullPointerException if called before onCreateView.
     */
    override fun getChildContainer(): ViewGroup = view!!.getPageView()

    override fun getLayoutType(): Int = 0

    override fun getToolbarType(): Int = 1

    override fun getLeftAction(): Runnable? = Runnable {
        goToDashboard()
    }

    override fun getRightAction(): Runnable = Runnable {
        onBackToMain()
    }

    override fun getPageView(): ViewGroup? = view?.getPageView()

    // Reuses the engine's pay flow model, creating and registering one if none exists.
    override fun getFlowModel(): PayFlowModel? {
        var result = NavigationEngine.getInstance().flowModel as PayFlowModel?
        if (result == null) {
            result = PayFlowModel()
        }
        // Stores the model on the engine even when one was already there, so later readers of the
        // engine get this same instance.
        NavigationEngine.getInstance().flowModel = result
        return result
    }

    override fun getTitleText(): String = context.getString(R.string.new_payee_added)

    private fun goToDashboard() {
        view?.showConfirmation()
    }

    private fun onBackToMain() {
        presenter.onRetry()
    }
}
