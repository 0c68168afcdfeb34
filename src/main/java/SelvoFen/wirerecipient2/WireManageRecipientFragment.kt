/*
 * Hosts the wire manage-recipient page. onCreateView builds the recipient view and a presenter and
 * links them both ways, and the page returns that view as its page and child container. When the
 * page is prepared with animation, it reads the recipient list from the page data bundle and hands
 * it to the view. onCreateView has to run first: before it, getChildContainer fails its non-null
 * assertion, and onAnimationPrepared passes nothing to the view.
 */
package SelvoFen.wirerecipient2

import SelvoFen.gs.BasePage
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.wire.WireTransferApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient

/**
 * WireManageRecipient page
 */
class WireManageRecipientFragment : BasePage() {
    private var recipientView: WireRecipientContract.RecipientView? = null
    private lateinit var presenter: WireRecipientContract.RecipientPresenter
    private lateinit var wireTransferRepository: WireTransferApi
    private lateinit var pageDataBundle: PageDataBundle

    override fun getLayoutType(): Int {
        return 2
    }

    /**
     * Data is loaded only when animated is true. Page data that fails the non-null check throws
     * IllegalArgumentException, and the cast below requires a bundle.
     */
    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        if (animated) {
            if (!PageDataUtils.isNonNullPageData(pageData)) {
                throw IllegalArgumentException("pageDate should be of type PageDataBundle")
            }

            pageDataBundle = pageData as PageDataBundle

            // Reads the list stored under the "WIRE_TRANSFER" key as WireManageRecipient objects.
            val recipientList = pageDataBundle.asPageDataBundle().getObjectList(
                "WIRE_TRANSFER",
                WireManageRecipient::class.java
            )

            recipientView?.showRecipients(recipientList!!)
        }
    }

    override fun getChildContainer(): ViewGroup {
        return pageView!!
    }

    override fun getToolbarType(): Int {
        return 2
    }

    /**
     * The safe cast gives null until onCreateView has created the view, or if the view is not a
     * ViewGroup.
     */
    override fun getPageView(): ViewGroup? {
        return recipientView as? ViewGroup
    }

    override fun getTitleText(): String {
        return context.getString(R.string.manage_recipient_title)
    }

    /**
     * The field is lateinit, so reading it before this setter runs throws.
     */
    fun setWireTransferRepository(wireTransferRepository: WireTransferApi) {
        this.wireTransferRepository = wireTransferRepository
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        recipientView = ManageRecipientView(context)
        // The presenter gets the view and the view then gets the presenter, so the two are linked
        // before any recipients arrive.
        presenter = RecipientPresenterImpl(recipientView!!)
        recipientView!!.setPresenter(presenter)
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }
}
