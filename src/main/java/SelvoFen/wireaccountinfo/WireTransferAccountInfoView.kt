/*
 * Collects a wire recipient's bank details (nickname, routing number, account number entered twice
 * and, for non-domestic transfers, an account type), checks each field as the user types, and
 * enables Next only when every check passes. Each field's text listener sends edits to a handler
 * that sets or clears inline errors and then calls updateNextButtonState. That method reads the
 * error flags, the field text and whether the bank panel is visible. A nine-character routing
 * number goes to the presenter, which answers through showRecipientBankInfo or showRoutingError.
 * start must run first: it shows the source account, tells the presenter about it and fills the
 * form from the presenter's stored recipient info.
 */
package SelvoFen.wireaccountinfo

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.TextChangeListener
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView
import androidx.core.view.ViewCompat
import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.gs.NavigationEngine
import SelvoFen.widgets.GenericDialog
import SelvoFen.wireaccountinfo.WireRecipientBankPresenter
import SelvoFen.wireaccountinfo.RecipientBankContract.RecipientBankPresenter
import SelvoFen.wireaccountinfo.RecipientBankContract.RecipientBankView
import SelvoFen.wireaccountinfo.RecipientBankContract.AccountType
import SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter

/**
 * Acts both as the presenter's callback target (RecipientBankView) and as a page of the wire
 * review flow (ReviewPageView), so the same instance receives presenter results and page lifecycle
 * calls such as start.
 */
