/*
 * A ScrollView form that collects a payee's nickname, routing number, account number and confirmed
 * account number for the bank-account step of a wire payee flow. Typed text goes into the view
 * model's TextField states through after-text-changed listeners, each of which then calls
 * onFormChanged. Field states and the bank lookup result come back through observers that set
 * inline errors, open an error dialog, or fill the bank detail panel. The loading and
 * submit-enabled flags are ObservableBooleans, and their callbacks are registered only while the
 * view is attached to a window.
 */
package SelvoFen.wire.payee

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import SelvoFen.widgets.DialogManager
import SelvoFen.widgets.GenericDialog
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.binding3.WirePayeeBankAccountBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.form.TextField
import SelvoFen.wire.payee.PayeeBankAccountFieldState.AccountNumberFieldState
import SelvoFen.wire.payee.PayeeBankAccountFieldState.NameFieldState
import SelvoFen.wire.payee.PayeeBankAccountFieldState.RoutingNumberFieldState
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.annotation.StringRes
import com.qualevik.fidosdklib.R as DaonR
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout

class PayeeBankAccountView(
    context: Context
) : ScrollView(context) {

    /**
     * Fetched once from the shared provider for the BankAccount step and cast. The cast throws
     * ClassCastException if the provider returns another view model type.
     */
    private val viewModel by lazy {
        PayeeViewModelProvider.viewModelFor(PayeeStep.BankAccount) as PayeeBankAccountViewModel
    }

    /**
     * Inflating with attachToRoot true makes the layout this ScrollView's child. Because the
     * property is lazy, the first access in init performs the inflation.
     */
    private val binding by lazy {
        WirePayeeBankAccountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Listeners and observers are set up before resetFields writes stored text and states back
     * into the inputs. The next button is seeded from the current flag because enabledListener
     * reacts only to later changes and is registered only after attach.
     */
    init {
        binding.accountNickname.setMaxLength(NICKNAME_MAX_LENGTH)
        bindFields()
        observeBankDetail()
        observeFields()
        binding.next.isEnabled = viewModel.submitEnabled.get()
        binding.next.setOnClickListener { viewModel.clearBankLookupAction() }
        resetFields()
    }

    private fun bindFields() {
        bindField(binding.accountNickname, viewModel.nameState)

        bindField(binding.routingNumber, viewModel.routingNumberState)

        bindField(binding.accountNumber, viewModel.accountNumberState)

        bindField(binding.confirmAccountNumber, viewModel.confirmAccountNumberState)
    }

    // Copies the typed text into the form field and notifies the view model.
    private fun bindField(textInputLayout: PncTextInputLayout, formField: TextField<*>) {
        // A null Editable becomes null text. Every edit both updates the field and asks the view
        // model to recheck the whole form.
        textInputLayout.addAfterTextChangedListener({ editable: Editable? ->
            formField.setText(editable?.toString())
            viewModel.onFormChanged()
        })
    }

    private fun clearInlineErrors() {
        binding.accountNickname.clearErrorState()
        binding.routingNumber.clearErrorState()
        binding.accountNumber.clearErrorState()
        binding.confirmAccountNumber.clearErrorState()
    }

    /**
     * Shared by both routing lookup failures. The field gets the inline error with "." and the
     * bank panel becomes an error panel: the same string with ":" as its title, the bank name
     * hidden, and the passed message in the address line.
     */
    private fun showRoutingNumberError(@StringRes message: Int) {
        binding.routingNumber.setInlineError(
            context.getString(
                R.string.routing_number_inline_error,
                "."
            )
        )
        binding.bankView.visibility = View.VISIBLE
        binding.routingViewImage.setImageResource(R.drawable.ic_routing_number_not_found)
        binding.bankName.visibility = View.GONE
        binding.routingViewTitle.text = context.getString(
            R.string.routing_number_inline_error,
            ":"
        )
        binding.bankAddress.text = context.getString(message)
    }

    private fun observeBankDetail() {
        // A null result hides the panel. A non-null result shows it with the found icon, a title,
        // the bank name and the address.
        viewModel.bankInfoEvent.observeValue { bankInfo ->
            when (bankInfo) {
                null -> binding.bankView.visibility = View.GONE
                else -> {
                    binding.bankView.visibility = View.VISIBLE
                    binding.routingViewImage.setImageResource(R.drawable.ic_routing_number_found)
                    binding.routingViewTitle.text = context.getString(R.string.bank_address_title)
                    binding.bankName.visibility = View.VISIBLE
                    binding.bankName.text = bankInfo.bankName
                    binding.bankAddress.text = bankInfo.bankAddress
                }
            }
        }
    }

    private fun observeFields() {
        viewModel.nameState.observeValue { showAccountError(binding.accountNickname, it) }
        viewModel.routingNumberState.observeValue {
            // Any routing state change hides the panel first, so a bank result from an earlier
            // number does not stay visible. A later bankInfoEvent shows the panel again.
            binding.bankView.visibility = View.GONE
            showRoutingError(binding.routingNumber, it)
        }
        viewModel.accountNumberState.observeValue { showAccountError(binding.accountNumber, it) }
        viewModel.confirmAccountNumberState.observeValue {
            showAccountError(binding.confirmAccountNumber, it)
        }
    }

    private fun showRoutingError(
        textInputLayout: PncTextInputLayout,
        state: RoutingNumberFieldState?
    ) {
        // Singleton states are matched by equality with their INSTANCE, while the message error
        // carries text and is matched by type. For example, RoutingNumberSecondError calls
        // showRoutingNumberError with the non-wire string. The else branch covers null and any
        // other state.
        when (state) {
            RoutingNumberFieldState.ValidRoutingNumber.INSTANCE -> {
                textInputLayout.setInlineError(R.string.routing_number_inline_warning)
            }
            RoutingNumberFieldState.RoutingNumberFirstError.INSTANCE -> {
                showRoutingNumberError(R.string.routing_number_not_found)
            }
            RoutingNumberFieldState.RoutingNumberSecondError.INSTANCE -> {
                showRoutingNumberError(R.string.routing_number_non_wire)
            }
            is RoutingNumberFieldState.RoutingNumberMessageError -> {
                showErrorDialog(state.errorMessage)
                // After the dialog opens, inline errors are cleared on all four fields, not only
                // the routing field.
                clearInlineErrors()
            }
            else -> textInputLayout.clearErrorState()
        }
    }

    private fun showAccountError(
        textInputLayout: PncTextInputLayout,
        state: PayeeBankAccountFieldState?
    ) {
        // Name and account states map to a message string, and routing states are handed to
        // showRoutingError. Anything else, including null, clears the error and returns early, so
        // setInlineError below runs only with a resolved message.
        val message = when (state) {
            NameFieldState.InvalidName.INSTANCE -> {
                R.string.pnc_text_input_layout_error_for_special_characters
            }
            NameFieldState.NameTooLong.INSTANCE -> {
                R.string.wire_recipient_error_enter_only_50_chars
            }
            AccountNumberFieldState.InvalidAccountNumber.INSTANCE -> {
                R.string.account_number_inline_warning
            }
            AccountNumberFieldState.AccountNumberMismatch.INSTANCE -> {
                R.string.account_number_not_match
            }
            is RoutingNumberFieldState -> {
                showRoutingError(textInputLayout, state)
                return
            }
            else -> {
                textInputLayout.clearErrorState()
                return
            }
        }

        textInputLayout.setInlineError(message)
    }

    /**
     * Writes the stored text back, then shows the error for the stored state, so a newly built
     * view matches what the view model already holds.
     */
    private fun restoreField(textInputLayout: PncTextInputLayout, formField: TextField<out PayeeBankAccountFieldState>) {
        textInputLayout.setText(formField.text)
        showAccountError(textInputLayout, formField.value)
    }

    private val loadingListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The sender can be cast to ObservableBoolean because this callback is added only to
            // loadingState.
            setLoading((sender as ObservableBoolean).get())
        }
    }

    private val enabledListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Registered only on submitEnabled, so the sender is always that flag.
            binding.next.isEnabled = (sender as ObservableBoolean).get()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removals in onDetachedFromWindow, so the view model does not hold
        // callbacks for a detached view.
        viewModel.loadingState.addOnPropertyChangedCallback(loadingListener)
        viewModel.submitEnabled.addOnPropertyChangedCallback(enabledListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.loadingState.removeOnPropertyChangedCallback(loadingListener)
        viewModel.submitEnabled.removeOnPropertyChangedCallback(enabledListener)
    }

    private fun setLoading(isLoading: Boolean) {
        //  Hide the keyboard before the loading dialog is shown.
        PhoneUtils.hideKeyboard(context as Activity)

        // The same flag both shows and hides the dialog, depending on isLoading.
        DialogManager.showDialog(context, isLoading)
    }

    private fun resetFields() {
        // Selection is disabled on the three number fields only; the nickname stays selectable.
        binding.routingNumber.disableTextSelection()
        binding.accountNumber.disableTextSelection()
        binding.confirmAccountNumber.disableTextSelection()
        restoreField(binding.accountNickname, viewModel.nameState)
        restoreField(binding.routingNumber, viewModel.routingNumberState)
        restoreField(binding.accountNumber, viewModel.accountNumberState)
        restoreField(binding.confirmAccountNumber, viewModel.confirmAccountNumberState)
    }

    private fun showErrorDialog(errorMessage: String?) {
        // The message may be null. Cancelling and outside-touch dismissal are turned off, so the
        // user must tap OK to close the dialog.
        val builder = GenericDialog.Builder(context)
        builder.setMessage(errorMessage)
        builder.setPositiveButton(DaonR.string.ok, null)
        builder.setButtonMode(1)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    fun setHeader(@StringRes res: Int) {
        binding.header.setText(res)
    }

    fun setNavigatorButtonTitle(@StringRes res: Int) {
        binding.next.setText(res)
    }

    companion object {
        /**
         * Applied to the nickname input in init.
         */
        const val NICKNAME_MAX_LENGTH = 51
    }
}
