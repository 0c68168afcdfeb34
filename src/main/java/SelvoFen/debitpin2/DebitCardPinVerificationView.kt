package SelvoFen.debitpin2

import SelvoFen.Helpers.SupportPhone
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.annotation.StringRes
import SelvoFen.accordion2.ItemConsumer
import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.binding3.WireDebitCardPinBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.debitcard2.DebitPinVerificationInputError
import SelvoFen.debitcard2.DebitCardPinViewModel
import SelvoFen.debitcard2.IdentifierType
import SelvoFen.observablecache.ObservableCache
import SelvoFen.widgets.DialogManager
import SelvoFen.widgets.GenericDialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout

/**
 * Hosts the debit card PIN verification form and connects it to the shared view model. Each text
 * edit is written into an ObservableCache field, and then validateInputs runs. The view model then
 * publishes per-field error states, which showValidationError turns into inline errors. The verify
 * button hands off to submitAction, and its enabled state, the progress dialog and the failure
 * banner all follow the view model's Boolean streams.
 */
class DebitCardPinVerificationView (
    context: Context
): LinearLayout(context) {

    /**
     * Inflating with attachToParent set to true adds the layout's views directly under this
     * LinearLayout, so no separate addView call is needed.
     */
    private val binding = WireDebitCardPinBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lazy delegate defers the unchecked generic cast until first use, which happens in init
     * through populateSecurityTypeOptions. The cast fixes the item value type to IdentifierType.
     */
    private val debitCardSecurityTypeAccordionView: AccordionSelectorView<IdentifierType,
            SelectableAccordionItem<IdentifierType>,
            PncAccordionDefaultSelectionView<IdentifierType>> by lazy {
        binding.debitSecurityTypeSelectionView as AccordionSelectorView<IdentifierType,
                SelectableAccordionItem<IdentifierType>,
                PncAccordionDefaultSelectionView<IdentifierType>>
    }
    /**
     * The view model is not created here; it comes from the delegate provided by
     * DebitCardPinPage.Companion.
     */
    private val viewModel: DebitCardPinViewModel by DebitCardPinPage.Companion

    /**
     * The observers are kept as fields so that onDetachedFromWindow can remove the same instances;
     * a new lambda would not match the registered one.
     */
    private val verifyEnabledObserver = Observer<Boolean> { enabled ->
        binding.debitCardVerifyButton.isEnabled = enabled
    }

    /**
     * The flag is passed straight to DialogManager.showDialog, so both showing and hiding the
     * progress dialog go through this one call.
     */
    private val progressBarObserver = Observer<Boolean> { show ->
        DialogManager.showDialog(context, show)
    }

    private val verificationFailedObserver = Observer<Boolean> { show ->
        binding.errorView.visibility = if (show) VISIBLE else GONE
        if (show) {
            // The hover-enter event is sent only when the banner appears, so that accessibility
            // services are pointed at the newly shown error.
            binding.errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        }
    }

    init {
        // Marks the title as a heading so screen-reader users can jump to it with heading
        // navigation.
        ViewCompat.setAccessibilityHeading(binding.wireTitleTextView, true)

        // Each masked field gets the same three steps: long-press is blocked, a visibility toggle
        // is added, and the toggle's description is formatted with the field's own hint so each
        // icon is announced with the name of its field.
        binding.pncCardNumber.blockLongClick()
        binding.pncCardNumber.enablePasswordToggle()
        binding.pncCardNumber.setEndIconContentDescription(context. getString(
            R.string.password_field_icon,binding.pncCardNumber.hint)
        )

        binding.debitEinInput.blockLongClick()
        binding.debitEinInput.enablePasswordToggle()
        binding.debitEinInput.setEndIconContentDescription(context. getString(
            R.string.password_field_icon,binding.debitEinInput.hint)
        )

        binding.debitSsnInput.blockLongClick()
        binding.debitSsnInput.enablePasswordToggle()
        binding.debitSsnInput.setEndIconContentDescription(context. getString(
            R.string.password_field_icon,binding.debitSsnInput.hint)
        )

        binding.debitItinInput.blockLongClick()
        binding.debitItinInput.enablePasswordToggle()
        binding.debitItinInput.setEndIconContentDescription(context. getString(
            R.string.password_field_icon,binding.debitItinInput.hint)
        )

        binding.debitCardPin.blockLongClick()
        binding.debitCardPin.enablePasswordToggle()
        binding.debitCardPin.setEndIconContentDescription(context. getString(
            R.string.password_field_icon,binding.debitCardPin.hint)
        )

        binding.confirmDebitCardPin.blockLongClick()
        binding.confirmDebitCardPin.enablePasswordToggle()
        binding.confirmDebitCardPin.setEndIconContentDescription(context. getString(
            R.string.password_field_icon,binding.confirmDebitCardPin.hint)
        )

        binding.debitSsn.blockLongClick()
        binding.debitSsn.enablePasswordToggle()
        binding.debitSsn.setEndIconContentDescription(context. getString(
            R.string.password_field_icon,binding.debitSsn.hint)
        )

        // The "no card" link opens the unavailable-card dialog.
        binding.noPncCard.setOnClickListener(this::onUnavailableLinkClick)
        // Registering here lets the view react before it is attached. onAttachedToWindow registers
        // the same instances again; androidx LiveData ignores a repeat observeForever call for an
        // observer that is already registered.
        viewModel.verifyEnabled.observeForever(verifyEnabledObserver)

        viewModel.isProgressBarEnabled.observeForever(progressBarObserver)
        viewModel.verificationFailed.observeForever(verificationFailedObserver)
        binding.debitCardVerifyButton.setOnClickListener(this::onNextClicked)

        // Items are set before setupDropDown assigns the selection listener, so setItems cannot
        // reach onIdentityOptionSelected. The setup steps after it only configure the fields and
        // hook up listeners.
        this.populateSecurityTypeOptions()
        this.setupDropDown()
        this.setSelectionPrompt()
        this.configureMaxLengths()
        this.observeFormFields()
        this.observeValidationStates()
        this.resetInputs()
    }

    /**
     * Stores the chosen type first, so anything triggered by clearing the other fields already
     * sees the new entryType. Only the input for the chosen type is shown. For example, picking
     * ITIN shows the ITIN input and its helper and hides the SSN and EIN inputs. The SSN message
     * appears only when SSN is picked and isEnabled is true.
     */
    private fun onIdentityOptionSelected(it: SelectableAccordionItem<IdentifierType>) {
        viewModel.entryType = it.value
        this.clearInputErrors(it.value);
        binding.tvSsnMessage.isVisible = it.value == IdentifierType.SSN && viewModel.isEnabled
        binding.debitSsnInput.isVisible = it.value == IdentifierType.SSN
        binding.debitEinInput.isVisible = it.value == IdentifierType.EIN
        binding.debitItinInput.isVisible = it.value == IdentifierType.ITIN
        binding.debitItinHelperView.isVisible = it.value == IdentifierType.ITIN

    }

    /**
     * Registering again here pairs with the removal in onDetachedFromWindow, so a view that is
     * detached and then reattached resumes its updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.verifyEnabled.observeForever(verifyEnabledObserver)
        viewModel.isProgressBarEnabled.observeForever(progressBarObserver)
        viewModel.verificationFailed.observeForever(verificationFailedObserver)
    }

    /**
     * Only these three observers are removed here; the validation observers added in
     * observeValidationStates are left in place.
     */
    override fun onDetachedFromWindow() {
        viewModel.verifyEnabled.removeObserver(verifyEnabledObserver)
        viewModel.isProgressBarEnabled.removeObserver(progressBarObserver)
        viewModel.verificationFailed.removeObserver(verificationFailedObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Whether the button can be pressed is controlled by verifyEnabledObserver; the click itself
     * only triggers the view model's submit action.
     */
    private fun onNextClicked(view: View){
        viewModel.submitAction.invoke()
    }
    /**
     * When the accordion opens or closes, its spoken description is rebuilt with the new state,
     * and the chevron is animated between CHEVRON_ANGLE_DOWN and CHEVRON_ANGLE_UP.
     */
    private fun setTaxpayerIdentityDropDownStateChangeListener(chevronDrawable: RotatingArcDrawable) {
        debitCardSecurityTypeAccordionView.apply {
            setStateChangeListener(object : AccordionSelectorView.StateChangeListener {
                override fun onExpanded() {
                    contentDescription = buildDropDownStateDescription(R.string.expanded)
                    chevronDrawable.animateToWithDuration(CHEVRON_ANGLE_UP, ANIMATION_DURATION_TEXT_INPUT)
                }

                override fun onCollapsed() {
                    contentDescription = buildDropDownStateDescription(R.string.collapsed)
                    chevronDrawable.animateToWithDuration(CHEVRON_ANGLE_DOWN, ANIMATION_DURATION_TEXT_INPUT)
                }
            })
        }
    }

    /**
     * The option set depends on isEnabled: when it is true the options are EIN and SSN, and when
     * it is false they are SSN and ITIN. setSelectionPrompt follows the same flag.
     */
    private fun populateSecurityTypeOptions() {
        val items: List<SelectableAccordionItem<IdentifierType>>
        val selectedIndex: Int
        if (viewModel.isEnabled) {
            items = listOf(
                SelectableAccordionItem(context.getString(R.string.debit_card_pin_ein), null,null, IdentifierType.EIN),
                SelectableAccordionItem(context.getString(R.string.debit_card_pin_ssn),null, null, IdentifierType.SSN)
            )
            // Both branches pass IdentifierType.values().size. Since EIN, SSN and ITIN all
            // exist, that is at least 3, which is past the last index of either two-item list.
            selectedIndex = IdentifierType.values().size
        } else {
            items = listOf(
                SelectableAccordionItem(context.getString(R.string.debit_card_pin_ssn),null,null, IdentifierType.SSN),
                SelectableAccordionItem(context.getString(R.string.debit_card_pin_itin), null,null,IdentifierType.ITIN)
            )
            selectedIndex = IdentifierType.values().size
        }
        debitCardSecurityTypeAccordionView.setItems(items, selectedIndex)
    }

    /**
     * debitSsn and debitSsnInput both write to ssnFieldValue, so whichever of the two was edited
     * last sets the shared value.
     */
    private fun observeFormFields() {
        bindFormField(binding.pncCardNumber, viewModel.entryTypeState)
        bindFormField(binding.debitCardPin, viewModel.firstInput)
        bindFormField(binding.confirmDebitCardPin, viewModel.confirmInput)
        bindFormField(binding.debitSsn, viewModel.ssnFieldValue)
        bindFormField(binding.debitSsnInput, viewModel.ssnFieldValue)
        bindFormField(binding.debitEinInput, viewModel.einField)
        bindFormField(binding.debitItinInput, viewModel.itinField)
    }

    /**
     * Each after-text change stores the text, or null if the editable is null, as the field's key
     * and then runs validation across the whole form.
     */
    private fun bindFormField(layout: PncTextInputLayout, formField: ObservableCache<*>) {
        layout.addAfterTextChangedListener(
            { editable ->
                formField.key = editable?.toString()
                viewModel.validateInputs.invoke()
            }
        )
    }

    /**
     * The dialog cannot be closed by the back button or by tapping outside it, so one of its two
     * buttons must be used to leave it.
     */
    private fun showUnavailableDialog () {
        GenericDialog.Builder(context)
            .setTitleRes(R.string.debit_card_unavailable_dialog_title)
            .setMessageRes(R.string.debit_card_unavailable_message)
            .setNegativeButton(R.string.cancel_, this::onUnavailableCancel)
            .setPositiveButton(R.string.call_pnc_title, this::onCallPncClick)
            .setButtonOrientation(0)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .show()
    }

    /**
     * After dismissing, accessibility focus is sent back to the link that opened the dialog.
     */
    private fun onUnavailableCancel(it: GenericDialog){
        it.dismiss()
        binding.noPncCard.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

    private fun onCallPncClick(it: GenericDialog){
        it.dismiss()
        // The cast requires this view to have been built with an Activity context; any other
        // context throws ClassCastException here.
        PhoneUtils.dialNumber(context as Activity, SupportPhone.GENERIC.number)
    }

    private fun onUnavailableLinkClick(view: View){
        showUnavailableDialog()
    }

    /**
     * Fills the dropdown format string with "hint,label" joined by a comma and the localized
     * expanded or collapsed word.
     */
    private fun buildDropDownStateDescription(@StringRes stateRes: Int): String =
        context.getString(
            R.string.accessibility_dropdown_state,
            "${debitCardSecurityTypeAccordionView.selectionView.hintText},${debitCardSecurityTypeAccordionView.selectionView.labelText}",
            context.getString(stateRes))

    /**
     * Clears the text of the two identifier inputs that do not match the option; the chosen type's
     * input keeps what was typed.
     */
    private fun clearInputErrors(option: IdentifierType) {
        when(option){
            IdentifierType.EIN -> {
                binding.debitSsnInput.clearText()
                binding.debitItinInput.clearText()
            }
            IdentifierType.SSN -> {
                binding.debitEinInput.clearText()
                binding.debitItinInput.clearText()
            }
            IdentifierType.ITIN -> {
                binding.debitSsnInput.clearText()
                binding.debitEinInput.clearText()
            }
        }
    }

    /**
     * Disables text selection on all seven inputs, so their contents cannot be selected.
     */
    private fun resetInputs(){
        binding.pncCardNumber.disableTextSelection()
        binding.debitCardPin.disableTextSelection()
        binding.confirmDebitCardPin.disableTextSelection()
        binding.debitSsn.disableTextSelection()
        binding.debitSsnInput.disableTextSelection()
        binding.debitEinInput.disableTextSelection()
        binding.debitItinInput.disableTextSelection()
    }


    /**
     * Each error stream is routed to its layout. ssnFieldValue is observed twice so that both SSN
     * layouts show the same state.
     */
    private fun observeValidationStates() {
        viewModel.entryTypeState.observeValueForever {
            showValidationError(binding.pncCardNumber, it)
        }
        viewModel.firstInput.observeValueForever {
            showValidationError(binding.debitCardPin, it)
        }
        viewModel.confirmInput.observeValueForever {
                showValidationError(binding.confirmDebitCardPin, it)
        }

        viewModel.ssnFieldValue.observeValueForever {
            showValidationError(binding.debitSsn, it)
        }

        viewModel.ssnFieldValue.observeValueForever {
            showValidationError(binding.debitSsnInput,it)
        }

        viewModel.itinField.observeValueForever {
            showValidationError(binding.debitItinInput, it)
        }

        viewModel.einField.observeValueForever {
            showValidationError(binding.debitEinInput, it)
        }
    }


    /**
     * Only the listed singleton errors produce a message. Any other value, including null, clears
     * the layout's error and returns before setInlineError. For example, PinConfirmMismatchError
     * shows debit_card_confirm_notmatch_outer on the layout that was passed in.
     */
    private fun showValidationError(layout: PncTextInputLayout, state: DebitPinVerificationInputError?) {
        val message = when (state) {
            DebitPinVerificationInputError.DebitCardNoError.DebitCardNoErrorValue.INSTANCE -> R.string.debit_card_number_error
            DebitPinVerificationInputError.DebitPinError.PinErrorValue.INSTANCE -> R.string.debit_card_pin_error
            DebitPinVerificationInputError.DebitPinError.PinConfirmMismatchError.INSTANCE -> R.string.debit_card_confirm_notmatch_outer
            DebitPinVerificationInputError.SSNError.SsnErrorValue.INSTANCE -> R.string.debit_card_ssn_error
            DebitPinVerificationInputError.EINError.EinErrorValue.INSTANCE -> R.string.debit_card_ein_error
            DebitPinVerificationInputError.ITINError.ItinErrorValue.INSTANCE -> R.string.debit_card_itin_error
            else -> {
                layout.clearErrorState()
                return
            }
        }
        layout.setInlineError(message)
    }

    /**
     * The prompt follows the same isEnabled flag that chose the options in
     * populateSecurityTypeOptions.
     */
    private fun setSelectionPrompt() {
        this.binding.debitSecurityTypeDefaultSelectionView.updateLabel(
            if (viewModel.isEnabled)  context.getString(R.string.debit_card_pin_taxpayer_identification)
            else context.getString(R.string.debit_pin_select_identity_verification)
        )
    }

    /**
     * The chevron is sized from the width_height_18 dimension and starts at CHEVRON_ANGLE_DOWN,
     * matching the collapsed accordion. The state listener then keeps its rotation in step with
     * the accordion.
     */
    private fun setupDropDown(){
        debitCardSecurityTypeAccordionView.apply {
            val drawableSize = resources.getDimensionPixelSize(R.dimen.width_height_18)
            val chevronDrawable = RotatingArcDrawable(drawableSize, drawableSize)
            chevronDrawable.setColor(ContextCompat.getColor(context, R.color.pnc_blue_base))
            chevronDrawable.rotation = CHEVRON_ANGLE_DOWN
            selectionView.setChevronIcon(chevronDrawable)
            setTaxpayerIdentityDropDownStateChangeListener(chevronDrawable)
            itemSelectedListener = ItemConsumer { onIdentityOptionSelected(it) }
        }
    }

    private fun configureMaxLengths() {
        // The card number field is limited to 8 characters, and the PIN, confirm and identifier
        // fields to 4, so for example a fifth PIN digit is not accepted.
        binding.pncCardNumber.setMaxLength(8)
        binding.debitCardPin.setMaxLength(4)
        binding.confirmDebitCardPin.setMaxLength(4)
        binding.debitSsn.setMaxLength(4)
        binding.debitEinInput.setMaxLength(4)
        binding.debitSsnInput.setMaxLength(4)
        binding.debitItinInput.setMaxLength(4)
    }

    /**
     * The rotation values are used for the chevron's start position and its collapse and expand
     * animations; the duration is passed to each animation.
     */
    private companion object{
        val CHEVRON_ANGLE_DOWN = 180F
        val CHEVRON_ANGLE_UP = 0F
        val ANIMATION_DURATION_TEXT_INPUT = 150L
    }
}
