/*
 * Drives the first step of a mortgage payment: the user picks a source account and a past-due
 * amount, then continues to review. A shared view model supplies the accounts model, payment
 * evaluation state, order status and saved payment state through LiveData, and observers here turn
 * them into accordion items and error states. Choosing an account stores it, resets the amount and
 * asks the view model to evaluate the payment, while choosing an amount re-runs validation
 * locally. The button stores both selections and the built details model in the view model before
 * navigating, so the review step and a later return can read them back.
 */
package com.sytarix.mbl.android.module.mortgage.ui.makepayment

import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.analytics.MortgagePaymentAction
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.shared.MortgageFragment
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.CustomViewAppearance
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialog2.DialogListener
import SelvoFen.events3.Listener
import SelvoFen.payments4.DisplayFormatter
import SelvoFen.mortgage4.MortgageDetailsBinding
import SelvoFen.mortgage4.MortgageMakePaymentBinding
import SelvoFen.mortgage7.AddPaymentState
import SelvoFen.mortgage7.MortgagePaymentDetailsModel
import SelvoFen.routes.MortgageRoute
import SelvoFen.theme2.getColorAttr
import com.sytarix.analytics.AnalyticsTracker
import SelvoFen.mortgageviewmodel.MortgageAccountViewModel
import SelvoFen.viewstate.ViewState

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat

import com.sytarix.mbl.android.module.mortgage.MortgageResources
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageAccountsModel
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageDelinquentPaymentList
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageOnUsPayerData
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.request.PaymentEvalRequestParams
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

import java.math.BigDecimal

/**
 * Main landing mortgage fragment in which a user selects where they want to make their payment.
 */
