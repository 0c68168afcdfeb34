/*
 * Shows the amount, purpose and memo page of a wire transfer, filling it from a presenter and
 * handing the user's entries back to it. The constructor inflates the layout, looks up every child
 * view, attaches listeners that set inline errors and recompute whether Next is enabled, and then
 * installs a WireAmountInfoPagePresenter. start() then binds the stored wire details, decides
 * whether the total and fee block shows, and sets up the purpose chevron. Validity is not stored
 * here but read from the input views' own error flags. Both the Next and the back paths call
 * submitAmountInfo, so the presenter holds the latest entries before it moves on.
 */
package SelvoFen.WireAmountInfo

import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.WireAmountInfo.WireTransferContract.WireTransferPresenter
import SelvoFen.WireAmountInfo.WireTransferContract.WireTransferView
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.widgets.GenericDialog
import SelvoFen.gs.NavigationEngine
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator
import com.sytarix.mbl.framework.ux.components.PncAmountEditText
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel

import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.TimeZone

/**
 * Acts as the presenter's view and as a page of the review flow, so the holder can call
 * getBackAction, onComingBack and showReviewScreen on it.
 */
class WireAmountInfoPageView(
    context: Context
) : LinearLayout(context), WireTransferView, ReviewPageView {
    /**
     * Assigned in init through setPresenter; every use goes through ?. so a call with no presenter
     * does nothing.
     */
    private var presenter: WireTransferPresenter? = null
    private val accountNumberText: TextView
    private val availableBalanceText: TextView
    private val remainingLimitText: AppCompatTextView
    private val amountInput: PncAmountEditText
    private val wireDateInput: PncTextInputLayout
    private val otherPurposeInput: PncTextInputLayout
    private var purposeSelector: AccordionSelectorView<String, SelectableAccordionItem<String>,PncAccordionDefaultSelectionView<String>>
    private val memoInput: PncTextInputLayout
    private val totalAmountText: AppCompatTextView
    private val transferFeeText: AppCompatTextView
    private val freeBalanceText: TextView
    private val freeBalanceLoadingIndicator: InlineLoadingIndicator
    private val nextButton: RippleButton
    private val feeTooltip: LinearLayout
    private val feeTooltipText: TextView
    private val totalAndFeeLayout: RelativeLayout

    /**
     * Pixel size used for both the width and the height of the purpose chevron drawable.
     */
    private val iconSize = context.resources.getDimensionPixelSize(R.dimen.width_height_18)

    // Duration of the chevron rotation animation.
    private val chevronPivot = 150

    init {
        // Attaches the layout to this view, so it must run before any findViewById below.
        inflate(context, R.layout.wire_transfer_amount_info_page_view, this)

        accountNumberText = findViewById(R.id.from_account_number)
        availableBalanceText = findViewById(R.id.from_account_available_balance)
        freeBalanceText = findViewById(R.id.from_account_free_balance)
        // Stays hidden until setVWFreeBalanceText supplies a value.
        freeBalanceText.visibility = GONE
        freeBalanceLoadingIndicator =
            findViewById(R.id.free_balance_loading_indicator)
        remainingLimitText = findViewById(R.id.wire_today_remaining_limit)
        amountInput = findViewById(R.id.wire_transfer_amount)
        wireDateInput = findViewById(R.id.wire_amount_info_date)
        otherPurposeInput = findViewById(R.id.other_purpose_text_input_layout)
        purposeSelector = findViewById(R.id.wire_amount_info_purpose)
        // The divider starts visible to match the collapsed selector; onExpanded hides it and
        // onCollapsed shows it again.
        purposeSelector.selectionView.setDividerVisible(true)
        memoInput = findViewById(R.id.wire_amount_info_memo)

        totalAmountText = findViewById(R.id.amount_info_total_amount)
        transferFeeText = findViewById(R.id.amount_info_transfer_fee_value)

        nextButton = findViewById(R.id.next_button)
        feeTooltip = findViewById(R.id.fee_tool_tip)
        feeTooltipText = findViewById(R.id.wire_tool_tip_text_view)
        totalAndFeeLayout = findViewById(R.id.total_amount_and_fee_layout)

        // The header is only marked as an accessibility heading when the inflated layout contains
        // it.
        if (findViewById<View>(R.id.enter_an_amount_header) != null) {
            ViewCompat.setAccessibilityHeading(findViewById(R.id.enter_an_amount_header), true)
        }
        // Typing and the end-icon click both go through refreshAmountState, so the total and the
        // Next state follow every change to the amount.
        amountInput.setEditTextAfterTextChangeListener { refreshAmountState() }
        amountInput.setOnEndIconClickListener { refreshAmountState() }
        // Text over 40 characters gets the limit error and non-null empty text gets the required
        // error, so 41 characters or an emptied field disables Next through the error flag; a null
        // text clears the error.
        otherPurposeInput.setTextChangedListener(
            { text ->
                if (text != null && text.length > 40) {
                    otherPurposeInput.setInlineError(context.getString(R.string.wire_amount_purpose_character_limit_error))
                } else if (text != null && text.isEmpty()) {
                    otherPurposeInput.setInlineError(context.getString(R.string.wire_amount_purpose_item_other_purpose_error))
                } else {
                    otherPurposeInput.clearErrorState()
                }
                updateNextButtonEnabled()
            },
            { updateNextButtonEnabled() })
        // Joins the memo label and the more-information text with ", " so a screen reader names
        // the field whose icon it reads.
        memoInput.pncTextInputLayoutEndIconContentDescription =
            (context.getString(R.string.wire_amount_info_memo)
                    + ", "
                    + context.getString(R.string.more_information_accessibility))
        // 140 characters pass and 141 show the limit error; an empty memo is accepted.
        memoInput.setTextChangedListener(
            { text ->
                if (text != null && text.length > 140) {
                    memoInput.setInlineError(context.getString(R.string.wire_amount_info_character_limit_error))
                } else {
                    memoInput.clearErrorState()
                }
                updateNextButtonEnabled()
            },
            { updateNextButtonEnabled() })
        // canProceed also refreshes the total. On success the entries are saved before the
        // presenter is told to move on; otherwise only the button is disabled. The keyboard is
        // hidden in both cases, and the cast needs the page to be built with an Activity context.
        nextButton.setOnClickListener {
            if (canProceed()) {
                submitAmountInfo()
                purposeSelector.collapse()
                presenter?.onNextClicked()
            } else {
                nextButton.isEnabled = false
            }
            PhoneUtils.hideKeyboard(context as Activity)
        }
        // Created after the listeners above; setBaseViewPresenter forwards to this instance, so it
        // must have run first.
        setPresenter(WireAmountInfoPagePresenter(this))

        // Only acts while the memo field is in the tooltip state: it notifies the presenter and
        // then opens the memo dialog.
        memoInput.setOnStateViewClickListener(
            { view: View? ->
                if (memoInput.state == PncTextInputLayout.ViewState.ToolTipState) {
                    presenter?.onReviewClicked()
                    showMemoDialog()
                }
            })

    }

    /**
     * Next is enabled only when the amount, date and memo show no error, a purpose with a non-null
     * value is selected, and the other-purpose field shows no error.
     */
    private fun updateNextButtonEnabled() {
        val amountInvalid: Boolean =
            (amountInput.hasError() || wireDateInput.isErrorShown() || memoInput.isErrorShown())
        val purposeInvalid: Boolean =
            purposeSelector.selectedItem?.value == null || otherPurposeInput.isErrorShown()
        nextButton.isEnabled = !amountInvalid && !purposeInvalid
    }

    /**
     * Gives "hint,label" of the purpose selection view for the expanded and collapsed
     * accessibility text.
     */
    private fun getGetPurposeSelectionViewContentDesc(): String {
        return "${purposeSelector.selectionView.hintText},${purposeSelector.selectionView.labelText}"
    }

    /**
     * Restores the saved other purpose only when it is non-empty, so an empty saved value leaves
     * the field as it is.
     */
    private fun setOtherPurposeTextVisible(wireDetails: WireTransferRepositoryModel.WireDetails) {
        otherPurposeInput.visibility = VISIBLE
        if (!wireDetails.otherPurpose.isNullOrEmpty()) {
            otherPurposeInput.setText(wireDetails.otherPurpose)
        }
    }

    /**
     * Read by submitAmountInfo whether or not the field is visible.
     */
    fun getOtherPurposeText(): String {
        return otherPurposeInput.text.toString()
    }

    /**
     * Shows the entered amount alone when, in edit mode with the fee waived, the amount fits
     * the account balance and the limit; otherwise shows the entered amount plus the wire fee.
     */
    fun updateTotalAmount() {
        val amount: BigDecimal
        // Not in edit mode, or fee not waived: the total is the entered amount plus
        // presenter.wireAmount, where null counts as zero; 1000 entered with 25 gives 1,025
        // formatted. The next branch needs a non-null selectedAccount balance.
        if (presenter?.isEditMode != true || presenter?.isFeeWaived != true) {
            amount = presenter?.wireAmount ?: BigDecimal.ZERO
            val totalAmount = amountInput.amount.add(amount)
            totalAmountText.text = ModelViewUtil.formatBalanceCurrency(totalAmount)
        } else if (presenter?.selectedAccount?.balance!!
                .compareTo(BigDecimal.ZERO) > 0 && amountInput.amount
                .compareTo(presenter?.selectedAccount?.balance) <= 0 && amountInput.amount
                .compareTo(presenter?.wireFee) <= 0
        ) {
            // Taken in edit mode with a waived fee when the balance is above zero and the entry is
            // at most both the balance and wireFee; a balance of 5000, an entry of 1000 and a
            // wireFee of 2000 show 1000.
            totalAmountText.text = ModelViewUtil.formatBalanceCurrency(amountInput.amount)
        } else {
            // In edit mode with a waived fee but failing any of those checks, the total again adds
            // wireAmount.
            amount = presenter?.wireAmount ?: BigDecimal.ZERO
            val totalAmount = amountInput.amount.add(amount)
            totalAmountText.text = ModelViewUtil.formatBalanceCurrency(totalAmount)
        }
    }

    /**
     * Clears the text before hiding, so a hidden field carries no leftover text into
     * submitAmountInfo.
     */
    fun hideOtherPurposeInput() {
        otherPurposeInput.clearText()
        otherPurposeInput.visibility = GONE
    }

    /**
     * The Close button's callback dismisses the dialog; cancelable and outside-touch cancel are
     * both turned off.
     */
    fun showMemoDialog() {
        val builder = GenericDialog.Builder(context)
        builder.setTitle(context.getString(R.string.wire_memo_dialog_title))
        builder.setMessage(context.getString(R.string.wire_memo_dialog_add_further_info))
        builder.setPositiveButton(R.string.close) { it.dismiss() }
        builder.setButtonMode(0)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.build()
    }

    /**
     * Used when no purpose list exists, so index 0 is the single fallback item; the selector is
     * locked, its chevron is removed and the free-text field is shown for entry.
     */
    fun resetPurposeSelector() {
        purposeSelector.setSelection(0)
        purposeSelector.isEnabled = false
        purposeSelector.selectionView.setChevronIcon(null)
        otherPurposeInput.visibility = VISIBLE
    }

    /**
     * Each item uses the purpose description as both its primary text and its value. purposeTitle
     * is filled in the same order as purposeItems, so an index found in one matches the other. A
     * null or empty list yields a single fallback item.
     */
    fun populatePurposeOptions() {
        val wirePurposes = presenter?.purposeList
        val purposeTitle = arrayListOf<String?>()
        val purposeItems = mutableListOf<SelectableAccordionItem<String>>()

        if (!wirePurposes.isNullOrEmpty()) {
            for (wirePurpose in wirePurposes) {
                purposeTitle.add(wirePurpose.purposeDescription)
                purposeItems.add(
                    SelectableAccordionItem(
                        wirePurpose.purposeDescription,
                        "",
                        "",
                        wirePurpose.purposeDescription
                    )
                )
            }
        } else {
            purposeItems.add(
                SelectableAccordionItem(
                    context.getString(R.string.wire_amount_purpose_item_other_no_translation),
                    "",
                    "",
                    context.getString(R.string.wire_amount_purpose_item_other_no_translation)
                )
            )
        }
        // Passes the item count along with the items, so every purpose is listed.
        purposeSelector.setItems(purposeItems,purposeItems.size)

        // Matching is by primary text against the fallback string. Picking it disables Next until
        // the other-purpose text validates; any other pick hides, clears and un-errors that field
        // and then recomputes Next.
        purposeSelector.itemSelectedListener = { item ->
            if (item.primaryText == context.getString(R.string.wire_amount_purpose_item_other_no_translation)) {
                nextButton.isEnabled = false
                otherPurposeInput.visibility = VISIBLE
                otherPurposeInput.requestFocus()
            } else {
                otherPurposeInput.visibility = GONE
                otherPurposeInput.clearText()
                otherPurposeInput.clearErrorState()
                updateNextButtonEnabled()
            }
        }
        // Restores the saved purpose by its description; a purpose missing from the list gives
        // indexOf -1, which is passed on unchanged.
        val wireDetails = presenter?.wireDetails
        val purpose = wireDetails?.purpose

        if (!wirePurposes.isNullOrEmpty() && !purpose.isNullOrEmpty()) {
            purposeSelector.setSelection(purposeTitle.indexOf(purpose.toString()))
        }

        when {
            // A saved purpose equal to the fallback string reopens the free-text field with its
            // saved text. Otherwise the field is hidden when a list exists, and the selector is
            // reset to the fallback item when none does.
            !purpose.isNullOrEmpty() && purpose == context.getString(R.string.wire_amount_purpose_item_other_no_translation) -> setOtherPurposeTextVisible(
                wireDetails!!
            )
            !wirePurposes.isNullOrEmpty() -> {
                this.hideOtherPurposeInput()
            }
            else -> {
                resetPurposeSelector()
            }
        }
    }

    /**
     * The entries are saved before resetWireForm, so the values are captured before the form is
     * reset.
     */
    override fun getBackAction(): Runnable {
        return Runnable {
            submitAmountInfo()
            presenter?.resetWireForm()
            PhoneUtils.hideKeyboard(context as Activity)
        }
    }

    // The holder calls this each time it shows the page; the presenter clears the flow's errors.
    override fun onComingBack() {
        presenter?.onBackClicked()
    }

    /**
     * Presenter errors appear under the amount field and stay until refreshAmountState or
     * showReviewScreen clears them.
     */
    override fun showErrorMessage(inlineErrorTxt: String) {
        amountInput.setInlineError(inlineErrorTxt)
    }

    /**
     * The stale error is cleared first because updateNextButtonEnabled reads amountInput.hasError.
     */
    fun refreshAmountState() {
        amountInput.clearError()
        updateTotalAmount()
        updateNextButtonEnabled()
    }

    /**
     * The arc starts at 180 degrees to match the collapsed state. It animates back to 180 on
     * collapse and to 0 on expand, while the content description is rebuilt with the collapsed or
     * expanded word.
     */
    private fun initAccordionChevron() {
        val iconDrawable = RotatingArcDrawable(iconSize, iconSize).apply {
            color = ContextCompat.getColor(context, R.color.pnc_blue_base)
            rotation = 180f
        }
        purposeSelector.selectionView.setChevronIcon(iconDrawable)

        purposeSelector.stateChangeListener =
            object : AccordionSelectorView.StateChangeListener {
                override fun onCollapsed() {
                    (purposeSelector.selectionView as PncAccordionDefaultSelectionView<String>).setDividerVisible(
                        true
                    )
                    purposeSelector.contentDescription = context.getString(
                        R.string.accessibility_dropdown_state,
                        getGetPurposeSelectionViewContentDesc(), context.getString(R.string.collapsed)
                    )
                    iconDrawable.animateToWithDuration(
                        180F,
                        chevronPivot.toLong()
                    )
                }

                override fun onExpanded() {
                    purposeSelector.contentDescription = context.getString(
                        R.string.accessibility_dropdown_state,
                        getGetPurposeSelectionViewContentDesc(), context.getString(R.string.expanded)
                    )
                    (purposeSelector.selectionView as PncAccordionDefaultSelectionView<String>).setDividerVisible(
                        false
                    )
                    iconDrawable.animateToWithDuration(
                        0F,
                        chevronPivot.toLong()
                    )
                }
            }
    }

    /**
     * Passes the flow's base presenter to this page's presenter; nothing happens if none is set.
     */
    override fun setBaseViewPresenter(presenter: SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter?) {
        this.presenter?.setBasePresenter(presenter)
    }

    /**
     * Only the indicator is toggled here; the free balance text keeps whatever visibility it had.
     */
    override fun setLoadingForVW(loading: Boolean) {
        freeBalanceLoadingIndicator.visibility = if (loading) VISIBLE else GONE
    }

    override fun setPresenter(presenter: WireTransferPresenter) {
        this.presenter = presenter
    }

    override fun setVWFreeBalanceText(text: String) {
        freeBalanceText.visibility = VISIBLE
        freeBalanceText.text = text
    }

    /**
     * Runs in this order: toolbar style, binding of saved details, total and fee visibility, then
     * the chevron setup.
     */
    override fun start() {
        NavigationEngine.getInstance().currentHubPage.toolbar.setDefaultStyle()
        bindWireDetails()
        updateTotalAndFeeVisibility()
        initAccordionChevron()
    }

    /**
     * Disables Next and drops the selection and its listener before the saved values are restored;
     * populatePurposeOptions installs a fresh listener.
     */
    fun bindWireDetails() {
        nextButton.isEnabled = false
        purposeSelector.clearSelection()
        purposeSelector.itemSelectedListener = (null)

        val wireDetails = presenter?.wireDetails
        val selectedAccounts: WireTransferEligibleAccount? = presenter?.selectedAccount
        presenter?.onSubmitClicked()
        // With no saved details the amount field starts at zero.
        val amount = wireDetails?.amount ?: BigDecimal(0.0)

        amountInput.setAmount(amount.toString())
        memoInput.text = wireDetails?.memo
        transferFeeText.text = ModelViewUtil.formatBalanceCurrency(presenter?.wireAmount)
        accountNumberText.text = selectedAccounts?.displayName
        // Outside edit mode the standard fee text is shown. In edit mode the tooltip is hidden
        // unless the fee is waived, in which case the hint text is shown; both texts use
        // wireAmount in whole dollars.
        if(presenter?.isEditMode != true) {
            feeTooltip.visibility = VISIBLE
            feeTooltipText.text = String.format(
                context.getString(R.string.wire_fee_charged, ModelViewUtil.formatUsdWhole(presenter?.wireAmount))
            )
        }else if (presenter?.isFeeWaived != true) {
            feeTooltip.visibility = GONE
        }else {
            feeTooltip.visibility = VISIBLE
            feeTooltipText.text = String.format(
                context.getString(
                    R.string.wire_fee_charged_small_business_hint, ModelViewUtil.formatUsdWhole(presenter?.wireAmount)
                )
            )
        }
        // Built as the account type's balance label, then ": ", then the formatted balance; null
        // fields are passed straight to ModelViewUtil.
        val balanceDisplayString: String =
            ModelViewUtil.getBalanceLabel(selectedAccounts?.accountType) + ": " + ModelViewUtil.formatBalanceCurrency(selectedAccounts?.balance)
        availableBalanceText.text = balanceDisplayString
        // Edit mode uses the domestic limit text and other cases use today's remaining limit; both
        // format presenter.wireFee.
        if(presenter?.isEditMode == true) {
            remainingLimitText.text = String.format(
                context.getString(R.string.wire_limit_domestic, ModelViewUtil.formatBalanceCurrency(presenter?.wireFee))
            )
        }else {
            remainingLimitText.text = String.format(
                context.getString(
                    R.string.wire_today_remaining_limit, ModelViewUtil.formatBalanceCurrency(presenter?.wireFee)
                )
            )
        }
        // The date always reads today and cannot be edited; the date actually submitted is taken
        // in submitAmountInfo at the moment it runs.
        wireDateInput.setText(context.getString(R.string.wire_amount_info_transfer_today))
        wireDateInput.disableInput()

        // Purposes are filled before the total is recomputed, so the total reflects the restored
        // amount.
        populatePurposeOptions()
        updateTotalAmount()
    }

    /**
     * The wire date is the current time at the call, and the zone is the device default zone's
     * display name.
     */
    fun submitAmountInfo() {
        // The presenter is Java: amount, wire date, time zone, purpose, other purpose, memo.
        presenter?.populateWireDetails(
            amountInput.amount,
            OffsetDateTime.now(),
            TimeZone.getDefault().displayName,
            purposeSelector.selectedItem?.value,
            getOtherPurposeText(),
            memoInput.text
        )
    }

    /**
     * The total and fee block is hidden when the wire is valid or the fee is waived, and is shown
     * when there is no presenter.
     */
    fun updateTotalAndFeeVisibility() {
        totalAndFeeLayout.visibility = when {
            presenter != null && (presenter!!.isWireValid || presenter!!.isFeeWaived) -> {
                GONE
            }
            else -> VISIBLE
        }
    }

    /**
     * Only clears the amount error; the total and the Next state are not recomputed here.
     */
    override fun showReviewScreen() {
        amountInput.clearError()
    }

    /**
     * Refreshes the displayed total first, then defers to the presenter's limit check; a missing
     * presenter or a null answer yields false.
     */
    fun canProceed(): Boolean {
        updateTotalAmount()
        return presenter?.isAmountAllowed(amountInput.amount) == true
    }
}
