/*
 * Shows the confirmation screen of a bill pay flow and serves as the view side of PayFlowContract,
 * driven by a presenter that is handed in through setPresenter. The presenter first calls
 * showPaymentDetails to create the optional savings rules tile, wire the back button and prepare
 * the looping spinner animator. It then calls showPaymentMode, which swaps the spinner for the
 * success animation and fills the details card and the frequency card from a PayFlowModel. Several
 * decisions are made by asking the presenter whether the current PaymentMode allows submit, modify
 * or cancel. Errors become popups whose title depends on the error code, and the contextual
 * buttons wait for the savings tile's dismissal when a tile exists.
 */
package SelvoFen.billpay15

import SelvoFen.Helpers.DateUtils2
import SelvoFen.Helpers.TextFormatter
import androidx.core.content.ContextCompat
import SelvoFen.accessibility.AccessibilityUtils
import SelvoFen.accessibility.AnimationUtil
import SelvoFen.accessibility.ThemeColors
import SelvoFen.animation.HalfRingSpinnerDrawable
import SelvoFen.billpay10.FrequencyLabels
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.navigation4.NavigationItem
import SelvoFen.payments3.SubNavActionBase
import SelvoFen.billpayprompt.SavingsRulesView
import SelvoFen.theme2.getColorAttr
import SelvoFen.canvas.TileRegistry
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.ViewFactory

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.error.ErrorMessagePopupLoader
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Every constructor runs the property initializers and the init block after its super call, so the
 * labels and child views are ready whichever constructor inflates the view.
 */
