/*
 * A vertical form section that collects a payee's email address and one phone number. A two-item
 * phone-type selector decides whether the domestic or the international phone field is shown. Each
 * text field writes into a form view model owned by the controller for the personal-detail step,
 * and every edit or selection calls that controller's submitAction. Validation results come back
 * through observers that turn rule values into inline error messages. The init block fills the
 * selector before restoring saved state, because the restore step selects items by index.
 */
package com.sytarix.mbl.functionality.ux.transfer.manage.wire_payees.add.payee_detail.contact

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import SelvoFen.accessibility.MaskedEntryWatcher
import SelvoFen.accordion2.SelectableAccordionItem as PncAccordionSelectableItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.binding3.ManageWirePayeeContactBinding
import SelvoFen.form.TextField
import SelvoFen.wirepayee.DetailController
import SelvoFen.rules.EmailRule
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.payeecontact.PayeeContactViewModel
import SelvoFen.payeecontact.PhoneType
import SelvoFen.widgets.GenericDialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout

class PayeeContactView(context : Context, attrs : AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Fetched on first use, which happens inside init once bindFormFields reads the form; the form
     * and submitAction calls all go through this one instance.
     */
    private val payeeViewModel : DetailController by lazy {
        PayeeViewModelProvider.INSTANCE.getViewModel<DetailController>(PayeeStep.PersonalDetail)
    }

    private val viewModel : PayeeContactViewModel by lazy { payeeViewModel.form }

    private val binding : ManageWirePayeeContactBinding
    private val phoneTypeAccordion : AccordionSelectorView<PhoneType, PncAccordionSelectableItem<PhoneType>, PncAccordionDefaultSelectionView<PhoneType>>
    init {
        val inflater = LayoutInflater.from(context)
        // Passing this view as the parent attaches the inflated children directly to this
        // LinearLayout.
        binding = ManageWirePayeeContactBinding.inflate(inflater, this)
        // the binding exposes the selector without its type arguments
        phoneTypeAccordion = binding.phoneTypeDropDown as AccordionSelectorView<PhoneType, PncAccordionSelectableItem<PhoneType>, PncAccordionDefaultSelectionView<PhoneType>>
        orientation = VERTICAL

        setupPhoneTypeDropDown()

        // Only the domestic field gets the masked watcher; the international field takes raw text.
        binding.phoneDomestic.setEntryWatcher(MaskedEntryWatcher(binding.phoneDomestic))

        setMaxLengths()
        setupTooltips()
        bindFormFields()
        observeErrors()
        observePhoneType()
        setupIconDescriptions()
        // Runs last, so saved values are applied after the selector items, listeners and observers
        // are all in place.
        restoreFromViewModel()
    }

    private fun setupTooltips() {
        binding.email.setToolTipStateClickListener(R.string.email_address_tooltip_title, R.string.email_address_tooltip_message)
        binding.phoneDomestic.setToolTipStateClickListener(R.string.phone_number_tooltip_title, R.string.wire_transfer_phone_number_tooltip_domestic)
        binding.phoneInternational.setToolTipStateClickListener(R.string.phone_number_tooltip_title, R.string.wire_transfer_phone_number_tooltip_international)
    }

    private fun setupIconDescriptions(){
        binding.email.setIconDescriptions(R.string.email_address_tooltip_title)
        binding.phoneDomestic.setIconDescriptions(R.string.phone_number_domestic_help)
        binding.phoneInternational.setIconDescriptions(R.string.phone_number_international_help)
    }

    private fun bindFormFields() {
        binding.email.bindField(viewModel.contactType)
        binding.phoneDomestic.bindField(viewModel.domesticPhone)
        binding.phoneInternational.bindField(viewModel.internationalPhone)
        // A selection only writes the chosen type and submits; showing the right phone field is
        // left to the phoneTypeState observer registered in observePhoneType.
        phoneTypeAccordion.setItemSelectedListener { item ->
            viewModel.phoneTypeState.value = item.value
            payeeViewModel.submitAction()
        }
    }

    /**
     * Clicks on the state icon open a dialog only while the field is in ToolTipState, so clicks in
     * other states, such as the clear state, do nothing here. The dialog can't be cancelled by
     * back or an outside touch; only its Close button dismisses it.
     */
    private fun PncTextInputLayout.setToolTipStateClickListener(@StringRes dialogTitle : Int, @StringRes dialogMessage : Int) {
        this.setOnStateViewClickListener {
            if(this.state == PncTextInputLayout.ViewState.ToolTipState) {
                GenericDialog.Builder(this.context).apply {
                    setTitleRes(dialogTitle)
                    setMessageRes(dialogMessage)
                    setPositiveButton(R.string.close) { it.dismiss() }
                    setButtonMode(0)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
        }
    }

    /**
     * Stores the new text, or null when the callback gives no text, and submits after every
     * change.
     */
    private fun PncTextInputLayout.bindField(formField: TextField<*>) {
        this.setOnTextChanged {
            formField.text = it?.toString()
            payeeViewModel.submitAction()
        }
    }

    /**
     * Joins the selector's hint and label with a comma and adds the localized expanded or
     * collapsed word, e.g. hint, label and "expanded".
     */
    private fun buildAccessibilityDescription(@StringRes state: Int) : String =
        context.getString(
            R.string.accessibility_dropdown_state,
            "${phoneTypeAccordion.selectionView.hintText},${phoneTypeAccordion.selectionView.labelText}",
            context.getString(state)
        )


    /**
     * Each field's value holds the rule it currently breaks, or something else when valid, and
     * setErrorState maps it onto the matching view.
     */
    private fun observeErrors() {
        viewModel.contactType.observeValue{
            binding.email.setErrorState(it)
        }
        viewModel.domesticPhone.observeValue{
            binding.phoneDomestic.setErrorState(it)
        }
        viewModel.internationalPhone.observeValue{
            binding.phoneInternational.setErrorState(it)
        }
    }

    private fun observePhoneType() {
        viewModel.phoneTypeState.observeValue{
            setPhoneType(it)
        }
    }

    /**
     * The clear-icon default is built from the hint once, when this function is called, not each
     * time the state changes. The tooltip description is looked up from its resource on each
     * ToolTipState change.
     */
    private fun PncTextInputLayout.setIconDescriptions(@StringRes descForToolTipIcon: Int, descForClearIcon: String = context.getString(R.string.clear_text,hint), descForOtherIcons: String = "") {
        onStateChanged = {
            when (it) {
                PncTextInputLayout.ViewState.ClearState -> {
                    setPncTextInputLayoutEndIconContentDescription(descForClearIcon)
                }
                PncTextInputLayout.ViewState.ToolTipState -> {
                    setPncTextInputLayoutEndIconContentDescription(context.getString(descForToolTipIcon))
                }
                else -> {
                    setPncTextInputLayoutEndIconContentDescription(descForOtherIcons)
                }
            }
        }
    }

    /**
     * Using out EmailRule lets the email and both phone fields share this helper.
     */
    private fun PncTextInputLayout.applyFieldState(formField: TextField<out EmailRule>) {
        // Copies both the stored text and the current rule result, so a restored field shows its
        // earlier error as well as its text.
        setText(formField.text)
        setErrorState(formField.value)
    }

    private fun restoreFromViewModel() {
        // Only email is restored here; the phone field is restored inside setPhoneType, for
        // whichever type is stored.
        binding.email.applyFieldState(viewModel.contactType)
        // A null stored type leaves both phone fields and the selector as the layout defines them.
        setPhoneType(viewModel.phoneTypeState.value)
    }

    private fun setMaxLengths() {
        binding.email.setMaxLength(321);
        binding.phoneDomestic.setMaxLength(10);
        binding.phoneInternational.setMaxLength(14);
    }

    /**
     * Domestic numbers report through ShortTextRule and international ones through ShortTextAlt.
     * Disallowed characters in either share one message. Any other value, including null, clears
     * the error.
     */
    private fun PncTextInputLayout.setErrorState(error: EmailRule?) {
        when(error) {
            EmailRule.EmailFormatRule.TooLong.INSTANCE -> {
                setInlineError(R.string.wire_recipient_error_enter_only_320_chars)
            }
            EmailRule.EmailFormatRule.InvalidFormat.INSTANCE -> {
                setInlineError(R.string.wire_recipient_error_valid_email_address)
            }
            EmailRule.ShortTextRule.Short.INSTANCE -> {
                setInlineError(R.string.wire_recipient_error_phone_number)
            }
            EmailRule.ShortTextAlt.Short.INSTANCE -> {
                setInlineError(R.string.wire_recipient_error_international_phone_number)
            }
            EmailRule.ShortTextRule.DisallowedChars.INSTANCE, EmailRule.ShortTextAlt.DisallowedChars.INSTANCE -> {
                setInlineError(R.string.pnc_text_input_layout_error_for_special_characters)
            }
            else -> clearErrorState()
        }
    }

    private fun setupChevronIcon() {
        // The chevron is square, sized from one dimension, and starts rotated 180 degrees. That
        // matches the collapsed target in onCollapsed, so the first expand animates from 180 to 0.
        val chevronSize = phoneTypeAccordion.context.resources.getDimensionPixelSize(R.dimen.width_height_18)
        RotatingArcDrawable(chevronSize,chevronSize).apply {
            setColor(ContextCompat.getColor(phoneTypeAccordion.context, R.color.pnc_blue_base))
            setRotation(180f)
            phoneTypeAccordion.selectionView.setChevronIcon(this)
            setPhoneDropDownStateChangeListener(this)
        }
    }

    private fun populatePhoneTypes() {
        val domestic = PncAccordionSelectableItem(context.getString(R.string.wire_recipient_domestic_phone_number_type_selector),
            null, null, PhoneType.Domestic)
        val international = PncAccordionSelectableItem(context.getString(R.string.wire_recipient_international_phone_number_type_selector),
            null, null, PhoneType.International)

        // Items are listed domestic first, then international; the indexes 0 and 1 used in
        // setPhoneType depend on this order.
        phoneTypeAccordion.setItems(listOf(domestic,international), PhoneType.values().size)
    }

    private fun setupPhoneTypeDropDown() {
        populatePhoneTypes()
        setupChevronIcon()
    }

    /**
     * Both callbacks refresh the accessibility description and animate the same chevron over 150
     * ms, to 0 degrees when expanded and back to 180 when collapsed.
     */
    private fun setPhoneDropDownStateChangeListener(chevron : RotatingArcDrawable) {
        phoneTypeAccordion.stateChangeListener = object : AccordionSelectorView.StateChangeListener {
            override fun onExpanded() {
                phoneTypeAccordion.contentDescription = buildAccessibilityDescription(R.string.expanded)
                chevron.animateToWithDuration(0f,150L)
            }

            override fun onCollapsed() {
                phoneTypeAccordion.contentDescription = buildAccessibilityDescription(R.string.collapsed)
                chevron.animateToWithDuration(180f,150L)
            }
        }
    }

    /**
     * Shows exactly one phone field and removes the other from layout with GONE, then moves the
     * selector to the matching index. For example, International hides phoneDomestic, shows
     * phoneInternational, selects index 1 and applies internationalPhone's text and error.
     */
    private fun setPhoneType(type : PhoneType?) {
        if (type != null) {
            val isDomestic = (type == PhoneType.Domestic)

            binding.phoneDomestic.visibility = if (isDomestic) VISIBLE else GONE
            binding.phoneInternational.visibility = if (isDomestic) GONE else VISIBLE

            val formField = if(isDomestic) {
                phoneTypeAccordion.setSelection(0)
                binding.phoneDomestic to viewModel.domesticPhone
            }else{
                phoneTypeAccordion.setSelection(1)
                binding.phoneInternational to viewModel.internationalPhone
            }

            // The pair holds the visible view first and its form field second, so the shown field
            // is refreshed from the view model.
            formField.first.applyFieldState(formField.second)

        }
    }
}
