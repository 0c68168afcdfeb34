/*
 * Shows the terms and conditions form for additional sign-on security and passes the user's answer
 * to a view model scoped to the activity. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the primary button to accept and the secondary button to
 * cancel. Each handler sends its DialogResult to the view model, then pops the back stack.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.ui

import SelvoFen.binding7.FormViewBinding
import SelvoFen.resources.R
import SelvoFen.toolbar.ToolbarControls
import SelvoFen.toolbar.ToolbarDefaults
import SelvoFen.toolbar.ToolbarIcon.NavigationIcon
import SelvoFen.toolbar.ToolbarIcon.OverflowIcon
import SelvoFen.uk.SignOnSecurityModule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

/**
 * Terms and conditions screen for additional sign-on security:
 * reports whether the user accepted or canceled, then navigates back.
 */
class AdditionalSignOnSecurityTermsAndConditionsFragment :
    Fragment(R.layout.form_view),
    ToolbarControls {

  /**
   * Valid only after onCreateView sets _binding and before onDestroyView clears it; reading it
   * outside that throws a NullPointerException.
   */
  private val binding get() = _binding!!
  private var _binding: FormViewBinding? = null

  /** The module's view model, shared with the page that asks for the consent. */
  private val viewModel: SignonSecurityViewModel by activityViewModels { SignOnSecurityModule.FACTORY.activity.viewModelFactory() }

  /**
   * Toolbar back-arrow tap; the toolbar state reset is left to ToolbarDefaults.
   */
  override fun onLeadingClick() {
    ToolbarDefaults.resetState(this)
  }

  /**
   * Overflow tap; with OverflowIcon.NONE returned below, this is the clearing hook ToolbarDefaults
   * provides.
   */
  override fun onTrailingClick() {
    ToolbarDefaults.clearState(this)
  }

  override fun getLeadingIcon(): NavigationIcon = NavigationIcon.WEST_ARROW

  override fun getTrailingIcon(): OverflowIcon = OverflowIcon.NONE

  override fun getTitleRes(): Int = R.string.additional_sign_on_security_terms_and_conditions_title

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, so the binding is already set here.
    binding.setUp()
  }


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned view to the container
    // itself.
    _binding = FormViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops the fragment from holding views that outlive its view lifecycle.
    _binding = null
  }

  private fun FormViewBinding.setUp() {
    primaryButton.setOnClickListener { onContinueClick() }
    secondaryButton.setOnClickListener { onCancel() }
  }

  private fun FormViewBinding.onContinueClick() {
    // The result goes to the activity-scoped view model first, so it is kept after this fragment
    // is popped.
    viewModel.handleEvent(DialogResult.Accepted.INSTANCE)
    NavHostFragment.findNavController(this@AdditionalSignOnSecurityTermsAndConditionsFragment).popBackStack()
  }

  private fun FormViewBinding.onCancel() {
    // Cancel follows the same order: report the result, then leave.
    viewModel.handleEvent(DialogResult.Canceled.INSTANCE)
    NavHostFragment.findNavController(this@AdditionalSignOnSecurityTermsAndConditionsFragment).popBackStack()
  }

}
