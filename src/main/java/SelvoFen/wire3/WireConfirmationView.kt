/*
 * Shows the result of a submitted wire transfer as a FrameLayout. init inflates the layout, looks
 * up the success icon, the detail row container and the buttons, and attaches click handlers.
 * Those handlers read the lateinit presenter only when they fire, so setPresenter must run before
 * any click or before start(). start() plays the success animation, fills the container with one
 * row per detail taken from the presenter's getters, and picks the cancel label. Rows come from
 * two builders that share one item binding. Every dialog here is built with GenericDialog.Builder.
 */
package SelvoFen.wire3

import SelvoFen.Helpers.LocaleUtils
import SelvoFen.accessibility.ThemeColors
import SelvoFen.binding3.WireReviewConfirmationItemBinding
import SelvoFen.customtabs.CustomBrowserTabs
import SelvoFen.imagespan.LabelSpans
import SelvoFen.menu.SubNavigationBase
import SelvoFen.gs.NavigationEngine
import SelvoFen.theme2.getColorAttr
import SelvoFen.urls.BankUrls
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.webview5.PncWebViewFragment
import SelvoFen.widgets.BottomSheetDialogs
import SelvoFen.widgets.GenericDialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.qualevik.fidosdklib.R as DaonR
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData

class WireConfirmationView(context: Context) :
    FrameLayout(context), WireTransferConfirmationContract.View {
    /**
     * start() casts this icon's drawable with a plain as-cast, so the layout must give it an
     * Animatable drawable; a null or other drawable throws.
     */
    private val successIcon: ImageView
    /**
     * populateDetails appends rows and nothing here removes them, so each start() call adds
     * another full set after the existing rows.
     */
    private val detailsContainer: LinearLayout
    private val cancelButton: RippleButton
    private lateinit var presenter: WireTransferConfirmationContract.Presenter

    // Helper Methods For Success Page

    private fun showFeeHelpDialog() {
        // The help message is formatted with two links: a fixed service-charges document and the
        // fee URL for the current default locale (Spanish or not).
        val helpText: String = context.getString(R.string.transfer_help_text, "https://www.bank.example/docs/service-charges.pdf", BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault()))
        val feeHelpDialog: GenericDialog.Builder = GenericDialog.Builder(
            context
        )
            .setTitleRes(R.string.transfer_help)
            .setMessage(helpText)
            .setContentType(1)
            .setCanceledOnTouchOutside(true)
            .setWebViewListener { dialog, view, url: String ->
                if (url == "https://www.bank.example/docs/service-charges.pdf") {
                    NavigationEngine.newAction()
                        .getPreviousPageControllerClass()
                        .setPageClass(PncWebViewFragment::class.java)
                        .setPageData(
                            PncWebViewPageData.create(
                                context.getString(R.string.consumer_fee_title),
                                "https://www.bank.example/docs/service-charges.pdf",
                                true,
                                true,
                                false,
                                null,
                                false
                            )
                        )
                        .navigate()
                    // Only the in-app branch dismisses the dialog; after a browser tab opens, the
                    // dialog is still showing.
                    dialog.dismiss()
                } else if (url == BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault())) {
                    CustomBrowserTabs.openUrl(
                        context,
                        BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault())
                    )
                }
            }
            .setPositiveButton(R.string.close) { d: GenericDialog -> d.dismiss() }
        feeHelpDialog.show()
    }

    private fun populateDetails() {
        val confirmationNumber: String? = presenter.getConfirmationNumber()
        // The confirmation row is added only for a non-blank number. Its label carries the tooltip
        // icon, and the getter is called a second time to supply the value.
        if (confirmationNumber != null && !confirmationNumber.isBlank()) {
            // Add confirmation number (with tooltip) if available
            detailsContainer.addView(
                createDetailRowWithLabel(
                    R.string.wire_transfer_pnc_confirmation_number,
                    presenter.getConfirmationNumber()
                )
            )
        }

        // Add transfer type
        val transferType: String =
            if (presenter.isDomestic()) context.getString(R.string.wire_transfer_domestic) else context.getString(
                R.string.wire_transfer_international
            )
        // Rows appear in the order added here: confirmation, type, from account, recipient,
        // recipient account, account type, amount, fee and total, purpose, other purpose, memo,
        // status.
        detailsContainer.addView(
            createDetailRowView(
                context.getString(R.string.wire_transfer_type),
                transferType,
                false
            )
        )

        // Add from account
        detailsContainer.addView(
            createDetailRowView(
                context.getString(R.string.wire_from_account),
                presenter.getSelectedAccount()?.displayName,
                true
            )
        )

        // Add recipient
        var recipientName: String? =
            if (presenter.isPerson() == true) presenter.getRecipientInfo()?.fullName() else presenter.getRecipientInfo()
                ?.businessName
        // The two account rows pass true, so they skip applyPlainStyle; the remaining rows pass
        // false and get the plain style.
        detailsContainer.addView(
            createDetailRowView(
                context.getString(R.string.wire_recipient),
                recipientName,
                false
            )
        )

        // Add recipient account
        detailsContainer.addView(
            createDetailRowView(
                context.getString(R.string.wire_recipient_account),
                presenter.getMaskedAccountNumber(),
                true
            )
        )

        // Add account type from account if available
        val accountType: String? = presenter.getRecipientBankInfo()?.accountType
        // The account-type row is skipped when the recipient bank info is null or the type is
        // blank.
        if (accountType != null && !accountType.isBlank()) {
            detailsContainer.addView(
                createDetailRowView(
                    context.getString(R.string.wire_account_type_),
                    presenter.getRecipientBankInfo()?.accountType,
                    false
                )
            )
        }

        // Add amount
        detailsContainer.addView(
            createDetailRowView(
                context.getString(R.string.wire_transfer_amount_),
                ModelViewUtil.formatBalanceCurrency(presenter.getWireDetails()?.amount),
                false
            )
        )

        // add fees if necessary
        if (!presenter.canContinue() && !presenter.isWealthSelected()
        ) {
            // add fee and total amount
            detailsContainer.addView(
                createDetailRowView(
                    context.getString(R.string.wire_transfer_fee_),
                    ModelViewUtil.formatBalanceCurrency(presenter.getFeeAmount()),
                    false
                )
            )
            detailsContainer.addView(
                createDetailRowView(
                    context.getString(R.string.wire_total_amount_),
                    ModelViewUtil.formatBalanceCurrency(presenter.getTotalAmount()),
                    false
                )
            )
        }

        // add purpose
        val wireDetails = presenter.getWireDetails()
        detailsContainer.addView(
            createDetailRowView(
                context.getString(R.string.wire_purpose_),
                wireDetails?.purpose,
                false
            )
        )
        val other_purpose: String? = wireDetails?.otherPurpose
        // Other purpose and memo are optional rows, added only when non-blank. The purpose row
        // above is always added, even when its value is null.
        if (other_purpose != null && !other_purpose.isBlank()) {
            detailsContainer.addView(
                createDetailRowView(
                    context.getString(R.string.wire_other_purpose_),
                    wireDetails?.otherPurpose,
                    false
                )
            )
        }

        // add memo
        val memo: String? = wireDetails?.memo
        if (memo != null && !memo.isBlank()) {
            detailsContainer.addView(
                createDetailRowView(
                    context.getString(R.string.wire_memo_),
                    wireDetails?.memo,
                    false
                )
            )
        }

        // add transfer status
        detailsContainer.addView(
            createDetailRowView(
                context.getString(R.string.wire_transfer_status),
                context.getString(R.string.wire_transfer_processing),
                false,
                true,
                View.OnClickListener { view: View? -> showProcessingDialog() })
        )
    }

    private fun showProcessingDialog() {
        // trackScreen runs every time the dialog is opened, not once per page.
        presenter.trackScreen()
        GenericDialog.Builder(context)
            .setTitleRes(R.string.wire_confirmation_processing_modal_title)
            .setMessage(context.getString(R.string.wire_confirmation_processing_modal_message))
            .setPositiveButton(R.string.close) { it.dismiss() }
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Inflates one row with this view as the layout parent but without attaching it, so the caller
     * must add the returned root. isValueVisible false applies the plain style. isLink underlines
     * the value and tints it with the theme's blue text attribute, falling back to the default
     * color. A listener also makes the value clickable.
     */
    private fun createDetailRowView(
        label: String,
        value: String?,
        isValueVisible: Boolean,
        isLink: Boolean = false,
        onClickListener: View.OnClickListener? = null
    ): View {
        val binding =
            WireReviewConfirmationItemBinding.inflate(LayoutInflater.from(context), this, false)
        binding.labelTextView.setText(label)
        if (!isValueVisible) {
            binding.valueTextView.applyPlainStyle()
        }

        if (isLink) {
            // The OR keeps the value's existing paint flags and only adds underlining.
            binding.valueTextView.setPaintFlags(binding.valueTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            binding.valueTextView.setTextColor(
                getColorAttr(
                    context,
                    R.attr.pncBlueBaseTextViewColor,
                    ThemeColors.defaultColor
                )
            )
        }
        // The text is set after styling, and a null value is passed through to setText unchanged.
        binding.valueTextView.setText(value)

        if (onClickListener != null) {
            binding.valueTextView.setClickable(true)
            binding.valueTextView.setOnClickListener(onClickListener)
        }

        return binding.root
    }

    /**
     * Builds a row whose label has an info icon. The accessibility description appends the "more
     * information" hint to the label text. Tapping the label always opens the confirmation-number
     * tooltip dialog, whatever resource id is passed; the value gets no plain style.
     */
    fun createDetailRowWithLabel(@StringRes tooltipResId: Int, value: String?): View {
        val binding =
            WireReviewConfirmationItemBinding.inflate(LayoutInflater.from(context), this, false)
        binding.labelTextView.setText(LabelSpans.withInfoIcon(context, tooltipResId))
        binding.labelTextView.setContentDescription(getString2(tooltipResId) + ", " + getString2(R.string.more_information_accessibility))
        binding.labelTextView.setOnClickListener(OnClickListener { view: View? ->
            val builder = GenericDialog.Builder(context)
            builder.setTitle(context.getString(R.string.wires_pnc_confirmation_number_tooltip_modal_title))
            builder.setMessage(context.getString(R.string.wires_pnc_confirmation_number_tooltip_modal_message))
            builder.setPositiveButton(R.string.close) { d: GenericDialog -> d.dismiss() }
            builder.setButtonOrientation(LinearLayout.HORIZONTAL)
            builder.setCancelable2(false)
            builder.setCanceledOnTouchOutside(false)
            builder.show()
        })
        binding.valueTextView.setText(value)
        return binding.root
    }

    /**
     * This runs before setPresenter. The listeners below capture nothing but read presenter when
     * clicked, so a click that comes before setPresenter throws.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.wire_transfer_confirmation_layout, this)
        successIcon = findViewById(R.id.wire_success_view)
        detailsContainer = findViewById(R.id.submit_content_rows_container)
        cancelButton = findViewById(R.id.wire_transfers_cancel_transfer_button)
        // Confirming the bottom sheet runs presenter.submitTransfer().
        cancelButton.setOnClickListener(OnClickListener { view: View? ->
            BottomSheetDialogs.showPaymentSheet(
                context,
                R.string.domestic_transfer_cancel_transfer_message,
                View.OnClickListener { presenter.submitTransfer() },
                null
            )
        })
        val backToTransferControl =
            findViewById<RippleButton>(R.id.back_to_transfer_button)
        backToTransferControl.setOnClickListener(OnClickListener { view: View? -> presenter.navigateToDashboard() })
        val subNavigation: HorizontalMenuBar =
            findViewById(R.id.transfers_contextual_actions)
        // The help button is found by its visible help text after the menu is populated, so it
        // depends on that label being present in the menu.
        subNavigation.populateMenu(SubNavigationBase::class.java)
        val helpButton = subNavigation.findButtonByText(context.getString(R.string.help))
        helpButton.setOnClickListener(View.OnClickListener { view: View? -> showFeeHelpDialog() })
    }

    /**
     * Resolves strings through ViewHelper for this view. createDetailRowWithLabel uses it to build
     * its accessibility text.
     */
    override fun getString2(resId: Int, vararg formatArgs: Any?): String? {
        return ViewHelper.getString(this, resId, *formatArgs)
    }

    /**
     * Shows the message with a single OK button that has no listener of its own; back and outside
     * touches are disabled.
     */
    override fun showError(message: String) {
        val dialogBuilder = GenericDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(
                DaonR.string.ok,
                null
            )
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
        dialogBuilder.show()
    }

    override fun getApplicationContext(): Context {
        return context
    }

    override fun setCancelTransferVisibility(isVisible: Boolean) {
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        cancelButton.setVisibility(if (isVisible) VISIBLE else GONE)
    }

    override fun setLoading(isLoading: Boolean) {
        // Loading state is applied to this whole view through ViewHelper.
        ViewHelper.setViewLoading(this, isLoading)
    }

    override fun setPresenter(presenter: WireTransferConfirmationContract.Presenter) {
        this.presenter = presenter
    }

    override fun showSessionExpired() {
        // This dialog uses the cancel-transfer failure title and message resources.
        val dialogBuilder = GenericDialog.Builder(context)
            .setTitleRes(R.string.domestic_cancel_transfer_fail_alert_title)
            .setMessageRes(R.string.domestic_cancel_transfer_fail_alert_message)
            .setPositiveButton(
                DaonR.string.ok,
                null
            )
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
        dialogBuilder.show()
    }

    /**
     * Order matters: the animation starts first, then rows are added and the cancel label is
     * chosen; every step needs the presenter to be set.
     */
    override fun start() {
        val successAnim = successIcon.getDrawable() as Animatable
        successAnim.start()
        populateDetails()
        // Domestic transfers get the wire-specific cancel label; other transfers get the generic
        // one.
        val infoText: Int = if (presenter.isDomestic()) R.string.cancel_wire_transfer else R.string.cancel_transfer
        cancelButton.setText(infoText)
    }
}
