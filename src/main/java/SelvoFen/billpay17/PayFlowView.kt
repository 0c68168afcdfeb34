/*
 * Builds an edit-payment screen inside a GlobalPage and fills it from a PayFlowModel when the
 * presenter calls in. Call setPresenter first, because the click handlers and the form's refresh
 * callback read the presenter. Call showPaymentFlow next, because it creates viewHolder, the
 * disclaimer and the buttons that nearly every other method uses; until then those lateinit
 * properties throw. showPaymentFlow appends the form card, the hidden-accounts disclaimer, the
 * continue button, the cancel button and the edit message to the page in that order. bindModel
 * then loads the from-account list, and render toggles the disclaimer, while most other contract
 * callbacks write one fixed inline message into a form view and expand it.
 */
package SelvoFen.billpay17

import SelvoFen.Helpers.DateUtils2
import SelvoFen.Helpers.TextFormatter
import androidx.core.content.ContextCompat
import SelvoFen.util.AnimationUtil
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.ViewUtil
import SelvoFen.accountselector.FreeBalanceDropdownRow
import SelvoFen.billpay10.FrequencyLabels
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.theme2.getColorAttr
import SelvoFen.transfers.ui.TransferFormHelper
import SelvoFen.transfers.ui.TransferFormHelper.DestinationListener
import SelvoFen.transfers.ui.TransferFormHelper.TransferFormViews
import SelvoFen.transfers.ui.TransferFormHelper.buildDestinationItem
import SelvoFen.transfers.ui.TransferFormHelper.buildHiddenAccountItem
import SelvoFen.transfers.ui.TransferFormHelper.getBalanceLabel
import SelvoFen.transfers.ui.TransferFormHelper.buildSortedDestinationItemsAll
import SelvoFen.transfers.ui.TransferFormHelper.refreshRecurrenceVisibility
import SelvoFen.widgets.BottomSheetDialogs
import SelvoFen.widgets.ViewFactory

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.qualevik.fidosdklib.R as DaonR
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.android.module.models.transfer.Frequency
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.android.module.uicomponents.layout.ClipBoundsCompatFrameLayout
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage
import com.sytarix.mbl.functionality.model.BaseTransferModel
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView

/**
 * Acts as the contract's view and as the form helper's DestinationListener, so the rows the helper
 * creates report back through onItemCreated.
 */
class PayFlowView : LinearLayout, EditPaymentContract.View2, DestinationListener {
    /**
     * Created by every constructor and returned by getContentView. Every child view is appended to
     * this page, not to the LinearLayout itself, so the order of the addView calls is the
     * on-screen order.
     */
    lateinit var pageView: GlobalPage
    /**
     * Assigned only in showPaymentFlow; getViewHolder, bindModel and the show and hide callbacks
     * throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var viewHolder: TransferFormViews
    /**
     * Assigned in buildContinueButton; createExitAnimator makes it visible before animating the
     * button inside it.
     */
    lateinit var continueClipContainer: ClipBoundsCompatFrameLayout
    private lateinit var continueButton: RippleButton
    /**
     * Set only through setPresenter; read by both button handlers, the refresh callback and
     * onItemCreated.
     */
    private lateinit var presenter: EditPaymentContract.Presenter

    /**
     * Inflated during showPaymentFlow; render only changes its visibility, so render must come
     * after showPaymentFlow.
     */
    lateinit var accountsHiddenDisclaimerView: AccountsHiddenDisclaimerView

    constructor(context: Context) : super(context) {
        this.initPageView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initPageView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.initPageView()
    }

    override fun getViewHolder(): TransferFormViews {
        return viewHolder
    }

    override fun getContinueButton(): RippleButton {
        return continueButton
    }

    private fun addAccountsHiddenDisclaimer() {
        // Inflates with the page as parent but attachToRoot false, so the XML layout params
        // resolve against the page; the next line then appends the view itself.
        accountsHiddenDisclaimerView = LayoutInflater.from(this.context).inflate(
            R.layout.accounts_hidden_disclaimer_view,
            pageView,
            false
        ) as AccountsHiddenDisclaimerView
        pageView.addView(accountsHiddenDisclaimerView)
    }

