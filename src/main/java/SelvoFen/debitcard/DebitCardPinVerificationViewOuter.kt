/*
 * Builds the debit card PIN verification form: card number, CVV, PIN and confirmed PIN inputs,
 * plus a verify button, a contact link and a CVV help link. Each keystroke writes the field's text
 * into its form field on the view model and asks it to validate. The view model's per-field errors
 * come back as inline messages, and its submit-enabled, loading and error-shown flags drive the
 * button, a loading dialog and the error banner. Those three flag observers are added in init and
 * on attach, and removed on detach.
 */
package SelvoFen.debitcard

import SelvoFen.binding3.WireTransferVerificationDebitCardPinBinding
import SelvoFen.debitpin.DebitCardPinViewModel
import SelvoFen.accessibility.ThemeColors
import SelvoFen.Helpers.TextFormatter
import SelvoFen.Helpers.SupportPhone
import SelvoFen.customtabs.PhoneUtils
import androidx.core.view.ViewCompat
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.DialogManager
import SelvoFen.debitcard2.DebitPinVerificationInputError
import SelvoFen.observablecache.ObservableCache
import SelvoFen.wiretransfer2.CardInputLimit

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout

/**
 * View for collecting debit card details. Binds each input field to its form field, its length
 * limit and its validation error.
 */
class DebitCardPinVerificationViewOuter(context: Context) : ConstraintLayout(context) {

    /**
     * Obtained by property delegation to DebitPinPage.Companion rather than built here.
     */
    private val viewModel: DebitCardPinViewModel by DebitPinPage.Companion

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: WireTransferVerificationDebitCardPinBinding =
        WireTransferVerificationDebitCardPinBinding.inflate(LayoutInflater.from(context), this, true)

