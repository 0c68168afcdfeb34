/*
 * Hosts a payment review page on BasePage. onCreateView builds a PaymentReviewPageView and a
 * PaymentReviewPresenter and links them both ways. Once onAnimationPrepared fires, the presenter
 * gets the pay flow model from the NavigationEngine singleton along with the review flag. The
 * toolbar's right icon forwards taps to the view.
 */
package SelvoFen.payReview

import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.functionality.model.pay.PayFlowModel

class PayReviewFragment : BasePage() {

    override fun getTitleText(): String = context.getString(R.string.pay_review_page_title)

    override fun isDismissable(): Boolean {
        return true
    }

    override fun configureToolbar(toolbar: Toolbar?, pageData: PageData?) {
        super.configureToolbar(toolbar, pageData)
        // The safe call means a tap before onCreateView has built the view does nothing.
        toolbar?.rightIconView?.setOnClickListener {
            view?.onRightIconClicked()
        }
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun getToolbarType(): Int {
        return 2
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaymentReviewContract.Presenter
    private var view: PaymentReviewContract.View? = null
    override fun onAnimationPrepared(
        pageData : PageData?,
        isSkeletonViewEnabled : Boolean
    ) {
        // Requires onCreateView to have run first.
        presenter.onPayFlowLoaded(getFlowModel(), reviewFlag)

    }

    /**
     * Read only in onAnimationPrepared, so setReviewFlag must be called before that callback to
     * take effect.
     */
    private var reviewFlag = false


    fun setReviewFlag(isReviewReceiptFlag: Boolean) {
        this.reviewFlag = isReviewReceiptFlag
    }

    override fun getChildContainer(): ViewGroup {
        // Throws if called before onCreateView has created the view.
        return view!!.pageChildView
    }

    override fun getLayoutType(): Int {
        return 4
    }

    override fun getFlowModel(): PayFlowModel {
        // Throws ClassCastException if the engine's current flow model is not a PayFlowModel.
        return NavigationEngine.getInstance().getFlowModel() as PayFlowModel
    }

    override fun getPageView(): ViewGroup? {
        return view?.pageView}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        view = PaymentReviewPageView(context)
        // The presenter is built around the view first, then handed back to it, completing the
        // two-way link.
        presenter = PaymentReviewPresenter(view!!)
        view!!.setPresenter(presenter)
    }

}