class MortgageMakePaymentFragment(
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
    toolbarProvider: Toolbar.ToolbarProvider,
    loadingDialogHandler: DialogListener,
    exitInitializer: Listener,
) : MortgageFragment<MortgageMakePaymentBinding>(
    loadingDialogHandler,
    genericDialogBuildHandlerProvider,
    toolbarProvider,
    exitInitializer,
) {

    /**
     * Assigned in onViewCreated by an unchecked cast of the binding's first accordion, so any use
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var fromAccountSelectionView: AccordionSelectorView<MortgageOnUsPayerData, SelectableAccordionItem<MortgageOnUsPayerData>, PncAccordionDefaultSelectionView<MortgageOnUsPayerData>>
    /**
     * Assigned in onViewCreated from the second accordion, the same way as the account selector.
     */
    private lateinit var amountSelectionView: AccordionSelectorView<MortgageDelinquentPaymentList, SelectableAccordionItem<MortgageDelinquentPaymentList>, PncAccordionDefaultSelectionView<MortgageDelinquentPaymentList>>

    override val layoutId: Int = MortgageResources.Strings.makePaymentLayout

    private val animationDuration = 150L // 0.15 seconds in milliseconds

    /**
     * Holds a default-constructed model until the accounts LiveData delivers data; validation and
     * the details model read payee data from it.
     */
    private var accountsModel: MortgageAccountsModel = MortgageAccountsModel()
    /**
     * Set only by the account selection listener and read by createPaymentEvalParams and
     * createPaymentDetails, rather than the view's current selection.
     */
    private var selectedFromAccount: MortgageOnUsPayerData = MortgageOnUsPayerData()
    /**
     * Set only by the amount selection listener; createPaymentDetails reads its label, amount and
     * payment number.
     */
    private var selectedAmount: MortgageDelinquentPaymentList = MortgageDelinquentPaymentList()

    override fun createBinding(): MortgageMakePaymentBinding =
        MortgageMakePaymentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize selection views
        fromAccountSelectionView = binding.accordionBinding.firstAccordion as AccordionSelectorView<MortgageOnUsPayerData, SelectableAccordionItem<MortgageOnUsPayerData>, PncAccordionDefaultSelectionView<MortgageOnUsPayerData>>
        // The selectors must be assigned before setAmountEnabled and observeViewModel below,
        // because both touch them.
        amountSelectionView = binding.accordionBinding.secondAccordion as AccordionSelectorView<MortgageDelinquentPaymentList, SelectableAccordionItem<MortgageDelinquentPaymentList>, PncAccordionDefaultSelectionView<MortgageDelinquentPaymentList>>
        binding.accordionBinding.rateBinding.detailView.text = getString(
            MortgageResources.Strings.paymentDateLabel,
        )
        // Records the screen state with the tracker each time the view is created.
        AnalyticsTracker.trackState(MortgageRoute.FACTORY.createWorksheet(emptyMap()))
        // Initially disabled
        setAmountEnabled(false)

        observeViewModel()

        // Passes today's date as a yyyy-MM-dd string, the same format createPaymentEvalParams
        // sends.
        viewModel.setStartDate(DisplayFormatter.formatCurrentDate("yyyy-MM-dd"))

        binding.actionButton.setOnClickListener {
            val viewModel = this.viewModel
            // The AddPayment state holds both current selections; the payment status observer
            // reads it back to restore the selections and enable the amount and button.
            viewModel.updatePaymentStatus(
                AddPaymentState.AddPayment(
                    fromAccountSelectionView.getSelectedItem(),
                    amountSelectionView.getSelectedItem(),
                ),
            )
            viewModel.setPayeeChecked(false)
            viewModel.resetPaymentOrderStatus()
            // Details are published before navigating, so they are in the view model when the
            // review destination opens.
            viewModel.publishPaymentDetails(createPaymentDetails())
            viewModel.hideLoading()
            navController.navigate(MortgageResources.Ids.reviewPaymentDestination)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each start creates new chevron drawables and replaces the state
        // change listeners.
        setupFromAccountChevron()
        setupAmountChevron()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes this view's observers from the payee status, payment evaluation and payment
        // order sources.
        viewModel.let { vm: MortgageAccountViewModel ->
            vm.getPayeeStatusSource().removeObservers(viewLifecycleOwner)
            vm.getPaymentEvalLiveData().removeObservers(viewLifecycleOwner)
            vm.getPaymentOrderStatus().removeObservers(viewLifecycleOwner)
        }
    }

    private fun observeViewModel() {
        viewModel.let { vm: MortgageAccountViewModel ->
            vm.getAccountsLiveData().observe(viewLifecycleOwner) { data: MortgageAccountsModel ->
                accountsModel = data
                // The model is stored first because populatePayeeDetails and later validation read
                // accountsModel rather than the data argument.
                setFromAccounts(data.fromAccounts)
                populatePayeeDetails()
                val pastDueNotMade =
                    getString(MortgageResources.Strings.pastDueNotMadeLabel)
                val amountDueNote = getString(MortgageResources.Strings.amountDueNoteLabel)
                val duePaymentHeight = getString(MortgageResources.Strings.duePaymentLabel)
                // The three localized labels are passed into the model, which builds the amount
                // choices from its own past-due data.
                setAmountOptions(data.createPastDuePaymentList(pastDueNotMade, amountDueNote, duePaymentHeight))
            }

            vm.getPaymentEvalLiveData().observe(viewLifecycleOwner) { viewState: ViewState? ->
                setLoading(viewState == ViewState.SuccessState.INSTANCE)

                // Only the three handled states reach clearPaymentEvalStatus below; any other
                // state returns early and leaves the status as it is.
                when (viewState) {
                    ViewState.ErrorState.InvalidInputError.INSTANCE -> {
                        AnalyticsTracker.trackAction(MortgagePaymentAction.serviceUnavailable(emptyMap()))
                        showError(
                            MortgageResources.Strings.serviceUnavailableTitle,
                            MortgageResources.Strings.serviceUnavailableMessage,
                        )
                    }

                    ViewState.ErrorState.ServerError.INSTANCE -> {
                        AnalyticsTracker.trackAction(MortgagePaymentAction.ineligible(emptyMap()))
                        showError(
                            MortgageResources.Strings.ineligibleTitle,
                            MortgageResources.Strings.ineligibleMessage,
                        )
                    }

                    ViewState.LoadingState.IdleState.INSTANCE -> {
                        setAmountEnabled(true)
                        // Passing false revalidates without calling requestPaymentEval again;
                        // passing true here would start another evaluation from the evaluation
                        // result itself.
                        validateFromAccount(false)
                        // A hover-enter event makes accessibility services move to and announce
                        // the account selector.
                        fromAccountSelectionView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    }

                    else -> return@observe
                }
                vm.clearPaymentEvalStatus()
            }

            vm.getPaymentOrderStatus().observe(viewLifecycleOwner) { status: ViewState? ->
                if (status == ViewState.ErrorState.UnknownError.INSTANCE) {
                    // On an UnknownError order status, the title shows today's date with the full
                    // month name, two-digit day and four-digit year.
                    binding.accordionBinding.rateBinding.titleView.text =
                        DisplayFormatter.formatCurrentDate("MMMM dd, yyyy")
                }
            }
            vm.getPaymentStatus().observe(viewLifecycleOwner) { addPaymentState: AddPaymentState? ->
                if (addPaymentState is AddPaymentState.AddPayment) {
                    // Restores both selections from the saved state, for example when the user
                    // comes back from review, and re-enables the amount and continue button.
                    fromAccountSelectionView.setSelectedItem(addPaymentState.onUsPayerDataValue)
                    amountSelectionView.setSelectedItem(addPaymentState.delinquentPaymentListValue)
                    setAmountEnabled(true)
                    binding.actionButton.isEnabled = true
                    updateAccountTypeSection()
                }
            }
        }
    }

    private fun setFromAccounts(fromAccountsList: List<MortgageOnUsPayerData>) {
        // An empty list leaves the selector's current items alone, but the selection listener
        // below is still installed.
        if (fromAccountsList.isNotEmpty()) {
            fromAccountSelectionView.setItems(
                fromAccountsList.map { account ->
                    val accountNickName = account.accountNickName.ifEmpty { account.productName }
                    SelectableAccordionItem(
                        DisplayFormatter.formatAccountLabel(
                            accountNickName,
                            account.accountNumberLastFour,
                        ),
                        getString(
                            MortgageResources.Strings.availableBalanceFormat,
                            DisplayFormatter.formatCurrency(
                                account.availableBalance,
                            ),
                        ),
                        getString(MortgageResources.Strings.defaultSelectionMessage),
                        account,
                    )
                },
                fromAccountsList.size,
            )
        }
        // Order matters here: the amount is cleared and disabled, then re-enabled, then
        // validateFromAccount(true) may disable it again and requests payment evaluation when the
        // account passes.
        fromAccountSelectionView.itemSelectedListener = {
            fromAccountSelectionView.sidebar.isVisible = false
            amountSelectionView.collapse()
            fromAccountSelectionView.getSelectedItem()
                ?.value?.let { selectedFromAccount = it }
            resetAmountSelection()
            setAmountEnabled(true) // Enable after selection
            validateFromAccount(true)
        }
    }

    private fun setAmountOptions(amountMonthlyDue: List<MortgageDelinquentPaymentList>) {
        // Populate with available options from the Amount Due data
        if (amountMonthlyDue.isNotEmpty()) {
            // Each item's subtitle joins the formatted amount with the plural payment count, for
            // example a payment number of "2" giving the currency value followed by the plural
            // text for quantity 2.
            amountSelectionView.setItems(
                amountMonthlyDue
                    .map {
                        SelectableAccordionItem(
                            it.pastDuePaymentLabel,
                            "${DisplayFormatter.formatCurrency(it.paymentAmount)} ${getPaymentCountText(it.paymentNumber)}",
                            getString(MortgageResources.Strings.defaultSelectionMessage),
                            it,
                        )
                    },
                amountMonthlyDue.size,
            )
        }
        // The amount selection listener is installed even when the list is empty.
        setupAmountSelection()
    }

    private fun setupFromAccountChevron() {
        // Each selector gets its own drawable, so its rotation is animated separately from the
        // other chevron.
        val chevron = createChevronDrawable()
        fromAccountSelectionView.selectionView.setChevronIcon(chevron)
        fromAccountSelectionView.selectionView.setDividerVisible(true)
        fromAccountSelectionView.setStateChangeListener(
            object : AccordionSelectorView.StateChangeListener {
                override fun onCollapsed() {
                    val description = getString(MortgageResources.Strings.collapsedDescription)
                    setFromAccountDescription(description)
                    // A collapsed selector rotates the chevron to 180 degrees, the angle
                    // createChevronDrawable starts at; expanding rotates it back to 0.
                    chevron.animateToWithDuration(180f, animationDuration)
                    // The amount is re-enabled only when an account is selected;
                    // validateFromAccount may still disable it again on the next line.
                    if (fromAccountSelectionView.getSelectedItem()?.value != null) {
                        setAmountEnabled(true)
                    }
                    validateFromAccount(false)
                }

                override fun onExpanded() {
                    validateFromAccount(false)
                    val description = getString(MortgageResources.Strings.expandedDescription)
                    setFromAccountDescription(description)
                    chevron.animateToWithDuration(0f, animationDuration)
                }
            },
        )
    }

    private fun setFromAccountDescription(expandedString: String) {
        // Does nothing while no account is selected, so the content description keeps its last
        // value.
        fromAccountSelectionView.getSelectedItem()?.value?.let {
            val description = if (!isAmountTooHigh() &&
                it.availableBalance > BigDecimal.ZERO &&
                accountsModel.monthlyPaymentNextDueAmount <= it.availableBalance
            ) {
                fromAccountSelectionView.accessibilityDescription()
            } else {
                fromAccountSelectionView.accessibilityDescription()
            }
            setFromAccountContentDescription(description, expandedString)
        }
    }

    private fun showFromAccountError(message: String) {
        // Passing true puts the selector into its error appearance with the given message.
        fromAccountSelectionView.updateDefaultSelection(
            true,
            message,
        )
        fromAccountSelectionView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        // An account error always locks the amount selector, which keeps the user from choosing an
        // amount they cannot pay.
        setAmountEnabled(false)
    }

    private fun setAmountEnabled(isEnable: Boolean) {
        amountSelectionView.isEnabled = isEnable
        amountSelectionView.selectionView.setChevronIconEnable(isEnable)
        amountSelectionView.selectionView.setBackgroundColour(isEnable)
        // The divider is shown in both states; only the enabled flag, chevron and background
        // follow isEnable.
        amountSelectionView.selectionView.setDividerVisible(true)
    }

    private fun isAmountTooHigh(): Boolean {
        // Returns false when either selection is missing, so no error is shown before both are
        // chosen.
        val fromAccount = fromAccountSelectionView.getSelectedItem()?.value ?: return false
        val amountValue = amountSelectionView.getSelectedItem()?.value ?: return false

        // For example, an amount of 800 against an available balance of 750 returns true; 750
        // against 750 returns false, because the comparison is strict.
        return amountValue.paymentAmount > fromAccount.availableBalance
    }

    private fun setupAmountChevron() {
        val chevron = createChevronDrawable()
        amountSelectionView.selectionView.setChevronIcon(chevron)
        amountSelectionView.selectionView.setDividerVisible(true)
        amountSelectionView.setStateChangeListener(
            object : AccordionSelectorView.StateChangeListener {
                override fun onCollapsed() {
                    val description = getString(MortgageResources.Strings.collapsedDescription)
                    updateAmountDescription(description)
                    chevron.animateToWithDuration(180f, animationDuration)
                }

                override fun onExpanded() {
                    val description = getString(MortgageResources.Strings.expandedDescription)
                    updateAmountDescription(description)
                    chevron.animateToWithDuration(0f, animationDuration)
                }
            },
        )
    }

    /**
     * Builds the spoken description from the amount selector's current hint, label, subtext and
     * inline error.
     */
    private fun updateAmountDescription(expandedString: String) {
        isAmountTooHigh()

        setAmountContentDescription(
            expandedString,
            getAmountSelectionDescription(),
        )
    }

    private fun setFromAccountContentDescription(contentDesc: String, expandedLabel: String) {
        // The same format resource is used for both selectors, with the selection text first and
        // the expanded or collapsed label second.
        fromAccountSelectionView.setContentDescription(
            getString(
                MortgageResources.Strings.selectionContentDescription,
                contentDesc,
                expandedLabel,
            ),
        )
    }

    private fun setAmountContentDescription(expandedString: String, message: String) {
        amountSelectionView.setContentDescription(
            getString(
                MortgageResources.Strings.selectionContentDescription,
                message,
                expandedString,
            ),
        )
    }

    /**
     * Joins the selection view's hint, label, subtext and inline error into the text read by
     * accessibility services, in the form "hint,label subtext error".
     */
    private fun AccordionSelectorView<MortgageOnUsPayerData, SelectableAccordionItem<MortgageOnUsPayerData>, PncAccordionDefaultSelectionView<MortgageOnUsPayerData>>.accessibilityDescription(): String {
        val defaultSelectionView = selectionView
        val hintText = defaultSelectionView.hintText
        val labelText = defaultSelectionView.labelText
        val subText = defaultSelectionView.subText
        val inLineError = defaultSelectionView.getInLineError()
        return "$hintText,$labelText $subText $inLineError"
    }

    /**
     * paymentNumber must hold a decimal integer, since toInt throws NumberFormatException
     * otherwise; the count picks the plural form and the original string fills the format
     * argument.
     */
    private fun getPaymentCountText(paymentNumber: String): String = resources.getQuantityString(
        MortgageResources.Plurals.paymentCount,
        paymentNumber.toInt(),
        paymentNumber,
    )

    /**
     * Width and height both use the same dimension, so the chevron is square.
     */
    private fun createChevronDrawable(): RotatingArcDrawable =
        RotatingArcDrawable(
            resources.getDimensionPixelSize(UiComponentsResources.DimenIds.chevronSize),
            resources.getDimensionPixelSize(UiComponentsResources.DimenIds.chevronSize),
        ).apply {
            // Uses the themed chevron color attribute and falls back to the default chevron color
            // when the theme does not resolve it.
            setColor(
                requireContext().getColorAttr(
                    UiComponentsResources.ColorIds.chevronColor,
                    ContextCompat.getColor(requireContext(), UiComponentsResources.ColorIds.chevronDefaultColor),
                )
            )
            // Starts rotated to 180 degrees to match the collapsed state that the listeners
            // animate to.
            setRotation(180f)
        }

    private fun setupAmountSelection() {
        // Picking an amount collapses the account selector and revalidates without a new
        // evaluation request; updateAmountError inside validation then shows the too-high error
        // and disables the button when the amount exceeds the balance.
        amountSelectionView.itemSelectedListener = {
            amountSelectionView.sidebar.isVisible = false
            fromAccountSelectionView.collapse()
            validateFromAccount(false)
            amountSelectionView.getSelectedItem()
                ?.value?.let { selectedAmount = it }
        }
    }

    private fun populatePayeeDetails() {
        // Populate Payee details in Fragment
        binding.accordionBinding.paymentBinding.valueView
            .text = accountsModel.payeeAccountInformation.toAccountNumber
        binding.accordionBinding.feeBinding.titleView.text = accountsModel.monthlyPaymentDueData
        // createPaymentDetails later reads this text back as the payee balance, so this must have
        // run before the continue button is used.
        binding.accordionBinding.paymentBinding.titleView
            .text = String.format(
            getString(MortgageResources.Strings.payeeBalanceFormat),
            DisplayFormatter.formatCurrency(
                accountsModel.payeeAccountInformation.currentBalance,
            ),
        )
    }

    private fun updateAccountTypeSection() {
        val fromAccount = fromAccountSelectionView.getSelectedItem()?.value
        val amountDueRow = binding.accordionBinding.rowBinding
        // A null account also lands in the else branch and hides the row; the account type is
        // compared with a localized string resource, not a constant.
        when (fromAccount?.accountType) {
            getString(MortgageResources.Strings.noticeAccountType) -> {
                amountDueRow.container.visibility = View.VISIBLE
                amountDueRow.titleView.text = getString(
                    MortgageResources.Strings.accountTypeNotice,
                )
                // Show the disclosure link
                showPastDueLink()
            }

            else -> {
                amountDueRow.container.visibility = View.GONE
            }
        }
    }

    private fun showPastDueLink() {
        // The link text needs LinkMovementMethod to respond to taps; the click listener also
        // records the disclosure action and opens the dialog.
        binding.accordionBinding.rowBinding.subtitleView.apply {
            visibility = View.VISIBLE
            setText(MortgageResources.Strings.accountTypeNoticeLink)
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener {
                AnalyticsTracker.trackAction(MortgagePaymentAction.COMPANION.viewDisclosures(emptyMap()))
                showAgreementDialog()
            }
        }
    }

    private fun showAgreementDialog() {
        // Shows a dialog with start-aligned text, a title, a content view inflated from the
        // details layout and a close button that only dismisses it; build runs last, after all
        // settings are applied.
        dialogBuilder().apply {
            setFormat(
                FormatAppearance(
                    Gravity.START,
                    UiComponentsResources.ColorIds.disclosureTextColor,
                ),
            )
            setContent(
                ContentAppearance(
                    MortgageResources.Strings.disclosureDialogTitle, 0, "", "",
                ),
            )
            val disclosureBinding = MortgageDetailsBinding.inflate(layoutInflater)
            setCustomView(CustomViewAppearance(disclosureBinding.root))
            setPositiveButton(
                ButtonConfig(
                    MortgageResources.Strings.disclosureDialogClose, "",
                ) {
                    it.dismiss()
                },
            )
            setShowCustomDisclosure(true)
            build()
        }
    }

    private fun resetAmountSelection() {
        amountSelectionView.getSelectedItem()?.value
        // Disables and clears the amount, then restores its default message without the error
        // flag, so a new account starts with no amount chosen.
        setAmountEnabled(false)
        amountSelectionView.clearSelection()
        amountSelectionView.updateDefaultSelection(
            false,
            getString(MortgageResources.Strings.defaultSelectionMessage),
        )
    }

    /**
     * Sets the amount selector's error state from isAmountTooHigh as a side effect and returns the
     * same flag, so each call also refreshes the view.
     */
    private fun updateAmountError(): Boolean {
        val isAmountError = isAmountTooHigh()
        val errorText: String = if (isAmountError) {
            getString(MortgageResources.Strings.amountTooHighError)
        } else {
            getString(MortgageResources.Strings.defaultSelectionMessage)
        }
        amountSelectionView.updateDefaultSelection(isAmountError, errorText)
        return isAmountError
    }

    /**
     * Builds the amount selector's spoken text in the same hint, label, subtext and error layout
     * used for the account selector.
     */
    private fun getAmountSelectionDescription(): String {
        val invalidString = amountSelectionView.selectionView
        val invalidHinTest = invalidString.hintText
        val invalidlabelText = invalidString.labelText
        val invalidSubText = invalidString.subText
        val invalidErrText = invalidString.getInLineError()
        return "$invalidHinTest,$invalidlabelText $invalidSubText $invalidErrText"
    }

    /**
     * Validates the selected from account and updates the amount selection and continue button
     */
    private fun validateFromAccount(isFromAccountValidated: Boolean) {
        // Returns at once with no account selected, so the button and amount state are left
        // unchanged.
        val fromAccount = fromAccountSelectionView.getSelectedItem()?.value ?: return
        when {
            // check if account is non zero
            fromAccount.availableBalance <= BigDecimal.ZERO -> {
                fromAccountSelectionView.updateDefaultSelection(
                    false,
                    getString(MortgageResources.Strings.defaultSelectionMessage),
                )
                val errorMessage = getString(MortgageResources.Strings.zeroBalanceError)
                showFromAccountError(errorMessage)
                setAmountEnabled(false)
            }

            // check for unpaid PDE or NDDA <= selected account
            accountsModel.payeeAccountInformation.paymentPastDueIndicator ||
                accountsModel.monthlyPaymentNextDueAmount <= fromAccount.availableBalance -> {
                fromAccountSelectionView.updateDefaultSelection(
                    false,
                    getString(MortgageResources.Strings.defaultSelectionMessage),
                )
                // Only callers passing true, namely the account selection listener, start a
                // payment evaluation.
                if (isFromAccountValidated) {
                    viewModel.requestPaymentEval(createPaymentEvalParams())
                }
            }

            // else shows not enough found
            else -> {
                fromAccountSelectionView.updateDefaultSelection(
                    false,
                    getString(MortgageResources.Strings.defaultSelectionMessage),
                )
                showFromAccountError(getString(MortgageResources.Strings.insufficientFundsError))
                setAmountEnabled(false)
            }
        }
        // Locks the amount only when all three hold: a balance of exactly zero, a due amount above
        // it, and an amount that is too high. For example, a balance of 0 with a due amount of 500
        // and an amount of 600 disables it.
        val hasAllValidationErrors: Boolean =
            booleanArrayOf(
                fromAccount.availableBalance == BigDecimal.ZERO,
                accountsModel.monthlyPaymentNextDueAmount > fromAccount.availableBalance,
                updateAmountError(),
            ).all { it }

        if (hasAllValidationErrors) {
            setAmountEnabled(false)
        }
        updateAccountTypeSection()
        // The button is enabled only when both selections exist, the balance is not exactly zero
        // and the amount does not exceed the balance; for example, a balance of 1000 with an
        // amount of 1200 keeps it disabled.
        binding.actionButton.isEnabled = booleanArrayOf(
            fromAccountSelectionView.getSelectedItem()?.value == null,
            amountSelectionView.getSelectedItem()?.value == null,
            fromAccount.availableBalance == BigDecimal.ZERO,
            updateAmountError(),
        ).all { !it }
    }

    /**
     * Builds the payment eval request for the selected from account
     */
    private fun createPaymentEvalParams(): PaymentEvalRequestParams = PaymentEvalRequestParams(
        startDate = DisplayFormatter.formatCurrentDate("yyyy-MM-dd"),
        endDate = DisplayFormatter.formatCurrentDate("yyyy-MM-dd"),
        linkedAccountIndicator = accountsModel.linkedAccountIndicator,
        fromMdmContractID = selectedFromAccount.mdmContractIdentifier,
        toMdmContractID = accountsModel.payeeMdmContractIdentifier,
    )

    /**
     * Built from the stored selection fields and accountsModel, not from the selector views. The
     * source label and the amount text are made with the same rules used for the accordion items.
     */
    private fun createPaymentDetails(): MortgagePaymentDetailsModel = MortgagePaymentDetailsModel(
        /* fromAccount = */ selectedFromAccount,
        /* fromAccountNumber = */ DisplayFormatter.formatAccountLabel(
            selectedFromAccount.accountNickName.ifEmpty {
                selectedFromAccount.productName
            },
            selectedFromAccount.accountNumberLastFour,
        ),
        /* fromAccountAvailableBalance = */ getString(
            MortgageResources.Strings.availableBalanceFormat,
            DisplayFormatter.formatCurrency(selectedFromAccount.availableBalance),
        ),
        /* payeeAccountInformation = */ accountsModel.payeeAccountInformation,
        /* paymentType = */ PAYMENT_TYPE_ONE_TIME,
        /* paymentDate = */ PAYMENT_DATE_TODAY,
        /* paymentDueDate = */ accountsModel.monthlyPaymentDueData,
        /* toAccountNumber = */ accountsModel.payeeAccountInformation.toAccountNumber,
        /* toAccountAvailableBalance = */ binding.accordionBinding.paymentBinding.titleView.text.toString(),
        /* paymentMonthlyPastDueLabel = */ selectedAmount.pastDuePaymentLabel,
        /* numberOfPayments = */ "${DisplayFormatter.formatCurrency(selectedAmount.paymentAmount)} ${getPaymentCountText(selectedAmount.paymentNumber)}",
        /* amount = */ selectedAmount,
    )

    companion object {
        /** The payment type and date of every payment made here (the details model's defaults). */
        const val PAYMENT_TYPE_ONE_TIME = "One-Time Only"
        const val PAYMENT_DATE_TODAY = "Today"
    }
}