    private val submitEnabledObserver = Observer<Boolean> { binding.debitCardVerifyButton.setEnabled(it) }
    /**
     * Passes the loading flag straight to DialogManager.showDialog with this view's context.
     */
    private val loadingObserver = Observer<Boolean> { DialogManager.showDialog(context, it) }
    /**
     * A null value counts as false and hides the banner. A hover-enter accessibility event goes
     * out only when the banner is shown.
     */
    private val errorShownObserver = Observer<Boolean> {
        binding.errorView.setVisibility(if (it) View.VISIBLE else View.GONE)
        if (it == true) binding.errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

    init {
        ViewCompat.setAccessibilityHeading(binding.wireTitleTextView, true)

        // All four inputs get the same setup: long click blocked, a password visibility toggle,
        // and an end-icon description built from the field's own hint.
        binding.pncCardNumber.apply {
            blockLongClick()
            enablePasswordToggle()
            setEndIconContentDescription(context.getString(R.string.password_field_icon, binding.pncCardNumber.hint))
        }
        binding.debitCardCvv.apply {
            blockLongClick()
            enablePasswordToggle()
            setEndIconContentDescription(context.getString(R.string.password_field_icon, binding.debitCardCvv.hint))
        }
        with(binding.debitCardPin) {
            blockLongClick()
            enablePasswordToggle()
            setEndIconContentDescription(context.getString(R.string.password_field_icon, binding.debitCardPin.hint))
        }
        with(binding.confirmDebitCardPin) {
            blockLongClick()
            enablePasswordToggle()
            setEndIconContentDescription(context.getString(R.string.password_field_icon, binding.confirmDebitCardPin.hint))
        }

        binding.contactUs.setOnClickListener { showUnavailableDialog() }
        setupLearnMoreLink()

        // These three registrations mirror the ones in onAttachedToWindow, and
        // onDetachedFromWindow removes the same observer instances.
        viewModel.submitEnabled.observeForever(submitEnabledObserver)
        viewModel.loading.observeForever(loadingObserver)
        viewModel.errorShown.observeForever(errorShownObserver)

        // The button only starts submission; whether it is enabled comes from
        // submitEnabledObserver.
        binding.debitCardVerifyButton.setOnClickListener { viewModel.submitAction() }

        configureMaxLengths()
        bindInputFields()
        observeValidation()
        // Runs after the validation observers are attached, so every field starts with no inline
        // error showing.
        clearErrors()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.submitEnabled.observeForever(submitEnabledObserver)
        viewModel.loading.observeForever(loadingObserver)
        viewModel.errorShown.observeForever(errorShownObserver)
    }

    /**
     * Observers are removed before super so no flag update reaches the view while it is detached.
     */
    override fun onDetachedFromWindow() {
        viewModel.submitEnabled.removeObserver(submitEnabledObserver)
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.errorShown.removeObserver(errorShownObserver)
        super.onDetachedFromWindow()
    }

    private fun clearErrors() = with(binding){
        pncCardNumber.clearErrorState()
        debitCardPin.clearErrorState()
        confirmDebitCardPin.clearErrorState()
        debitCardCvv.clearErrorState()
    }

    private fun bindInputFields() = with(binding){
        bindField(pncCardNumber, viewModel.accountField)
        bindField(debitCardPin, viewModel.pinField)
        bindField(confirmDebitCardPin, viewModel.confirmPinField)
        bindField(debitCardCvv, viewModel.cardField)
    }

    private fun observeValidation() {
        viewModel.accountField.observeValueForever { v -> showFieldError(binding.pncCardNumber, v) }
        viewModel.pinField.observeValueForever { d -> showFieldError(binding.debitCardPin, d) }
        viewModel.confirmPinField.observeValueForever { d -> showFieldError(binding.confirmDebitCardPin, d) }
        viewModel.cardField.observeValueForever { a -> showFieldError(binding.debitCardCvv, a) }
    }

    private fun bindField(layout: PncTextInputLayout, formField: ObservableCache<*>) {
        // A null editable is stored as a null key. The key is set before validateAction runs, so
        // validation sees the character just typed; validation therefore runs on every text
        // change.
        layout.addAfterTextChangedListener { formField.setKey(it?.toString()); viewModel.validateAction() }
    }

    /**
     * Maps four specific error singletons to string resources. For example,
     * PinConfirmMismatchError shows debit_card_confirm_notmatch_outer on the given field, while
     * null or any other value clears that field's error state.
     */
    private fun showFieldError(layout: PncTextInputLayout, error: DebitPinVerificationInputError?) {
        val errorText = when (error) {
            DebitPinVerificationInputError.DebitPinError.PinErrorValue.INSTANCE -> R.string.debit_card_pin_error
            DebitPinVerificationInputError.CVVError.CvvErrorValue.INSTANCE -> R.string.debit_card_cvv_error
            DebitPinVerificationInputError.DebitCardNoErrorOuter.DebitCardNumberOuterErrorValue.INSTANCE -> R.string.debit_card_number_error_outer
            DebitPinVerificationInputError.DebitPinError.PinConfirmMismatchError.INSTANCE -> R.string.debit_card_confirm_notmatch_outer
            else -> null
        }
        errorText?.let { layout.setInlineError(it) } ?: layout.clearErrorState()
    }

    private fun configureMaxLengths() = with(binding){
        pncCardNumber.setMaxLength(CardInputLimit.MAX_LENGTH_CARD_NO.value)
        debitCardPin.setMaxLength(CardInputLimit.MAX_LENGTH_DEBIT_PIN.value)
        // The confirmation field shares the PIN limit so both entries can hold the same number of
        // digits.
        confirmDebitCardPin.setMaxLength(CardInputLimit.MAX_LENGTH_DEBIT_PIN.value)
        debitCardCvv.setMaxLength(CardInputLimit.MAX_LENGTH_CVV.value)
    }

    private fun setupLearnMoreLink() {
        binding.learnMore.apply {
            // LinkMovementMethod is what lets taps reach the ClickableSpan below; without it the
            // text would not react.
            movementMethod = LinkMovementMethod.getInstance()
            text = TextFormatter.highlightPlainClickable(
                context.getString(R.string.learn_more_span),
                ThemeColors.colorResourceA2,
                context.getString(R.string.debit_card_cvv_learn_more),
                object : ClickableSpan(){
                    override fun onClick(view: View) {
                        showCvvInfoDialog()
                    }

                    // Overrides the span's paint, so the link text is drawn white and underlined.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ThemeColors.colorWhite
                        ds.isUnderlineText = true
                    }

                }
            )
        }
    }

    private fun showUnavailableDialog() {
        // Neither the back key nor an outside touch cancels the dialog, so it closes only through
        // one of its two buttons.
        GenericDialog.Builder(context)
            .setTitleRes(R.string.debit_card_unavailable_dialog_title)
            .setMessageRes(R.string.debit_card_unavailable_message)
            .setNegativeButton(R.string.cancel_) { w ->
                w.dismiss()
                // Sends a hover-enter accessibility event to the contact link after the dialog is
                // dismissed.
                binding.contactUs.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
            }
            .setPositiveButton(R.string.call_pnc_title) { w ->
                w.dismiss()
                // Requires the view's context to be an Activity; any other context fails this cast
                // at runtime.
                PhoneUtils.dialNumber(context as Activity, SupportPhone.GENERIC.number)
            }
            .setButtonOrientation(LinearLayout.HORIZONTAL)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * A non-cancelable info dialog with a single close button that dismisses it.
     */
    private fun showCvvInfoDialog() {
        GenericDialog.Builder(context)
            .setTitleRes(R.string.debit_card_cvv)
            .setMessageRes(R.string.debit_card_three_digit_message)
            .setPositiveButton(R.string.close) { w ->
                w.dismiss()
                // Sends a hover-enter accessibility event to the learn-more link, matching how the
                // unavailable dialog treats its contact link.
                binding.learnMore.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
            }
            .setButtonOrientation(LinearLayout.HORIZONTAL)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }
}
