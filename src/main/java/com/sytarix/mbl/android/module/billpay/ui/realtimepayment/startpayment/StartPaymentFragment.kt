/*
 * Runs the screen where a payment is started: it shows payee and due details, a memo field with a
 * live character counter, a one-item amount accordion and an account accordion, then hands the
 * chosen account and memo to the view model. onViewCreated casts the two accordions from the
 * binding, subscribes to the account list, asks the view model to load accounts and state, and
 * re-runs renderState on every emitted state. Each render rebinds the memo watcher, tooltip,
 * amount options and action button, so memoWatcher carries the previous watcher across renders.
 * The nested dialog classes are passed to the view model as callbacks and keep a reference to this
 * fragment.
 */
package com.sytarix.mbl.android.module.billpay.ui.realtimepayment.startpayment

import SelvoFen.billpay9.billPayViewModels

import SelvoFen.accordion2.SelectableAccordionItem as AccordionSelectableItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.billpay9.BillPayFragmentBase
import SelvoFen.billpay4.BillPayEditBinding
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialogpresenter.GenericDialogPresenter
import SelvoFen.Helpers.fromHtml
import SelvoFen.paymentui.StartPaymentUIState
import SelvoFen.screenstate.ScreenState
import SelvoFen.billpay.startpayment.StartPaymentViewModel
import SelvoFen.accessibility.LinkSpanUtils.htmlToSpanned
import SelvoFen.theme2.getColorAttr

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.module.billpay.BillPayResources
import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.uicomponents.UiComponentResources
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

import java.time.OffsetDateTime

import okhttp3.internal.format

/**
 * Fragment for the Start Payment screen.
 * Users can confirm a payment to the payee who requested it
 * and choose the account the money is transferred from.
 */
class StartPaymentFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    navigationInitializer: Function1<ScreenState, Unit>
) : BillPayFragmentBase<BillPayEditBinding>(toolbarProvider, navigationInitializer) {
    override fun getTitleResId() = BillPayResources.Strings.startPaymentTitle

    override val binding by lazy { BillPayEditBinding.inflate(layoutInflater) }

    /**
     * Assigned in onViewCreated before any state observer is registered, so renderState, which
     * reaches it through populateAmountOptions, never sees it uninitialized.
     */
    private lateinit var amountAccordionView:
        AccordionSelectorView<String, AccordionSelectableItem<String>, PncAccordionDefaultSelectionView<String>>

    /**
     * Each item pairs an AccountForRFP with its TransferDestination. The second element's
     * isPreferredAccount flag chooses the default selection, and the whole pair is what
     * schedulePayment receives.
     */
    private lateinit var accountAccordionView: AccordionSelectorView<
        Pair<AccountForRFP, TransferDestination>,
        AccordionSelectableItem<Pair<AccountForRFP, TransferDestination>>,
        PncAccordionDefaultSelectionView<Pair<AccountForRFP, TransferDestination>>>

    private val viewModel: StartPaymentViewModel by billPayViewModels()

    /**
     * Recomputed on every memo edit as maxLength minus the text length. For example, 25 typed
     * characters give 115.
     */
    private var remainingChars: Int = 140
    /**
     * Used both as the LengthFilter cap on the memo field and as the starting value shown by the
     * counter.
     */
    private val maxLength: Int = 140
    /**
     * Holds the watcher added by the latest renderState so the next render can remove it first.
     * Otherwise each state emission would stack another watcher on the same field.
     */
    private var memoWatcher: TextWatcher? = null

    /**
     * Sets the initial state of the chevron and binds it to the accordion view state listener
     *
     * @param view - the AccordionSelectorView to add the chevron to
     */
    private fun <T> setupAccordionChevron(
        view: AccordionSelectorView<T, AccordionSelectableItem<T>, PncAccordionDefaultSelectionView<T>>
    ) {
        // The same pixel size is used for both the width and the height of the drawable.
        val arrowWidth = view.resources.getDimensionPixelSize(UiComponentResources.Dimens.accordionChevronSize)
        val duration =
            view.resources.getInteger(UiComponentResources.Integers.accordionChevronAnimationDuration)
        val chevron = createChevronDrawable(arrowWidth)

        // Because populateAmountOptions runs on every render, the amount accordion gets a new
        // drawable and a new listener each time. The listener is assigned as a property, not added
        // to a list.
        view.selectionView.setChevronIcon(chevron)
        view.stateChangeListener = ChevronStateListener(chevron, duration)
    }

    private fun createChevronDrawable(dimen: Int): RotatingArcDrawable {
        val arcDrawable = RotatingArcDrawable(dimen, dimen)
        // The colour is taken from a theme attribute, and a colour resolved from a resource is
        // passed as the third argument.
        arcDrawable.color = getColorAttr(
            requireContext(),
            UiComponentResources.Attributes.blueprintBackgroundTertiary,
            ContextCompat.getColor(requireContext(), UiComponentResources.Colors.refreshYellowSecondary)
        )
        // Starts at 180 degrees, the same angle ChevronStateListener uses for the collapsed state.
        arcDrawable.rotation = 180F
        return arcDrawable
    }

    /**
     * Populates the amount payment selection options.
     */
    private fun populateAmountOptions(dueAmount: String) {
        setupAccordionChevron(amountAccordionView)
        // Only one option exists: the formatted due-amount string, so the list always has size
        // one.
        val availableAmounts = listOf(
            getString(BillPayResources.Strings.startPaymentAmountDueOption, dueAmount)
        )

        // The formatted text is passed as both the first and the last constructor argument of each
        // item.
        val amounts = availableAmounts.map { AccordionSelectableItem(it, null, null, it) }

        amountAccordionView.setItems(amounts, amounts.size)
        // Index 0 is the only item, so it is always selected.
        amountAccordionView.setSelection(0)
    }

    /**
     * Chevron state change listener for the accordion views
     *
     * @param chevron A RotatingArcDrawable (chevron) which will be animated on state change
     * @param duration The duration of the chevron animation
     */
    private class ChevronStateListener(
        private val chevron: RotatingArcDrawable,
        private val duration: Int
    ) : AccordionSelectorView.StateChangeListener {
        /**
         * Rotates the chevron between 0 and 180 degrees over the resource-defined duration as the
         * accordion opens and closes.
         */
        override fun onExpanded() {
            // 0 degrees while expanded, 180 while collapsed.
            chevron.animateToWithDuration(0f, duration)
        }

        override fun onCollapsed() {
            chevron.animateToWithDuration(180f, duration)
        }
    }

    /**
     * Configures the accounts accordion view.
     */
    private fun setupFromAccounts() {
        setupAccordionChevron(accountAccordionView)
        // The observer is tied to the view lifecycle. An empty list is ignored and leaves any
        // earlier items in place. Example: if the preferred account sits at index 2,
        // setSelection(2) is called; if no account is preferred, index 0 is selected.
        viewModel.accounts.observe(viewLifecycleOwner) { liveItems ->
            if (liveItems.isNotEmpty()) {
                accountAccordionView.setItems(liveItems, liveItems.size)

                // Select preferred account, falling back to the first one
                val preferredAccountItem =
                    liveItems.find { item -> item.value.second.isPreferredAccount }
                accountAccordionView.setSelection(
                    if (preferredAccountItem != null) liveItems.indexOf(preferredAccountItem) else 0
                )
            }
        }

        // Writes the chosen item back as the selected item, which is what the action button later
        // reads through selectedItem.
        accountAccordionView.setItemSelectedListener { accountSelected ->
            accountAccordionView.setSelectedItem(accountSelected)
        }
    }

    /**
     * reset is called when the fragment instance itself is destroyed, which is later than the
     * teardown of its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.reset()
    }

    /**
     * The suppression is needed because casting to generic accordion types cannot be checked at
     * runtime. Only the raw class is verified, so a wrong layout view would throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes sure the view binding is inflated
        binding.root
        amountAccordionView = binding.accordionOne as
            AccordionSelectorView<String, AccordionSelectableItem<String>, PncAccordionDefaultSelectionView<String>>
        accountAccordionView = binding.accordionTwo as AccordionSelectorView<
            Pair<AccountForRFP, TransferDestination>,
            AccordionSelectableItem<Pair<AccountForRFP, TransferDestination>>,
            PncAccordionDefaultSelectionView<Pair<AccountForRFP, TransferDestination>>>

        // Registers the account observer and chevron before loading starts.
        setupFromAccounts()

        // The label lambda formats two strings into a resource, parses it as HTML and then
        // flattens it to plain text, which drops any styling. Connection errors are routed to
        // ConnectionsErrorsDialogAction.
        viewModel.loadAccounts(
            { s1, s2 ->
                getString(BillPayResources.Strings.startPaymentAccountLabel, s1, s2).fromHtml().toString()
            },
            ConnectionsErrorsDialogAction(this@StartPaymentFragment)
        )

        viewModel.loadState()

        // Every emitted state re-runs renderState, which rebuilds the memo and amount sections.
        viewModel.state.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    /**
     * Rebuilds the whole screen from one state and re-registers every listener, so calling it
     * again replaces rather than duplicates the watcher and click handlers.
     */
    private fun renderState(startPaymentUIState: StartPaymentUIState) {
        binding.footerText.text = startPaymentUIState.payeeName
        // The past-due container is visible exactly when isPastDue is true; the branch below
        // switches the info container the opposite way.
        binding.billPayPastDueContainer.isVisible = startPaymentUIState.isPastDue()
        if (startPaymentUIState.isPastDue()) {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            binding.paymentInfoContainer.visibility = View.INVISIBLE
            val date = startPaymentUIState.paymentDate
            binding.labelText.text = getString(BillPayResources.Strings.startPaymentPastDueMessage, date)
            // Screen readers get a separate description string built from the same date.
            binding.labelText.contentDescription = getString(BillPayResources.Strings.startPaymentPastDueDescription, date)
        } else {
            binding.paymentInfoContainer.isVisible = true
            binding.headerText.text = htmlToSpanned(
                getString(
                    BillPayResources.Strings.startPaymentInfoMessage, startPaymentUIState.paymentDate
                )
            )
        }
        // The whole filter array is replaced on each render with a single length cap.
        binding.inputLayoutOne.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // maxLength picks the plural form, and format then fills in the same number.
        val charactersRemaining = resources.getQuantityString(BillPayResources.Plurals.charactersRemaining, maxLength)
        binding.titleText.text = format(charactersRemaining, maxLength)

        // Removes the previous render's watcher before a new one is added.
        memoWatcher?.let { binding.inputLayoutOne.editText?.removeTextChangedListener(it) }
        binding.inputLayoutOne.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do here
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing to do here
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as length 0. For example, 40 characters give 100, and
                    // an empty field gives 140.
                    remainingChars = maxLength - (s?.length ?: 0)
                    val updatedCharString =
                        when (remainingChars) {
                            // When no characters are left, only the counter text changes; the
                            // content description keeps its last value.
                            0 -> {
                                getString(BillPayResources.Strings.startPaymentNoCharactersRemaining)
                            }

                            // An empty memo restores the full-length counter and a max-length
                            // description.
                            maxLength -> {
                                binding.inputLayoutOne.contentDescription =
                                    getString(BillPayResources.Strings.startPaymentMemoMaxLengthDescription, maxLength)
                                format(
                                    resources.getQuantityString(
                                        BillPayResources.Plurals.charactersRemaining,
                                        maxLength
                                    ),
                                    maxLength
                                )
                            }

                            else -> {
                                // The description includes the current memo text and the limit.
                                binding.inputLayoutOne.contentDescription =
                                    getString(
                                        BillPayResources.Strings.startPaymentMemoDescription,
                                        binding.inputLayoutOne.editText?.text,
                                        maxLength
                                    )
                                // For example, 139 remaining selects the plural form for 139 and
                                // formats 139 into it.
                                format(
                                    resources.getQuantityString(
                                        BillPayResources.Plurals.charactersRemaining,
                                        remainingChars
                                    ),
                                    remainingChars
                                )
                            }
                        }
                    binding.titleText.text = updatedCharString
                }
            }.also { memoWatcher = it }
        )

        binding.tooltipText.rightToolTip.contentDescription =
            getString(BillPayResources.Strings.startPaymentTooltipDescription)

        // Clicking the tooltip starts the payment flow, with separate callbacks for limit
        // information and errors.
        binding.tooltipText.setToolTipTextViewFullViewClickListener {
            viewModel.startPayment(LimitsDialogAction(this@StartPaymentFragment), ErrorDialogAction(this@StartPaymentFragment))
        }

        // Rebuilt on each render using the current state's due amount.
        populateAmountOptions(startPaymentUIState.dueAmount)

        // Nothing happens on click if no account is selected. Otherwise the payment is scheduled
        // with the memo text and the current time, and navigation follows directly within the same
        // click.
        binding.actionButton.setOnClickListener {
            val fromAccount = accountAccordionView.selectedItem?.value
            if (null != fromAccount) {
                viewModel.schedulePayment(
                    fromAccount,
                    binding.inputLayoutOne.editText?.text.toString(),
                    OffsetDateTime.now()
                )

                findNavController().navigate(BillPayResources.Navigation.actionStartPaymentNext)
            }
        }
    }

    /**
     * Shows a connection-error dialog with the text resolved from the given resource id. Its
     * button pops the back stack, leaving this screen.
     */
    class ConnectionsErrorsDialogAction(
        val fragment: StartPaymentFragment
    ) : Function1<Int, Unit> {
        override fun invoke(messageResId: Int) {
            val dialogBuilder = fragment.toGenericDialogBuildHandler()
            val title = fragment.getString(BillPayResources.Strings.startPaymentErrorTitle)
            val message = fragment.getString(messageResId)
            GenericDialogPresenter.showDialog(
                dialogBuilder,
                title,
                message,
                onButtonClick = { fragment.findNavController().popBackStack() }
            )
        }
    }

    /**
     * Formats the daily and monthly limit strings into the message and passes a button label
     * resource. No click handler is supplied, unlike ConnectionsErrorsDialogAction.
     */
    class LimitsDialogAction(
        val fragment: StartPaymentFragment
    ) : Function2<String, String, Unit> {
        override fun invoke(dailyLimit: String, monthlyLimit: String) {
            val dialogBuilder = fragment.toGenericDialogBuildHandler()
            val title = fragment.getString(BillPayResources.Strings.startPaymentLimitsTitle)
            val message = fragment.getString(BillPayResources.Strings.startPaymentLimitsMessage, dailyLimit, monthlyLimit)
            GenericDialogPresenter.showDialog(dialogBuilder, title, message, BillPayResources.Strings.startPaymentLimitsButton)
        }
    }

    /**
     * Uses the same title as the connection-error dialog but passes no button handler, so this
     * screen stays in place.
     */
    class ErrorDialogAction(
        val fragment: StartPaymentFragment
    ) : Function1<Int, Unit> {
        override fun invoke(messageResId: Int) {
            val dialogBuilder = fragment.toGenericDialogBuildHandler()
            val errorTitle = fragment.getString(BillPayResources.Strings.startPaymentErrorTitle)
            val errorMessage = fragment.getString(messageResId)
            GenericDialogPresenter.showDialog(dialogBuilder, errorTitle, errorMessage)
        }
    }
}
