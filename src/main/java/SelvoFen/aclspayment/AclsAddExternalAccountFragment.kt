/*
 * Shows the add-external-account step of the payment flow. One lazily created AccountTypeView
 * serves as the presenter property, the page view and the child container. onCreateView does
 * nothing, so the view is created the first time any of these is read. Each visible preparation
 * attaches a new AddExternalAccountNavigator and stores the page data in the shared
 * AclsPaymentDataHolder.
 */
package SelvoFen.aclspayment

import SelvoFen.AclsPayment.AclsPaymentDataHolder
import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class AclsAddExternalAccountFragment : BasePage() {

    /**
     * The view is created with the fragment's context on first access, so that first access must
     * happen while a context is available.
     */
    private val viewLazy = lazy { AccountTypeView(context) }

    private val presenter: AddExternalAccountContract.AddExternalAccountView
        get() = viewLazy.value

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun configureToolbar(toolbar: Toolbar?, pageData: PageData?) {
        super.configureToolbar(toolbar, pageData)
        toolbar?.sendLeftIconFocusEvent()
    }

    override fun onAnimationPrepared(pageData: PageData?, isContentVisible: Boolean) {
        super.onAnimationPrepared(pageData, isContentVisible)
        // When the preparation runs with content hidden, it neither attaches a navigator nor
        // stores any data.
        if (isContentVisible) {
            presenter.setPresenter(AddExternalAccountNavigator())
            if (pageData != null) {
                // This is an unchecked cast: page data of any other type throws
                // ClassCastException.
                AclsPaymentDataHolder.INSTANCE.setAclsCreatePaymentPageData(pageData as ACLSCreatePaymentPageData)
            }
        }
    }

    override fun getTitleText(): String {
        return context.getString(R.string.acls_add_external_account_title)
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        // as? returns null when the view is not a ViewGroup, while getChildContainer casts with as
        // and throws in that case.
        return presenter as? ViewGroup
    }

    override fun getChildContainer(): ViewGroup {
        return presenter as ViewGroup
    }
}
