/*
 * Shows the address step of a wire payee form, with inputs for two address lines, city, state and
 * zip, and ties them to a PayeeAddressViewModel taken from the personal-detail controller. Each
 * text edit is copied into the model's form field, and each edit or state change then invokes the
 * controller's submitAction. Field values observed from the model drive the inline errors. Loading
 * and error-message callbacks are registered only while the view is attached to a window.
 */
package com.sytarix.mbl.functionality.ux.transfer.manage.wire_payees.add.payee_detail.address

import SelvoFen.binding3.ManageWirePayeeAddressBinding
import SelvoFen.form.TextField
import SelvoFen.wirepayee.DetailController
import SelvoFen.payee3.PayeeAddressViewModel
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.rules.StringRule
import SelvoFen.widgets.DialogManager
import SelvoFen.widgets.GenericDialog

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.functionality.ux.pay.statelist.State

class PayeeAddressView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    // View model of the personal detail step of the payee flow
    private val payeeViewModel: DetailController by lazy {
        // Resolved on first use; the cast throws ClassCastException if the provider returns any
        // other type for PersonalDetail.
        PayeeViewModelProvider.viewModelFor(PayeeStep.PersonalDetail) as DetailController
    }
    /**
     * The address form state lives inside the controller's model, so both lazy values are first
     * resolved in init when observeState reads viewModel.
     */
    private val viewModel: PayeeAddressViewModel by lazy { payeeViewModel.model }

    /**
     * Declared before init, so field initialization has already inflated the layout when init's
     * setup calls read binding.
     */
    private val binding = ManageWirePayeeAddressBinding.inflate(LayoutInflater.from(context), this)

    private fun setupStateClick() {
        binding.stateLayout.setOnTextInputLayoutClickListener {
            viewModel.onInitialize.invoke()
        }
    }

    private fun bindFormFields() {
        binding.address1Layout.bindField(viewModel.addressLine1)
        binding.address2Layout.bindField(viewModel.addressLine2)
        binding.cityLayout.bindField(viewModel.city)
        binding.zipLayout.bindField(viewModel.zipCode)
    }

    private fun PncTextInputLayout.bindField(formField: TextField<*>) {
        // Every change copies the text, or null, into the form field and then invokes
        // submitAction, so the controller is told after each edit.
        addAfterTextChangedListener { text: Editable? ->
            formField.setText(text?.toString())
            payeeViewModel.submitAction.invoke()
        }
    }

    private fun observeState() {
        // A null state sets null text on the state field; either way submitAction follows, just as
        // after a text edit.
        viewModel.states.observeValue { state: State? ->
            binding.stateLayout.setText(state?.name)
            payeeViewModel.submitAction.invoke()
        }
    }

    private fun observeErrors() {
        viewModel.addressLine1.observeValue {
            binding.address1Layout.showError(it)
        }
        viewModel.addressLine2.observeValue {
            binding.address2Layout.showError(it)
        }
        viewModel.city.observeValue {
            binding.cityLayout.showError(it)
        }
        viewModel.zipCode.observeValue {
            binding.zipLayout.showError(it)
        }
    }

    private fun populateFields() {
        with(viewModel) {
            binding.address1Layout.populateField(addressLine1)
            binding.address2Layout.populateField(addressLine2)
            binding.cityLayout.populateField(city)
            // A missing state is shown as an empty string rather than null.
            binding.stateLayout.setText(states.value?.name ?: "")
            binding.zipLayout.populateField(zipCode)
        }
    }

    /**
     * Restores both the saved text and the field's current rule result, so an existing error
     * appears without waiting for a new value.
     */
    private fun PncTextInputLayout.populateField(formField: TextField<out StringRule>) {
        setText(formField.text)
        showError(formField.value)
    }

    private fun configureMaxLengths() {
        binding.address1Layout.setMaxLength(51)
        binding.address2Layout.setMaxLength(51)
        binding.cityLayout.setMaxLength(51)
        binding.zipLayout.setMaxLength(5)
    }

    private fun PncTextInputLayout.showError(error: StringRule?) {
        // Only the four listed rule instances show a message; any other value, including null,
        // clears the error state.
        when (error) {
            StringRule.LengthRule.TooLong.INSTANCE ->
                setInlineError(com.sytarix.ecommerce.mobile.R.string.wire_recipient_error_enter_only_50_chars)
            StringRule.ShortRule.Short.INSTANCE ->
                setInlineError(com.sytarix.ecommerce.mobile.R.string.wire_recipient_error_enter_only_5_chars)
            StringRule.ShortRule.Empty.INSTANCE, StringRule.LengthRule.Valid.INSTANCE ->
                setInlineError(com.sytarix.ecommerce.mobile.R.string.pnc_text_input_layout_error_for_special_characters)
            else -> clearErrorState()
        }
    }

    private val loadingListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The sender is treated as an ObservableBoolean, and its current value is passed on to
            // show or hide loading.
            setLoading((sender as ObservableBoolean).get())
        }
    }

    private val messageListener = object : Observable.OnPropertyChangedCallback() {
        // A null message is ignored; any other value opens a dialog.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            (sender as ObservableField<String>).get()?.let { showMessage(it) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These are added on attach and removed on detach in matching pairs, so the view model
        // holds these callbacks only while the view is in a window.
        viewModel.loadingState.addOnPropertyChangedCallback(loadingListener)
        viewModel.errorMessage.addOnPropertyChangedCallback(messageListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.loadingState.removeOnPropertyChangedCallback(loadingListener)
        viewModel.errorMessage.removeOnPropertyChangedCallback(messageListener)
    }

    init {
        // Max lengths are set first, then the state observer, text listeners, click handler and
        // error observers; populateFields runs last, so existing values are written after
        // everything is hooked up.
        orientation = VERTICAL
        configureMaxLengths()
        observeState()
        bindFormFields()
        setupStateClick()
        observeErrors()
        populateFields()
    }

    private fun showMessage(message: String) {
        val builder = GenericDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
        builder.setButtonStyle(1)
        // Back presses and outside touches cannot cancel the dialog.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    private fun setLoading(showLoading: Boolean) {
        // Passes the flag through unchanged to DialogManager, along with this view's context.
        DialogManager.showDialog(context, showLoading)
    }

}
