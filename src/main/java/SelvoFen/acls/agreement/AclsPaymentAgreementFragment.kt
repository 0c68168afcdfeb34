/*
 * Shows a payment agreement PDF page in a create-payment flow. The page data carries the agreement
 * as Base64 text: resolveFile decodes it and saves it under a fixed file name, and createBinding
 * gives the base page the PDF view that lives inside the agreement view. One lazily built view
 * acts as the page view, the contract view and the binding source. The presenter is created and
 * attached to that view only on a forward arrival. Later arrivals reuse it and ask it to re-check
 * alerts only when the page data flags a duplicate payment or an adjusted payment date.
 */
package SelvoFen.acls.agreement

import SelvoFen.navigation.PageData
import SelvoFen.binding2.PdfLayoutBinding
import SelvoFen.pdf.BasePageFragment
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.customtabs.FileUtils
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import java.io.ByteArrayInputStream
import java.io.File

class AclsPaymentAgreementFragment: BasePageFragment() {
    /**
     * Built on first access, so context is read at that point rather than when the fragment is
     * constructed.
     */
    private val viewDelegate by lazy {AclsOffUsAgreementView(context)}
    /**
     * Assigned only on an initial load, so a non-initial arrival that reaches checkAlerts before
     * any initial load throws because the property is uninitialized.
     */
    private lateinit var presenter:PaymentAgreementContract.Presenter
    private val paymentView:PaymentAgreementContract.View get() = viewDelegate

    private lateinit var pageData:ACLSCreatePaymentPageData

    fun isTitleBarVisible(): Boolean = true
    /**
     * Returns null when the view is not a ViewGroup.
     */
    override fun getPageView(): ViewGroup? = paymentView as? ViewGroup
    /**
     * Throws if pageView is null.
     */
    fun requirePageView(): ViewGroup = pageView!!
    fun getPageType(): Int = 2
    override fun showError() {
        paymentView?.showPdfDownloadError()
    }
    fun getPageVersion(): Int = 6

    override fun getTitleText(): String = context.getString(R.string.pay_review_page_title)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) = Unit
    override fun onPageHidden() = Unit
    // The file is written from the page data in resolveFile; nothing to put in place first.
    override fun prepareFile() = Unit
    fun shouldSkipLoading(): Boolean = false

    // Reached with the page data on each arrival; isInitialLoad is a forward arrival.
    override fun onAnimationPrepared(pageDataBundle: PageData?, isInitialLoad: Boolean) {
        // Any other PageData type, or null, makes this cast throw before either branch runs.
        pageData = pageDataBundle as ACLSCreatePaymentPageData
        if (isInitialLoad) {
            // The base class is notified only on the forward arrival, not when returning to the
            // page.
            super.onAnimationPrepared(pageDataBundle, isInitialLoad)
            presenter = PaymentAgreementPresenter(
                pageData,
                paymentView
            )
            paymentView.setPresenter(presenter)
        } else if (pageData.isDuplicatePayment || pageData.isPaymentDateAdjusted) {
            presenter.checkAlerts()
        }
    }

    override fun resolveFile(pageDataBundle: PageData?): File {
        // A malformed Base64 string is logged and replaced by an empty array, so a zero-byte file
        // is still saved instead of the exception reaching the caller.
        val pdfBytes = try {
            Base64.decode((pageDataBundle as ACLSCreatePaymentPageData).offUsAgreementContent, Base64.DEFAULT)!!
        } catch (ex: Exception) {
            UndeliverableErrorLogger.logUndeliverable(ex)
            byteArrayOf()
        }
        val pdfBytesInputStream = ByteArrayInputStream(pdfBytes)
        return FileUtils.saveStreamToFile(context, pdfBytesInputStream, resolveFileName(pageDataBundle))
    }

    /**
     * The name ignores the page data, so every agreement resolves to this same file name.
     */
    override fun resolveFileName(pageDataBundle: PageData?): String = "External_Account_Payment_Agreement.pdf"

    override fun createBinding(): PdfLayoutBinding {
        return paymentView.aclsExternalAccountPaymentAgreementViewBinding.agreementPdfView
    }
}