    private fun initPageView() {
        pageView = GlobalPage(context)
    }

    private fun onCancelClicked(view: View) {
        presenter.handleBack()
    }

    private fun buildContinueButton() {
        continueClipContainer = ClipBoundsCompatFrameLayout(context)
        continueButton = ViewFactory.createRippleButton(
            context,
            R.attr.buttonBlueRoundedStyle,
            context.getString(R.string.review_button), false
        )
        continueClipContainer.addView(continueButton)
        continueClipContainer.setVisibility(VISIBLE)
        pageView.addView(continueClipContainer)
        // Margins are set after addView because the container assigns the button its layout params
        // on add. The bottom margin uses getDimensionPixelOffset, which truncates rather than
        // rounding as getDimensionPixelSize does.
        var layoutParams = continueButton.getLayoutParams() as MarginLayoutParams
        layoutParams.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
                context.resources.getDimensionPixelSize(R.dimen.padding_margin_16),
                context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
                context.resources.getDimensionPixelOffset(R.dimen.padding_margin_8)
        )
        // A tap only forwards to presenter.onContinue; whether the tap is possible depends on the
        // enabled state set by the refresh callback in showPaymentFlow.
        continueButton.setOnClickListener { view: View -> this.onContinueClicked(view) }
    }

    private fun onContinueClicked(view: View) {
        presenter.onContinue()
    }

    /**
     * Picks one of three messages. Recurring, edit-all and an end type equal to the literal give
     * the indefinite message. Recurring and edit-all with any other end type, null included since
     * TextUtils.equals returns false, give the end-on-date message. Every other case gives the
     * single-payment message.
     */
    private fun setUpEditMessage(model: PayFlowModel) {
        if (model.isRecurringPayment && model.isEditAllOccurrences) {
            addMessageView(
                if (TextUtils.equals(
                        model.recurringBillPayEndType,
                        "Indefinitely, until I cancel"
                    )
                ) context.getString(R.string.bill_pay_edit_all_message_for_pay_indefinitely) else context.getString(
                    R.string.bill_pay_edit_all_message_for_pay_end_on_a_date
                )
            )
        } else {
            addMessageView(context.getString(R.string.bill_pay_edit_single_message))
        }
    }

    /**
     * With a destination, copies it into the form's transfer model and preselects it; accounts
     * listed in hiddenEveryWhere get the hidden-account item instead of the balance item. With
     * none, the selector is cleared.
     */
    private fun setUpFromAccountView(model: PayFlowModel) {
        model.destination?.let {
            viewHolder.transferModel.destination = it
            val singleBalance = getBalanceLabel(it.id())
            if (AccountsCache.getInstance().hiddenEveryWhere.contains(it.id())) {
                viewHolder.fromAccountSelector.setSelectedItem(buildHiddenAccountItem(it))
            } else {
                viewHolder.fromAccountSelector.setSelectedItem(
                    buildDestinationItem(
                        it,
                        singleBalance,
                        it.transfersDisplayName(), this
                    )
                )
            }
        } ?: run {
            model.destination = null
            viewHolder.fromAccountSelector.clearSelection()
        }
    }

    /**
     * A null selected date leaves the pay date text null. The to-account selector is disabled
     * here, and styleAccountSelector also removes its click listeners.
     */
    private fun setUpOtherViews(model: PayFlowModel) {
        val selectedDate = model.selectedDate
        viewHolder.payDateView.text =
            selectedDate?.let { DateUtils2.getLongMonthDayYearFormatter().format(it) }

        viewHolder.amountEntry.editText.setText(
            ModelViewUtil.formatBalanceCurrency(
                model.amount
            )
        )
        viewHolder.toAccountSelector.isEnabled = false

        // A non-empty memo is shown read-only; enableMemoEditing can later make it focusable again
        // for paper payees. An empty or null memo leaves the field untouched.
        if (!TextUtils.isEmpty(model.memo)) {
            viewHolder.memoEditText.setText(model.memo)
            viewHolder.memoEditText.isFocusable = false
        }

        viewHolder.fromAccountSelector?.let {
            viewHolder.fromAccountSelector.setBackgroundColor(
                ThemeColors.colorResourceS0
            )
        }
    }

    /**
     * The MANUAL choice frequency is set even for one-time payments, because it comes before the
     * early return.
     */
    private fun setUpRecurringPaymentViewsAndFields(model: PayFlowModel) {
        viewHolder.transferModel.choiceFrequency = BaseTransferModel.ChoiceFrequency.MANUAL

        // A missing frequency is written back into the model as ONE_TIME_ONLY, so the presenter
        // later sees a non-null frequency.
        if (model.frequency == null) {
            model.frequency = Frequency.ONE_TIME_ONLY
        }

        if (model.frequency.isOneTime) {
            return
        }

        val frequency: Frequency = model.frequency

        // The accordion's selected option and its header text both get the same label.
        viewHolder.frequencyAccordion.setSelectedOption(FrequencyLabels.getFrequencyLabel(frequency, context))
        viewHolder.frequencyAccordion.headerValueTextView.text = FrequencyLabels.getFrequencyLabel(frequency, context)

        viewHolder.endTypeAccordion.setSelectedOption(FrequencyLabels.getEndConditionLabel(model.recurringBillPayEndType, context))
        viewHolder.endTypeAccordion.headerValueTextView.text = FrequencyLabels.getEndConditionLabel(model.recurringBillPayEndType, context)

        // Fills the final amount, final date and payment count only when the end type differs from
        // the indefinite literal; a null end type also counts as different.
        if (!TextUtils.equals(model.recurringBillPayEndType, "Indefinitely, until I cancel")) {
            viewHolder.finalPaymentAmount.setValue(model.finalBillPaymentAmount)
            viewHolder.finalPaymentDateLabel.valueView.text =
                DateUtils2.getLongMonthDayYearFormatter().format(model.endDate)

            viewHolder.finalPaymentAmount.setValue(model.finalBillPaymentAmount)
            viewHolder.numberOfPaymentsField.editText.setText(model.numberOfBillPayments.toString())
        }
    }

    /**
     * Builds the form through the helper with this view as listener. The refresh callback enables
     * continue only when presenter.isLoading and presenter.isEditable are both true, for example
     * isLoading true and isEditable false leaves it disabled.
     */
    override fun showPaymentFlow(payFlowModel: PayFlowModel) {
        viewHolder = TransferFormHelper.buildPlainTransferForm(
            context,
            payFlowModel,
            object : TransferFormHelper.RefreshCallback() {
                override fun run() {
                    continueButton.isEnabled = presenter.isLoading && presenter.isEditable
                }
            },
            this,
            null
        )
        pageView.addView(viewHolder.rootCard)


        // These steps run after the form card is added, so the disclaimer and buttons land below
        // it. setUpEditMessage runs after the cancel button is added, so its message comes last on
        // the page.
        addAccountsHiddenDisclaimer()
        buildContinueButton()
        buildCancelButton()
        styleAccountSelector()
        setUpFromAccountView(payFlowModel)
        setUpOtherViews(payFlowModel)
        setUpEditMessage(payFlowModel)
        setUpRecurringPaymentViewsAndFields(payFlowModel)
    }

    /**
     * Shows the memo error string by setting it on memoErrorView and expanding that view.
     */
    override fun showLoading() {
        viewHolder.memoErrorView.setText(R.string.billpay_memo_error)
        AnimationUtil.expandView(viewHolder.memoErrorView)
    }

    /**
     * Builds "label: <b>amount</b>", so only the amount is bold after HTML parsing, and shows it
     * as the row's placeholder.
     */
    override fun showDestination(
        selectableAccountFreeBalance: FreeBalanceDropdownRow<*>,
        transferDestination: TransferDestination
    ) {
        val label =
            String.format(
                "%s: <b>%s</b>",
                getBalanceLabel(transferDestination.id()),
                ModelViewUtil.formatBalanceCurrency(transferDestination.balance())
            )
        selectableAccountFreeBalance.showPlaceholder(TextFormatter.fromHtml(label))
    }

    /**
     * Hides the error on the number-of-payments field.
     */
    override fun hideLoading() {
        viewHolder.numberOfPaymentsField.hideError()
    }

    /**
     * Reveals the continue container and returns a 110 ms slide-down reveal of the button; the
     * caller starts it.
     */
    override fun createExitAnimator(): ValueAnimator {
        continueClipContainer.visibility = VISIBLE
        val animator = AnimationUtil.buildSlideDownRevealAnimator(continueButton)
        animator.duration = 110L
        return animator
    }

    /**
     * Clears the final payment date's value text.
     */
    override fun showError() {
        viewHolder.finalPaymentDateLabel.valueView.text = ""
    }

    /**
     * Each call appends a new centered, multi-line message to the end of the page and replaces
     * viewHolder.recurringSummaryView with it, so viewHolder must already exist.
     */
    fun addMessageView(message: String?) {
        val messageView = AppCompatTextView(context)
        messageView.isSingleLine = false
        ViewUtil.setTextSizeFromDimen(messageView, R.dimen.text_size_16)
        messageView.setTextColor(ThemeColors.colorResourceF)
        messageView.text = message
        messageView.gravity = Gravity.CENTER
        messageView.textAlignment = TEXT_ALIGNMENT_CENTER
        messageView.setBackgroundColor(ContextCompat.getColor(this.context, DaonR.color.transparent))
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants: full page width, height of
        // the text.
        val messageLayoutParams =
            LayoutParams(-1, -2)
        messageLayoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_16),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_16)
        )
        viewHolder.recurringSummaryView = messageView
        pageView.addView(messageView, messageLayoutParams)
    }

    override fun createEnterAnimator(): ValueAnimator {
        return viewHolder.formContainer.buildDisplayChildCountAnimator(-1)
    }

    /**
     * Built like the continue button but with the bordered style; a tap forwards to
     * presenter.handleBack.
     */
    private fun buildCancelButton() {
        val clipContainer = ClipBoundsCompatFrameLayout(this.context)
        val cancelButton =
            ViewFactory.createRippleButton(
                this.context,
                R.attr.buttonLightBlueBorderStyle,
                this.context.getString(R.string.cancel_payment), true
            )
        clipContainer.addView(cancelButton)
        clipContainer.visibility = VISIBLE
        pageView.addView(clipContainer)
        val layoutParams = cancelButton.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_16),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
            context.resources.getDimensionPixelOffset(R.dimen.padding_margin_8)
        )
        cancelButton.setOnClickListener { view: View -> this.onCancelClicked(view) }
    }

    /**
     * Shows the special-character memo error by expanding memoErrorView.
     */
    override fun hideKeyboard() {
        viewHolder.memoErrorView.setText(R.string.billpay_special_char_inline_error)
        AnimationUtil.expandView(viewHolder.memoErrorView)
    }

    /**
     * Removing both click listeners stops the to-account selector from opening, on top of the
     * isEnabled false set in setUpOtherViews.
     */
    private fun styleAccountSelector() {
        val selector = viewHolder.toAccountSelector
        selector.setBackgroundColor(ThemeColors.colorResourceS0)
        selector.itemSelectorView.setOnClickListener(null)
        selector.accountSelectorView.buttonView.setOnClickListener(null)
    }

    /**
     * Writes the amount-less-than-one error into finalPaymentSpacer and expands it.
     */
    override fun scrollToTop() {
        viewHolder.finalPaymentSpacer.setText(R.string.billpay_amount_less_than_one_error)
        AnimationUtil.expandView(viewHolder.finalPaymentSpacer)
    }

    override fun getContentView(): ViewGroup {
        return pageView
    }

    override fun bindModel(payFlowModel: PayFlowModel) {
        // Initialize list of accounts from model
        val destinations = payFlowModel.eligibleAccounts!!
        val accountItems =
            buildSortedDestinationItemsAll(destinations.values, null)
        // Showing as many items as exist lets the list display every account at once.
        viewHolder.fromAccountSelector.setNumberOfItemsToShow(accountItems.size)
        viewHolder.fromAccountSelector.setItems(accountItems)
        // Collapsed to its header, without animation. A selected destination below is shown.
        viewHolder.fromAccountSelector.setDisplayChildCount(1, false)

        // Set user selected account
        payFlowModel.destination?.let { selectedAccount ->
            if (AccountsCache.getInstance().hiddenEveryWhere.contains(
                    selectedAccount.id()
                )
            ) {
                viewHolder.fromAccountSelector.setSelectedItem(
                    buildHiddenAccountItem(selectedAccount)
                )
            } else {
                val singleBalance = getBalanceLabel(selectedAccount.id())
                viewHolder.fromAccountSelector.setSelectedItem(
                    buildDestinationItem(selectedAccount, singleBalance, selectedAccount.transfersDisplayName(), this)
                )
            }
        }

        // Memo editing is only unlocked once the model reports ready.
        if (payFlowModel.isReady) {
            enableMemoEditing(payFlowModel)
        }
    }

    /**
     * Shows the number-of-payments error in numberHintView.
     */
    override fun showProgress() {
        viewHolder.numberHintView.setText(R.string.num_payments_less_than_one_error)
        AnimationUtil.expandView(viewHolder.numberHintView)
    }

    /**
     * Shows a confirmation bottom sheet instead of attaching a listener. Recurring payments get
     * the cancel-recurring message and others get the generic one; positiveBtn runs on confirm.
     */
    override fun setContinueClickListener(isRecurringSelected: Boolean, positiveBtn: OnClickListener) {
        val message = if (isRecurringSelected) R.string.cancel_recurring_payment_confirmation_message else R.string.are_you_sure_you_want_to_cancel_this_payment
        BottomSheetDialogs.showPaymentSheet(context, message, positiveBtn, null)
    }

    /**
     * Only paper payees get an editable memo. Both focus flags are needed for touch focus, and the
     * background comes from the theme attribute with white as fallback.
     */
    fun enableMemoEditing(model: PayFlowModel) {
        if (model.isPaperPayee) {
            // Make the memo editable for paper payees
            viewHolder.memoEditText.isFocusable = true
            viewHolder.memoEditText.isFocusableInTouchMode = true
            viewHolder.memoEditText.setBackgroundColor(
                context.getColorAttr(R.attr.pncEditTextViewBackgroundColor, ThemeColors.colorWhite)
            )
            refreshRecurrenceVisibility(viewHolder)
        }
    }

    /**
     * Formats the free balance date as month and day next to the free balance amount, parses the
     * HTML, and passes the row's current account text along.
     */
    override fun showBalance(balance: VirtualWalletBalance, selectableAccountFreeBalance: FreeBalanceDropdownRow<*>) {
        val freeBalanceText = context.getString(
            R.string.free_balance_text,
            DateUtils2.getMonthDayFormatter().format(balance.toFreeBalanceDate()),
            ModelViewUtil.formatBalanceCurrency(balance.freeBalance())
        )

        selectableAccountFreeBalance.setFreeBalanceText(
            TextFormatter.fromHtml(freeBalanceText),
            selectableAccountFreeBalance.accountText.toString()
        )
    }

    override fun render(payFlowModel: PayFlowModel) {
        // The disclaimer shows only when an eligible account key counts as a hidden bill-pay
        // account; the !! throws if eligibleAccounts is null.
        accountsHiddenDisclaimerView.visibility = if (ModelViewUtil.containsHiddenBillPayAccount(payFlowModel.eligibleAccounts!!.keys)) VISIBLE else GONE
    }

    /**
     * Forwards each created destination row with its account to presenter.selectDestination.
     */
    override fun onItemCreated(transferDestination: TransferDestination, selectableAccountFreeBalance: FreeBalanceDropdownRow<*>) {
        presenter.selectDestination(transferDestination, selectableAccountFreeBalance)
    }

    /**
     * Shows the amount-less-than-one error on amountLabel and expands it.
     */
    override fun showContent() {
        viewHolder.amountLabel.setText(R.string.billpay_amount_less_than_one_error)
        AnimationUtil.expandView(viewHolder.amountLabel)
    }

    override fun setPresenter(presenter: EditPaymentContract.Presenter) {
        this.presenter = presenter
    }

    override fun showEmpty() {
        // The cast throws ClassCastException unless the view was created with an Activity context.
        PhoneUtils.hideKeyboard(context as Activity)
    }
}
