/*
 * Shows the manual card-entry screen of the payment-accept flow: a summary list, four input rows,
 * and buttons to confirm or go back. Each lazily built form row pushes its typed value into the
 * shared view model's manual form under its own field. onViewCreated wires the list, the
 * data-binding models and the click handlers, and watches the payment state to move to the
 * declined screen. The confirm button opens a dialog whose positive button sends the confirm event
 * to the view model. The card-number row also gets a show/hide toggle and a custom screen-reader
 * description.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.manual

import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.action.AnalyticsAction
import SelvoFen.mobileaccept2.PaymentsState
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel
import SelvoFen.mobileaccept.payment.PaymentState
import SelvoFen.mobileaccept.payment.UiAction
import SelvoFen.manualform.ManualInputForm.ManualInputField as EnumManualInputField
import SelvoFen.formrow2.ManualFormRow
import SelvoFen.formrows.FormRowValidator
import SelvoFen.expirydate.ExpiryDateInputHandler
import SelvoFen.CardNumberForm.CardNumberFormRow
import SelvoFen.formrow.FixedLengthFormRow
import com.sytarix.analytics.AnalyticsTracker
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.prepareIconDialog
import SelvoFen.mobileaccept.databinding.SummaryBinding
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.flow.FlowType

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptList
import com.sytarix.mbl.android.feature.mobileaccept.module.R

internal class MobileAcceptPaymentManualFragment : MobileAcceptFragmentBase<SummaryBinding>(FlowType.PAYMENT_ACCEPT) {

    override val navigationIcon: ToolbarIcon.NavigationIcon
        get() = ToolbarIcon.NavigationIcon.NONE

    override val titleResId: Int
        get() = R.string.mobile_accept_payment_manual_title

    /**
     * Obtained through flowViewModels, so the form rows, the dialog and the state observer all
     * read and write this one instance.
     */
    private val viewModel: MobileAcceptPaymentViewModel by flowViewModels()

    /**
     * Lazy, so the adapter is created on first use in onViewCreated and then kept as a field of
     * the fragment.
     */
    val mobileAcceptList by lazy { MobileAcceptList() }

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): SummaryBinding {
        return SummaryBinding.inflate(inflater, container, false)
    }

    /**
     * Each row is lazy and reads binding, so it must first be touched only after the binding is
     * inflated, which onViewCreated does. Its callback forwards each value to setField with
     * CC_ACCOUNT_NUMBER.
     */
    val cardNumberFormRow: ManualFormRow by lazy {
        CardNumberFormRow(
                binding.row3,
                { value -> viewModel.manualPaymentFormImpl.setField(EnumManualInputField.CC_ACCOUNT_NUMBER, value) }
        )
    }

    /**
     * Wraps row2 and forwards each value as EXPIRATION_DATE.
     */
    val expiryDateInputHandler: ManualFormRow by lazy {
        ExpiryDateInputHandler(
                binding.row2,
                { value -> viewModel.manualPaymentFormImpl.setField(EnumManualInputField.EXPIRATION_DATE, value) }
        )
    }

    /**
     * Wraps row1 and forwards each value as CVV.
     */
    val cardCvvFormRow: ManualFormRow by lazy {
        FormRowValidator(
                binding.row1,
                { value -> viewModel.manualPaymentFormImpl.setField(EnumManualInputField.CVV, value) }
        )
    }

    /**
     * Wraps row4 and forwards each value as ZIP_CODE.
     */
    val zipFormRow: ManualFormRow by lazy {
        FixedLengthFormRow(
                binding.row4,
                { value -> viewModel.manualPaymentFormImpl.setField(EnumManualInputField.ZIP_CODE, value) }
        )
    }

    /**
     * The confirm-screen state is tracked inside the builder block, as the dialog is prepared. The
     * message is formatted with viewModel.totalString, so it shows the amount the view model holds
     * at that moment.
     */
    private fun showManualEntryConfirmationDialog() {
        toGenericDialogBuildHandler().prepareIconDialog {
            AnalyticsTracker.trackState(PaymentsState.ManualConfirmScreen())
            setContent(
                    ContentAppearance(
                            R.string.mobile_accept_manual_confirm_title, 0, "",
                            getString(R.string.mobile_accept_manual_confirm_message, viewModel.totalString)
                    )
            )
            // Only this button submits. It dismisses first, then tracks the action, then sends the
            // manual-entry Confirm event.
            setPositiveButton(
                    ButtonConfig(R.string.mobile_accept_manual_confirm_positive, "") {
                        it.dismiss()
                        AnalyticsTracker.trackAction(AnalyticsAction.CardReaderMemoAction())
                        viewModel.onEvent(UiAction.Submit.Payment.ManualEntry.Confirm.INSTANCE)
                    }
            )
            // Dismisses and tracks only, so the entered card data stays in the form.
            setNegativeButton(
                    ButtonConfig(R.string.mobile_accept_manual_confirm_negative, "") {
                        it.dismiss()
                        AnalyticsTracker.trackAction(AnalyticsAction.ManualEntryDialogBackAction())
                    }
            )
        }.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before onNewDataListToShow is called, so the first item list
        // goes to the adapter that is showing.
        binding.list.configureRecyclerView {
            adapter = mobileAcceptList
        }

        mobileAcceptList.onNewDataListToShow(viewModel.allItems)
        binding.summaryModel = viewModel
        binding.thirdModel = cardNumberFormRow
        binding.fourthModel = expiryDateInputHandler
        binding.secondModel = cardCvvFormRow
        binding.firstModel = zipFormRow
        // The payment is not sent from this click; it only opens the confirmation dialog.
        binding.secondaryButton.setOnClickListener {
            showManualEntryConfirmationDialog()
        }
        setAccessibilityDelegateOnFormRow(
                binding.row3.inputLayout,
                binding.row3.input
        )
        // popBackStack with inclusive false leaves the accept fragment on the stack and removes
        // everything above it.
        binding.actionButton.setOnClickListener {
            findNavController().popBackStack(R.id.mobile_accept_payment_accept_fragment, false)
        }
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Only the Declined state leads anywhere; every other state is ignored here.
        viewModel.state.observe(viewLifecycleOwner) {
            if (it == PaymentState.Authorizing.Declined.INSTANCE) {
                findNavController().navigate(R.id.action_payment_manual_to_declined)
            }
        }
        AnalyticsTracker.trackState(PaymentsState.CardDetailsScreen())
    }

    /**
     * Sets up the card-number field to start in masked mode. It turns off long-press, shows a
     * password-toggle end icon, and replaces both the toggle handler and the accessibility
     * delegate.
     */
    fun setAccessibilityDelegateOnFormRow(textInputLayout: TextInputLayout, textInputEditText: TextInputEditText) {
        textInputEditText.isLongClickable = false
        textInputLayout.isEndIconVisible = true
        textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        textInputLayout.endIconContentDescription = requireContext().getString(R.string.mobile_accept_show_card_number)

        textInputLayout.setEndIconOnClickListener(object : View.OnClickListener {
            // Starts false to match the masked start. Each click flips it, so odd clicks reveal
            // the number and even clicks mask it again.
            var passwordVisible = false

            override fun onClick(view: View) {
                passwordVisible = !passwordVisible

                if (passwordVisible){
                    textInputLayout.setEndIconDrawable(R.drawable.mobile_accept_ic_hide)
                    // A null transformation shows the plain text. The delegate below checks for
                    // PasswordTransformationMethod to decide whether the number is hidden.
                    textInputEditText.transformationMethod = null
                    textInputLayout.endIconContentDescription = requireContext().getString(R.string.mobile_accept_hide_card_number)
                } else {
                    textInputLayout.setEndIconDrawable(R.drawable.mobile_accept_ic_show)
                    textInputEditText.transformationMethod = PasswordTransformationMethod()
                    textInputLayout.endIconContentDescription = requireContext().getString(R.string.mobile_accept_show_card_number)
                }
            }
        })

        textInputLayout.setTextInputAccessibilityDelegate(object: TextInputLayout.AccessibilityDelegate(textInputLayout){
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.apply {
                    // Reported as a TextView, with a click action labelled "edit", so a screen
                    // reader does not announce it as a password box.
                    className = TextView::class.qualifiedName
                    addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            "edit"
                        )
                    )
                    hintText = requireContext().getString(R.string.mobile_accept_card_number_hint)
                    // When masked, the reader hears only the hidden-number string and never the
                    // digits.
                    text = if(textInputEditText.transformationMethod is PasswordTransformationMethod){
                        requireContext().getString(R.string.mobile_accept_card_number_hidden)
                    }else {
                        // An empty field gives an empty announcement.
                        when (textInputEditText.editableText.isNullOrEmpty()) {
                            true -> ""
                            false -> {
                                // Separate the characters so screen readers announce them one by one
                                val textValue = StringBuilder()
                                // Here text means the node's text as filled in by super, not the
                                // edit text. For example, "4111" becomes "4 1 1 1 ", with a space
                                // after each character, including a trailing one.
                                text.forEach {
                                    textValue.append(it.toString() + " ")
                                }
                                textValue.toString()
                            }
                        }
                    }
                }
            }
        })
    }
}