class PayConfirmationView : LinearLayout, PayFlowContract.View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Must be set before addPayDetails, showPaymentMode or showPaymentDetails runs, because each
     * of them queries the presenter and reading an unset lateinit throws.
     */
    private lateinit var presenter: PayFlowContract.Presenter

    /**
     * Assigned in initViews and reused by addPayDetails to build the To row.
     */
    lateinit var inflater: LayoutInflater
    lateinit var viewsContainer: GlobalPage
    lateinit var pageLayoutBackground: LinearLayout
    lateinit var payContextualButtons: HorizontalMenuBar
    lateinit var animationView: ImageView
    lateinit var payDetailsCard: TitleCardView
    lateinit var payFrequencyDetailCard: TitleCardView
    lateinit var payPositiveAcknowledgement: TextView
    lateinit var backButton: RippleButton
    lateinit var scrollView: ScrollView
    lateinit var payScrollView: NestedScrollView
    lateinit var pageContentContainer: ReverseZOrderLinearLayout
    lateinit var successView: ImageView

    /**
     * Returned by getFrequencyLabel, with cancelledText for cancels and scheduledText otherwise.
     */
    var scheduledText: String
    var cancelledText: String

    /**
     * getAcknowledgementText picks one of these three according to the PaymentMode.
     */
    var submissionSuccessText: String
    var cancelSuccessText: String
    var updateSuccessText: String

    private var confirmationLabel: String
    private var fromLabel: String
    private var amountLabel: String
    private var dateLabel: String
    private var memoLabel: String
    private var noteLabel: String
    private var frequencyLabel: String
    private var endPaymentLabel: String
    private var numberOfPaymentsLabel: String
    private var finalPaymentDateLabel: String
    private var finalPaymentAmountLabel: String
    private var cancelFrequencyLabel: String
    private var editFrequencyLabel: String
    private var singleOccurrenceLabel: String
    private var allOccurrencesLabel: String

    /**
     * loadingDrawable is built during init by setUpLoadingIndicator, but loadingAnimator is only
     * assigned in setUpLoadingAnimator, so showConfirmation needs showPaymentDetails to have run
     * first.
     */
    private lateinit var loadingDrawable: AnimatedProgressDrawable
    private lateinit var loadingAnimator: ValueAnimator

    /**
     * Read from resources in the init block before initViews runs, because setUpLoadingIndicator
     * and setUpLoadingAnimator consume them.
     */
    private var loadingIconTime = 0
    private var loadingIndicatorIconSize = 0
    private var loadingAnimationColor = 0

    /**
     * Compared against the error code in showError to choose the duplicate payment popup title.
     */
    private var singlePaymentErrorCode: String
    private var outerApiErrorCode: String
    /**
     * Non-null only after initSavingsRulesTile has created it, and nothing here sets it back to
     * null, so the button behaviour stays tile-aware from then on.
     */
    private var savingsRulesTile: SavingsRulesView? = null
    /**
     * Registry key passed to TileRegistry.createTile.
     */
    private var savingsRulesTileId: String
    override fun getPageView(): ViewGroup = this

    override fun getSavingsRulesBillPayTile(): SavingsRulesView? = savingsRulesTile

    override fun setPresenter(presenter: PayFlowContract.Presenter) {
        this.presenter = presenter
    }

    override fun getFrequencyLabel(isCancel: Boolean): String {
        return if (isCancel) cancelledText else scheduledText
    }

    /**
     * Appends rows in a fixed order: the confirmation row when the conditions below allow it, then
     * the To row, then the optional rows. It never clears the card, which showPaymentMode does
     * before calling it. For example, a new payment flow that is recurring gets no confirmation
     * row, and an existing flow with no confirmation number gets one only if submit is allowed.
     */
    fun addPayDetails(payFlowModel: PayFlowModel, payPaymentMode: PaymentMode) {
        if (!(payFlowModel.isEditAllOccurrences || payFlowModel.isCancelAllOccurrences)) {
            // Show the confirmation number on the detail card for all pays except edits and cancels for all occurrences
            if (payFlowModel.isNewPaymentFlow) {
                if (payFlowModel.frequency.isOneTime) {
                    if (payFlowModel.confirmationNumber != null || presenter.isSubmitAllowed(payPaymentMode)) {
                        addDetailRow(payDetailsCard, confirmationLabel, payFlowModel.confirmationNumber)
                    }
                }
            } else {
                if (payFlowModel.confirmationNumber != null || presenter.isSubmitAllowed(payPaymentMode)) {
                    addDetailRow(payDetailsCard, confirmationLabel, payFlowModel.confirmationNumber)
                }
            }
        }
        val toLabel = context.getString(R.string.to_)
        // The payee is required here, because the non-null assertion throws when toPayee is null.
        val payeeName = TextFormatter.toTitleCase(payFlowModel.toPayee!!.payeeName())
        // The masked payee label becomes the third value on the To row, beside the title-cased
        // payee name.
        val balanceOutAmount = ModelViewUtil.getPayeeMaskedLabel(payFlowModel.toPayee)
        val toLine = ViewFactory.createSidebarBillPayReviewItem(inflater, toLabel, payeeName, balanceOutAmount, payDetailsCard, false)
        toLine.setBackgroundColor(ThemeColors.LIST_ITEM_BACKGROUND)
        payDetailsCard.addView(toLine)
        addOptionalDetails(payFlowModel)
    }

    /**
     * From appears only when a destination exists, and Amount and Date always appear. Memo appears
     * when hasPayeeAndMemo is true and Note only when it is non-empty. The frequency, end
     * condition, payment count, final date and final amount rows each appear only when their value
     * is non-null.
     */
    private fun addOptionalDetails(payFlowModel: PayFlowModel) {
        val destination = payFlowModel.destination
        if (destination != null) {
            // A destination with no display name still produces a From row, with an empty value.
            val depositDestinationDisplayName = destination.depositDisplayName() ?: ""
            addDetailRow(payDetailsCard, fromLabel, depositDestinationDisplayName)
        }
        // Always formatted as US currency regardless of the device locale, so an amount of 12.5
        // shows as $12.50.
        addDetailRow(payDetailsCard, amountLabel, NumberFormat.getCurrencyInstance(Locale.US).format(payFlowModel.amount))
        addDetailRow(payDetailsCard, dateLabel, DateUtils2.longMonthDayYearFormatter.format(payFlowModel.selectedDate))
        if (payFlowModel.hasPayeeAndMemo()) {
            addDetailRow(payDetailsCard, memoLabel, payFlowModel.memo.orEmpty())
        }
        val note = payFlowModel.note
        if (note != null && note.isNotEmpty()) {
            addDetailRow(payDetailsCard, noteLabel, note)
        }
        payFlowModel.frequency?.let {
            addDetailRow(payDetailsCard, frequencyLabel, FrequencyLabels.getFrequencyLabel(it, context))
        }
        payFlowModel.recurringBillPayEndType?.let {
            addDetailRow(payDetailsCard, endPaymentLabel, FrequencyLabels.getEndConditionLabel(it, context))
        }
        payFlowModel.numberOfBillPayments?.let {
            addDetailRow(payDetailsCard, numberOfPaymentsLabel, it.toString())
        }
        payFlowModel.endDate?.let {
            addDetailRow(payDetailsCard, finalPaymentDateLabel, DateUtils2.longMonthDayYearFormatter.format(it))
        }
        payFlowModel.finalBillPaymentAmount?.let {
            // compareTo ignores scale, so both 0 and 0.00 count as zero and skip the row, while
            // 25.10 shows as a final payment amount row.
            if (BigDecimal.ZERO.compareTo(it) != 0) {
                addDetailRow(payDetailsCard, finalPaymentAmountLabel, ModelViewUtil.formatCurrency(
                        it))
            }
        }
    }

    /**
     * The drawable's animator is the same object that setUpLoadingAnimator configures as
     * loadingAnimator, so this starts the infinite reversing loop, which keeps running until
     * showConfirmation sets its repeat count to zero.
     */
    override fun hideLoading() {
        loadingDrawable.animator.start()
    }

    override fun showError(pncError: PncError, negativeButtonListener: GenericDialog.NegativeButtonListener?) {
        // The accessibility announcement runs before the popup is built and uses an empty string
        // when the error carries no message.
        AccessibilityUtils.announceError(pncError.message ?: "", getPageView())
        // This is a separate error condition we want to show a different message for.
        if (pncError.code == singlePaymentErrorCode || pncError.code == outerApiErrorCode) {
            // Either of the two configured codes gets the duplicate payment title, and every other
            // code falls through to the generic processing title.
            ErrorMessagePopupLoader.createErrorPopup(context, pncError, R.string.payment_duplicate_error_title, negativeButtonListener)
        } else {
            ErrorMessagePopupLoader.createErrorPopup(context, pncError, R.string.payment_processing_, negativeButtonListener)
        }
    }

    /**
     * The label is uppercased with Locale.ROOT, so "Amount" becomes "AMOUNT" the same way on every
     * device locale. Each row gets the list item background before it is added.
     */
    private fun addDetailRow(view: TitleCardView, label: String, value: String) {
        view.addView(createDetailRowView(label.uppercase(Locale.ROOT), value).also {
            it.setBackgroundColor(ThemeColors.LIST_ITEM_BACKGROUND)
        })
    }

    override fun getString2(resId: Int, vararg formatArgs: Any?): String {
        return ViewHelper.getString(this, resId, *formatArgs)
    }

    /**
     * A fresh inflater is taken from the context on each call, and payDetailsCard is passed to
     * ViewFactory as the parent.
     */
    private fun createDetailRowView(label: String, value: String): View {
        val inflater = LayoutInflater.from(context)
        return ViewFactory.createAccountListRow(inflater, label, value, payDetailsCard)
    }

    /**
     * Binds the tile only when both the tile and a destination exist, passing the destination's
     * id. In any other case the call does nothing.
     */
    override fun showPayFlow(payFlowModel: PayFlowModel) {
        if (savingsRulesTile != null && payFlowModel.destination != null) {
            savingsRulesTile!!.bind(SavingsRulesTileData.create(payFlowModel.destination!!.id(), ""))
        }
    }

    /**
     * This block runs after the property initializers above, so savingsRulesTile is already
     * null here. initViews() must stay last because setUpLoadingIndicator reads the icon size and
     * color loaded just before it.
     */
    init {
        scheduledText = context.getString(R.string.pay_scheduled)
        cancelledText = context.getString(R.string.pay_cancelled)
        submissionSuccessText = context.getString(R.string.bill_pay_submission_successful)
        cancelSuccessText = context.getString(R.string.bill_pay_cancel_successful)
        updateSuccessText = context.getString(R.string.bill_pay_update_successful)
        confirmationLabel = context.getString(R.string.confirmation_)
        fromLabel = context.getString(R.string.from_)
        amountLabel = context.getString(R.string.amount)
        dateLabel = context.getString(R.string.date_)
        memoLabel = context.getString(R.string.memo_)
        noteLabel = context.getString(R.string.note_)
        frequencyLabel = context.getString(R.string.frequency_)
        endPaymentLabel = context.getString(R.string.end_payment_label)
        numberOfPaymentsLabel = context.getString(R.string.number_of_payments_label)
        finalPaymentDateLabel = context.getString(R.string.final_payment_date_label)
        finalPaymentAmountLabel = context.getString(R.string.final_payment_amount_label)
        cancelFrequencyLabel = context.getString(R.string.pay_confirm_cancel_frequency_label)
        editFrequencyLabel = context.getString(R.string.pay_confirm_edit_frequency_label)
        singleOccurrenceLabel = context.getString(R.string.confirm_single_occurrence)
        allOccurrencesLabel = context.getString(R.string.confirm_all_occurrences)
        loadingAnimationColor = getColorAttr(context, R.attr.loadingAnimationColor, ThemeColors.DEFAULT_LOADING_ANIMATION_COLOR)
        loadingIconTime = context.resources.getInteger(R.integer.loadingIconTime)
        loadingIndicatorIconSize = context.resources.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize)
        // Both codes are matched exactly against the error code in showError.
        singlePaymentErrorCode = "mbl.billpay.0012"
        outerApiErrorCode = "mbf.mbf-bill-pay-payment-initiation-outer-api.1002"
        savingsRulesTileId = "SavingsRulesBillpayTile"
        initViews()
    }

    /**
     * The layout is inflated into this view, so every findViewById below searches its children.
     * The spinner setup needs animationView and pageLayoutBackground, which is why it comes after
     * the lookups, and the button setup needs payContextualButtons.
     */
    private fun initViews() {
        inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.pay_confirmation, this)
        viewsContainer = findViewById(R.id.views_container)
        pageLayoutBackground = findViewById(R.id.global_page_content)
        payContextualButtons = findViewById(R.id.pay_confirmation_contextual_buttons)
        animationView = findViewById(R.id.pay_confirm_success_animation_view)
        payDetailsCard = findViewById(R.id.pay_confirmation_details)
        payFrequencyDetailCard = findViewById(R.id.pay_confirmation_frequency_detail)
        payPositiveAcknowledgement = findViewById(R.id.pay_pos_ack)
        backButton = findViewById(R.id.pay_back_to_main)
        scrollView = findViewById(R.id.global_scroll_view)
        payScrollView = findViewById(R.id.pay_scroll_view)
        pageContentContainer = findViewById(R.id.page_content_container)
        successView = findViewById(R.id.successView)
        setUpLoadingIndicator()
        setUpContextualButtons()
    }

    private fun setUpContextualButtons() {
        // The buttons are populated from SubNavActionBase before their listeners are replaced
        // below, so every button produced by populateMenu gets the tile-aware listener.
        payContextualButtons.populateMenu(SubNavActionBase::class.java)
        val contextualButtons = payContextualButtons.allHorizontalButtons
        for (i in contextualButtons.indices) {
            // When a savings rules tile exists, the action runs only once the tile's dismiss
            // listener fires, not on the click itself. The button tag must be a NavigationItem
            // or the cast throws.
            contextualButtons[i].setOnClickListener { view ->
                if (savingsRulesTile != null) {
                    // Each tap registers the dismiss listener again and captures the tapped view,
                    // so the deferred action belongs to whichever button was pressed last.
                    savingsRulesTile!!.setDismissListener {
                        val menuItem = view.tag as NavigationItem
                        menuItem.clickListener.onClick(view)
                    }
                } else {
                    val menuItem = view.tag as NavigationItem
                    menuItem.clickListener.onClick(view)
                }
            }
        }
    }

    /**
     * The page background takes the app bar colour attribute, or the default when the theme lacks
     * it. The spinner is square, with both sides set to loadingIndicatorIconSize.
     */
    private fun setUpLoadingIndicator() {
        pageLayoutBackground.setBackgroundColor(getColorAttr(context, R.attr.appBarLayoutBackgroundColor, ThemeColors.DEFAULT_APP_BAR_BACKGROUND))
        loadingDrawable = HalfRingSpinnerDrawable(loadingIndicatorIconSize, loadingIndicatorIconSize)
        loadingDrawable.setColor(loadingAnimationColor)
        animationView.setImageDrawable(loadingDrawable)
    }

    /**
     * A zero repeat count makes the infinite loop end instead of repeating, which lets the spinner
     * wind down before the success view appears.
     */
    override fun showConfirmation() {
        loadingAnimator.repeatCount = 0
    }

    /**
     * Switches from the spinner to the success state and starts the success drawable, which must
     * implement Animatable or the cast throws. Both cards are emptied before being refilled, so
     * calling this more than once does not duplicate rows.
     */
    override fun showPaymentMode(payFlowModel: PayFlowModel, payPaymentMode: PaymentMode) {
        animationView.visibility = GONE
        successView.visibility = VISIBLE
        viewsContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.pnc_white_background))
        pageLayoutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.pnc_grey_background))
        (successView.drawable as Animatable).start()

        payScrollView.visibility = VISIBLE
        payPositiveAcknowledgement.text = getAcknowledgementText(payPaymentMode)
        payPositiveAcknowledgement.visibility = VISIBLE
        payContextualButtons.visibility = VISIBLE
        AnimationUtil.createStaggeredResetAnimatorSet(getPageView()).start()

        payDetailsCard.contentContainer.removeAllViews()
        payFrequencyDetailCard.contentContainer.removeAllViews()
        // The frequency card is made visible here and hidden again in the final branch when no
        // recurring choice applies.
        payFrequencyDetailCard.visibility = VISIBLE

        addPayDetails(payFlowModel, payPaymentMode)

        // Add repeating frequency details to the card
        if (presenter.isSubmitAllowed(payPaymentMode) && payFlowModel.isRecurringPayment) {
            // For a recurring payment where submit is allowed, the cancel frequency row reads all
            // occurrences when isCancelAllOccurrences is true and single occurrence otherwise.
            addDetailRow(payFrequencyDetailCard, cancelFrequencyLabel, if (payFlowModel.isCancelAllOccurrences) allOccurrencesLabel else singleOccurrenceLabel)
        } else if (presenter.isModifyAllowed(payPaymentMode) && payFlowModel.isRecurringPayment) {
            // The modify branch is reached only when the submit check failed, and it reports all
            // or single occurrence from isEditAllOccurrences.
            addDetailRow(payFrequencyDetailCard, editFrequencyLabel, if (payFlowModel.isEditAllOccurrences) allOccurrencesLabel else singleOccurrenceLabel)
        } else {
            payFrequencyDetailCard.visibility = GONE
        }
    }

    /**
     * The when covers all three PaymentMode values, so it needs no else branch.
     */
    private fun getAcknowledgementText(payPaymentMode: PaymentMode): String {
        return when (payPaymentMode) {
            PaymentMode.SUBMIT -> submissionSuccessText
            PaymentMode.CANCEL -> cancelSuccessText
            PaymentMode.MODIFY -> updateSuccessText
        }
    }

    /**
     * The tile exists only when the presenter allows cancel for this mode. The registry result is
     * cast to a nullable type and then asserted non-null, so a null tile throws at createView.
     */
    private fun initSavingsRulesTile(payPaymentMode: PaymentMode) {
        if (presenter.isCancelAllowed(payPaymentMode)) {
            savingsRulesTile = TileRegistry.createTile(savingsRulesTileId) as SavingsRulesView?
            savingsRulesTile!!.createView(context, null)
        }
    }

    /**
     * The drawable is reset before its animator is reused. The animator then reverses forever,
     * with each pass lasting loadingIconTime milliseconds.
     */
    private fun setUpLoadingAnimator() {
        loadingDrawable.reset()
        loadingAnimator = loadingDrawable.animator
        loadingAnimator.repeatMode = ValueAnimator.REVERSE
        loadingAnimator.repeatCount = ValueAnimator.INFINITE
        loadingAnimator.duration = loadingIconTime.toLong()
    }

    override fun setLoading(loading: Boolean) {
        ViewHelper.setViewLoading(this, loading)
    }

    /**
     * The tile is created first, so the contextual buttons and showPayFlow can see it. The scroll
     * is reset to the top at the end, so the page always opens at its beginning.
     */
    override fun showPaymentDetails(payFlowModel: PayFlowModel, payPaymentMode: PaymentMode) {
        initSavingsRulesTile(payPaymentMode)
        setUpBackButton(payFlowModel)
        setUpLoadingAnimator()
        scrollView.scrollTo(0, 0)
    }

    private fun setUpBackButton(payFlowModel: PayFlowModel) {
        // pageData must hold a String under back_to_text, because a missing key or any other type
        // makes the cast throw.
        backButton.text = payFlowModel.flowInitiator.pageData["back_to_text"] as String
        // Back navigation is left entirely to the presenter.
        backButton.setOnClickListener { presenter.onBackPressed() }
    }
}
