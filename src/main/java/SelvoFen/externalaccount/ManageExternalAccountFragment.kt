/*
 * Page that shows the details of one external account. When the page animation is prepared, it
 * reads the account from the page data bundle and builds a delete presenter around the lazily
 * created details view. It then gives that view both the presenter and the account. The same view
 * instance serves as both page view and child container.
 */
package SelvoFen.externalaccount

import SelvoFen.gs.BasePage
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount

class ManageExternalAccountFragment : BasePage() {
    /**
     * Built on first access of pageContent, so context must already be available by then.
     */
    private val pageContentLazy = lazy { ManageExternalAccountDetailsView(context) }

    private lateinit var presenter: ManageExternalAccountContract.Presenter

    override fun getToolbarType(): Int = 2

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = Unit

    override fun shouldHideToolbar(): Boolean = false

    override fun isDismissable(): Boolean = true

    override fun getLayoutType(): Int = 2

    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        super.onAnimationPrepared(pageData, animated)

        if (pageData is PageDataBundle) {
            // The !! throws if the bundle holds no account under EXTERNAL_ACCOUNT_KEY; non-bundle
            // page data skips setup entirely and leaves presenter uninitialized.
            pageData.getObject(
                EXTERNAL_ACCOUNT_KEY,
                ACLSExternalAccount::class.java
            )!!.run {
                presenter = DeleteExternalAccountPresenter(pageContent, this)

                pageContent.setPresenter(presenter)
                pageContent.showDetails(this)
            }
        }
    }

    override fun getPageView(): ViewGroup? = pageContent as? ViewGroup

    /**
     * Unlike getPageView, this hard cast throws if the view is not a ViewGroup.
     */
    override fun getChildContainer(): ViewGroup = pageContent as ViewGroup

    override fun getTitleText(): String {
        return context.getString(R.string.acls_external_manage_title)
    }

    private val pageContent: ManageExternalAccountContract.View by pageContentLazy

    companion object {
        const val EXTERNAL_ACCOUNT_KEY = "PAGE_DATA_EXTERNAL_ACCOUNT"
        const val DELETED_EXTERNAL_ACCOUNT_ID_KEY = "PAGE_DATA_DELETED_EXTERNAL_ACCOUNT_ID"
    }
}
