/*
 * Builds the amount-entry page of an international wire as a LinearLayout. It inflates its
 * binding, hooks the fields' listeners to an InternationalWireAmountInfoPagePresenter, and
 * implements the WireTransferView callbacks that the presenter calls back into.
 * setBaseViewPresenter creates the lateinit presenter, so it has to run before start or any user
 * input, because most handlers dereference that presenter. Input flows through text-change, focus
 * and click handlers into presenter setters. Results come back through overrides that set inline
 * errors, fee rows, amount fields and hints on the binding. lastOtherFee is the one piece of
 * view-held state: setOtherFee stores it and onComingBack reads it to restore the fee row.
 */
package SelvoFen.wire2

import SelvoFen.Helpers.LocaleUtils
import SelvoFen.Helpers.TextFormatter
import SelvoFen.InternationalWire.InternationalWireAccountInfoPageView
import androidx.core.view.ViewCompat
import SelvoFen.accordion2.SelectableAccordionItem as PncAccordionSelectableItem
import SelvoFen.animation.RotatingArcDrawable
import androidx.annotation.StringRes
import SelvoFen.binding3.InternationalWireAmountInfoBinding
import androidx.core.content.ContextCompat
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.imagespan.addImageSpan
import SelvoFen.gs.NavigationEngine
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import SelvoFen.wire.WireComponentCreator
import SelvoFen.wire2.WireTransferConstants.AmountFields
import SelvoFen.wire2.WireTransferConstants.TransferFees
import SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter
import SelvoFen.currencylist.CurrencyListFragment
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText
import com.sytarix.mbl.framework.ux.components.PncAmountEditText
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Purpose

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import java.math.BigDecimal
import java.util.Currency

/**
 * Several of the interface overrides reuse view-side helpers such as applyEmojiError,
 * showAmountError or showNonEnglishSpanishError, so one override can target a different field than
 * a sibling with a similar name.
 */
