/*
 * Hosts the amount-entry step of a Zelle transaction, wiring a ZelleEnterAmountView to a
 * ZelleEnterAmountPresenter built with the shared session storage. configureToolbar sets the title
 * from the transaction type. It also binds the right icon to a confirmation dialog and the left
 * icon to backward navigation. onAnimationPrepared passes the ZelleTransactionData and any extras
 * set through setTransactionExtras to the presenter when entering, or resumes it when returning.
 */
package SelvoFen.zelle3

import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.session.SessionStorage
import SelvoFen.widgets.GenericDialog
import SelvoFen.zelle8.ZelleEligibility
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientPresenter
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualevik.fidosdklib.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData

/**
 * Page controller for entering the amount of a Zelle transaction.
 */
class ZelleEnterAmountPageController : BasePage() {

    /**
     * Assigned only in onCreateView; the toolbar click handlers and onAnimationPrepared use it, so
     * reaching them first throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ZelleRecipientPresenter

    private var pageView: ZelleRecipientView? = null

    /**
     * Stays null unless setTransactionExtras is called before the entering animation, and is
     * passed on as null in that case.
     */
    private var transactionExtras: ZelleEligibility? = null

    override fun getLayoutType() = 2

    override fun isDismissable() = true

    override fun getToolbarType() = 1

    override fun getPageView() = pageView as? ViewGroup

    override fun getTitleText() = context.getString(com.sytarix.ecommerce.mobile.R.string.zelle_enter_amount_title)

    /**
     * Throws if called before onCreateView has created the view.
     */
    override fun getChildContainer() = getPageView()!!

    override fun shouldHideToolbar() = false

    override fun configureToolbar(toolbar: Toolbar, pageData: PageData?) {
        // The cast throws if pageData is null or not ZelleTransactionData; for example "REQUEST"
        // picks the request title, and any type other than "SEND" or "REQUEST" picks the total
        // title.
        val actionBarTitle = (pageData as ZelleTransactionData).transactionType.let { transactionType ->
            when (transactionType) {
                "SEND" -> com.sytarix.ecommerce.mobile.R.string.zelle_enter_send_amount_title
                "REQUEST" -> com.sytarix.ecommerce.mobile.R.string.zelle_enter_request_amount_title
                else -> com.sytarix.ecommerce.mobile.R.string.zelle_enter_total_amount_title
            }
        }
        toolbar.title = context.getString(actionBarTitle)

        toolbar.rightIconView.setOnClickListener {
            GenericDialog.Builder(context)
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.destruction_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.destruction_dialog_body)
                .setPositiveButton(R.string.ok) { presenter.showProgress() }
                .setNegativeButton(R.string.cancel, null)
                .setButtonMode(1)
                .build()
        }

        toolbar.leftIconView.setOnClickListener {
            // Goes back one step with animation turned off.
            NavigationEngine.newAction()
                .withAnimation(false)
                .asBackward()
                .navigate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        pageView = ZelleEnterAmountView(context)
        // The view is created before the presenter, so the presenter receives a non-null view, and
        // the presenter is then handed back to the view.
        presenter = ZelleEnterAmountPresenter(pageView!!, SessionStorage.SHARED.get())
        pageView!!.setPresenter(presenter)
    }

    override fun onAnimationPrepared(pageData: PageData?, isEntering: Boolean) {
        if (isEntering) {
            if (pageData is ZelleTransactionData) {
                presenter.showTransactionDetails(pageData, transactionExtras)
            } else {
                // Only an entering animation requires transaction data; leaving accepts any page
                // data, including null.
                throw IllegalArgumentException("Page data must be an instance of ZelleTransactionData")
            }
        } else {
            presenter.resume()
        }
    }

    fun setTransactionExtras(transactionExtras: ZelleEligibility?) {
        this.transactionExtras = transactionExtras
    }
}
