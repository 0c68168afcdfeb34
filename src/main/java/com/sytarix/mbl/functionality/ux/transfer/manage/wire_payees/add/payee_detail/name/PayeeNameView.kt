/*
 * Shows either first and last name inputs or a single business name input, depending on the payee
 * type held by the controller for the personal-detail step. Construction sets which inputs show
 * and their length caps, then copies each stored text and error into its input. Only after that
 * does it attach the edit listeners. Each edit writes the text back into its field and calls
 * submitAction. Field errors are mapped to inline messages on the matching input.
 */
package com.sytarix.mbl.functionality.ux.transfer.manage.wire_payees.add.payee_detail.name

import SelvoFen.binding3.WirePayeeNameBinding
import SelvoFen.form.TextField
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.payee5.PayeeType
import SelvoFen.wirepayee.DetailController
import SelvoFen.rules.TextRule
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout

/**
 * Input the first and last name or business name for the payee.
 */
class PayeeNameView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = WirePayeeNameBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved on first use, which happens during init, through the provider object below; a
     * controller of any other type makes the cast there throw.
     */
    private val payeeViewModel by lazy(ViewModelProvider)
    private val viewModel by lazy { payeeViewModel.status }

    init {
        orientation = VERTICAL

        updateFieldVisibility()
        setMaxLengths()
        populateFields()
        // Listeners are attached after populateFields, so copying the stored text into the inputs
        // does not count as an edit or call submitAction.
        bindValidation()
        observeErrors()
    }

    private fun bindValidation() {
        observeFormField(binding.firstNameLayout, viewModel.firstName)
        observeFormField(binding.lastNameLayout, viewModel.lastName)
        observeFormField(binding.businessNameLayout, viewModel.businessName)
    }

    private fun observeFormField(layout: PncTextInputLayout, formField: TextField<*>) {
        layout.addAfterTextChangedListener({ editable -> onFormFieldTextChanged(formField, editable) })
    }

    private fun onFormFieldTextChanged(formField: TextField<*>, editable: Editable?) {
        // A null editable stores null as the field text; every keystroke both updates the field
        // and calls submitAction on the shared controller.
        formField.text = editable?.toString()

        payeeViewModel.submitAction()
    }

    private fun observeErrors() {
        viewModel.firstName
            .observeValue { error -> setErrorMessage(binding.firstNameLayout, error) }

        viewModel.lastName
            .observeValue { error -> setErrorMessage(binding.lastNameLayout, error) }

        viewModel.businessName
            .observeValue { error -> setErrorMessage(binding.businessNameLayout, error) }
    }

    private fun updateFieldVisibility() {
        //Only one of the two should ever be visible at a time
        viewModel.payeeType
            .let { it == PayeeType.Business }
            .let { isBusiness ->
                binding.firstNameLayout.isGone = isBusiness
                // Hidden inputs are set to gone, not invisible, so they take no space in the
                // vertical layout.
                binding.lastNameLayout.isGone = isBusiness

                binding.businessNameLayout.isVisible = isBusiness
            }
    }

    private fun populateFields() {
        bindFormField(binding.firstNameLayout, viewModel.firstName)
        bindFormField(binding.lastNameLayout, viewModel.lastName)
        bindFormField(binding.businessNameLayout, viewModel.businessName)
    }

    private fun bindFormField(layout: PncTextInputLayout, formField: TextField<out TextRule>) {
        // Restores the text and its current rule result together, so an error already stored in
        // the field shows before any edit.
        layout.text = formField.text
        setErrorMessage(layout, formField.value)
    }

    /**
     * Fields accept one character more than the 50-character limit
     */
    private fun setMaxLengths() {
        val max = 51
        binding.firstNameLayout.setMaxLength(max)
        binding.lastNameLayout.setMaxLength(max)
        binding.businessNameLayout.setMaxLength(max)
    }

    private fun setErrorMessage(layout: PncTextInputLayout, error: TextRule?) {
        // Matches the rule singletons by equality; null or any other rule clears the error state,
        // so a field that passes loses a stale message.
        when (error) {
            TextRule.Empty.INSTANCE -> layout.setInlineError(R.string.pnc_text_input_layout_error_for_special_characters)
            TextRule.Long.INSTANCE -> layout.setInlineError(R.string.wire_recipient_error_enter_only_50_chars)
            else -> layout.clearErrorState()
        }
    }

    /**
     * Implements the function type so the object itself can serve as the lazy initializer for the
     * controller.
     */
    private object ViewModelProvider : () -> DetailController {
        override fun invoke(): DetailController =
            PayeeViewModelProvider.viewModelFor(PayeeStep.PersonalDetail) as DetailController
    }
}