class WireTransferAccountInfoView(context: Context) : FrameLayout(context),
    RecipientBankView, ReviewPageView {
    /**
     * Assigned in the constructor before any listener is attached, so every watcher and click
     * handler can use it without a null check.
     */
    private lateinit var presenter: RecipientBankPresenter

    private lateinit var fromAccountNumber: TextView
    private lateinit var fromAccountAvailableBalance: TextView
    private lateinit var fromAccountFreeBalance: TextView
    private lateinit var nicknameInput: PncTextInputLayout
    private lateinit var routingNumberInput: PncTextInputLayout
    private lateinit var accountNumberInput: PncTextInputLayout
    private lateinit var confirmAccountNumberInput: PncTextInputLayout
    private lateinit var bankView: RelativeLayout
    private lateinit var routingViewImage: AppCompatImageView
    private lateinit var routingViewTitle: AppCompatTextView
    private lateinit var bankNameText: AppCompatTextView
    private lateinit var bankAddressText: AppCompatTextView
    private lateinit var nextButton: RippleButton
    private lateinit var freeBalanceLoadingIndicator: InlineLoadingIndicator
    /**
     * Holds one item for each account type, rebuilt on every populateFromPresenter call; it is
     * only shown when the presenter reports a non-domestic transfer.
     */
    private lateinit var accountTypeSelector: AccordionSelectorView<String?, SelectableAccordionItem<String>, PncAccordionDefaultSelectionView<String>>
    /**
     * Reset to null on each start and changed only through onAccountTypeSelected; its value,
     * possibly null, is what gets handed to the presenter on Next or submit.
     */
    private var selectedAccountType: SelectableAccordionItem<String>? = null
    private val accountTypeItems: MutableList<SelectableAccordionItem<String>> = mutableListOf()
    private lateinit var editingPreviousRecipientsText: AppCompatTextView
    /**
     * A routing number of 1 to 8 characters counts as incomplete and gets a warning, while exactly
     * 9 triggers the bank lookup; any other length matches neither branch and leaves the error
     * state as it was.
     */
    private val routingNumberLengthRange = IntRange(1, 8)
    private val routingNumberLength = 9
    /**
     * Account numbers of 1 to 4 characters get a warning and 5 to 20 are accepted; a length of 0
     * or over 20 matches neither range, so the field's existing error state is kept.
     */
    private val shortAccountNumberLengthRange = IntRange(1, 4)
    private val accountNumberLengthRange = IntRange(5, 20)
    private val nicknameMaxLength = 50

    /**
     * The layout must be inflated before init(context) calls findViewById, and the presenter must
     * exist before the watchers it sets up can fire.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.wire_transfer_account_info_page_view, this)
        setPresenter(WireRecipientBankPresenter(this))
        init(context)
    }

    private fun init(context: Context) {
        fromAccountNumber = findViewById(R.id.from_account_number)
        fromAccountAvailableBalance = findViewById(R.id.from_account_available_balance)
        fromAccountFreeBalance = findViewById(R.id.from_account_free_balance)
        nicknameInput = findViewById(R.id.account_nickname)
        routingNumberInput = findViewById(R.id.routing_number)
        accountNumberInput = findViewById(R.id.account_number)
        confirmAccountNumberInput = findViewById(R.id.confirm_account_number)
        bankView = findViewById(R.id.bank_view)
        routingViewImage = findViewById(R.id.routing_view_image)
        routingViewTitle = findViewById(R.id.routing_view_title)
        bankNameText = findViewById(R.id.bank_name)
        bankAddressText = findViewById(R.id.bank_address)
        nextButton = findViewById(R.id.account_details_next)
        freeBalanceLoadingIndicator = findViewById(R.id.free_balance_loading_indicator)
        accountTypeSelector = findViewById(R.id.wire_account_type_selection_view)
        editingPreviousRecipientsText = findViewById(R.id.editing_previous_recipients_txt)
        // The heading may be missing from the inflated layout, so it is looked up first and only
        // then marked as an accessibility heading.
        if (findViewById<View>(R.id.enter_recipient_bank_info_header) != null) {
            ViewCompat.setAccessibilityHeading(
                findViewById(R.id.enter_recipient_bank_info_header),
                true
            )
        }
        // Any edit disables Next until the watcher re-validates the form
        nicknameInput.setTextChangeListeners(
            nicknameWatcher()::onTextChanged2,
            { nextButton.isEnabled = false }
        )
        // The clear-icon description is built from the field's own hint, so screen readers name
        // the field that the icon clears.
        val nicknameDescription =
            context.getString(
                R.string.clear_text,
                nicknameInput.hint.toString()
            )
        nicknameInput.setPncTextInputLayoutEndIconContentDescription(nicknameDescription)

        routingNumberInput.setTextChangeListeners(
            routingNumberWatcher()::onTextChanged2,
            { nextButton.isEnabled = false }
        )
        routingNumberInput.disableTextSelection()
        val routingDescription =
            context.getString(
                R.string.clear_text,
                routingNumberInput.hint.toString()
            )
        routingNumberInput.setPncTextInputLayoutEndIconContentDescription(routingDescription)
        // Both account fields share one handler and pass their own layout, so the match check
        // between the two runs whichever field is edited.
        accountNumberInput.setTextChangeListeners(
            accountNumberWatcher(accountNumberInput)::onTextChanged2,
            { nextButton.isEnabled = false }
        )
        // Masks the account number behind a visibility toggle, whose icon description is also
        // built from the hint.
        accountNumberInput.enablePasswordToggle()
        accountNumberInput.disableTextSelection()
        accountNumberInput.setEndIconContentDescription(
            getString(
                R.string.password_field_icon,
                accountNumberInput.hint.toString()
            )
        )
        confirmAccountNumberInput.setTextChangeListeners(
            accountNumberWatcher(confirmAccountNumberInput)::onTextChanged2,
            { nextButton.isEnabled = false }
        )
        confirmAccountNumberInput.enablePasswordToggle()
        confirmAccountNumberInput.disableTextSelection()
        confirmAccountNumberInput.setEndIconContentDescription(
            getString(
                R.string.password_field_icon,
                confirmAccountNumberInput.hint.toString()
            )
        )
        nextButton.setOnClickListener(this::onNextClicked)
    }

    /**
     * For example, "12345" (length 5) shows the warning, while "123456789" (length 9) clears the
     * error, hides the keyboard and starts the lookup. Clearing the field to length 0 changes no
     * error, but Next still turns off because the field is empty.
     */
    private fun onRoutingNumberTextChanged(editable: Editable?) {
        val length: Int? = editable?.run { length }
        if (length != null && routingNumberLengthRange.contains(length)) {
            showInlineError(routingNumberInput, R.string.routing_number_inline_warning)
        } else if (length != null && length == routingNumberLength) {
            routingNumberInput.clearErrorState()
            // clearErrors only hides the soft keyboard, so the keyboard closes as soon as a
            // full-length routing number is typed.
            clearErrors()
            editable?.run {
                // The presenter replies later through showRecipientBankInfo or showRoutingError;
                // until then the bank panel's visibility decides whether Next can be enabled.
                presenter.onRoutingNumberEntered(toString())
            }
        }
        updateNextButtonState()
    }

    private fun routingNumberWatcher(): TextChangeListener {
        return TextChangeListener { editable: Editable? ->
            onRoutingNumberTextChanged(
                editable
            )
        }
    }


    /**
     * Field values are pushed to the presenter before onNextClicked, so the presenter acts on what
     * is on screen now rather than on earlier stored values.
     */
    private fun onNextClicked(view: View) {
        presenter.setRecipientBankInfo(
            nicknameInput.text,
            routingNumberInput.text,
            accountNumberInput.text,
            confirmAccountNumberInput.text,
            selectedAccountType?.value
        )
        presenter.onNextClicked()
    }

    /**
     * First applies the length rules to the field that was edited, then, when that field's length
     * is valid, compares the account field with the confirm field. For example, "123456" against
     * "123457" puts a mismatch error on the confirm field even when the edit was made in the
     * account field; changing either one to match clears it.
     */
    private fun onAccountNumberTextChanged(
        accountNumberInputLayout: PncTextInputLayout,
        editable: Editable?
    ) {
        val length: Int? = editable?.run { length }
        if (length != null && shortAccountNumberLengthRange.contains(length)) {
            showInlineError(accountNumberInputLayout, R.string.account_number_inline_warning)
        } else if (length != null && accountNumberLengthRange.contains(length)) {
            accountNumberInputLayout.clearErrorState()
            if (accountNumberInput.text != null && confirmAccountNumberInput.text != null && accountNumberInput.text == confirmAccountNumberInput.text) {
                confirmAccountNumberInput.clearErrorState()
            } else if (!TextUtils.isEmpty(accountNumberInput.text) && accountNumberInput.text.toString().length > 4
                && !TextUtils.isEmpty(confirmAccountNumberInput.text) && confirmAccountNumberInput.text.toString().length > 4
            ) {
                showInlineError(confirmAccountNumberInput, R.string.account_number_not_match)
            }
        }
        updateNextButtonState()
    }

    private fun accountNumberWatcher(accountNumberInputLayout: PncTextInputLayout): TextChangeListener {
        return TextChangeListener { editable: Editable? ->
            onAccountNumberTextChanged(
                accountNumberInputLayout, editable
            )
        }
    }

    /**
     * Gives the host a runnable that saves the current field values and then calls onBackClicked,
     * not onNextClicked.
     */
    fun getSubmitAction(): Runnable {
        return Runnable { submitAccountDetails() }
    }

    private fun submitAccountDetails() {
        presenter.setRecipientBankInfo(
            nicknameInput.text,
            routingNumberInput.text,
            accountNumberInput.text,
            confirmAccountNumberInput.text,
            selectedAccountType?.value
        )
        presenter.onBackClicked()
    }

    /**
     * Clearing the list first stops repeated start calls from adding duplicate account-type items.
     */
    private fun populateFromPresenter() {
        accountTypeItems.clear()
        val itemLists: List<String> = listOf(
            AccountType.CHECKING.type,
            AccountType.SAVINGS.type
        )
        for (itemName in itemLists) {
            accountTypeItems.add(SelectableAccordionItem(itemName, null, null, itemName))
        }
        accountTypeSelector.setItems(accountTypeItems, accountTypeItems.size)
        accountTypeSelector.setItemSelectedListener { selected: SelectableAccordionItem<String> ->
            onAccountTypeSelected(
                selected
            )
        }
        val infoAccountType: String? = presenter.getRecipientBankInfo()?.accountType
        // A stored type is restored only if it equals one of the two offered values; the index
        // follows list order, so the checking type selects 0 and the savings type selects 1.
        if (infoAccountType != null && itemLists.contains(infoAccountType)) {
            val accountType: CharSequence? =
                presenter.getRecipientBankInfo()?.accountType
            if (!accountType.isNullOrEmpty()) {
                accountTypeSelector.setSelection(itemLists.indexOf(presenter.getRecipientBankInfo()?.accountType))
            }
        }
        nicknameInput.setText(presenter.getRecipientBankInfo()?.accountNickname)
        routingNumberInput.setText(presenter.getRecipientBankInfo()?.routingNumber)
        accountNumberInput.setText(presenter.getRecipientBankInfo()?.accountNumber)
        confirmAccountNumberInput.setText(presenter.getRecipientBankInfo()?.confirmAccountNumber)
        // When no bank information is stored, this hides the bank panel, and the Next gate then
        // stays closed until a new lookup succeeds.
        showRecipientBankInfo(presenter.getRecipientBankInfo()?.bankInformation)
        // A recipient chosen from earlier entries has its four text fields locked and shows the
        // editing note; otherwise all four are editable and the note is removed.
        if (presenter.getRecipientBankInfo()?.isRecipientSelected == true) {
            nicknameInput.disableInput()
            routingNumberInput.disableInput()
            accountNumberInput.disableInput()
            confirmAccountNumberInput.disableInput()
            editingPreviousRecipientsText.visibility = View.VISIBLE
        } else {
            nicknameInput.enableInput()
            routingNumberInput.enableInput()
            accountNumberInput.enableInput()
            confirmAccountNumberInput.enableInput()
            editingPreviousRecipientsText.visibility = View.GONE
        }
    }

    private fun onAccountTypeSelected(selected: SelectableAccordionItem<String>) {
        selectedAccountType = selected
    }

    /**
     * An empty nickname is allowed; 50 characters pass and 51 show the length error.
     */
    private fun onNicknameTextChanged(editable: Editable?) {
        if (editable == null || editable.length == 0 || editable.length <= nicknameMaxLength) {
            nicknameInput.clearErrorState()
        } else {
            showInlineError(nicknameInput, R.string.wire_recipient_error_enter_only_50_chars)
        }
        updateNextButtonState()
    }

    private fun nicknameWatcher(): TextChangeListener {
        return TextChangeListener { editable: Editable? -> onNicknameTextChanged(editable) }
    }

    /**
     * onAccountSelected runs before populateFromPresenter, so the presenter knows the source
     * account before the form reads the stored recipient info back.
     */
    override fun start() {
        NavigationEngine.getInstance().currentHubPage.toolbar.setDefaultStyle()
        selectedAccountType = null
        val selectedAccount: WireTransferEligibleAccount? = presenter.getSelectedAccount()
        fromAccountNumber.text = selectedAccount?.displayName
        // Built as the balance label for the account type, then ": ", then the formatted balance;
        // both parts come from ModelViewUtil, even when no account is selected.
        val fromAmountAvailableBalance =
            ModelViewUtil.getBalanceLabel(selectedAccount?.accountType).toString() + ": " + ModelViewUtil.formatBalanceCurrency(
                selectedAccount?.balance
            )
        fromAccountAvailableBalance.text = fromAmountAvailableBalance
        // Stays hidden until setVWFreeBalanceText supplies a value.
        fromAccountFreeBalance.visibility = GONE
        presenter.onAccountSelected(selectedAccount)
        populateFromPresenter()
        // The chevron is only set up when the selector is shown, that is, for non-domestic
        // transfers.
        if (presenter.isDomestic()) {
            accountTypeSelector.visibility = GONE
        } else {
            accountTypeSelector.visibility = VISIBLE
            setupChevron()
        }
    }

    /**
     * Hiding the bank panel also keeps Next off at the next re-check, because
     * updateNextButtonState needs the panel visible.
     */
    override fun hideLoadingIndicator() {
        bankView.visibility = GONE
        nextButton.isEnabled = false
    }

    /**
     * The given message fills only the address line; the inline error and the panel title both use
     * the same routing error string, once with "." and once with ":" as its argument.
     */
    override fun showRoutingError(@StringRes messageRes: Int) {
        routingNumberInput.setInlineError(
            context.getString(
                R.string.routing_number_inline_error,
                "."
            )
        )
        bankView.visibility = VISIBLE
        routingViewImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_routing_number_not_found
            )
        )
        // The bank name is hidden here; showRecipientBankInfo makes it visible again and resets
        // the image and title that this method changes.
        bankNameText.visibility = GONE
        routingViewTitle.text = context
            .getString(R.string.routing_number_inline_error, ":")
        bankAddressText.text = context.getString(messageRes)
    }

    /**
     * Empties all four text fields and shows no message.
     */
    override fun showGenericError() {
        nicknameInput.clearText()
        routingNumberInput.clearText()
        accountNumberInput.clearText()
        confirmAccountNumberInput.clearText()
    }

    /**
     * A null response hides the panel. The image, title and name visibility are reset every time
     * because showRoutingError may have changed them.
     */
    override fun showRecipientBankInfo(response: WireRecipientBankInfoResponse?) {
        bankView.visibility = if (response == null) GONE else VISIBLE
        routingViewImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_routing_number_found
            )
        )
        routingViewTitle.text = context.getString(R.string.bank_address_title)
        bankNameText.visibility = VISIBLE
        bankNameText.text = response?.bankName
        // Only the state from the postal address is shown in the address line.
        bankAddressText.text = response?.postalAddress?.state
        updateNextButtonState()
    }

    private fun showInlineError(layout: PncTextInputLayout, errorMessageRes: Int) {
        layout.setInlineError(context.getString(errorMessageRes))
        updateNextButtonState()
    }

    /**
     * Neither the nickname nor the account type needs a value for Next; for example, valid numbers
     * with a hidden bank panel still leave Next disabled.
     */
    private fun updateNextButtonState() {
        nextButton.isEnabled =
            (!nicknameInput.isErrorShown()
                    && !routingNumberInput.text.isNullOrEmpty()
                    && !routingNumberInput.isErrorShown()
                    && !accountNumberInput.text.isNullOrEmpty()
                    && !confirmAccountNumberInput.text.isNullOrEmpty()
                    && accountNumberInput.text == confirmAccountNumberInput.text
                    && !accountNumberInput.isErrorShown()
                    && !confirmAccountNumberInput.isErrorShown()
                    && bankView.visibility == VISIBLE)
    }


    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
    }

    override fun setLoadingForVW(isLoading: Boolean) {
        freeBalanceLoadingIndicator.visibility = if (isLoading) VISIBLE else GONE
    }

    override fun setVWFreeBalanceText(text: String) {
        fromAccountFreeBalance.visibility = VISIBLE
        fromAccountFreeBalance.text = text
    }

    /**
     * Passes the wire flow's base presenter on to the recipient presenter, which was already set
     * in the constructor.
     */
    override fun setBaseViewPresenter(presenter: WireTransferPresenter?) {
        this.presenter.setBasePresenter(presenter)
    }

    override fun setPresenter(presenter: RecipientBankPresenter) {
        this.presenter = presenter
    }

    override fun getFootnote(): CharSequence {
        return super<ReviewPageView>.getFootnote()
    }

    override fun onComingBack() {
        super<ReviewPageView>.onComingBack()
    }


    fun clearSubscriptions() {
        presenter.clearSubscriptions()
    }

    /**
     * The chevron starts turned 180 degrees to match the collapsed selector, and
     * ChevronRotationListener animates it with a duration value of 150.
     */
    private fun setupChevron() {
        val size = context.resources.getDimensionPixelSize(R.dimen.width_height_18)
        val chevron = RotatingArcDrawable(size, size)
        chevron.setColor(ContextCompat.getColor(context, R.color.pnc_blue_base))
        chevron.rotation = 180f
        accountTypeSelector.selectionView.setChevronIcon(chevron)
        accountTypeSelector.setStateChangeListener(ChevronRotationListener(chevron, 150))
    }

    /**
     * Turns the chevron to 0 degrees on expand and back to 180 degrees on collapse, matching the
     * starting angle set in setupChevron.
     */
    private class ChevronRotationListener(
        private val chevron: RotatingArcDrawable,
        private val duration: Int
    ) :
        AccordionSelectorView.StateChangeListener {
        override fun onExpanded() {
            chevron.animateToWithDuration(0f, duration.toLong())
        }

        override fun onCollapsed() {
            chevron.animateToWithDuration(180f, duration.toLong())
        }
    }

    /**
     * The cast requires this view to be created with an Activity context; any other Context throws
     * ClassCastException here.
     */
    override fun clearErrors() {
        PhoneUtils.hideKeyboard(context as Activity)
    }

    override fun showCancelDialog() {
        super<ReviewPageView>.showCancelDialog()
    }

    /**
     * Shows a dialog with a single OK button and no click listener, which cannot be cancelled with
     * back or by touching outside it.
     */
    override fun showErrorMessage(message: String?) {
        val dialog = GenericDialog.Builder(context)
        dialog.setMessage(message)
        dialog.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
        dialog.setButtonMode(1)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
