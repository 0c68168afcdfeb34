/*
 * Hosts the add-external-account form as a BasePage whose content is an
 * AclsAddExternalAccountNumberView built lazily from the page context. onCreateView inflates
 * nothing, so the page and child container are both that one lazy view. A presenter is attached
 * only after the entry animation reports it is prepared and the page data is an
 * AddExternalAccountPageData. The toolbar's right action clears the form fields through the same
 * view instance.
 */
package SelvoFen.Acls2

import SelvoFen.Acls2.ReviewContract.ReviewView
import SelvoFen.ExternalAccounts.ExternalAccountServiceImpl
import SelvoFen.gs.BasePage
import SelvoFen.navigation.PageData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.navigation.AddExternalAccountPageData

class AddExternalAccountFragment() : BasePage() {

    /**
     * Lazy, so the view is built on first access with the context available at that time, and
     * every later access shares the same instance.
     */
    private val viewLazy: Lazy<AclsAddExternalAccountNumberView> = lazy {
        AclsAddExternalAccountNumberView(context)
    }

    private val viewInstance: ReviewView
        get() = viewLazy.value

    override fun getLayoutType(): Int = 2

    override fun getTitleText(): String = context.getString(R.string.acls_add_external_account_title)

    override fun getRightAction(): Runnable = Runnable { viewInstance.clearFields() }

    override fun getToolbarType(): Int = 1

    override fun isDismissable(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Intentionally empty
    }

    override fun getPageView(): ViewGroup? = viewInstance as? ViewGroup

    /**
     * Unlike getPageView's safe cast, this cast throws ClassCastException if the view is not a
     * ViewGroup.
     */
    override fun getChildContainer(): ViewGroup = viewInstance as ViewGroup

    override fun onAnimationPrepared(pageData: PageData?, isPrepared: Boolean) {
        super.onAnimationPrepared(pageData, isPrepared)
        // Each prepared callback with matching data creates a fresh presenter and service,
        // replacing any earlier presenter; other data types leave the view without a new
        // presenter.
        if (isPrepared) {
            val wrapper = pageData
            if (wrapper is AddExternalAccountPageData) {
                viewInstance.setPresenter(
                    AddExternalAccountPresenter(
                        viewInstance,
                        wrapper,
                        ExternalAccountServiceImpl()
                    )
                )
            }
        }
    }

    override fun shouldHideToolbar(): Boolean = false
}
