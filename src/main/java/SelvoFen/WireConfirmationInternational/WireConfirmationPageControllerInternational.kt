package SelvoFen.WireConfirmationInternational

import SelvoFen.WireConfirmationInternational.WireTransferConfirmationContract.WireTransferConfirmationPresenter
import SelvoFen.WireConfirmationInternational.WireTransferConfirmationContract.WireTransferConfirmationView
import SelvoFen.pages.BasePageFragment
import SelvoFen.customtabs.FileUtils
import SelvoFen.binding2.PdfLayoutBinding
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.wire.WireTransferApi

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireSubmitTransferResponse

import java.io.ByteArrayInputStream
import java.io.File

/**
 * setTransferData must run before createView, which reads these lateinit fields and throws if they
 * are still unset.
 */
class WireConfirmationPageControllerInternational : BasePageFragment() {
    lateinit var presenter: WireTransferConfirmationPresenter

    var view: WireTransferConfirmationView? = null
        private set
    private lateinit var submitResponse: InternationalWireSubmitTransferResponse
    private lateinit var repository: WireTransferApi
    lateinit var repositoryModel: WireTransferRepositoryModel

    override val stepCount: Int
        get() = 3

    override val titleText: String
        get() = context.getString(R.string.wire_transfer_confirmation_title)

    override val pageView: ViewGroup?
        get() = view as? ViewGroup

    override val isHelpEnabled: Boolean
        get() = false

    override fun getMenuResId(): Int {
        return 0
    }

    fun setTransferData(
        submitResponse: InternationalWireSubmitTransferResponse,
        repository: WireTransferApi,
        repositoryModel: WireTransferRepositoryModel
    ): WireConfirmationPageControllerInternational {
        this.submitResponse = submitResponse
        this.repository = repository
        this.repositoryModel = repositoryModel
        return this
    }

    /**
     * The presenter is only assigned in createView, so this relies on createView having run first.
     * The presenter starts before the base page is shown.
     */
    override fun onShow(pageData: PageData?, animated: Boolean) {
        presenter.start()
        super.onShow(pageData, animated)
    }

    /**
     * The page view must already be attached: a null or non-ViewGroup parent makes this cast
     * throw.
     */
    override fun getContainerView(): ViewGroup {
        val parent: ViewParent? = pageView?.parent
        return parent as ViewGroup
    }

    /**
     * The download does not start here. The view shows a dialog, and downloadReceipt runs only
     * when that dialog's download button is pressed.
     */
    override fun onDownloadClicked() {
        view?.setDismissAction { downloadReceipt() }
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        val pageView = WireConfirmationPageViewInternational(context)
        val presenter = InternationalWireConfirmationPresenter(
            pageView,
            submitResponse,
            repository,
            repositoryModel
        )
        pageView.setPresenter(presenter)
        this.presenter = presenter
        view = pageView
    }

    override fun trackScreen(navigationAction: NavigationEngine.NavigationAction?) {
        super.trackScreen(navigationAction)
        // remove this page's entries from the navigation history
        NavigationEngine.getInstance().clearEntryOfClass(WireConfirmationPageControllerInternational::class.java)
    }

    override fun getReceiptFileName(pageData: PageData?): String {
        return "Self-Service International Money Transfer Receipt.pdf"
    }

    /**
     * If the Base64 content fails to decode, the error is logged and the empty array is written
     * instead. A zero-length receipt file is still returned rather than the call throwing.
     */
    override fun createReceiptFile(pageData: PageData?): File {
        var correspondenceContent: ByteArray? = byteArrayOf()
        try {
            correspondenceContent = Base64.decode(submitResponse.correspondenceContent, Base64.DEFAULT)
        } catch (ex: Exception) {
            UndeliverableErrorLogger.logUndeliverable(ex)
        }
        return FileUtils.downloadFile(
            context,
            ByteArrayInputStream(correspondenceContent),
            getReceiptFileName(pageData)
        )
    }

    /**
     * This throws if read before createView has set the view.
     */
    override val pdfRendererBinding: PdfLayoutBinding
        get() = view!!.pdfRendererBinding

    override val isDismissable: Boolean
        get() = true

    override fun clearState() {
    }
}
