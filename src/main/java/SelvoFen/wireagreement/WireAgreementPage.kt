/*
 * Shows the wire transfer agreement as a PDF page whose layout is driven by a presenter.
 * onCreateView builds a WireTransferAgreementLayout and a WireTransferAgreementPresenter over a
 * new WireTransferRepositoryImpl and links them to each other; the PDF overrides then give the
 * base class the layout's pdfView binding and the file and name carried by
 * WireTransferAgreementData. The setters must run before the page is shown: button visibility is
 * read in onCreateView, while the accepted flag and version code reach the presenter only in
 * onAnimationPrepared. Back presses, the left action and the download error dialog all end in
 * onBackPressed.
 */
package SelvoFen.wireagreement

import SelvoFen.pdf.BasePageFragment
import SelvoFen.binding2.PdfLayoutBinding
import SelvoFen.navigation.PageData
import SelvoFen.wire.WireTransferRepositoryImpl
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import java.io.File
import java.io.FileNotFoundException

class WireAgreementPage : BasePageFragment() {

    /**
     * Holds the layout built in onCreateView; getPageView, createBinding, showError and
     * onNavigationUpdated all read it.
     */
    private var wireAgreementView: WireTransferAgreementContract.View? = null
    private lateinit var presenter: WireTransferAgreementContract.Presenter
    private var versionCode: String? = null
    /**
     * Defaults to true; read once when the view is created and again on every back press to choose
     * the back behaviour.
     */
    private var pdfButtonContainerVisibility: Boolean = true
    /**
     * Stays false unless setAgreementAccepted is called; forwarded to the presenter in
     * onAnimationPrepared.
     */
    private var agreementAccepted: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        val context = getContext()
        val view = WireTransferAgreementLayout(context)
        val wireTransferRepository = WireTransferRepositoryImpl()

        presenter = WireTransferAgreementPresenter(
            wireTransferRepository, view
        )

        // The presenter receives the view through its constructor and the view receives the
        // presenter here, so each can call the other.
        view.presenter = presenter
        view.setPdfButtonContainerVisibility(pdfButtonContainerVisibility)
        wireAgreementView = view
    }

    override fun onBackPressed(): Boolean {
        // With the button container shown, back reports a not-agreed result to the presenter; with
        // it hidden, the presenter just moves to the next screen.
        if (pdfButtonContainerVisibility) {
            presenter.navigateWithAgreement(false)
        } else {
            presenter.goToNextScreen()
        }
        // Always returns true, so the back event counts as handled by this page.
        return true
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun getLayoutType(): Int {
        return 2
    }

    // region PDF View Page Class Overrides
    override fun getTitleText(): String {
        return context.getString(R.string.wire_transfer_agreement_title)
    }

    override fun getPageView(): ViewGroup? {
        return wireAgreementView as? ViewGroup
    }

    override fun createBinding(): PdfLayoutBinding {
        return wireAgreementView?.getWireTransferAgreementLayoutBinding()?.pdfView!!
    }

    override fun resolveFile(pageData: PageData?): File {
        // Only WireTransferAgreementData carries a file; null or any other page data raises
        // FileNotFoundException.
        return if (pageData != null && pageData is WireTransferAgreementData) {
            pageData.file
        } else {
            throw FileNotFoundException()
        }
    }

    override fun resolveFileName(pageData: PageData?): String {
        // Falls back to the name "WireAgreement" when the page data is null or of another type.
        return if (pageData is WireTransferAgreementData) {
            pageData.fileName
        } else {
            "WireAgreement"
        }
    }

    override fun getChildContainer(): ViewGroup {
        // The cast requires the page view to be attached to a ViewGroup parent, which then hosts
        // child content.
        val pageViewParent = getPageView()?.parent as ViewGroup
        return pageViewParent
    }

    override fun showError() {
        // Closing the download error dialog runs the same back handling as the back button.
        wireAgreementView?.showDownloadErrorDialog {
            onBackPressed()
        }
    }

    override fun getLeftAction(): Runnable {
        return Runnable { onBackPressed() }
    }
    // endregion

    override fun prepareFile() {}
    override fun onNavigationUpdated() {
        wireAgreementView?.setLastPageViewed(true)
    }

    override fun onAnimationPrepared(pageData: PageData?, navigationResult: Boolean) {
        // Both values are pushed before the base class handles the animation, so later calls to
        // the setters still reach the presenter.
        presenter.setAgreed(agreementAccepted)
        presenter.versionCode = versionCode
        super.onAnimationPrepared(pageData, navigationResult)
    }

    fun setAgreementAccepted(agreementAccepted: Boolean) {
        this.agreementAccepted = agreementAccepted
    }

    fun setVersionCode(versionCode: String) {
        this.versionCode = versionCode
    }

    fun setPdfButtonContainerVisibility(pdfButtonContainerVisibility: Boolean) {
        this.pdfButtonContainerVisibility = pdfButtonContainerVisibility
    }
}
