/*
 * Hosts the wire transfer detail page: it builds the detail view, picks a domestic or
 * international presenter by the transfer's type, and pushes the transfer data into that presenter
 * once the page animation is prepared. Calls must come in order: setTransferData, then
 * onCreateView, then onAnimationPrepared, since each reads what the previous one set. Back presses
 * and flow changes are handed to the navigation engine and the presenter.
 */
package SelvoFen.wire.detail

import SelvoFen.callbacks2.UpdateListener
import SelvoFen.internationalwire.WireTransferInternationalPresenter
import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.gs.NavigationEngine.NavigationAction
import SelvoFen.wire.WireTransferRepositoryImpl
import SelvoFen.wire.detail.WireTransferContract.WireTransferPresenter
import SelvoFen.wiretransfer.WireTransferType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer

class WireTransferDetailFragment : BasePage() {

    /**
     * Set only by setTransferData. Reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transferDetail: WireTransferDetailResponse
    private lateinit var transfer: WireTransfer
    private lateinit var presenter: WireTransferPresenter

    private var rootView: WireTransferDetailView? = null

    override fun getLayoutType(): Int = 2
    override fun isDismissable(): Boolean = true
    override fun shouldShowBackButton(): Boolean = false

    override fun onAnimationPrepared(pageData: PageData?, animate: Boolean) {
        super.onAnimationPrepared(pageData, animate)
        // Updated runs before loaded, so the presenter holds the transfer, detail and transaction
        // model before its buttons are set and before its later callbacks read them.
        presenter.onTransferUpdated(transfer, transferDetail)
        presenter.onTransferLoaded(transfer, transferDetail)
    }

    override fun getChildContainer(): ViewGroup {
        // Hard cast: this throws if onCreateView has not run yet, unlike getPageView, which
        // returns null.
        return rootView as ViewGroup
    }

    override fun getToolbarType(): Int {
        // The !! throws when no previous page controller is recorded. A previous page that
        // implements UpdateListener gives type 2, and any other gives 4.
        return if (UpdateListener::class.java.isAssignableFrom(NavigationEngine.getInstance().previousPageControllerClass!!)) 2 else 4
    }

    override fun getPageView(): ViewGroup? {
        return rootView as? ViewGroup
    }

    override fun getTitleText(): String {
        return if (transfer.isDomestic()) context.getString(R.string.wire_transfer_detail_title)
        else context.getString(R.string.international_wire_transfer_detail_title)
    }

    /**
     * Returns this so the page can be configured and handed on in one expression.
     */
    fun setTransferData(
        transfer: WireTransfer,
        transferDetail: WireTransferDetailResponse
    ): WireTransferDetailFragment {
        this.transfer = transfer
        this.transferDetail = transferDetail
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        rootView = WireTransferDetailView(context)
        // Exhaustive over WireTransferType. Each branch gets its own new repository.
        presenter = when (transfer.transferType) {
            WireTransferType.Domestic ->
                WireTransferDetailPresenter(
                    rootView!!,
                    WireTransferRepositoryImpl()
                )
            WireTransferType.International -> {
                WireTransferInternationalPresenter(
                    rootView!!,
                    WireTransferRepositoryImpl()
                )
            }
        }
        rootView!!.setPresenter(presenter)
    }

    override fun onBackPressed(): Boolean {
        NavigationEngine.newAction().asBackward().navigate()
        return true
    }

    override fun onFlowChanged(navigationAction: NavigationAction?) {
        super.onFlowChanged(navigationAction)
        // Requires presenter, so this must not fire before onCreateView.
        presenter.onPause()
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }
}
