/*
 * Shows the wire recipient confirmation page, whose single WireRecipientDetailView is created on
 * first access and reused as the page view and child container. When the enter animation is
 * prepared, the recipient and an edit flag are read from the page's PageDataBundle and passed to
 * the view to fill its fields.
 */
package SelvoFen.ty

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.gs.BasePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail

class WireRecipientDetailFragment() : BasePage() {

    /**
     * Whichever of getPageView, getChildContainer or onAnimationPrepared runs first creates the
     * view; later calls get the same instance.
     */
    private val viewLazy by lazy {
        WireRecipientDetailView(context)
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun onAnimationPrepared(data: PageData?, isAnimationEnter: Boolean) {
        if (isAnimationEnter) {
            // Precondition: data must be a non-null PageDataBundle, since the cast is unchecked.
            val pageDataBundle = data as PageDataBundle
            // With no recipient stored under the key, nothing is bound and the edit flag is not
            // read.
            pageDataBundle.getObject(ARG_WIRE_RECIPIENT_DETAIL, WireRecipientDetail::class.java)?.let {
                getContentView().bindRecipient(it, pageDataBundle.getBoolean(ARG_IS_EDIT_RECIPIENT))
            }
        }
    }

    override fun getChildContainer(): ViewGroup {
        // The content view extends ScrollView, so getPageView never returns null here and the !!
        // holds.
        return getPageView()!!
    }

    override fun getPageView(): ViewGroup? {
        val contentView = getContentView()
        return if (contentView is ViewGroup) {
            contentView
        } else {
            null
        }
    }

    override fun getTitleText(): String {
        return context.getString(R.string.wire_recipient_details_tile)
    }

    override fun onCreatePageView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?) {
        // The content view is created lazily, so there is nothing to inflate here.
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun getToolbarType(): Int {
       return 4
    }

    override fun isDismissable(): Boolean {
        return true
    }

    fun getContentView():WireRecipientDetailView
    {
        return viewLazy
    }

    companion object{
        /**
         * Callers must use these keys when putting the recipient and edit flag into the
         * PageDataBundle.
         */
        const val ARG_WIRE_RECIPIENT_DETAIL = "wire_recipient_detail"
        const val ARG_IS_EDIT_RECIPIENT = "is_edit_recipient"
    }

}