open class InternationalWireAmountInfoPageView @JvmOverloads constructor(
    context: Context
) :
    LinearLayout(context), WireTransferConstants.WireTransferView {

    /**
     * Assigned only in setBaseViewPresenter. dismissDialog hands it to the SWIFT-code bottom
     * sheet, so reading it before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var basePresenter: WireTransferPresenter
    /**
     * Created in setBaseViewPresenter from this view and the base presenter.
     * notifyPresenterVisible checks isInitialized before using it; the other handlers do not.
     */
    lateinit var presenter: InternationalWireAmountInfoPagePresenter
    /**
     * Inflated with this as parent and attachToRoot true, so the layout's views are children of
     * this LinearLayout before the init block runs.
     */
    private val node: InternationalWireAmountInfoBinding = InternationalWireAmountInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Shortcut to the included account header, through which the free-balance text and its loading
     * spinner are driven.
     */
    private val accountViewBinding = node.wireTransferAccountView
    /**
     * Casts the bound purpose view to the typed selector so that its items carry Purpose values; a
     * different view class at that id fails here with ClassCastException during construction.
     */
    private val purposeSelectionView: AccordionSelectorView<Purpose, PncAccordionSelectableItem<Purpose>, PncAccordionDefaultSelectionView<Purpose>> =
        node.wireAmountInfoPurpose as AccordionSelectorView<Purpose, PncAccordionSelectableItem<Purpose>, PncAccordionDefaultSelectionView<Purpose>>
    /**
     * Pixel size used for both width and height of the chevron drawable built in
     * setupAccordionListener.
     */
    private val iconSize: Int =
        context.resources.getDimensionPixelSize(R.dimen.width_height_18)
    /**
     * Its only use in the shown code is as the duration argument passed to animateToWithDuration
     * when the purpose selector collapses or expands.
     */
    private val characterLimit = 150
    /**
     * onComingBack compares it with != against BigDecimal.ZERO, which uses equals. Null, or a zero
     * with another scale such as 0.00, takes the other-fee branch; only exactly ZERO shows the
     * view-fee link.
     */
    private var lastOtherFee: BigDecimal? = BigDecimal.ZERO
    /**
     * Returns the same binding instance; the bottom-sheet callbacks in dismissDialog go through
     * it.
     */
    val rootViewBinding: InternationalWireAmountInfoBinding
        get() = node

    /**
     * Built on first access: the memo label, a separator, then the tooltip accessibility text.
     * Both init and the memo state-change listener use it as the end-icon description.
     */
    private val memoToolTipDescription: String by lazy {
        getString(R.string.wire_amount_info_transfer_memo)
            .plus(" ,")
            .plus(getString(R.string.wire_transfer_more_information_tooltip_content_description))
            .plus(" ")
    }
    /**
     * Recomputed on every read, so screen readers hear the current hint and selected label, joined
     * by a comma, in the dropdown state text.
     */
    private val purposeDescription: String
        get() {
            return "${purposeSelectionView.selectionView.hintText},${purposeSelectionView.selectionView.labelText}"
        }


    /**
     * Calls presenter.onAccept and then hides the keyboard; the cast assumes the view's context is
     * an Activity. It is reached through submitAction when no progress is showing.
     */
    private fun dismissKeyboardAndNotify(internationalWireAmountInfoPageView: InternationalWireAmountInfoPageView){
        internationalWireAmountInfoPageView.presenter.onAccept()
        PhoneUtils.hideKeyboard(internationalWireAmountInfoPageView.context as Activity)
    }

    /**
     * Reached through submitAction while errorState reports progress showing. It only re-enables
     * the next button on errorState and does nothing when errorState is null.
     */
    private fun notifyBasePresenterFee(
        internationalWireAmountInfoPageView: InternationalWireAmountInfoPageView
    ) {
        internationalWireAmountInfoPageView.presenter
            .errorState?.setNextButtonEnabled(true)
    }

    /**
     * Every edit of the other-purpose field is forwarded to presenter.setRecipientName; a null
     * Editable is passed on as null.
     */
    private fun onOtherPurposeTextChanged(editable: Editable?) {
        presenter.setRecipientName(editable?.toString())
    }

    /**
     * Forwards each memo edit to presenter.setMemo as a string, or as null for a null Editable.
     */
    private fun onMemoTextChanged(editable: Editable?) {
        presenter.setMemo(editable?.toString())
    }

    /**
     * Only a click while the memo layout is in ToolTipState pauses the presenter and opens the
     * memo dialog; clicks in any other state do nothing here.
     */
    private fun onMemoStateViewClick(pncTextInputLayout: PncTextInputLayout, view: View) {
        if (pncTextInputLayout.state == PncTextInputLayout.ViewState.ToolTipState) {
            presenter.onPause()
            showMemoDialog()
        }

    }

    /**
     * Modal that ignores cancel and outside touches; its single close button dismisses it through
     * dismissMemoDialog.
     */
    private fun showMemoDialog() {
        GenericDialog.Builder(context)
            .setTitle(context.getString(R.string.wire_memo_dialog_title))
            .setMessage(context.getString(R.string.wire_memo_dialog_add_further_info))
            .setPositiveButton(R.string.close, ::dismissMemoDialog)
            .setButtonMode(0)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    private fun dismissMemoDialog(dialog: GenericDialog) {
        dialog.dismiss()
    }

    /**
     * Shared by showReviewScreen, showSummary and showConvertedAmount, each of which puts its text
     * inline on the input amount field.
     */
    private fun showAmountError(errorText: String) {

        with(node.wireInputAmount) {
            setInlineError(errorText)
        }

    }

    /**
     * Reads the group's visibility before flipping it. When the group is visible, the link gets
     * the show text and the group is hidden; otherwise the reverse happens. The exchange-rate
     * disclaimer is then recomputed from the new visibility, so it appears only when the form is
     * valid and the fee group ends up visible.
     */
    fun toggleFeeDetails() {
        if (node.transferFeesGroup.visibility == View.VISIBLE) {
            setTextFromResource(node.showHideLnk, R.string.intl_wire_transfer_fee_detail_show_lnk)
            node.showHideLnk
                .contentDescription = context.getString(R.string.accessibility_transfer_fees_show)
        } else {
            setTextFromResource(node.showHideLnk, R.string.intl_wire_transfer_fee_detail_hide_lnk)
            node.showHideLnk
                .contentDescription = context.getString(R.string.accessibility_transfer_fees_hide)
        }
        // The flip happens after the link update, so both branches above still saw the old
        // visibility.
        node.transferFeesGroup.visibility =
            if (node.transferFeesGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        node.wireExchangeRateDisclaimer.visibility =
            if (presenter.isFormValid && node.transferFeesGroup.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Restores the fee row when the page is shown again. With a stored fee, it formats
     * lastOtherFee in the selected currency; if no currency is selected, let yields null and the
     * row text is set to null.
     */
    override fun onComingBack() {
        if (lastOtherFee != BigDecimal.ZERO) {
            with(node) {
                wireViewFee.visibility = View.GONE
                otherFee.visibility = View.VISIBLE
                otherFee.text = presenter.internationalWireInfo.selectedCurrency
                    ?.let {
                        ModelViewUtil.formatCurrencyWithCode(
                            lastOtherFee,
                            it,
                            LocaleUtils.getDefaultLocale()
                        )
                    }
            }
        } else {
            // With no stored fee this branch shows the view-fee link and hides the other-fee row.
            with(node) {
                wireViewFee.visibility = View.VISIBLE
                otherFee.visibility = View.GONE
            }
        }
    }

    /**
     * The !! throws NullPointerException on a null argument before anything is assigned. The page
     * presenter is built here and onContinue runs at once, so this call precedes start and any
     * field events.
     */
    override fun setBaseViewPresenter(basePresenter: WireTransferPresenter?) {
        this.basePresenter = basePresenter!!
        presenter = InternationalWireAmountInfoPagePresenter(
            this,
            basePresenter
        )
        presenter.onContinue()
    }

    /**
     * Sets the character-limit error inline on the memo field; no dialog is opened.
     */
    override fun showPurposeDialog() {
        with(node.wireAmountInfoMemo) {
            setInlineError(context.getString(R.string.wire_amount_info_character_limit_error))
        }
    }

    /**
     * Shows the cover-other-fee error inline under the amount.
     */
    override fun showReviewScreen() {
        val errorText = context.getString(R.string.intl_wire_amount_info_error_cover_other_fee)
        showAmountError(errorText)
    }

    /**
     * Resets the fee area to the view-fee link with the other-fee row hidden. The check passes
     * right after the assignment, so the link's click listener is reinstalled to open the
     * SWIFT-code sheet.
     */
    override fun hideLoading() {
        node.wireViewFee.visibility = View.VISIBLE
        node.otherFee.visibility = View.GONE
        if (node.wireViewFee.visibility == View.VISIBLE) {
            node.wireViewFee.setOnClickListener {
                dismissDialog()
            }
        }
    }
    /**
     * Opens the SWIFT-code bottom sheet with two lambdas. The first resets the fee area to the
     * view-fee link. The second sets the country from the entered code and validates it, passing
     * the sheet's success and failure callbacks through to the presenter.
     */
    override fun dismissDialog() {
        WireComponentCreator.createSwiftCodeBottomSheet(
            context,
            basePresenter,
            {
                rootViewBinding.otherFee.visibility = View.GONE
                rootViewBinding.wireViewFee.visibility = View.VISIBLE
            },
            { swiftCode, onSuccess, onFailure ->
                presenter.setCountry(swiftCode)
                presenter.validateSwiftBicCode(swiftCode, onSuccess, onFailure)
            }
        ).show()
    }
    /**
     * Delegates the page-wide loading state to ViewHelper; showLoading calls this with true.
     */
    override fun setLoading(isLoading: Boolean) {
        ViewHelper.setLoading(this, isLoading)
    }

    /**
     * Toggles only the spinner in the account header, not the whole page.
     */
    override fun setLoadingForVW(isLoading: Boolean) {
        accountViewBinding.freeBalanceLoadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Controls only the visibility of the exchange-rate tooltip icon.
     */
    override fun setReviewButtonEnabled(enabled: Boolean) {
        node.exchangeRateTooltip.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Puts the emoji error on the other-purpose field.
     */
    override fun showFeeError() {
        applyEmojiError(node.otherPurposeTextInputLayout)

    }

    /**
     * Adds the layout's text filter, then sets the emoji message inline. showSpecialCharError and
     * showNonEnglishSpanishError follow the same two steps with their own message.
     */
    fun applyEmojiError(pncTextInputLayout: PncTextInputLayout) {
        with(pncTextInputLayout) {
            addTextFilter()
            setInlineError(getString(R.string.wire_amount_info_error_for_emojis))
        }
    }

    fun showSpecialCharError(view: PncTextInputLayout) {
        with(view) {
            addTextFilter()
            setInlineError(getString(R.string.wire_amount_info_error_for_special_characters))
        }
    }

    fun showNonEnglishSpanishError(view: PncTextInputLayout) {
        with(view) {
            addTextFilter()
            setInlineError(getString(R.string.wire_amount_info_non_english_spanish_error))
        }
    }

    /**
     * Shows or hides the other-purpose field and always sets its text to the given value, null
     * included, whatever the visibility.
     */
    override fun showDisclaimer(isEnabled: Boolean, text: String?) {
        with(node.otherPurposeTextInputLayout) {
            visibility = if (isEnabled) View.VISIBLE else View.GONE
            setText(text)
        }
    }

    /**
     * The purpose character-limit error appears inline on the other-purpose field.
     */
    override fun showTransferLimitError() {
        with(node.otherPurposeTextInputLayout) {
            setInlineError(context.getString(R.string.wire_amount_purpose_character_limit_error))
        }
    }

    /**
     * Clears any error shown on the memo field.
     */
    override fun showEmptyState() {
        with(node.wireAmountInfoMemo) {
            clearErrorState()
        }
    }

    override fun clearOtherPurposeError() {
        node.otherPurposeTextInputLayout.clearErrorState()
    }

    /**
     * Puts the emoji error on the memo field.
     */
    override fun showInvalidAmount() {
        applyEmojiError(node.wireAmountInfoMemo)
    }

    /**
     * Puts the special-character error on the memo field.
     */
    override fun showLimitReached() {
        showSpecialCharError(node.wireAmountInfoMemo)
    }

    /**
     * Open so that subclasses can change which field shows the other-purpose special-character
     * error.
     */
    open fun showOtherPurposeSpecialCharError() {
        showSpecialCharError(node.otherPurposeTextInputLayout)
    }

    open fun showMemoNonEnglishSpanishError() {
        showNonEnglishSpanishError(node.wireAmountInfoMemo)
    }

    /**
     * Shows the other-purpose error inline on the other-purpose field.
     */
    override fun showConfirmation() {
        with(node.otherPurposeTextInputLayout) {
            setInlineError(context.getString(R.string.wire_amount_purpose_item_other_purpose_error))
        }
    }

    /**
     * Clears only the error on the input amount field; the entered amount stays.
     */
    override fun clearForm() {
        node.wireInputAmount.clearError()
    }

    /**
     * Makes the free-balance row visible, which init hides, before setting its text.
     */
    override fun setVWFreeBalanceText(value: String) {
        accountViewBinding.fromAccountFreeBalance.visibility = View.VISIBLE
        accountViewBinding.fromAccountFreeBalance.text = value
    }

    override fun setMemo(memo: String?) {
        node.wireAmountInfoMemo.setText(memo)
    }

    /**
     * The flag decides which field carries the send label. true gives the input the send label
     * plus the required marker and the output the receive label. false swaps the labels, and the
     * marker stays on the input field.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        val amountSend = R.string.intl_wire_send_amount
        val amountReceive = R.string.intl_wire_receive_amount
        with(node) {
            wireInputAmount.hint = getString(if (enabled) amountSend else amountReceive) + getString(R.string.intl_wire_astrix)
            wireOutputAmount.hint = getString(if (enabled) amountReceive else amountSend)
        }
    }

    /**
     * Open alias that forwards to setSubmitEnabled.
     */
    open fun setAmountHints(isSendAmount: Boolean) {
        setSubmitEnabled(isSendAmount)
    }

    /**
     * Shows the less-than-limit error inline under the amount.
     */
    override fun showSummary() {
        showAmountError(context.getString(R.string.intl_wire_amount_info_error_less_than_limit))
    }

    /**
     * Fills the fee breakdown, the exchange-rate disclaimer and the funds-availability line from
     * one TransferFees value, then decides the fee row. When the amount page is valid but no
     * SWIFT/BIC code is known, it shows the view-fee link and returns early. In every other case
     * it shows the other fee from internationalWireInfo.
     */
    override fun setTransferFees(transferFee: TransferFees) {
        node.run {
            transferAmountSend.text = transferFee.amountInUsdValue
            pncTransferFee.text = transferFee.pncTransferFeeValue
            totalPay.text = transferFee.totalTransferAmountValue
            transferAmountReceive.text = transferFee.amountSendingInSelectedCurrencyValue
            // Same rule as in toggleFeeDetails: the disclaimer shows only when the form is valid
            // and the fee group is visible.
            wireExchangeRateDisclaimer.visibility =
                if (presenter.isFormValid && transferFeesGroup.isVisible) View.VISIBLE else View.GONE
            // Format arguments are the ONE_RATE default in plain notation, the literal USD code,
            // then the conversion rate and currency code from the fees.
            wireExchangeRateDisclaimer.text = getContext().getString(
                R.string.intl_wire_exchange_rate_disclaimer,
                WireTransferConstants.Defaults.ONE_RATE.toPlainString(),
                "USD",
                transferFee.conversionRateValue,
                transferFee.currencyCodeValue
            )
            val fundsDate = transferFee.estimatedFundsDate
            val fundAvailability = SpannableString(
                getString(
                    R.string.intl_wire_fund_availability_disclaimer,
                    fundsDate ?: getContext().getString(R.string.intl_wire_fund_availability_date_placeholder)
                )
            )
            // The icon is placed right after the funds date, if there is one
            val spanStart = if (fundsDate != null) fundAvailability.indexOf(fundsDate) + fundsDate.length else 0
            // Worked example: if a 10-character fundsDate is found at index 20, spanStart is 30
            // and the span covers 30..31. With no date, both ends are 0, an empty range.
            val spanEnd = if (spanStart != 0) spanStart + 1 else 0
            fundAvailabilityDisclaimer.text = getContext().addImageSpan(fundAvailability, spanStart, spanEnd)
            // Falls back to the amount in the selected currency when the recipient total is an
            // empty string.
            totalReceive.text =
                if (transferFee.totalToRecipientValue.isNotEmpty()) transferFee.totalToRecipientValue else transferFee.amountSendingInSelectedCurrencyValue

            // Only a true flag counts. A null errorState or false skips the SWIFT check and goes
            // straight to the other-fee row.
            if (presenter.errorState?.isAmountPageValid == true) {
                val swiftCode = presenter.errorState
                    ?.repositoryModel
                    ?.internationalRecipientBankInfo
                    ?.swiftBicCode

                if (swiftCode.isNullOrEmpty()) {
                    wireViewFee.visibility = View.VISIBLE
                    otherFee.visibility = View.GONE
                    if (wireViewFee.visibility == View.VISIBLE) {
                        wireViewFee.setOnClickListener {
                            dismissDialog()
                        }
                    }
                    return
                }
            }
            wireViewFee.visibility = View.GONE
            otherFee.visibility = View.VISIBLE
            // If no currency is selected, let yields null and the row text becomes null. A null
            // otherFees passes a null fee to the formatter.
            otherFee.text = presenter.internationalWireInfo.selectedCurrency
                ?.let {
                    ModelViewUtil.formatCurrencyWithCode(
                        presenter.internationalWireInfo
                            .otherFees?.fee,
                        it,
                        LocaleUtils.getDefaultLocale()
                    )
                }
        }
    }

    /**
     * The Runnable is chosen on each read. While errorState reports progress showing, it only
     * re-enables the next button; otherwise it accepts through the presenter and hides the
     * keyboard. Reading it before setBaseViewPresenter throws, because presenter is lateinit.
     */
    open val submitAction: Runnable
        get() = if (presenter.errorState?.isProgressShowing == true) Runnable { notifyBasePresenterFee(this) }
        else Runnable { dismissKeyboardAndNotify(this) }

    /**
     * Toggles only the review disclaimer, not the page itself.
     */
    override fun setVisible(visible: Boolean) {
        node.intlWireReviewDisclaimer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inserts the already formatted limit into the remaining-limit string.
     */
    override fun setRemainingTransferLimit(limit: String) {
        node.wireRemainingTransferLimit.text =
            context.getString(R.string.wire_today_intl_remaining_limit, limit)
    }

    /**
     * Can be called before setup: the isInitialized guard skips onSubmit until
     * setBaseViewPresenter has created the presenter.
     */
    open fun notifyPresenterVisible() {
        if (::presenter.isInitialized) {
            presenter.onSubmit()
        }
    }

    /**
     * Resets the current hub page toolbar, starts the presenter, and only then installs the
     * purpose selector's chevron and state listener.
     */
    override fun start() {
        NavigationEngine.getInstance().currentHubPage.toolbar.setDefaultStyle()
        presenter.onStart()
        setupAccordionListener()
    }

    open fun onRestart() {
        presenter.onRestart()
    }

    /**
     * Always throws, because the presenter is assigned only through setBaseViewPresenter; the
     * Nothing return type tells callers it never returns normally.
     */
    override fun setPresenter(presenter: WireTransferConstants.WireTransferPresenter): Nothing {
        throw IllegalAccessException("Value already assigned.")
    }

    /**
     * Offset pairs count back from the end of each string. (1, 0) covers the last character and
     * (2, 1) the second-to-last; the date placeholder stands in until setTransferFees supplies a
     * real date.
     */
    fun setupLabels() {
        node.run {
            fundAvailabilityDisclaimer.text = applyImageSpan(
                SpannableString(
                    getString(
                        R.string.intl_wire_fund_availability_disclaimer,
                        getString(R.string.intl_wire_fund_availability_date_placeholder)
                    )
                ), 1, 0
            )
            totalReceiveLabel.text = applyImageSpan(
                SpannableString(getString(R.string.intl_wire_total_received_lbl)), 2, 1
            )
            otherFeeLabel.text = applyImageSpan(
                SpannableString(getString(R.string.intl_wire_other_fees_lbl)), 2, 1
            )
            transferAmountReceiveLabel.text = applyImageSpan(
                SpannableString(getString(R.string.intl_wire_transfer_amount_receive_lbl)), 1, 0
            )
        }
    }

    // Offsets are counted back from the end of the text
    fun applyImageSpan(string: SpannableString, startOffset: Int, endOffset: Int): SpannableString {
        // Example: for a label of length 12, offsets (2, 1) give the range 10..11 and offsets (1,
        // 0) give 11..12.
        return context.addImageSpan(string, string.length - startOffset, string.length - endOffset)
    }

    /**
     * Rebuilds the selector items, then applies the selection with the item listener detached, so
     * restoring a selection does not re-run onPurposeSelected; the listener is reattached
     * afterwards. An empty list leaves the previous items in place, and a negative index clears
     * the selection.
     */
    override fun showPurposeOptions(
        purposes: List<Purpose>,
        selectionIndex: Int
    ) {
        val purposeOptions = ArrayList<PncAccordionSelectableItem<Purpose>>(purposes.size)
        for (purpose: Purpose in purposes) {
            // Only the description is displayed; the two other text slots are empty, and the
            // Purpose travels as the item value.
            purposeOptions.add(
                PncAccordionSelectableItem(
                    purpose.purposeDescription, "", "", purpose
                )
            )
        }

        if (purposeOptions.isNotEmpty()) {
            purposeSelectionView.setItems(purposeOptions, purposeOptions.size)
        }

        purposeSelectionView.itemSelectedListener = null
        when {
            selectionIndex >= 0 -> purposeSelectionView.setSelection(selectionIndex)
            else -> purposeSelectionView.clearSelection()
        }
        purposeSelectionView.itemSelectedListener = {
            onPurposeSelected(it)
        }
    }

    /**
     * Shows the zero-fee text in the other-fee row in place of the view-fee link.
     */
    override fun showSuccess() {
        node.wireViewFee.visibility = View.GONE
        node.otherFee.visibility = View.VISIBLE
        node.otherFee.text = getString(R.string.wire_zero_fee)
    }

    /**
     * Fills the account header: a fixed title, the name as the account number, and "type: balance"
     * as the available balance.
     */
    override fun showRecipientInfo(name: String, type: String, balance: String) {

        with(node.wireTransferAccountView) {
            fromAccount.text = getString(R.string.international_from_account_title)
            fromAccountNumber.text = name
            fromAccountAvailableBalance.text = "$type: $balance"
        }
    }

    /**
     * Builds a new chevron drawable on each call, pre-rotated to 180 for the collapsed state. It
     * animates to 0 on expand and back to 180 on collapse. Content descriptions combine
     * purposeDescription with the expanded or collapsed word, and the divider shows only while
     * collapsed.
     */
    fun setupAccordionListener() {
        val rotatingArcDrawable = RotatingArcDrawable(iconSize, iconSize)
        rotatingArcDrawable.setColor(ContextCompat.getColor(getContext(), R.color.pnc_blue_base))
        rotatingArcDrawable.rotation = 180.0f
        purposeSelectionView.selectionView.setChevronIcon(rotatingArcDrawable)
        purposeSelectionView.stateChangeListener =
            object : AccordionSelectorView.StateChangeListener {
                override fun onCollapsed() {
                    purposeSelectionView.selectionView
                        .setDividerVisible(true)
                    purposeSelectionView
                        .setContentDescription(
                            context.getString(
                                R.string.accessibility_dropdown_state,
                                purposeDescription,
                                context.getString(R.string.collapsed)
                            )
                        )
                    rotatingArcDrawable.animateToWithDuration(
                        180f,
                        characterLimit
                    )
                }

                override fun onExpanded() {
                    purposeSelectionView
                        .setContentDescription(
                            context.getString(
                                R.string.accessibility_dropdown_state,
                                purposeDescription,
                                context.getString(R.string.expanded)
                            )

                        )
                    purposeSelectionView.selectionView
                        .setDividerVisible(false)
                    rotatingArcDrawable.animateToWithDuration(
                        0f,
                        characterLimit
                    )
                }
            }
    }

    /**
     * Dismiss handler for the exchange-rate dialog opened by onCurrencyExchangeInfoClick.
     */
    private val dismissExchangeDialog = { dialog: GenericDialog ->
        dialog.dismiss()
    }
    /**
     * Sets the currency on the amount input and shows "display name (code)" in the currency field.
     * The content description follows whether that field is in EditState, which setButtonsEnabled
     * controls.
     */
    public override fun setCurrency(value: Currency) {
        node.wireInputAmount.setCurrency(value)
        node.wireCurrency.text = formatCurrency(value)
        node.wireCurrency.setEditableContentDescription(node.wireCurrency.state == PncTextInputLayout.ViewState.EditState)
    }

    /**
     * Shows a message naming the selected currency's ISO code; outside touches do not close it,
     * only the OK button's dismiss handler does.
     */
    override fun showCurrencySelected(selectedCurrency: Currency) {
        GenericDialog.Builder(context)
            .setMessage(getString(R.string.currency_selection_unavailable_message, selectedCurrency.currencyCode))
            .setCanceledOnTouchOutside(false)
            .setButtonMode(1)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dismissCurrencyDialog)
            .show()
    }

    private val dismissCurrencyDialog = { dialog: GenericDialog ->
        dialog.dismiss()
    }

    /**
     * Dialog with only the resource message, no title, and an OK button with a null listener; it
     * cannot be cancelled.
     */
    public override fun showErrorResource(@StringRes title: Int) {
        GenericDialog.Builder(context)
            .setMessageRes(title)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Shows the error's message under the international wire title in a dialog that cannot be
     * cancelled.
     */
    public override fun showError(pncError: PncError) {
        GenericDialog.Builder(context)
            .setTitleRes(R.string.international_wire_transfer)
            .setMessage(pncError.message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Example: for EUR, this gives the locale's display name followed by " (EUR)", such as "Euro
     * (EUR)" in an English locale.
     */
    fun formatCurrency(currency: Currency): String {
        return "${currency.getDisplayName(LocaleUtils.getDefaultLocale())} (${currency.currencyCode})"
    }

    /**
     * Stores the Purpose first, then compares the item's text with a resource string. On a match,
     * it disables the next button, reveals and focuses the other-purpose field, and shows the
     * keyboard. Any other choice hides and empties that field, clears its error, and recomputes
     * the next button through showNoFeesMessage.
     */
    fun onPurposeSelected(item: PncAccordionSelectableItem<Purpose>) {
        presenter.setPurpose(item.value)
        if (item.primaryText.equals(getString(R.string.wire_amount_purpose_item_other_no_translation))) {
            with(node.nextButton) {
                isEnabled = false
            }
            with(node.otherPurposeTextInputLayout) {
                visibility = View.VISIBLE
                requestFocus()
                PhoneUtils.showKeyboard(context, rootView, false)
            }
        } else {
            with(node.otherPurposeTextInputLayout) {
                visibility = View.GONE
                clearText()
                clearErrorState()
            }

            showNoFeesMessage()
        }
    }

    /**
     * Routes this view's string lookups through ViewHelper with this view, spreading the format
     * arguments.
     */
    override fun getString(@StringRes stringResId: Int, vararg args: Any): String {
        return ViewHelper.getString(this@InternationalWireAmountInfoPageView, stringResId, *args)
    }

    /**
     * Accessibility text for a clear icon, built from the field's hint.
     */
    fun getClearTextDescription(hint: String): String {
        return context.getString(R.string.clear_text, hint)
    }

    /**
     * Installed as the view-fee link's listener in init; it opens the SWIFT-code sheet.
     */
    private val onFeeRowClick = { _: View ->
        dismissDialog()
    }


    /**
     * Bound to the next button in init. It calls presenter.onCancel and then hides the keyboard,
     * casting the context to Activity.
     */
    private fun onCancelClick(view: View) {
        presenter.onCancel()
        PhoneUtils.hideKeyboard(context as Activity)
    }

    private val onToggleFeeDetails = { _: View ->
        toggleFeeDetails()
    }


    /**
     * Renders the resource text as HTML, so markup in the link strings takes effect.
     */
    fun setTextFromResource(view: TextView, @StringRes stringResId: Int) {
        view.setText(TextFormatter.fromHtml(view.context.getString(stringResId)))
    }

    /**
     * Calls presenter.onRetry before showing the currency-exchange explanation with a close
     * button.
     */
    private val onCurrencyExchangeInfoClick = fun(view: View) {
        presenter.onRetry()
        GenericDialog.Builder(context)
            .setTitleRes(R.string.intl_wire_currency_exchange_modal_title)
            .setMessageRes(R.string.intl_wire_currency_exchange_modal_text)
            .setPositiveButton(R.string.close, dismissExchangeDialog)
            .show()
    }

    /**
     * Lets the presenter handle the flip, then moves focus back to the amount input so that entry
     * continues there.
     */
    private fun onCurrencyFlipClick(
        binding: InternationalWireAmountInfoBinding,
        view: View
    ) {
        presenter.onFeesClicked()
        binding.wireInputAmount.requestFocus()
    }

    /**
     * Formats the amount as unsigned USD, inserts it into the greater-than-limit message and shows
     * it inline under the amount.
     */
    override fun showConvertedAmount(convertedAmount: BigDecimal?) {
        val usdAmount = ModelViewUtil.formatSignedUsd(convertedAmount, false)
        val res = context.getString(R.string.wire_amount_info_error_greater_than_limit, usdAmount)
        showAmountError(String.format(res))
    }

    /**
     * Acts only when the amount input loses focus. For a PGT transfer or an already valid amount
     * page, it asks the presenter to re-evaluate the amount at once. Otherwise, when a purpose is
     * set, it loads other fees, applies and shows them, and only then calls onEditAmount; with no
     * purpose text, nothing happens.
     */
    private fun onAmountFocusChanged(view: View, hasFocus: Boolean) {
        if (view is AmountEditText && !hasFocus) {
            if (presenter.errorState?.repositoryModel?.isPgtTransfer == true || presenter.errorState?.isAmountPageValid == true) {
                presenter.onEditAmount()
            } else {
                val purpose = presenter.getPurposeText()

                if (purpose?.isNotEmpty() == true) {
                    presenter.loadOtherFees { otherFees ->
                        presenter.applyOtherFees(otherFees)
                        setOtherFee(otherFees)
                        presenter.onEditAmount()
                    }
                }
            }


        }
    }

    /**
     * Called from the after-text-change listener set in init; it pushes the field's current amount
     * into the presenter.
     */
    private fun onAmountTextChanged2(view: PncAmountEditText) {
        presenter.setAmount(view.amount)
    }
    /**
     * The end icon pushes the same current amount as a text change does.
     */
    private fun onAmountEndIconClick2(view: PncAmountEditText) {
        presenter.setAmount(view.amount)
    }

    /**
     * Bound as the currency field's click handler only while that field is editable; it sends the
     * presenter back.
     */
    private fun onChangeAccountClick2(binding: InternationalWireAmountInfoBinding,view: View) {
        presenter.onBack()
    }

    /**
     * Focuses the input before loading the amount, then sets both rates and currency codes on it.
     * isFormValid gates the exchange-rate display, the flip link and the output field together.
     * The flip text names the output currency, and the converted amount fills the output field
     * after the input error is cleared.
     */
    override fun showAmountFields(amountFields: AmountFields) {
        with(node) {
            wireInputAmount.requestFocus()
            wireInputAmount.setAmountFromBigDecimal(
                amountFields.amountValue, amountFields.inputCurrencyValue,
                LocaleUtils.getDefaultLocale()
            )
            wireInputAmount.inputCurrencyAmount = amountFields.inRateValue
            wireInputAmount.inputCurrencyCode = amountFields.inputCurrencyValue.currencyCode

            wireInputAmount.outputCurrencyAmount = amountFields.outRateValue
            wireInputAmount.outputCurrencyCode = amountFields.outputCurrencyValue.currencyCode
            wireInputAmount.currencyCodeIndicator = amountFields.inputCurrencyValue.currencyCode
            wireInputAmount.showExchangeRate = presenter.isFormValid
            currencyFlip.visibility = if (presenter.isFormValid) View.VISIBLE else View.GONE
            wireOutputAmount.visibility = if (presenter.isFormValid) View.VISIBLE else View.GONE
            currencyFlip.text = getContext().getString(
                R.string.intl_wire_enter_currency_type,
                amountFields.outputCurrencyValue.currencyCode
            )
            wireInputAmount.clearError()
            wireOutputAmount.setText(amountFields.convertedAmountValue)
        }
    }


    /**
     * Removes the focus listener installed in init, so leaving the amount field no longer triggers
     * fee loading.
     */
    open fun clearAmountFocusListener() {
        node.wireInputAmount.setAmountTextFocusChangedListener(null)
    }

    /**
     * Runs after the binding and the handler properties declared above it. It hides the free
     * balance, shows the view-fee link with its listener, hooks the amount, other-purpose and memo
     * fields to the presenter, and binds the next button, fee toggle, exchange tooltip and
     * currency flip. These handlers dereference presenter, so events must not arrive before
     * setBaseViewPresenter.
     */
    init {
        with(node.wireTransferAccountView) {
            fromAccountFreeBalance.visibility = View.GONE
        }

        purposeSelectionView.selectionView.setDividerVisible(true)

        ViewCompat.setAccessibilityHeading(node.wireTransferEnterAnAmountTitle, true)

        with(node.wireViewFee) {
            visibility = View.VISIBLE
        }
        with(node.otherFee) {
            visibility = View.GONE
        }
        if (node.wireViewFee.visibility == View.VISIBLE) {
            node.wireViewFee.setOnClickListener {
                onFeeRowClick(it)
            }
        }
        /** start - amount view setup */
        node.wireInputAmount.apply {
            setShowCurrencySymbol(false)
            // Each text change pushes the amount to the presenter.
            setEditTextAfterTextChangeListener {
                onAmountTextChanged2(node.wireInputAmount)
            }
        }
        node.wireInputAmount.setOnEndIconClickListener {
            onAmountEndIconClick2(node.wireInputAmount)
        }

        node.wireAmountInfoMemo.setPncTextInputLayoutEndIconContentDescription(
            "${
                getString(R.string.wire_amount_info_memo)
            }, ${getString(R.string.more_information_accessibility)}"
        )

        setupLabels()

        // Other-purpose text goes to presenter.setRecipientName, and the error icon recomputes the
        // next button.
        with(node.otherPurposeTextInputLayout) {
            setTextChangeListeners(afterTextChange = { editable: Editable? ->
                onOtherPurposeTextChanged(
                    editable
                )
            },

                onErrorIconClick = ::showNoFeesMessage)
            // The end-icon description below uses the field's hint as it reads at this point in
            // init.
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            setPncTextInputLayoutEndIconContentDescription(getClearTextDescription(hint.toString()))
        }

        with(node.wireAmountInfoMemo) {
            setTextChangeListeners(
                afterTextChange = { editable: Editable? -> onMemoTextChanged(editable) },
                onErrorIconClick = ::showNoFeesMessage
            )

            setOnStateViewClickListener { view: View ->
                onMemoStateViewClick(this, view)
            }
            setPncTextInputLayoutEndIconContentDescription(memoToolTipDescription)
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // The end icon changes role with the state: in ClearState it describes clearing the
            // text; in any other state it announces the memo tooltip.
            setOnStateChanged { state: PncTextInputLayout.ViewState? ->
                setPncTextInputLayoutEndIconContentDescription(
                    if (state == PncTextInputLayout.ViewState.ClearState) getClearTextDescription(
                        hint.toString()
                    ) else memoToolTipDescription
                )
            }
        }

        with(node.nextButton) {
            setOnClickListener {
                onCancelClick(it)
            }
        }

        // The link starts with the hide text and description; toggleFeeDetails and setFeesVisible
        // then keep it in step with the fee group's visibility.
        setTextFromResource(node.showHideLnk, R.string.intl_wire_transfer_fee_detail_hide_lnk)
        node.showHideLnk.contentDescription = context.getString(R.string.accessibility_transfer_fees_hide)
        node.showHideLnk.setOnClickListener { view: View ->
            onToggleFeeDetails(view)
        }

        node.exchangeRateTooltip.setOnClickListener {
            onCurrencyExchangeInfoClick(it)
        }
        node.currencyFlip.setOnClickListener {
            onCurrencyFlipClick(
                node,
                it
            )
        }

        // Losing focus here drives fee loading in onAmountFocusChanged; clearAmountFocusListener
        // removes this listener.
        this.node.wireInputAmount.setAmountTextFocusChangedListener { v, hasFocus ->
            onAmountFocusChanged(v, hasFocus)
        }
    }

    /**
     * Only touch-down events are examined, and the cast assumes an AppCompatActivity context. With
     * no focused view, it returns straight to super. Every path ends in super.dispatchTouchEvent,
     * so children still receive the event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = (context as AppCompatActivity).currentFocus
                ?: return super.dispatchTouchEvent(event)
            // Tapping outside the focused amount field drops its focus and hides the keyboard
            if (currentFocus is AmountEditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The next button is enabled only when none of these hold: an amount error, an amount of zero
     * or less, a memo or other-purpose error, no purpose value, or review enabled with no selected
     * currency code. Example: an amount of 0 disables it even when every other field is valid.
     */
    override fun showNoFeesMessage() {
        with(node.nextButton) {
            isEnabled = !(node.wireInputAmount.hasError() ||
                    node.wireInputAmount.amount.compareTo(0.toBigDecimal()) <= 0 ||
                    node.wireAmountInfoMemo.isErrorShown() ||
                    node.otherPurposeTextInputLayout.isErrorShown() ||
                    purposeSelectionView.selectedItem?.value == null ||
                    (presenter.isReviewEnabled && presenter.getSelectedCurrencyCode().isNullOrEmpty()))
        }
    }

    /**
     * Picks the footnote resource by presenter.isLoading and renders it as HTML.
     */
    override fun getFootnote(): CharSequence {
        return TextFormatter.fromHtml(
            context.getString(
                if (presenter.isLoading) R.string.intl_wire_footnotes_wealth_account else R.string.intl_wire_footnotes
            )
        )
    }

    /** The fee details under the amount, with the link that toggles them. */
    override fun setFeesVisible(visible: Boolean) {
        // Toggles only on a mismatch, so passing the current state does nothing and the link text
        // stays in step.
        if (node.transferFeesGroup.isVisible != visible) {
            toggleFeeDetails()
        }
    }

    /** The currency list page, with the currencies the recipient's country accepts. */
    override fun showCountryPicker() {
        // The currency list is prepared before navigating, and presenter.storage is handed to the
        // list page as page data.
        presenter.prepareCurrencyList()
        NavigationEngine.newAction()
            .asForward()
            .withPageData(presenter.storage)
            .withToPageControllerClass(CurrencyListFragment::class.java)
            .withEnterAnimationFlag(true)
            .navigate()
    }

    /** The bank sets the value date; the page shows when the funds arrive instead of a picker. */
    override fun showDatePicker() {
        // Shows the funds-availability line and sends a focus accessibility event to it, so screen
        // readers move to it.
        node.fundAvailabilityDisclaimer.isVisible = true
        node.fundAvailabilityDisclaimer.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun showLoading() {
        setLoading(true)
    }

    /**
     * Returns a new account info page, built with this view's context, on every call.
     */
    override fun getAccountInfoPage(): InternationalWireAccountInfoPageView {
        return InternationalWireAccountInfoPageView(
            context
        )
    }

    /**
     * Shows the fee formatted in the selected currency and stores it in lastOtherFee for
     * onComingBack. The fee is stored even when no currency is selected and the row text becomes
     * null.
     */
    override fun setOtherFee(otherFees: OtherFees) {
        node.run {
            otherFee.visibility = View.VISIBLE
            wireViewFee.visibility = View.GONE
            otherFee.text =
                presenter.internationalWireInfo.selectedCurrency?.let {
                    ModelViewUtil.formatCurrencyWithCode(
                        otherFees.fee,
                        it,
                        LocaleUtils.getDefaultLocale()
                    )
                }
            lastOtherFee = otherFees.fee
        }

    }

    /**
     * Shows the non-English/Spanish error on the other-purpose field.
     */
    override fun hideKeyboard() {
        showNonEnglishSpanishError(node.otherPurposeTextInputLayout)
    }

    /**
     * nextEnabled makes the currency field editable and clickable through onChangeAccountClick2,
     * or returns it to the default state with no click listener. typeEnabled separately enables or
     * disables text input.
     */
    override fun setButtonsEnabled(nextEnabled: Boolean, typeEnabled: Boolean) {
        with(node.wireCurrency) {
            state = if (nextEnabled) {
                PncTextInputLayout.ViewState.EditState
            } else PncTextInputLayout.ViewState.DefaultState

            setOnTextInputLayoutClickListener(if (nextEnabled) {
                View.OnClickListener {
                    onChangeAccountClick2(node,it)
                }
            } else {
                null
            })

            if (typeEnabled) {
                enableInput()
            } else {
                disableInput()
            }
        }
    }
}
