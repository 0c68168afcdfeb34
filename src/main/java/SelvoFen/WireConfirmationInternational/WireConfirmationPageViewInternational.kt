/*
 * Shows the wire confirmation screen and implements the confirmation view contract for its
 * presenter. The layout is inflated into this ConstraintLayout at construction, and init attaches
 * click handlers that reach the presenter only when tapped, so setPresenter must be called before
 * the user can interact. start() animates the header image, fills in the submission text and
 * inserts the confirmation number row, all from presenter data. The other contract methods raise
 * non-cancelable dialogs for a cancel failure, an expired cancel window, plain messages and the
 * receipt download. The help menu item opens a dialog whose links navigate in-app or to a browser
 * tab.
 */
package SelvoFen.WireConfirmationInternational

import SelvoFen.WireConfirmationInternational.WireTransferConfirmationContract.WireTransferConfirmationPresenter
import SelvoFen.WireConfirmationInternational.WireTransferConfirmationContract.WireTransferConfirmationView
import SelvoFen.binding2.PdfLayoutBinding
import SelvoFen.binding3.WireTransfersInternationalConfirmationBinding
import SelvoFen.customtabs.CustomBrowserTabs
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.menu.SubNavigationBase
import SelvoFen.gs.NavigationEngine
import SelvoFen.urls.BankUrls
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.webview2.WebViewPageFragment
import SelvoFen.widgets.BottomSheetDialogs
import SelvoFen.widgets.GenericDialog

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData

class WireConfirmationPageViewInternational(context: Context) : ConstraintLayout(
    context
), WireTransferConfirmationView {
    /**
     * Assigned later through setPresenter; reading it earlier, as isDomesticTransfer and the click
     * handlers do, throws because it is lateinit.
     */
    private lateinit var presenter: WireTransferConfirmationPresenter
    private val binding = WireTransfersInternationalConfirmationBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.wire_transfers_international_confirmation_layout,
            this
        )
    )
    /**
     * Built only on first access, from the same title resource and document address that
     * showHelpDialog uses inline.
     */
    private val pncWebViewPageData: PncWebViewPageData by lazy {
        PncWebViewPageData.create(
            getString(R.string.consumer_fee_title),
            "https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf",
            true,
            true,
            false,
            null,
            false
        )
    }

    // Submission
    private fun setSubmissionText(cancelByTime: String) {
        // Domestic transfers get the plain submission text and leave headerTextTwo as laid out.
        // International ones get their own text plus a visible second line with cancelByTime
        // formatted in, so a cancel-by value of 5:00 PM ends up inside the international info
        // string.
        binding.scrollLayout.secondButton.run {
            headerTextOne.text =
                if (isDomesticTransfer) getString(R.string.wire_transfer_submission_text) else getString(
                    R.string.wire_transfer_submission_international_text
                )
            headerTextTwo.run {
                if (!isDomesticTransfer) {
                    visibility = VISIBLE
                    text = getString(R.string.wire_transfer_submission_international_info, cancelByTime)
                }
            }
        }
    }

    private fun updateSubmissionText() {
        setSubmissionText(presenter.getCancelByTime())
    }

    /**
     * Inserts at index 0 so the confirmation number becomes the first row of buttonLayout; each
     * call adds another row, so start should run once per view.
     */
    private fun addConfirmationNumberRow() {
        val confirmationRow: ViewGroup = binding.scrollLayout.buttonLayout
        val confirmationString = presenter.getConfirmationNumber()
        confirmationRow.addView(
            createDetailRow(
                getString(R.string.wire_transfer_pnc_confirmation_number),
                confirmationString,
                false
            ), 0
        )
    }

    /**
     * Inflates one label/value row against buttonLayout with attachToRoot false, so it takes that
     * parent's layout params but is added by the caller. Underlining replaces the value's paint
     * flags with the underline flag alone and recolors the text; a null listener leaves the value
     * with no click handler.
     */
    private fun createDetailRow(
        label: String,
        value: String,
        ellipsize: Boolean,
        underlined: Boolean = false,
        listener: OnClickListener? = null
    ): View {
        val contentView = LayoutInflater.from(
            context
        ).inflate(R.layout.wire_review_confirmation_item_row, binding.scrollLayout.buttonLayout, false)
        contentView.findViewById<TextView>(R.id.label_text_view).text = label
        val textView = contentView.findViewById<EllipsizeAccountTextView>(R.id.value_text_view)
        if (!ellipsize) {
            textView.disableEllipsize()
        }
        if (underlined) {
            textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.getContext(), R.color.pnc_blue_base
                )
            )
        }
        textView.text = value
        textView.setOnClickListener(listener)
        return contentView
    }

    /**
     * Non-cancelable: neither back nor an outside touch closes it, only the Close button.
     */
    fun showProcessingDialog() {
        GenericDialog.Builder(context)
            .setTitle(R.string.wire_confirmation_processing_modal_title) // Title of dialog
            .setMessage(context.getString(R.string.wire_confirmation_processing_modal_message)) // Message
            .setPositiveButton(R.string.close) { dialog: GenericDialog -> dialog.dismiss() }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Each step reads the presenter, which must already be set; the header drawable is cast to
     * Animatable, so any other drawable type makes this throw.
     */
    override fun start() {
        // show animation
        (binding.scrollLayout.secondButton.headerImage.drawable as Animatable).start()

        // set subtext
        updateSubmissionText()

        // set confirmation number
        addConfirmationNumberRow()
    }

    /**
     * Read from the presenter on every access rather than cached.
     */
    private val isDomesticTransfer: Boolean
        get() = presenter.isDomestic

    override fun getApplicationContext(): Context {
        return context
    }

    override fun getPdfRendererBinding(): PdfLayoutBinding =
        binding.scrollLayout.wireTransfersInternationalConfirmationPdfInclude

    override fun setLoading(isLoading: Boolean) {
        ViewHelper.setViewLoading(this, isLoading)
    }

    override fun setPresenter(presenter: WireTransferConfirmationPresenter) {
        this.presenter = presenter
    }

    /**
     * Calls trackPrimaryAction before showing the cancel-failure dialog; the Close button is given
     * no listener of its own.
     */
    override fun showServiceUnavailable() {
        presenter.trackPrimaryAction()
        GenericDialog.Builder(context)
            .setTitle(R.string.international_transfer_cancel_failure_title) // Title of dialog
            .setTitleStyle(1)
            .setMessageRes(R.string.international_transfer_cancel_failure_message) // Message
            .setPositiveButton(R.string.close, null)
            .setButtonStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Calls trackSecondaryAction first; the OK button sends the user to the dashboard through the
     * presenter.
     */
    override fun showCancelTimeExpired() {
        presenter.trackSecondaryAction()
        GenericDialog.Builder(context)
            .setTitle(R.string.international_transfer_cancel_window_exceeded_title) // Title of dialog
            .setTitleStyle(1)
            .setMessageRes(R.string.international_transfer_cancel_window_exceeded_message) // Message
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { w1: GenericDialog -> presenter.navigateToDashboard() }
            .setButtonStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Runs downloadCallback before dismissing the dialog; the message shown is the
     * services-unavailable text.
     */
    override fun showConfirmationDialog(downloadCallback: () -> Unit) {
        GenericDialog.Builder(context)
            .setMessageRes(R.string.services_unavailable)
            .setPositiveButton(R.string.download_menu_option) { w1: GenericDialog ->
                downloadCallback.invoke()
                w1.dismiss()
            }
            .setButtonStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Resolves the string resource and reuses showMessage, so both produce the same single-OK
     * dialog.
     */
    override fun showErrorMessage(@StringRes msgResId: Int) {
        showMessage(getString(msgResId))
    }

    override fun showMessage(message: String) {
        GenericDialog.Builder(context)
            .setMessage(message) // Message
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    private fun showHelpDialog() {
        // Formats two addresses into the help text: the fee document and the wire fee page, which
        // is chosen by whether Spanish is the default locale.
        val message = context.getString(
            R.string.transfer_help_text,
            "https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf",
            BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault())
        )
        GenericDialog.Builder(context)
            .setTitle(R.string.deposit_help) // Title of dialog
            .setMessageStyle(1)
            .setContentMarginStartRes(R.dimen.page_horizontal_margin)
            .setContentMarginEndRes(R.dimen.page_horizontal_margin)
            .setMessage(message) // Message
            .setPositiveButton(R.string.close) { w1: GenericDialog -> w1.dismiss() }
            .setWebViewListener { dialog: GenericDialog?, view: WebView?, url: String? ->
                if ("https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf" == url) {
                    // The tapped address matched the fee document: navigate forward to
                    // WebViewPageFragment with page data built like the lazy field, then dismiss
                    // the dialog.
                    NavigationEngine.newAction()
                        .asForward()
                        .withToPageControllerClass(WebViewPageFragment::class.java)
                        .withPageData(
                            PncWebViewPageData.create(
                                context.getString(R.string.consumer_fee_title),
                                "https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf",
                                true,
                                true,
                                false,
                                null,
                                false
                            )
                        )
                        .navigate()
                    dialog!!.dismiss()
                } else if (BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault()) == url) {
                    // The wire fee page opens in a custom browser tab and the dialog stays open; a
                    // tapped address that matches neither branch does nothing.
                    CustomBrowserTabs.openUrl(
                        context, BankUrls.getVWWireFeeUrl(
                            LocaleUtils.isSpanishDefault()
                        )
                    )
                }
            }
            .show()
    }

    init {
        // These handlers call the presenter only when clicked, which is why setPresenter can come
        // after the constructor.
        binding.scrollLayout.firstButton.setOnClickListener { v: View? ->
            presenter.navigateToDashboard()
        }
        val finalContext = context
        // Opens a bottom sheet in which only the supplied action calls cancelPayment.
        binding.cancelTransferButton.setOnClickListener { v: View? ->
            BottomSheetDialogs.showPaymentSheet(
                finalContext,
                R.string.international_transfer_cancel_transfer_message,
                { presenter.cancelPayment() }, null)
        }
        // populateMenu must run first, because the help button is then looked up by its localized
        // label and is found only if a menu button carries that text.
        val adapter: HorizontalMenuBar = binding.menuBar
        adapter.populateMenu(SubNavigationBase::class.java)
        adapter.findButtonByText(getString(R.string.help)).setOnClickListener { v: View? -> showHelpDialog() }
    }
}
