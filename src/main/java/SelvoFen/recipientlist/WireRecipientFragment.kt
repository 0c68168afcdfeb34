/*
 * Shows wire-transfer recipients in a RecipientListView created in onCreateView and filled from
 * the PageDataBundle that arrives in onAnimationPrepared. The toolbar's left action and the back
 * press both set the bundle's "WIRE_RECIPIENT_SELECTED" flag to false and let the list view move
 * on. pageDataBundle is lateinit, so either handler running before onAnimationPrepared throws.
 */
package SelvoFen.recipientlist

import SelvoFen.gs.BasePage
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R

class WireRecipientFragment : BasePage() {

    private var pageLayout: RecipientListView? = null
    private lateinit var pageDataBundle: PageDataBundle

    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        super.onAnimationPrepared(pageData, animated)

        // Rejects missing page data before the cast below, so that cast fails only for a
        // non-bundle type.
        if (!PageDataUtils.isNonNullPageData(pageData)) {
            throw IllegalArgumentException(
                "pageDate should be of type PageDataBundle"
            )
        }
        pageDataBundle = pageData as PageDataBundle
        // The safe call skips showing recipients if onCreateView has not yet created the list
        // view.
        pageLayout?.showRecipients(pageDataBundle)
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun getChildContainer(): ViewGroup {
        // Casting the nullable parent to ViewGroup throws when the page view is missing or has no
        // parent.
        return pageView?.parent as ViewGroup
    }

    override fun getLeftAction(): Runnable {
        return Runnable {
            // Clears the selection flag before handing navigation to the list view, matching
            // onBackPressed.
            pageDataBundle.putBoolean(
                "WIRE_RECIPIENT_SELECTED",
                false
            )
            pageLayout?.navigateToNext()
        }
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        return pageLayout?.getPageView()
    }

    override fun getTitleText(): String {
        return context.getString(R.string.wire_transfer_all_recipients)
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        val context = context
        // Each onCreateView call replaces any earlier list view.
        pageLayout = RecipientListView(context)
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun isDismissable(): Boolean{
        return true
    }

    override fun onBackPressed(): Boolean {
        pageDataBundle.putBoolean(
            "WIRE_RECIPIENT_SELECTED",
            false
        )
        pageLayout?.navigateToNext()
        return true
    }
}
