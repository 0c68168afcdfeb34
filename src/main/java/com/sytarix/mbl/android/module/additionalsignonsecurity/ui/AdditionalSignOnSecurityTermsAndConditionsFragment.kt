package com.sytarix.mbl.android.module.additionalsignonsecurity.ui

import SelvoFen.additionalsignon.CancelOption
import SelvoFen.databinding.FormViewBinding
import SelvoFen.resources.R
import SelvoFen.toolbar.ToolbarControls
import SelvoFen.toolbar.ToolbarDefaults
import SelvoFen.toolbar.ToolbarOptions.NavigationIcon
import SelvoFen.toolbar.ToolbarOptions.OverflowIcon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

/**
 * Terms and conditions screen for additional sign-on security:
 * reports whether the user accepted or canceled, then navigates back.
 */
class AdditionalSignOnSecurityTermsAndConditionsFragment :
    CancelOption(R.layout.form_view),
    ToolbarControls {

  /**
   * Valid only after onCreateView sets _binding; reading it earlier throws a NullPointerException.
   */
  private val binding get() = _binding!!
  private var _binding: FormViewBinding? = null

  override fun onLeadingClick() {
    ToolbarDefaults.resetState(this)
  }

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
    // Listeners are attached here because the views from onCreateView exist by this point.
    binding.setUp()
  }


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    _binding = FormViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  private fun FormViewBinding.setUp() {
    acceptBtn.setOnClickListener { onContinueClick() }
    cancelBtn.setOnClickListener { onCancel() }
  }

  private fun FormViewBinding.onContinueClick() {
    // The result is set before navigating back, so it is recorded before this screen is left.
    viewModel.setResult(DialogResult.Accepted)
    NavHostFragment.findNavController(this@AdditionalSignOnSecurityTermsAndConditionsFragment).popBackStack()
  }

  private fun FormViewBinding.onCancel() {
    // Cancel reports its result the same way, before the same back navigation.
    viewModel.setResult(DialogResult.Canceled)
    NavHostFragment.findNavController(this@AdditionalSignOnSecurityTermsAndConditionsFragment).popBackStack()
  }

}
