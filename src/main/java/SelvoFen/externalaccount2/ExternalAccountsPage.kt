/*
 * Hosts the manage external accounts view as a dismissable page, creating the view and its
 * presenter together in onCreateView and then feeding navigation data to the presenter. Because
 * presenter is lateinit, onCreateView must run before onAnimationPrepared. When the page is the
 * final one, a PageDataBundle supplies the account list for the presenter and payment creation
 * data for the shared payment holder. Otherwise the bundle may carry the id of a deleted account
 * to remove.
 */
package SelvoFen.externalaccount2

import SelvoFen.AclsPayment.AclsPaymentDataHolder
import SelvoFen.gs.BasePage
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData

class ExternalAccountsPage : BasePage() {
    private lateinit var presenter: ExternalAccountContract.ExternalAccountActions
    private var pageView: ExternalAccountContract.ExternalAccountListView? = null

    override fun getPageView(): ViewGroup? {
        // The as? cast yields null before onCreateView has run or if the view is not a ViewGroup.
        return pageView as? ViewGroup
    }

    override fun getTitleText(): String {
        return context.getString(R.string.acls_external_manage_title)
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?) {
        pageView =
            ManageExternalAccountView(context).also { view ->
                presenter =
                    ExternalAccountListPresenter(view)
                // The view and the presenter reference each other: the view gets the presenter
                // here, and the presenter gets the view through its constructor.
                view.setPresenter(presenter)
            }
    }

    override fun onAnimationPrepared(pageData: PageData?, finalPage: Boolean) {
        super.onAnimationPrepared(pageData, finalPage)
        if (finalPage) {
            if (pageData is PageDataBundle) {
                pageData.getObjectList(
                    EXTERNAL_ACCOUNTS_LIST_KEY,
                    ACLSExternalAccount::class.java
                )
                    ?.apply(presenter::setExternalAccounts)
                pageData.getObject(MAKE_PAYMENTS_DATA_KEY, ACLSCreatePaymentPageData::class.java)
                    ?.apply(AclsPaymentDataHolder.holder::setAclsCreatePaymentPageData)
            }
        } else {
            (pageData as? PageDataBundle)?.run {
                getString("PAGE_DATA_DELETED_EXTERNAL_ACCOUNT_ID")
            }?.apply {
                presenter.removeAccount(this)
                pageView?.showNoAccounts()
            }
        }
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun getChildContainer(): ViewGroup {
        // Unlike getPageView, this plain cast throws if the view is still null.
        return pageView as ViewGroup
    }

    companion object {
        const val listSpanCount = 4
        const val EXTERNAL_ACCOUNTS_LIST_KEY = "ExternalAccountsList"
        const val MAKE_PAYMENTS_DATA_KEY = "MakePaymentsData"
        const val NEW_PAYER_ACCOUNT_INDEX_KEY = "NEW_PAYER_ACCOUNT_INDEX"
    }
}
