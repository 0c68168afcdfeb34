/*
 * Displays a payment that is about to be declined and collects the reason before submitting it
 * through DeclinePaymentViewModel. onViewCreated starts the load and observes errorState, and each
 * value it emits is sent to showPaymentInfo. That method fills in the payee and amount, builds the
 * reason accordion, limits and counts the free-text reason, sets up the chevron and wires the
 * submit button. Choosing the "Other" reason shows the text field and its counter. Submitting
 * sends the chosen reason, or the typed text, to declinePayment, which either navigates to the
 * success screen or shows an error dialog.
 */
package com.sytarix.mbl.android.module.billpay.ui.realtimepayment.declinerequest

import androidx.fragment.app.viewModels
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sytarix.mbl.android.module.billpay.BillPayResources
import com.sytarix.mbl.android.module.billpay.model.DeclineReason
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import okhttp3.internal.format
import SelvoFen.dialogpresenter.GenericDialogPresenter
import SelvoFen.accordion2.SelectableAccordionItem as PncAccordionSelectableItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.billpay.declinepayment.DeclinePaymentViewModel
import SelvoFen.billpay4.BillPayEditorBinding
import SelvoFen.billpay9.BillPayFragmentBase
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.paymentui.DeclinePaymentInfo
import SelvoFen.screenstate.ScreenState
import SelvoFen.theme2.getColorAttr

class DeclinePaymentFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    navigationInitializer: (ScreenState) -> Unit
) : BillPayFragmentBase<BillPayEditorBinding>(toolbarProvider, navigationInitializer) {

    private val viewModel: DeclinePaymentViewModel by viewModels()

    /**
     * Inflated on first access and then reused for the life of this fragment instance.
     */
    override val binding: BillPayEditorBinding by lazy {
        BillPayEditorBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onViewCreated before the observer is registered, so showPaymentInfo and
     * onSubmitClick can rely on it being set.
     */
    private lateinit var reasonAccordionView: AccordionSelectorView<
        DeclineReason,
        PncAccordionSelectableItem<DeclineReason>,
        PncAccordionDefaultSelectionView<DeclineReason>>

    /**
     * Serves as both the input filter limit and the starting value for the characters-left
     * counter.
     */
    private val maxReasonLength = 140
    /**
     * Recalculated on every text change; for example, 30 typed characters leave 110.
     */
    private var remainingChars = maxReasonLength
    /**
     * Matched by exact string equality against reasonDescription, both when a reason is selected
     * and when the form is submitted.
     */
    private val otherReasonDescription = "Other"
    /**
     * Holds the watcher that is currently attached, so a later showPaymentInfo call can remove it
     * before adding a new one and watchers do not pile up.
     */
    private var otherReasonWatcher: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root
        reasonAccordionView = binding.accordion as AccordionSelectorView<
            DeclineReason,
            PncAccordionSelectableItem<DeclineReason>,
            PncAccordionDefaultSelectionView<DeclineReason>>

        // The load is started before observing, and its result arrives through errorState, which
        // is tied to the view lifecycle rather than the fragment's.
        viewModel.loadDeclineError()
        viewModel.errorState.observe(
            viewLifecycleOwner,
            ::showPaymentInfo
        )
    }

    /**
     * Builds a square drawable of the given size, using the themed chevron color with a default
     * color as fallback. It starts at 180 degrees, which is the collapsed orientation used by
     * setupChevron.
     */
    private fun createChevronDrawable(dimensionPixelSize: Int): RotatingArcDrawable {
        val drawable = RotatingArcDrawable(
            dimensionPixelSize,
            dimensionPixelSize
        )
        drawable.setColor(
            requireContext().getColorAttr(
                UiComponentsResources.ArrayIds.chevronColor,
                ContextCompat.getColor(requireContext(), UiComponentsResources.ColorIds.chevronDefaultColor)
            )
        )
        drawable.setRotation(180f)
        return drawable
    }

    /**
     * The listener keeps a reference to this same drawable and rotates it to 0 degrees on expand
     * and back to 180 on collapse, over a duration taken from resources.
     */
    private fun <T> setupChevron(accordion: AccordionSelectorView<T, PncAccordionSelectableItem<T>, PncAccordionDefaultSelectionView<T>>) {
        val chevronSize = accordion.resources.getDimensionPixelSize(UiComponentsResources.DimenIds.chevronSize)
        val animationDuration = accordion.resources.getInteger(UiComponentsResources.IntegerIds.chevronAnimationDuration)
        val chevronDrawable = createChevronDrawable(chevronSize)
        accordion.selectionView.setChevronIcon(chevronDrawable)
        accordion.setStateChangeListener(object : AccordionSelectorView.StateChangeListener {
            override fun onExpanded() {
                chevronDrawable.animateToWithDuration(0f, animationDuration)
            }

            override fun onCollapsed() {
                chevronDrawable.animateToWithDuration(180f, animationDuration)
            }
        })
    }

    /**
     * INVISIBLE keeps the field's space in the layout when it is hidden, so the screen does not
     * shift when the selection changes.
     */
    private fun onReasonSelected(item: PncAccordionSelectableItem<DeclineReason>) {
        if (item.value.reasonDescription == otherReasonDescription) {
            binding.billPayOtherReason.visibility = View.VISIBLE
            binding.billPayCharLeft.visibility = View.VISIBLE
        } else {
            binding.billPayOtherReason.visibility = View.INVISIBLE
            binding.billPayCharLeft.visibility = View.INVISIBLE
        }
    }

    /**
     * With nothing selected the reason is an empty string. When "Other" is selected, the typed
     * text replaces the label.
     */
    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        var reason = reasonAccordionView.selectedItem?.value?.reasonDescription ?: ""
        if (reason == otherReasonDescription) {
            reason = binding.billPayOtherReason.editText?.text.toString()
        }

        viewModel.declinePayment(
            reason,
            { findNavController().navigate(BillPayResources.Ids.declineSuccessDestination) },
            {
                // The failure callback passes a string resource id, which is resolved with
                // getString to form the dialog message.
                val dialogBuilder = toGenericDialogBuildHandler()
                val title = getString(BillPayResources.Strings2.declineErrorTitle)
                val message = getString(it)
                GenericDialogPresenter.showDialog(
                    dialogBuilder,
                    title,
                    message
                )
            }
        )
    }

    /**
     * Can run each time errorState emits, so every step either overwrites earlier state or removes
     * it first, as the watcher handling does.
     */
    private fun showPaymentInfo(paymentInfo: DeclinePaymentInfo) {
        // Payee, amount, and description
        val payee = paymentInfo.payee
        binding.errorText.text = payee
        val amount = paymentInfo.amount
        binding.titleText.text = String.format(getString(BillPayResources.Strings2.declineAmount, amount))
        binding.hintText.text = getString(BillPayResources.Strings2.declinePayee, payee)

        // Reasons to decline (accordion)
        paymentInfo.reasons?.map {
            // Each item is labeled with the reason's description and carries the DeclineReason as
            // its value. If reasons is null, the whole accordion setup is skipped.
            PncAccordionSelectableItem(it.reasonDescription, null, null, it)
        }?.let {
            reasonAccordionView.setItems(it, it.size)
            reasonAccordionView.selectableItems.forEach { item ->
                item.setSingleLine(true)
            }
            // A reason selection only changes the visibility of the text field; the selected item
            // is read again at submit time.
            reasonAccordionView.setItemSelectedListener(this::onReasonSelected)
        }

        // Custom reason for other - text input
        binding.billPayOtherReason.editText?.apply {
            // Because this filter caps the input at maxReasonLength, afterTextChanged never sees a
            // negative remainder from typed input.
            filters = arrayOf(
                InputFilter.LengthFilter(maxReasonLength) // Maximum 140 Character Limit
            )
        }
        // Sets the counter's starting text to the full allowance before the user types anything.
        binding.billPayCharLeft.text = format(
            resources.getQuantityString(
                BillPayResources.Styles.charactersLeft,
                maxReasonLength
            ),
            maxReasonLength
        )
        otherReasonWatcher?.let { binding.billPayOtherReason.editText?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as empty, which gives the full 140.
                remainingChars = maxReasonLength - (s?.length ?: 0)

                // At exactly 140 characters the "no characters left" text is shown. An empty field
                // restores the full count and the empty-field content description. Any other
                // length, for example 25 characters, shows the plural form for 115.
                binding.billPayCharLeft.text = when {
                    remainingChars == 0 -> {
                        getString(BillPayResources.Strings2.noCharactersLeft)
                    }
                    remainingChars == maxReasonLength -> {
                        binding.billPayOtherReason.contentDescription =
                            getString(BillPayResources.Strings2.otherReasonEmptyContentDescription, maxReasonLength)
                        format(
                            resources.getQuantityString(BillPayResources.Styles.charactersLeft, maxReasonLength),
                            maxReasonLength
                        )
                    }
                    else -> {
                        // editText value for content description
                        binding.billPayOtherReason.contentDescription =
                            getString(
                                BillPayResources.Strings2.otherReasonContentDescription,
                                binding.billPayOtherReason.editText?.text.toString(),
                                maxReasonLength
                            )
                        format(
                            resources.getQuantityString(BillPayResources.Styles.charactersLeft, remainingChars),
                            remainingChars
                        )
                    }
                }
            }
        }
        otherReasonWatcher = watcher
        binding.billPayOtherReason.editText?.addTextChangedListener(watcher)

        // accordion selectable item toggle arrow orientation
        reasonAccordionView.sidebar.reset()
        setupChevron(reasonAccordionView)
        // Collapsed only after the chevron drawable and its listener are in place, so the
        // accordion starts closed with the arrow pointing the collapsed way.
        reasonAccordionView.collapse()

        // Submit button
        binding.submitButton.setOnClickListener(this::onSubmitClick)
    }
}
