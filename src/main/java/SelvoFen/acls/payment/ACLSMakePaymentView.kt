/*
 * A ScrollView inflates the payment worksheet layout and carries out the presenter's view
 * contract, turning its calls into changes on the account selectors, the payment-type accordion,
 * the amount field, the date rows and dialogs. User input goes back to the presenter through
 * listeners set in init, setPaymentType, setupAmountField and setupFromAccounts. setPresenter must
 * run before any of those listeners fire, because presenter is lateinit and reading it earlier
 * throws. The payment-type accordion starts disabled and only becomes usable once setPaymentType
 * gives it its items.
 */
package SelvoFen.acls.payment

import SelvoFen.Helpers.DateUtils
import SelvoFen.Helpers.TextFormatter
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import SelvoFen.accessibility.AccessibilityUtils
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accordion2.BasicAccordionItem
import SelvoFen.accountselector.DropdownAccountRow
import SelvoFen.binding3.AcclsPaymentWorksheetBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.gs.NavigationEngine
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType.MonthlyPaymentDue
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType.Other
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType.Principal
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup
import com.sytarix.mbl.functionality.model.ModelViewUtil

import java.math.BigDecimal
import java.time.OffsetDateTime

class ACLSMakePaymentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs), ACLSPaymentContract.View {

    /**
     * Inflates the layout into this view on first access, which happens in init, so every later
     * use shares the same hierarchy.
     */
    private val binding by lazy {
        AcclsPaymentWorksheetBinding.bind(
            inflate(context, R.layout.acls_payment_worksheet, this)
        )
    }

