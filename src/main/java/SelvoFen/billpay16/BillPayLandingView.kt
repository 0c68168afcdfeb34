/*
 * Renders the bill pay landing screen as a FrameLayout driven by a presenter: the presenter pushes
 * payees, payments, errors and reminder counts into this view, and the click handlers on the rows
 * built here call back into the presenter. Payees are grouped into collapsible accordions in the
 * footer layout, followed by an add-payee button, while scheduled and recent payments fill two
 * cards capped at three rows each. Picking a payee stores it on the pay flow model and runs the
 * selector toggle animation, then a second state animation whose end calls presenter.submit().
 * setPresenter must run before any presenter callback, and showFlow must run before payee, payment
 * or add-payee clicks, because the pay flow model and the payee selector are only set there.
 */
package SelvoFen.billpay16

import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import SelvoFen.accessibility.AccessibilityUtils
import SelvoFen.util.AnimationUtil
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.accountselector.AccordionController
import SelvoFen.binding3.PayLandingPageBinding
import SelvoFen.Helpers.TextFormatter
import SelvoFen.gs.NavigationEngine
import SelvoFen.payments3.SubNavActionBase
import SelvoFen.pncpay.checklist.OnboardingChecklistFragment
import SelvoFen.preferences4.AppSessionState
import SelvoFen.theme2.getColorAttr
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.ViewFactory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.cardview.widget.CardView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar
import com.sytarix.mbl.framework.ux.components.AddPayeeDialog
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.error.ErrorMessagePopupLoader
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import com.sytarix.mbl.functionality.ux.pay.PayeeHubAccordionView
import com.sytarix.mbl.ui.MainActivity

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class BillPayLandingView : FrameLayout, BillPayContract.BillPayView,
    AccordionController.AccordionToggleListener, AccordionController.AccordionStateListener {

    /**
     * Kept after initView so that payee rows, see-all buttons and the add-payee button can be
     * inflated later against this view's context.
     */
    private lateinit var inflater: LayoutInflater
    private lateinit var binding: PayLandingPageBinding
    /**
     * Created on the first showFlow call and reused afterwards; the payeeSelector getter asserts
     * non-null, so a payee click or add-payee click before showFlow throws NullPointerException.
     */
    private var _payeeSelector: AccordionController? = null
    private val payeeSelector get() = _payeeSelector!!
    private lateinit var presenter: BillPayContract.BillPayPresenter
    /**
     * Assigned only in showFlow; showPayments and the payment and payee click handlers read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var payFlowModel: PayFlowModel
    /**
     * Looked up by id in initView with a non-null assertion, so a layout without that bar fails
     * during construction rather than on first click.
     */
    private lateinit var bottomSheetButtonBar: HorizontalButtonBar
    /**
     * Set by showSlidingHover. Each call unregisters and replaces the previous one, so at most one
     * listener is registered for clearPage to remove.
     */
    private var _hoverListener: SlidingHoverViewLayout.SimplePanelListener? = null
    /**
     * Non-null view of _hoverListener; clearPage checks the backing field first, so only
     * showSlidingHover and clearPage dereference it after it has been set.
     */
    private val hoverListener get() = _hoverListener!!

    /**
     * Every constructor calls initView, so the binding and button bar exist whichever inflation
     * path creates the view.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    override fun setPresenter(presenter: BillPayContract.BillPayPresenter) {
        this.presenter = presenter
    }

    /**
     * Inflates the page with attachToRoot set to true, so the binding root becomes a child of this
     * FrameLayout; getContentContainer therefore returns this view itself.
     */
    private fun initView() {
        inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.pay_landing_page, this, true)
        binding.horizontalMenuBar.setActionClass(SubNavActionBase::class.java)

        // Limits the action tile subtitle to two lines and ends any longer text with an ellipsis.
        binding.actionTile.subTitleMaxLines = 2
        binding.actionTile.subTitleEllipsize = TextUtils.TruncateAt.END


        // Searches this view's hierarchy, which only contains the button bar after the inflate
        // above, so this lookup must follow it.
        bottomSheetButtonBar =
            findViewById<HorizontalButtonBar>(R.id.onboarding_billpay_horizontal_button_bar)!!

        ViewCompat.setAccessibilityHeading(binding.footerText, true)
        // Relies on bottomSheetButtonBar being assigned on the lines above; calling it earlier
        // would hit an uninitialised lateinit field.
        setupButtonBar()
    }

    /**
     * Clears the footer first so that repeated calls replace the accordions instead of stacking a
     * second set under the first.
     */
    override fun setUpPayeeSelector(billPayPayees: List<BillPayPayee>) {
        binding.footerLayout.removeAllViews()

        presenter.showPayees(billPayPayees)

        // Each map entry becomes one accordion; the entry key is ignored and the label comes from
        // the first payee in the group.
        val map = presenter.groupPayeesByLetter(billPayPayees)

        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        wrapper.dividerDrawable = resources.getDrawable(R.drawable.divider_horizontal_padding, null)
        wrapper.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        for ((_, payees) in map) {
            // Reads the first payee, so every group returned by groupPayeesByLetter must be
            // non-empty; an empty list would throw IndexOutOfBoundsException here.
            var groupName = payees[0].getGroupName(payees[0].groupName())
            // A null group name falls back to the localized no-category string, which is then used
            // both as the tag and as the label.
            if (groupName == null) {
                groupName = context.getString(R.string.no_category)
            }
            val accordion = PayeeHubAccordionView(context)
            addPayees(accordion, payees)
            accordion.tag = groupName
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as "i" do not turn into locale-specific forms.
            accordion.setLabelText(
                groupName.uppercase(
                    Locale.ROOT
                )
            )
            accordion.parentView.setOnClickListener { onPayeeParentClick(accordion, it) }
            accordion.chevron.setOnClickListener { onPayeeChevronClick(accordion, it) } //chevron click
            accordion.setLabelAccessibility(true)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Applies the same 14 margin to the left, right and bottom, with no top margin, so
            // consecutive accordions are spaced by the bottom margin plus the middle divider.
            layoutParams.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.padding_margin_14),
                0,
                context.resources.getDimensionPixelSize(R.dimen.padding_margin_14),
                context.resources.getDimensionPixelSize(R.dimen.padding_margin_14)
            )
            wrapper.addView(accordion, layoutParams)
        }
        // The wrapper is added before the add-payee button, which keeps that button as the last
        // child of the footer.
        binding.footerLayout.addView(wrapper)

        addAddPayeeButton()
    }

    private fun onPayeeParentClick(accordion: PayeeHubAccordionView, v: View) {
        setClickListener(accordion)
    }

    private fun onPayeeChevronClick(
        accordion: PayeeHubAccordionView,
        v: View,
    ) {
        setClickListener(accordion)
    }

    /**
     * Toggles between two states based on displayChildCount: when it is 1 the count becomes -1,
     * the chevron rotates to 0 and the presenter is told true; any other count becomes 1, the
     * chevron rotates to 180 and the presenter is told false. Two clicks therefore restore the
     * starting state, and the parent row and chevron share this handler so either one toggles the
     * group.
     */
    private fun setClickListener(
        accordion: PayeeHubAccordionView
    ) {
        if (accordion.displayChildCount == 1) {
            accordion.setDisplayChildCount(
                -1, true
            )
            accordion.rotateChevron(0.0f)
            accordion.setLabelAccessibility(
                true
            )
            presenter.onPayeeGroupToggled(true)
        } else {
            accordion.setDisplayChildCount(
                1,
                true
            )
            accordion.rotateChevron(180.0f)
            accordion.setLabelAccessibility(
                false
            )
            presenter.onPayeeGroupToggled(false)
        }
    }

    private fun addPayees(
        accordion: PayeeHubAccordionView,
        payees: List<BillPayPayee>
    ) {
        for (payee in payees) {
            addPayee(accordion, payee)
        }
    }

    /**
     * Every payee row is followed by a divider, including the last one, unlike the payment lists,
     * which put dividers only between rows.
     */
    private fun addPayee(
        accordion: PayeeHubAccordionView,
        payee: BillPayPayee
    ) {
        // The row shows the payee name converted to title case and the masked label produced by
        // ModelViewUtil.
        val item = ViewFactory.createPayeeListItem(
            inflater,
            accordion,
            TextFormatter.toTitleCase(payee.payeeName()),
            ModelViewUtil.getPayeeMaskedLabel(payee)
        )

        accordion.addView(item)
        accordion.addView(ViewFactory.createDivider(context))

        item.setOnClickListener { v: View ->
            onPayeeClick(
                payee,
                v
            )
        }
    }

    /**
     * Proceeds only when the animation lock is acquired and no navigation action is pending;
     * setting a fresh pending action right away makes a second tap fail the pendingAction == null
     * check, so a payee is selected at most once per toggle.
     */
    private fun onPayeeClick(payee: BillPayPayee, v: View) {
        val toggleAnimator = payeeSelector.buildToggleAnimator()

        if (AnimationUtil.tryAcquireAnimationLock(toggleAnimator) && NavigationEngine.getInstance().pendingAction == null) {
            val action = NavigationEngine.NavigationAction()
            NavigationEngine.getInstance().setPendingActionValue(action)
            payFlowModel.setToSelectedAccount(payee)
            payeeSelector.runToggleAnimation(toggleAnimator, context.getString(R.string.to))
            // The end listener is attached after runToggleAnimation is called; when the toggle
            // ends it hands control to onAccordionToggled, which starts the submit step.
            toggleAnimator.addListener(LandingAnimationEndListener(this))
        }
    }

    /**
     * A nested class rather than an inner one, so it holds the landing view only through the
     * explicit constructor argument.
     */
    class LandingAnimationEndListener(private val landingView: BillPayLandingView) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            landingView.onAccordionToggled()
        }
    }

    /**
     * Restores the white coordinator background and the themed app bar color, then runs the
     * selector state animator with argument 2; presenter.submit() runs only after that second
     * animation ends, so submission waits for both animations.
     */
    override fun onAccordionToggled() {
        binding.coordinatorLayout.setBackgroundColor(ThemeColors.colorWhite)
        binding.extendedAppBar.setBackgroundColor(
            getColorAttr(
                context,
                R.attr.appBarLayoutBackgroundColor,
                ThemeColors.colorResourceA2
            )
        )
        val selectorAnimator =
            binding.accountSelectionButton.createStateAnimator(2)
        selectorAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                presenter.submit()
            }
        })
        selectorAnimator.start()
    }

    /**
     * Expose the selector card, the main content and the header so that callers can animate and
     * measure them.
     */
    override fun getPayeeCard(): CardView = binding.accountSelectionButtonContainer
    override fun getMainView(): View = binding.collapsingCoolThing
    override fun getHeaderView(): View = binding.extendedAppBar

    /**
     * Shows the selector container unless a payee is already selected, then expands the header and
     * slides in the main view together; the themed background is restored only at the end, undoing
     * the transparency set by createExitAnimator.
     */
    override fun createEnterAnimator(): AnimatorSet {
        showAccountSelector()
        val headerAnimator = AnimationUtil.buildExpandAnimator(getHeaderView())
        val mainAnimator = AnimationUtil.buildSlideInAnimator(
            getMainView(),
            1
        )

        val toggleAnimator = AnimationUtil.playTogetherNonNull(
            headerAnimator, mainAnimator
        )
        toggleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setColorForAnimation(false)
           }
        })

        return toggleAnimator
    }

    /**
     * The background is made transparent before the collapse and slide-out animators are built, so
     * the header and content leave over a see-through coordinator layout.
     */
    override fun createExitAnimator(): AnimatorSet {
        setColorForAnimation(true)
        val headerAnimator = AnimationUtil.buildCollapseAnimator(getHeaderView())
        val mainAnimator = AnimationUtil.buildSlideOutAnimator(
            getMainView(),
            1
        )


        return AnimationUtil.playTogetherNonNull(headerAnimator, mainAnimator)
    }

    /**
     * true picks the transparent color; false reads the app bar background attribute, falling back
     * to ThemeColors.colorResourceA2 when the theme does not resolve it.
     */
    override fun setColorForAnimation(hidden: Boolean) {
        val color = if (hidden) {
            ContextCompat.getColor(
                context,
                com.qualevik.fidosdklib.R.color.transparent
            )
        } else {
            getColorAttr(
                context,
                R.attr.appBarLayoutBackgroundColor,
                ThemeColors.colorResourceA2
            )
        }
        binding.coordinatorLayout.setBackgroundColor(color)
    }

    /**
     * Copies the type and the tapped payment into the flow model first; only a RECENT payment that
     * is a request for payment calls refresh, and everything else calls start, including a
     * SCHEDULED payment whose isRequestForPayment is true.
     */
    private fun onPaymentClick(paymentType: String, payment: BillPayPayment, view: View) {
        payFlowModel.setPaymentType(paymentType)
        payFlowModel.restoreFromPayment(payment)
        if (paymentType == "RECENT" && payment.isRequestForPayment) {
            presenter.refresh()
        } else {
            presenter.start()
        }
    }

    private fun setPaymentClickListener(view: View, payment: BillPayPayment, paymentType: String) {
        view.setOnClickListener { v -> onPaymentClick(paymentType, payment, v) }
    }

    /**
     * Rebuilds both cards on each call. With five scheduled payments the subtitle shows the total
     * of all five, only the first three rows are shown, and a see-all button with recent false
     * follows; exactly three shows all three and no button, and zero hides the subtitle and shows
     * the empty message.
     */
    override fun showPayments() {
        binding.scheduledPaymentsCard.contentContainer.removeAllViews()
        binding.recentPaymentsCard.contentContainer.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Show at most three payments per section, followed by a "see all" button
        if (payFlowModel.scheduledPayments.size > 3) {
            showScheduledTotal(payFlowModel.scheduledPayments)
            addScheduledPayments(payFlowModel.scheduledPayments.subList(0, 3), layoutParams)
            val seeAllButton =
                inflater.inflate(R.layout.global_see_all_button, binding.scheduledPaymentsCard, false)
            binding.scheduledPaymentsCard.addView(ViewFactory.createDivider(context))
            binding.scheduledPaymentsCard.addView(seeAllButton)
            setSeeAllClickListener(seeAllButton, false)
        } else {
            if (payFlowModel.scheduledPayments.isNotEmpty()) {
                showScheduledTotal(payFlowModel.scheduledPayments)
                addScheduledPayments(payFlowModel.scheduledPayments, layoutParams)
            } else {
                binding.scheduledPaymentsCard.setSubTitleVisibility(View.GONE)
                val emptyText = ViewFactory.createTextView(
                    context,
                    context.getString(R.string.pay_No_scheduled_bill_payments),
                    context.resources.getDimensionPixelSize(R.dimen.text_size_no_payments),
                    ThemeColors.colorTextSecondary
                )
                binding.scheduledPaymentsCard.addView(emptyText, layoutParams)
            }
        }
        // Recent payments follow the same three-row cap and see-all rule as scheduled ones, but no
        // total is shown for them.
        if (payFlowModel.recentPayments.size > 3) {
            addRecentPayments(payFlowModel.recentPayments.subList(0, 3), layoutParams)
            val seeAllButton =
                inflater.inflate(R.layout.global_see_all_button, binding.recentPaymentsCard, false)
            binding.recentPaymentsCard.addView(ViewFactory.createDivider(context))
            binding.recentPaymentsCard.addView(seeAllButton)
            setSeeAllClickListener(seeAllButton, true)
        } else {
            if (payFlowModel.recentPayments.isNotEmpty()) {
                addRecentPayments(payFlowModel.recentPayments, layoutParams)
            } else {
                val emptyText = ViewFactory.createTextView(
                    context,
                    context.getString(R.string.pay_No_recent_bill_payments),
                    context.resources.getDimensionPixelSize(R.dimen.text_size_no_payments),
                    ThemeColors.colorTextSecondary
                )
                binding.recentPaymentsCard.addView(emptyText, layoutParams)
            }
        }
    }

    /**
     * A divider is added only between rows: for three payments, dividers follow the rows at
     * indices 0 and 1 but not the last one. Every row is tagged RECENT for onPaymentClick.
     */
    private fun addRecentPayments(payments: List<BillPayPayment>, layoutParams: LinearLayout.LayoutParams) {
        for (i in payments.indices) {
            val payment = payments[i]
            val item = ViewFactory.createRecentPaymentView(binding.recentPaymentsCard, payment, false)
            item.layoutParams = layoutParams
            binding.recentPaymentsCard.addView(item)
            if (i < payments.size - 1) {
                binding.recentPaymentsCard.addView(ViewFactory.createDivider(context))
            }
            setPaymentClickListener(item, payment, "RECENT")
        }
    }

    private fun addScheduledPayments(payments: List<BillPayPayment>, layoutParams: LinearLayout.LayoutParams) {
        for (i in payments.indices) {
            val payment = payments[i]
            // Payments still in process use the recent-row layout, while the others use the
            // scheduled item layout; both rows are tagged SCHEDULED for the click handler.
            val item = if (payment.isPaymentInProcess) {
                ViewFactory.createRecentPaymentView(binding.scheduledPaymentsCard, payment, true)
            } else {
                ViewFactory.createScheduledPaymentItem(binding.scheduledPaymentsCard, payment, true)
            }
            item.layoutParams = layoutParams
            binding.scheduledPaymentsCard.addView(item)
            if (i < payments.size - 1) {
                binding.scheduledPaymentsCard.addView(ViewFactory.createDivider(context))
            }
            setPaymentClickListener(item, payment, "SCHEDULED")
        }
    }

    private fun setSeeAllClickListener(view: View, recent: Boolean) {
        view.setOnClickListener { v -> onSeeAllClick(recent, v) }
    }

    private fun onSeeAllClick(recent: Boolean, v: View) {
        presenter.showAllPayments(recent)
    }

    /**
     * Sums the BigDecimal amounts exactly and formats them as US currency whatever the device
     * locale is; for example 12.50 plus 7.25 gives "$19.75", appended to the localized total
     * prefix.
     */
    private fun showScheduledTotal(payments: List<BillPayPayment>) {
        var total = BigDecimal.ZERO
        for (payment in payments) {
            total = total.add(payment.amount())
        }
        val formattedTotal = NumberFormat.getCurrencyInstance(Locale.US).format(total)
        binding.scheduledPaymentsCard.setSubTitleVisibility(View.VISIBLE)
        binding.scheduledPaymentsCard.setSubTitle(context.getString(R.string.total_) + formattedTotal)
    }

    //--------------- Presenter Interaction ---------------//
    override fun showError(pncError: PncError) {
        binding.accountSelectionButtonContainer.visibility = View.GONE
        binding.footerText.visibility = View.GONE
        binding.statusText.visibility = View.VISIBLE
        binding.statusText.text = pncError.message
        binding.horizontalMenuBar.addAction(context.getString(R.string.add_payee_contextual_action))
            .setOnClickListener { v -> onPncErrorAction(pncError, v) }
        binding.actionTile.setTileClickListener { onPncErrorRetry(pncError) }

        // Refreshes the current hub page toolbar so that it reflects the action just added to the
        // menu bar.
        NavigationEngine.getInstance().currentHubPage.toolbar.update()
    }

    private fun onPncErrorRetry(pncError: PncError) {
        ErrorMessagePopupLoader.createErrorPopup(context, pncError, null, null)
    }

    private fun onPncErrorAction(pncError: PncError, v: View) {
        ErrorMessagePopupLoader.createErrorPopup(context, pncError, null, null)
    }

    /**
     * The flow model and tile listener are rebound on every call, but the selector is created only
     * once, so later calls reuse it and only reset its listener, ghost text and state description.
     */
    override fun showFlow(payFlowModel: PayFlowModel) {
        this.payFlowModel = payFlowModel
        bindTileClickListener(payFlowModel)

        // This is for setting the list of payees to select for bill payment
        if (_payeeSelector == null) {
            _payeeSelector = AccordionController(
                binding.accountSelectionButton,
                binding.collapsingCoolThing,
                binding.footerLayout,
                context.getString(R.string.pay_select_a_payee_ghost_text)
            )
        }
        payeeSelector.setAccordionStateListener(this)
        payeeSelector.bindSelectorText(
            null,
            null,
            context.getString(R.string.pay_select_a_payee_ghost_text),
            1
        )
        payeeSelector.updateAccordionStateDesc()
    }

    /**
     * When the reminder card is hidden it slides in over 180 ms, becoming visible and setting its
     * text at the animation start; otherwise only the text changes. A count of exactly 1 uses the
     * singular string, and any other count, including 0, uses the plural one.
     */
    override fun setStepIndicator(dueCount: Int) {
        if (binding.summaryCardView.visibility != View.VISIBLE) {
            val animator =
                AnimationUtil.buildSlideInAnimator(
                    binding.summaryCardView,
                    3
                )
            animator.duration = 180
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.summaryCardView.visibility = View.VISIBLE
                    binding.headerText.text =
                        String.format(
                            context.getString(
                                if (dueCount == 1)
                                    R.string.bill_reminders_one_due
                                else
                                    R.string.bill_reminders_multiple_due
                            ),
                            dueCount
                        )
                }
            })
            animator.start()
        } else {
            binding.headerText.text = String.format(
                context.getString(
                    if (dueCount == 1)
                        R.string.bill_reminders_one_due
                    else
                        R.string.bill_reminders_multiple_due
                ), dueCount
            )
        }
        // The click listener is replaced on each call, and a tap on the card asks the presenter to
        // retry.
        binding.summaryCardView.setOnClickListener { v -> onPrimaryButtonClick(v) }
    }

    private fun hideDueReminders() {
        binding.summaryCardView.visibility = View.GONE
    }

    /**
     * Shows the alert now and also registers a panel listener that shows the same alert again each
     * time the sliding panel closes.
     */
    override fun showTitle(title: String) {
        showAlert(title)
        showSlidingHover(title)
    }

    override fun showSummary() {
        binding.horizontalButtonBar.visibility = View.VISIBLE
    }

    override fun setPageState(resId: Int) {
        showSlidingHover(context.getString(resId))
    }

    private fun bindTileClickListener(payFlowModel: PayFlowModel) {
        binding.actionTile.setTileClickListener { onTileClick(payFlowModel) }
    }

    private fun onTileClick(payFlowModel: PayFlowModel) {
        presenter.bindFlow(payFlowModel)
    }

    override fun showMessageDialog(titleRes: Int, messageRes: Int) {
        showAlertDialog(
            context.getString(titleRes),
            context.getString(messageRes),
            null
        )
    }

    /**
     * Confirming this dialog navigates back through showLoading; showMessageDialog instead passes
     * no listener, so its OK button only closes the dialog.
     */
    override fun scrollToPosition(titleRes: Int, messageRes: Int) {
        showAlertDialog(
            context.getString(titleRes),
            context.getString(messageRes)
        ) { onNavigateAlertConfirmed(it) }
    }

    private fun onNavigateAlertConfirmed(dialog: GenericDialog) {
        showLoading()
    }

    /**
     * Navigates backward to the onboarding checklist when the presenter reports an account, and to
     * the accounts summary otherwise.
     */
    override fun showLoading() {
        val currentPage = if (presenter.hasAccount()) {
            OnboardingChecklistFragment::class.java
        } else {
            AccountsSummaryFragment::class.java
        }

        NavigationEngine.newAction()
            .asBackward()
            .withToPageControllerClass(currentPage)
            .navigate()
    }

    /**
     * Unregisters the sliding panel listener without clearing the field, then hides the
     * due-reminders card.
     */
    override fun clearPage() {
        if (_hoverListener != null) {
            NavigationEngine.getInstance().activity!!.slidingLayout.removePanelListener(
                hoverListener
            )
        }
        hideDueReminders()
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }

    override fun getFormattedString(resId: Int, vararg args: Any?): String {
        return super.getFormattedString(resId, *args)
    }

    /**
     * Builds the content description from the selector's current label text and the localized
     * state string, so screen readers hear both together.
     */
    override fun setAccordionStateContentDesc(@StringRes state: Int) {
        binding.accountSelectionButton.contentDescription = context.getString(
            R.string.accessibility_dropdown_state,
            binding.accountSelectionButton.labelText.toString(),
            context.getString(state)
        )
    }

    private fun showAccountSelector() {
        if (!presenter.hasSelectedPayee()) {
            binding.accountSelectionButtonContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The positive button clears the presenter's selection, and the negative button navigates away
     * through showLoading.
     */
    private fun setupButtonBar() {
        bottomSheetButtonBar.positiveButton.setOnClickListener {v -> onDueRemindersClick(v) }
        bottomSheetButtonBar.negativeButton.setOnClickListener {v -> onSecondaryButtonClick(v) }
    }

    private fun onPrimaryButtonClick(v: View) {
        presenter.retry()
    }

    private fun onSecondaryButtonClick(v: View) {
        showLoading()
    }

    fun onDueRemindersClick(v: View) {
        presenter.clearSelection()
    }

    /**
     * Announces the message to accessibility services, using an empty string when the message is
     * null, and then shows the popup with the general error title.
     */
    override fun showServiceError(pncError: PncError) {
        AccessibilityUtils.announceError(pncError.message ?: "", this)
        ErrorMessagePopupLoader.createErrorPopup(context, pncError, R.string.general_error, null)
    }

    /**
     * Removes the previous listener before adding the new one, so at most one listener from this
     * view stays registered; activity!! throws if the navigation engine has no activity.
     */
    private fun showSlidingHover(title: String) {
        _hoverListener?.let {
            NavigationEngine.getInstance().activity!!.slidingLayout.removePanelListener(it)
        }
        _hoverListener = object : SlidingHoverViewLayout.SimplePanelListener() {
            override fun onPanelClosed(panel: View, userAction: Boolean) {
                super.onPanelClosed(panel, userAction)
                showAlert(title)
            }
        }
        NavigationEngine.getInstance().activity!!.slidingLayout.addPanelListener(hoverListener)
    }

    private fun showAlert(title: String) {
        showAlertDialog(
            null,
            title
        ) { onErrorAlertConfirmed(it) }
    }

    /**
     * The dialog cannot be cancelled by the back key or an outside touch, so only the OK button
     * closes it; the listener may be null, in which case OK only dismisses.
     */
    private fun showAlertDialog(
        title: String?,
        message: String,
        listener: GenericDialog.PositiveButtonListener?
    ) {
        val builder = GenericDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, listener)
        builder.setButtonMode(1)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.setTitle(title)
        builder.setTitleStyle(1)
        builder.show()
    }

    /**
     * Casts the context to MainActivity, so this view has to be hosted in that activity; together
     * with showSlidingHover, pressing OK opens the panel and closing the panel shows the alert
     * again.
     */
    private fun onErrorAlertConfirmed(dialog: GenericDialog) {
        (context as MainActivity).slidingLayout.open()
    }

    /**
     * Prompts the user to add a payee, locks the session state, and leaves the footer holding only
     * the add-payee button in place of any payee accordions.
     */
    override fun dismissError() {
        AddPayeeDialog(
            context,
            R.style.Max_Width_Theme_Dialog,
            { v -> onAddPayeeDialogAction(v) },
            null
        ) // Dialog that prompts the user to add a payee
            .apply {
                setErrorMessage(this@BillPayLandingView.context.getString(R.string.no_payee_msg))
                setPositiveButtonText(R.string.add_payee)
                show()
            }
        AppSessionState.getInstance().setLocked(true)
        binding.footerLayout.removeAllViews()
        addAddPayeeButton()
    }

    /**
     * Reports false to the presenter together with the selector and ghost text; payeeSelector
     * requires that showFlow has already run.
     */
    private fun onAddPayeeDialogAction(v: View?) {
        presenter.onPaymentResult(false, payeeSelector, context.getString(R.string.pay_select_a_payee_ghost_text))
    }

    override fun getAccountSelector(): AccountSelectorView {
        return binding.accountSelectionButton
    }

    private fun addAddPayeeButton() {
        val addPayeeToggle =
            inflater.inflate(R.layout.global_add_payee_button, binding.footerLayout, false)
        addPayeeToggle.setOnClickListener { v: View -> onAddPayeeButtonClick(v) }
        binding.footerLayout.addView(addPayeeToggle)
    }

    /**
     * Same call as the dialog action but with true, made when the footer add-payee button is
     * tapped.
     */
    private fun onAddPayeeButtonClick(v: View) {
        presenter.onPaymentResult(true, payeeSelector, context.getString(R.string.pay_select_a_payee_ghost_text))
    }

    /**
     * Returns this view because initView attached the inflated page directly to it.
     */
    override fun getContentContainer(): ViewGroup {
        return this
    }
}
