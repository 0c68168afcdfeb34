/*
 * Hosts the international wire confirmation page and offers its receipt as a PDF. setTransferData
 * must run before onCreateView, which builds the page view and its presenter from the stored
 * response, API and model and links them to each other. onAnimationPrepared then starts the
 * presenter. For the receipt, resolveFile decodes the Base64 correspondence content of the submit
 * response and saves it under a fixed file name. showError only offers that download through a
 * dialog. When the flow changes, this page's navigation history entries are removed.
 */
package SelvoFen.WireConfirmationInternational

import SelvoFen.WireConfirmationInternational.WireTransferConfirmationContract.WireTransferConfirmationPresenter
import SelvoFen.WireConfirmationInternational.WireTransferConfirmationContract.WireTransferConfirmationView
import SelvoFen.pdf.BasePageFragment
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

class WireConfirmationPageControllerInternational : BasePageFragment() {
    lateinit var presenter: WireTransferConfirmationPresenter

    /**
     * Null until onCreateView runs, so getPageView also returns null before then; only this class
     * can assign it.
     */
    var view: WireTransferConfirmationView? = null
        private set
    private lateinit var submitResponse: InternationalWireSubmitTransferResponse
    private lateinit var repository: WireTransferApi
    lateinit var repositoryModel: WireTransferRepositoryModel

    override fun getLayoutType(): Int = 3

    override fun getTitleText(): String = context.getString(R.string.wire_transfer_confirmation_title)

    override fun getPageView(): ViewGroup? = view as? ViewGroup

    override fun shouldShowBackButton(): Boolean = false

    override fun getToolbarType(): Int {
        return 0
    }

    /**
     * Stores the lateinit inputs that onCreateView reads and returns this so the call can be
     * chained; reaching onCreateView before this call throws an uninitialized-property error.
     */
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

    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        // Starts the presenter before the base class handles the animation, so onCreateView must
        // already have assigned presenter.
        presenter.start()
        super.onAnimationPrepared(pageData, animated)
    }

    override fun getChildContainer(): ViewGroup {
        val parent: ViewParent? = pageView?.parent
        return parent as ViewGroup
    }

    /**
     * The download does not start here. The view shows a dialog, and saveToDownloads runs only
     * when that dialog's download button is pressed.
     */
    override fun showError() {
        view?.showConfirmationDialog { saveToDownloads() }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The view is created first because the presenter takes it as a constructor argument; the
        // view then gets the presenter through setPresenter, since its start and click handlers
        // read it.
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

    override fun onFlowChanged(navigationAction: NavigationEngine.NavigationAction?) {
        super.onFlowChanged(navigationAction)
        // remove this page's entries from the navigation history
        NavigationEngine.getInstance().clearEntryOfClass(WireConfirmationPageControllerInternational::class.java)
    }

    override fun resolveFileName(pageData: PageData?): String {
        return "Self-Service International Money Transfer Receipt.pdf"
    }

    override fun resolveFile(pageData: PageData?): File {
        // Starts as an empty array so that, if decoding throws, the error is only logged and a
        // zero-length file is still saved.
        var correspondenceContent: ByteArray? = byteArrayOf()
        try {
            correspondenceContent = Base64.decode(submitResponse.correspondenceContent, Base64.DEFAULT)
        } catch (ex: Exception) {
            UndeliverableErrorLogger.logUndeliverable(ex)
        }
        return FileUtils.saveStreamToFile(
            context,
            ByteArrayInputStream(correspondenceContent),
            resolveFileName(pageData)
        )
    }

    /**
     * Uses view!!, so this must not be called before onCreateView has assigned view.
     */
    override fun createBinding(): PdfLayoutBinding = view!!.pdfRendererBinding

    override fun isDismissable(): Boolean = true

    override fun prepareFile() {
    }
}