    /**
     * Kotlin runs initialisers in declaration order, so this block runs before accountTypes and
     * textColor exist and must not read them; presenter is only read inside click lambdas, which
     * run later.
     */
    init {
        binding.fromAccountSelectionButton.apply {
            AccordionGroup().setItems(binding.fromAccountSelectionButton, binding.paymentType)
        }

        with(binding) {
            with(paymentType) {
                // Stays disabled until setPaymentType enables it and supplies the rows.
                isEnabled = false
                sidebar.setEnabled(false)
            }
            // The click goes to the presenter's onCancel, so the presenter must be set before the
            // button can be tapped.
            reviewButton.setOnClickListener { presenter.onCancel() }
            aclsPaymentTypeDisclaimer.apply {
                // Builds the disclaimer text with a highlighted clickable span whose tap dials the
                // phone-number resource.
                text = TextFormatter.highlightPlainClickable(
                    getString(R.string.acls_disclaimer_payment_other_amount_phone_number),
                    ThemeColors.HIGHLIGHT_COLOR,
                    getString(R.string.acls_disclaimer_payment_other_amount),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The view's context must be an Activity, or this cast fails when the
                            // link is tapped.
                            PhoneUtils.callFromResource(
                                context as Activity,
                                R.string.acls_disclaimer_payment_other_amount_phone_number
                            )
                        }
                    }
                )
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private lateinit var presenter: ACLSPaymentContract.Listener

    /**
     * Selecting a source account whose accountType is in this list shows the payee disclaimer.
     */
    private val accountTypes = listOf("SAVINGS", "MONEY_MARKET")

    /**
     * Resolved once at construction and used for item labels and the text of selected accounts.
     */
    private val textColor = context.getColor(R.color.pnc_black_text)

    /**
     * Returns Principal then Other; setPaymentType appends the monthly-due item, so that item is
     * always the third row.
     */
    private fun getStaticSelectablePaymentTypes(): List<BasicAccordionItem<ACLSPaymentType>> {
        val principalAccordionItem = createPaymentTypeItem(
            getString(R.string.acls_payment_option_principal_only),
            Principal
        )

        val otherAccordionItem = createPaymentTypeItem(
            getString(R.string.acls_payment_option_other),
            Other
        )

        return listOf(principalAccordionItem, otherAccordionItem)
    }

    /**
     * Passed to the presenter as the selection text when Other (or any type besides
     * MonthlyPaymentDue and Principal) is picked.
     */
    private val otherLabel by lazy { context.getString(R.string.acls_payment_option_other) }

    private val principalOnlyLabel by lazy { context.getString(R.string.acls_payment_option_principal_only) }

    /**
     * Returns whether the date error view is currently showing an error.
     */
    override fun isAmountValid() = binding.dateErrorView.isErrorShown()

    /**
     * Disables review first so an error is never shown with the button still active.
     */
    override fun showErrorMessage(@StringRes stringRes: Int): Unit = binding.run {
        reviewButton.isEnabled = false
        amountErrorView.showError(TextFormatter.fromHtml(getString(stringRes)))
    }

    /**
     * trimMargin strips everything up to each '|' and drops the blank first and last lines,
     * leaving the header on one line and the body, filled with amount, on the next.
     */
    override fun showMemo(amount: String): Unit = binding.run {
        reviewButton.isEnabled = false
        amountErrorView.showErrorText(
            """
                    |${getString(R.string.acls_payment_inline_error_amount_max_limit_header)}
                    |${
            getString(
                R.string.acls_payment_inline_error_amount_max_limit_body,
                amount
            )
            }
                    """.trimMargin()
        )
    }

    /**
     * Clears the entered amount and greys its hint.
     */
    override fun showAmountError() = binding.run {
        amountSelectionButton.resetAmount()
        amountSelectionButton.editText.setHintTextColor(context.getColor(R.color.pnc_grey_base))
    }

    override fun setLoading(loading: Boolean) = ViewHelper.setViewLoading(this, loading)

    override fun setLoadingState(loading: Boolean) = setLoading(loading)

    /**
     * Selects the row whose value is the given type; a type with no row leaves the selection as it
     * is.
     */
    override fun selectPaymentType(type: ACLSPaymentType) {
        binding.paymentType.selectableItems.firstOrNull { it.value == type }
            ?.let { binding.paymentType.setSelectedItem(it) }
    }

    override fun setReviewButtonEnabled(enabled: Boolean) {
        binding.reviewButton.isEnabled = enabled
    }

    /**
     * Moves accessibility focus to the from-account selector after an 800 ms delay.
     */
    override fun hideKeyboard() = AccessibilityUtils.performAccessibilityFocusDelayed(
        binding.fromAccountSelectionButton.itemSelectorView,
        800L
    )

    override fun setAmountHint(res: Int) {
        binding.amountSelectionButton.setHint(context.getString(res))
    }

    /**
     * Spreads the varargs into ViewHelper so format arguments reach the string resource; the other
     * methods here use this overload.
     */
    override fun getString(@StringRes resId: Int, vararg objects: Any?) = ViewHelper
        .getString(this, resId, *objects)

    /**
     * Builds the monthly-due row with the amount formatted as currency, then enables the accordion
     * and fills it.
     */
    override fun setPaymentType(monthlyPaymentValue: BigDecimal): Unit = binding.run {
        val monthlyPaymentItem = createPaymentTypeItem(
            getString(
                R.string.acls_payment_option_monthly_due,
                ModelViewUtil.formatBalanceCurrency(monthlyPaymentValue)
            ),
            MonthlyPaymentDue
        )

        paymentType.apply {
            sidebar.setEnabled(true)
            isEnabled = true
            setBackgroundColor(context.getColor(R.color.pnc_white))

            val selections = getStaticSelectablePaymentTypes().plus(listOf(monthlyPaymentItem))

            // selections holds three items here: Principal, Other, then monthly due.
            setItems(selections, selections.size)
            setItemSelectedListener {
                val paymentType = it.value
                val previousSelectionText = when (paymentType) {
                    MonthlyPaymentDue -> {
                        // Reselects the same monthly item object built above, so the listener's
                        // item and the shown selection match.
                        setSelectedItem(monthlyPaymentItem)
                        // Monthly due label with the amount left out
                        String.format(
                            context.getString(
                                R.string.acls_payment_option_monthly_due
                            ),
                            ""
                        )
                    }
                    Principal -> {
                        principalOnlyLabel
                    }
                    else -> {
                        otherLabel
                    }
                }
                // The phone disclaimer is visible only while Other is selected and hidden for the
                // other types.
                binding.aclsPaymentTypeDisclaimer.isVisible = paymentType == Other
                // The presenter gets the chosen type and its label text.
                presenter.onPaymentTypeSelected(paymentType as ACLSPaymentType, previousSelectionText)
            }
            requestFocus()
        }
    }

    /**
     * Fills the form in a fixed order: source accounts, fixed destination, both dates, a disabled
     * amount field, and the frequency row.
     */
    override fun showPaymentDetails(
        paymentWorksheet: ACLSCreatePaymentPageData,
        usThroughAccount: DropdownAccountRow<ACLSTransferDestination>,
        withdrawAccountSelections: List<DropdownAccountRow<ACLSTransferDestination>>
    ) {
        setupFromAccounts(withdrawAccountSelections, paymentWorksheet)
        setToAccount(usThroughAccount)
        setDate(paymentWorksheet.paymentDate)
        // paymentDueDate must be non-null here; the !! throws otherwise.
        setPaymentDueDate(paymentWorksheet.paymentDueDate!!)
        setupAmountField()
        setOneTimeFrequency()
    }

    /**
     * Hides the date error view.
     */
    override fun showDatePicker() = binding.dateErrorView.hideError()

    override fun setPresenter(presenter: ACLSPaymentContract.Listener) {
        this.presenter = presenter
    }

    /**
     * The dialog cannot be cancelled or dismissed by an outside tap, so OK is the only exit and it
     * runs the navigation engine's pending action.
     */
    override fun showTitle(message: String) {
        GenericDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok) {
                NavigationEngine.newAction().pendingAction.execute()
            }
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun showReview(paymentWorksheet: ACLSCreatePaymentPageData) {
        // attachToRoot is false because a ScrollView allows only one direct child; the root only
        // supplies layout params.
        val modalView =
            LayoutInflater.from(context).inflate(
                R.layout.acls_error_modal,
                this,
                false
            )
        ViewCompat.requireViewById<TextView>(modalView, R.id.acls_error_modal_message).text =
            modalView.context.getString(R.string.acls_error_dialog_body_payment_date_adjusted)
        GenericDialog.Builder(context)
            .setTitleRes(R.string.acls_error_dialog_title_payment_date_adjusted)
            .setCustomView(modalView)
            .setPositiveButton(R.string.acls_error_dialog_button_resubmit_payment_date_adjusted) {
                // On resubmit the dialog closes, the form and worksheet are reset, and the
                // date-adjusted message appears inline on the date error view.
                it.dismiss()
                resetPaymentForm(paymentWorksheet)
                setPaymentTypeIndex(R.string.acls_payment_inline_error_payment_date_payment_date_adjusted)
            }
            .setCancelable(false)
            .show()
    }

    override fun showSubmitting() {
        binding.amountSelectionButton.requestFocus()
    }

    /**
     * Only DefaultPaymentAction is handled, and it shows the monthly-payment disclaimer.
     */
    override fun showPaymentAction(state: PaymentAction) {
        when (state) {
            is PaymentAction.PaymentActionBase.DefaultPaymentAction -> {
                binding.aclsMonthlyPaymentDisclaimer.isVisible = true
            }
        }
    }

    /**
     * The amount is reset before the presenter is told about the type, so the presenter sees an
     * empty field.
     */
    override fun enableAmountField(paymentTypeKey: ACLSPaymentType) {
        binding.amountSelectionButton.apply {
            isEnabled = true
            editText.isFocusableInTouchMode = true
            resetAmount()
            setBackgroundColor(context.getColor(R.color.pnc_white))
        }
        presenter.onPaymentTypeChanged(paymentTypeKey)
    }

    override fun clearFields() = binding.amountErrorView.hideError()

    override fun hasPaymentTypes() = binding.amountErrorView.isErrorShown()

    override fun getPaymentTypeItemCount() = binding.paymentType.itemCount

    /**
     * Selects the given position in the from-account selector, refreshes its sidebar and collapses
     * it.
     */
    override fun setPaymentTypeCount(count: Int) {
        binding.fromAccountSelectionButton.apply {
            setSelection(count)
            sidebar.refresh()
            collapse()
        }
    }

    override fun setPaymentTypeIndex(resId: Int) {
        binding.dateErrorView.showErrorResource(resId)
    }

    /**
     * Set field as static/readonly
     */
    override fun showDateError(monthlyPaymentValue: String) {
        // The given value is shown as the hint in the normal text color, with any typed amount
        // cleared and editing turned off.
        binding.amountSelectionButton.apply {
            isEnabled = false
            editText.sidebar.setEnabled(false)
            resetAmount()
            editText.setHintTextColor(textColor)
            setHint(monthlyPaymentValue)
        }
    }

    override fun setDate(date: OffsetDateTime) {
        binding.paymentDate.setValue(DateUtils.formatLongDate(date))
    }

    private fun setPaymentDueDate(date: OffsetDateTime) {
        binding.paymentDueDate.setValue(DateUtils.formatLongDate(date))
    }

    /**
     * Every payment-type row gets textColor as its label color.
     */
    fun createPaymentTypeItem(title: String, type: ACLSPaymentType) =
        BasicAccordionItem(title, type).apply {
            labelColor = textColor
        }

    /**
     * setDate runs before the worksheet's paymentDate is replaced, so the row shows the date the
     * worksheet held while the worksheet then holds the current time; the other worksheet fields
     * go back to null or zero.
     */
    fun resetPaymentForm(paymentWorksheet: ACLSCreatePaymentPageData) = binding.run {
        fromAccountSelectionButton.clearSelection()
        paymentType.clearSelection()
        setDate(paymentWorksheet.paymentDate)
        with(paymentWorksheet) {
            isPaymentDateAdjusted = false
            paymentDate = OffsetDateTime.now()
            paymentType = null
            amountSelected = BigDecimal.ZERO
            paymentTypeTitle = null
            fromAccountSelected = null
        }
    }

    /**
     * The destination is fixed: the selector is disabled and only shows the given account,
     * recolored with textColor.
     */
    private fun setToAccount(account: DropdownAccountRow<ACLSTransferDestination>): Unit = binding.run {
        accountSelectionButton.apply {
            isEnabled = false
            setSelectedItem(account)
            val dropDownAccountView = this.selectedItem
            dropDownAccountView.accountTextView.setTextColor(textColor)
            dropDownAccountView.textView.setTextColor(textColor)
        }
    }

    /**
     * Starts disabled with the required hint; enableAmountField unlocks it, and each data change
     * sends the current amount to the presenter.
     */
    fun setupAmountField() {
        binding.amountSelectionButton.apply {
            isEnabled = false
            editText.sidebar.setEnabled(false)
            setHint(getString(R.string.required))
            setAmountTextSize(16f)
            setDataChangedListener {
                presenter.onAmountChanged(this.amount)
            }
        }
    }

    fun setupFromAccounts(
        accounts: List<DropdownAccountRow<ACLSTransferDestination>>,
        pageData: ACLSCreatePaymentPageData
    ) {
        binding.fromAccountSelectionButton.apply {
            // Shows every account at once, since the visible count equals the list size.
            setNumberOfItemsToShow(accounts.size)
            setAccounts(accounts)
            setPageData(pageData)
            setItemSelectedListener {
                val source = it.accountTextView
                source.setTextColor(textColor)
                val description = it.textView
                description.setTextColor(textColor)
                // Items that are not an ACLSTransferDestination are only recolored; the disclaimer
                // and presenter are left untouched.
                val account = it.item as? ACLSTransferDestination
                account?.run {
                    binding.aclsPayeeDisclaimer.isVisible = accountTypes.contains(this.accountType)
                    presenter.onDestinationSelected((this))
                }
            }
        }
    }

    /**
     * The frequency row always reads as one-time.
     */
    fun setOneTimeFrequency() {
        binding.paymentScheduleType
            .setValue(getString(R.string.acls_payment_frequency_one_time))
    }
}
