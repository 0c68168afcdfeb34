/*
 * Drives a tax-management form screen. It binds the view model's model to the layout and wires
 * clear icons on two inputs, a submit button and an add button. It then reacts to the view model's
 * state LiveData by showing a loading dialog, setting the toolbar title, opening error or
 * delete-confirmation dialogs, or navigating back. Submission runs through a temporary observer on
 * manageLiveData, which calls saveTax once the model reports a submitting state. The dialog
 * buttons hand control back to the view model through deleteTax or showLoading.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage

import androidx.core.view.ViewCompat
import SelvoFen.mobileaccept.databinding.AccountFormBinding
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.dialogs.prepareIconDialog
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.flow.FlowType
import SelvoFen.taxes.MobileAcceptManageTaxesViewModel
import SelvoFen.taxes.ViewState
import SelvoFen.toolbar.ToolbarIcon.OverflowIcon
import androidx.lifecycle.Observer
import com.sytarix.mbl.android.feature.mobileaccept.module.R.string
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.fragment.NavHostFragment

internal class MobileAcceptManageTaxesFragment : MobileAcceptFragmentBase<AccountFormBinding>(FlowType.MANAGE_TAXES) {
    /**
     * Scoped to the MANAGE_TAXES flow passed to the base class, so other screens in the same flow
     * can share this view model's state.
     */
    private val viewModel by flowViewModels<MobileAcceptManageTaxesViewModel>()

    override val titleResId = string.mobile_accept_manage_taxes
    override val overflowIcon = OverflowIcon.EXIT


    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstance: Bundle?) =
        AccountFormBinding.inflate(layoutInflater, parent, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adjust-pan keeps the focused input visible above the soft keyboard by shifting the
        // window rather than resizing the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Gives the data-bound layout direct access to the model that holds the field values,
        // errors and manageLiveData.
        binding.viewModel = viewModel.model

        ViewCompat.setAccessibilityDelegate(binding.formContainer, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })

        with(binding.inputLayout) {
            setEndIconOnClickListener {
                // The icon is read but its value is not used
                endIconDrawable
                // Clearing the editable text empties the field, and accessibility focus then moves
                // to that field so screen-reader users stay on the input they just cleared.
                binding.inputEditText.editableText.clear()

                ViewCompat.performAccessibilityAction(binding.inputEditText, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }

        with(binding.secondInputLayout) {
            setEndIconOnClickListener {
                // The icon is read but its value is not used
                endIconDrawable
                binding.secondInputEditText.editableText.clear()

                ViewCompat.performAccessibilityAction(binding.secondInputEditText, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }

            // Do not allow field suffix to be focusable
            with(suffixTextView) {
                // The suffix is excluded from accessibility and from focus in both modes, so
                // neither touch nor keyboard navigation lands on it.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }

        binding.footerButton.setOnClickListener {
            // Earlier validation errors are cleared before the new submit attempt is observed.
            viewModel.model.clearErrors()
            // An observer is added on each click and is removed only when a state other than
            // submitting or valid arrives, so it keeps listening through the valid state until the
            // submission settles.
            viewModel.model.manageLiveData.observe(viewLifecycleOwner, object : Observer<TaxManageState> {
                override fun onChanged(value: TaxManageState) {
                    // Reaching the submitting state is what triggers the save. A valid state
                    // leaves the observer in place, and any other state detaches it.
                    if (value == TaxManageState.SubmittingState.INSTANCE) {
                        viewModel.saveTax()
                    } else if (value != TaxManageState.ValidState.INSTANCE) {
                        viewModel.model.manageLiveData.removeObserver(this)
                    }
                }
            })
        }

        binding.secondActionButton.setOnClickListener {
            viewModel.onAddTaxClicked()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // The loading dialog is shown while the state is Marked and hidden for every other
            // state.
            toLoadingDialogHandler().onStateChanged(requireContext(), it is ViewState.Marked)

            if (it is ViewState.Screen) {
                // Every Screen state carries its own title, so the toolbar title follows the
                // current state.
                ToolbarAccessorsKt.getFragmentToolbar(this).setTitleRes(it.stringRes)
                // Zero means no error dialog. Only the Tagged and Labeled branches set a header,
                // and these select the add or edit error title.
                var errorHeader = 0

                when (it) {
                    is ViewState.Screen.Cancelled.Tagged -> {
                        errorHeader = string.mobile_accept_add_tax_error_title
                    }
                    is ViewState.Screen.Cancelled.Labeled -> {
                        errorHeader = string.mobile_accept_edit_tax_error_title
                    }
                    is ViewState.Screen.Cancelled.Flagged -> {
                        showClearTaxesDialog()
                    }
                    is ViewState.Screen.Failed, ViewState.Screen.Checking.HiddenChecking.INSTANCE -> {
                        // Failed and HiddenChecking both leave this screen by popping the back
                        // stack, then ask the view model to show loading.
                        NavHostFragment.findNavController(this).popBackStack()
                        viewModel.showLoading()
                    }
                    else -> {
                    }
                }

                // For example, a Labeled state sets the edit error title, so the error dialog
                // opens with that header. A Flagged state leaves the value at zero, so only the
                // delete dialog is shown.
                if (errorHeader != 0) {
                    showErrorDialog(errorHeader)
                }
            }
        }
    }

    /**
     * Asks the user to confirm deleting a tax. Confirming calls deleteTax, and cancelling returns
     * to the view model's loading path.
     */
    private fun showClearTaxesDialog() {
        toGenericDialogBuildHandler().run {
            prepareIconDialog {
                setContent(
                    TextAppearance.ContentAppearance(
                        string.mobile_accept_delete_tax_title, 0, "",
                        getString(string.mobile_accept_delete_tax_message)
                    )
                )

                setPositiveButton(
                    ButtonConfig(string.mobile_accept_delete_tax_confirm, "") {
                        it.dismiss()

                        viewModel.deleteTax()
                    }
                )

                setNegativeButton(
                    ButtonConfig(string.mobile_accept_delete_tax_cancel, "") {
                        it.dismiss()

                        viewModel.showLoading()
                        // After the dialog closes, focus is announced on the add button so screen
                        // readers resume at a known control.
                        binding.secondActionButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                )
            }
        }.build()
    }

    /**
     * Shows the given add or edit error title above a shared error message. Dismissing the dialog
     * hands control back to the view model through showLoading.
     */
    private fun showErrorDialog(@StringRes errorHeader: Int) {
        toGenericDialogBuildHandler().run {
            prepareIconDialog {
                setContent(
                    TextAppearance.ContentAppearance(
                        errorHeader, 0, "",
                        getString(string.mobile_accept_tax_error_message)
                    )
                )
                setPositiveButton(
                    ButtonConfig(string.mobile_accept_tax_error_dismiss, "") {
                        it.dismiss()
                        viewModel.showLoading()
                    }
                )
            }
        }.build()
    }
}
