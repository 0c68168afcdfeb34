/*
 * Runs the screen for editing a tip amount in the mobile accept flow, using a TipsViewModel
 * obtained through flowViewModels and bound to the text-input form layout. onViewCreated observes
 * tipStatus to update a loading dialog, leaves the screen when saving finishes and shows a save
 * error when the selection is cleared. The secondary button saves only when the latest input-error
 * state is Valid, and the primary button asks for confirmation before leaving. A nested
 * accessibility delegate makes the error text focusable and returns accessibility focus to the
 * input after the end icon clears it.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.tips.modify

import androidx.annotation.StringRes
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import SelvoFen.mobileaccept.databinding.TextInputFormBinding
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.dialogs.DialogConfig
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.dialogs.prepareIconDialog
import SelvoFen.mobileaccepttips.TipState
import SelvoFen.mobileaccepttips.TipsViewModel
import SelvoFen.flow.FlowType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds

internal class MobileAcceptTipsModifyFragment : MobileAcceptFragmentBase<TextInputFormBinding>(FlowType.MANAGE_TIPS) {

    override val titleResId: Int
        get() = ResourceIds.string.mobile_accept_manage_tips_title

    private val viewModel: TipsViewModel by flowViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextInputFormBinding.inflate(inflater, container, false)


    /**
     * Turns off long-click on the edit text and installs the delegate below so the layout's
     * accessibility handling covers both the error text and the end icon.
     */
    fun configureTextInput(layout: TextInputLayout, text: TextInputEditText) {
        text.isLongClickable = false

        layout.setTextInputAccessibilityDelegate(
            EndIconAccessibilityDelegate(
                layout,
                text
            )
        )
    }

    /**
     * Shows an icon dialog with the given title and the shared error message; its single button
     * only dismisses the dialog and stays on this screen.
     */
    private fun showErrorDialog(@StringRes errorTitle: Int) {
        val errorDialog = toGenericDialogBuildHandler().prepareIconDialog {
            setContent(
                DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                    errorTitle, 0, "",
                    getString(ResourceIds.string.mobile_accept_error_dialog_message)
                )
            )
            setPositiveButton(
                DialogConfig.ButtonConfig(ResourceIds.string.mobile_accept_error_dialog_button, "") { it.dismiss() }
            )
        }
        errorDialog.build()
    }

    /**
     * Asks before leaving: confirm dismisses the dialog and then pops the back stack, while cancel
     * only dismisses it and keeps the edit screen open.
     */
    fun showExitDialog() {
        val errorDialog = toGenericDialogBuildHandler().prepareIconDialog {
            setContent(
                DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                    ResourceIds.string.mobile_accept_tips_exit_dialog_title, 0, "",
                    getString(ResourceIds.string.mobile_accept_tips_exit_dialog_message)
                )
            )
            setPositiveButton(
                DialogConfig.ButtonConfig(ResourceIds.string.mobile_accept_tips_exit_dialog_confirm, "") {
                    it.dismiss()
                    findNavController().popBackStack()
                }
            )
            setNegativeButton(
                DialogConfig.ButtonConfig(ResourceIds.string.mobile_accept_tips_exit_dialog_cancel, "") { it.dismiss() }
            )
        }
        errorDialog.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@MobileAcceptTipsModifyFragment.viewModel

            inputLayout.suffixTextView.apply {
                // The suffix label is removed from accessibility and from both focus modes, so
                // screen readers and keyboard focus skip it.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                isFocusable = false
                isFocusableInTouchMode = false
            }

            configureTextInput(inputLayout, tipsInput)

            this@MobileAcceptTipsModifyFragment.viewModel.let { vm ->
                vm.tipStatus.observe(viewLifecycleOwner) {
                    val loadingDialog = toLoadingDialogHandler()
                    loadingDialog.onStateChanged(
                        requireContext(),
                        it == TipState.Status.Idle.INSTANCE
                    )

                    // Any Finished status closes the screen, the Cleared instance shows the save
                    // error, and every other status leaves the UI unchanged apart from the loading
                    // dialog.
                    when (it) {
                        is TipState.Status.Progress.Finished -> findNavController().popBackStack()
                        TipState.Status.Selection.Cleared.INSTANCE -> showErrorDialog(
                            errorTitle = ResourceIds.string.mobile_accept_tips_save_error_title
                        )
                        else -> { /* no-op */
                        }
                    }
                }

                // Each tipsDisplay emission attaches an observer to that data's state, and each
                // state emission replaces the button's click listener, so a click always checks
                // the most recent error value.
                vm.tipsDisplay.observe(viewLifecycleOwner) { data ->
                    data.state.observe(viewLifecycleOwner) { inputError ->
                        secondaryButton.setOnClickListener {
                            // Only a Valid state saves the displayed data; any other error is
                            // applied to the input layout so the user sees why the save did not
                            // happen.
                            if (inputError == TipState.InputError.Valid.INSTANCE) {
                                vm.saveModifiedTip(data)
                            } else {
                                inputError.applyTo(inputLayout)
                            }
                        }
                    }
                }
            }

            primaryButton.setOnClickListener { showExitDialog() }
        }
    }

    /**
     * Adds two things to the Material text-input accessibility handling: the error text becomes
     * focusable, and clearing the field through the end icon moves accessibility focus back to the
     * input.
     */
    private class EndIconAccessibilityDelegate(
        private val layout: TextInputLayout,
        private val text: TextInputEditText
    ) : TextInputLayout.AccessibilityDelegate(layout) {

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // The base implementation fills in the node info first, and the adjustments below are
            // made on top of it.
            super.onInitializeAccessibilityNodeInfo(host, info)

            // The error TextView is looked up by Material's id from the root view and made
            // focusable only while error display is enabled on the layout.
            if (layout.isErrorEnabled) {
                host.rootView.findViewById<TextView>(
                    com.google.android.material.R.id.textinput_error
                ).isFocusable = true
            }

            // Clearing the field moves accessibility focus back to the input
            layout.setEndIconOnClickListener {
                layout.endIconDrawable
                // Clears the existing editable text in place rather than setting new text.
                text.editableText.clear()
                performAccessibilityAction(text, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }
    }
}
