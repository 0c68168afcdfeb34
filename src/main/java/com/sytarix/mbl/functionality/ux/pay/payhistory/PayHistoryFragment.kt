/*
 * Shows payment history as a page. onCreateView creates the view, builds the presenter around it
 * and hands the presenter back to the view. Later, onAnimationPrepared asks the presenter to load
 * the pay flow with the up-page flag and the optional payee filter. Because presenter is lateinit,
 * onCreateView must run first.
 */
package com.sytarix.mbl.functionality.ux.pay.payhistory

import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.pay.PayFlowModel

class PayHistoryFragment : BasePage() {
    var upPage = false
    lateinit var presenter: PayHistoryContract.PayHistoryPresenter

    var filteredPayee: String? = null

    @JvmField
    var view: PayHistoryContract.PayHistoryView? = null

    override fun getLayoutType(): Int {
        return 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {
        view = PayHistoryView(context)
        presenter = PayHistoryPagePresenter(view!!)
        view!!.setPresenter(presenter)
    }

    // The up-navigation toolbar is used when the history is filtered to a single payee
    override fun getToolbarType(): Int {
        return if (filteredPayee != null) 4 else 2
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onAnimationPrepared(animation: PageData?, bPush: Boolean) {
        presenter.loadPayFlow(flowModel, upPage, filteredPayee)
    }

    override fun getTitleText(): String {
        return context.getString(R.string.payment_activity)
    }

    override fun shouldHideToolbar(): Boolean {
        return true
    }

    override fun getPageView(): ViewGroup? {
        return view?.getPageView()
    }

    /**
     * Unlike getPageView, this throws if view is still null, that is, before onCreateView has run.
     */
    override fun getChildContainer(): ViewGroup = view!!.getPageView()

    override fun getFlowModel(): PayFlowModel {
        // The flow model is read from the NavigationEngine singleton on each call, and the cast
        // throws if it is not a PayFlowModel.
        return NavigationEngine.getInstance().getFlowModel() as PayFlowModel
    }
}
