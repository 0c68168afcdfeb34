/*
 * Drives a mortgage payment review screen. It wires the button bar and disclosures row, fills
 * summary views from the view model's payment details, and reacts to the payment order status with
 * analytics plus an error, duplicate-payment or confirmation display. onViewCreated sets up the
 * views, records the review state, clears the order-checked flag and only then starts observing.
 * All observers are bound to viewLifecycleOwner, so they stop with the view. Terms acceptance
 * lives in a separate TermsAndConditionsViewModel, and the order status is reset after each
 * handled case except UnknownError.
 */
package com.sytarix.mbl.android.module.mortgage.ui.reviewpayment

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.Helpers.TextFormatter
import SelvoFen.analytics.MortgagePaymentAction
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig
import SelvoFen.dialogs.DialogConfig.AppearanceConfig
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialog2.DialogListener
import SelvoFen.events3.Listener
import SelvoFen.mortgage4.MortgageTitleDetailBinding
import SelvoFen.mortgage4.MortgageDetailsDataBinding
import SelvoFen.mortgage4.MortgageDetailsBinding
import SelvoFen.mortgageviewmodel.TermsAndConditionsViewModel
import SelvoFen.viewstate.ViewState.ErrorState
import SelvoFen.shared.MortgageFragment
import SelvoFen.routes.MortgageRoute
import SelvoFen.payments4.DisplayFormatter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import com.sytarix.mbl.android.module.mortgage.MortgageResources
import com.sytarix.mbl.android.module.uicomponents.UiComponentResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class MortgageReviewPaymentFragment(
    loadingDialogHandler: DialogListener,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
    toolbarProvider: Toolbar.ToolbarProvider,
    exitInitializer: Listener
) : MortgageFragment<MortgageDetailsDataBinding>(
    loadingDialogHandler, genericDialogBuildHandlerProvider, toolbarProvider, exitInitializer
) {

    override val layoutId: Int = MortgageResources.Strings2.reviewPaymentTitle

    /**
     * Holds the terms acceptance flag. It is read each time loading ends and written by the
     * checkbox inside the service dialog.
     */
    private val termsViewModel: TermsAndConditionsViewModel by ownedViewModels()

    override fun toolbarConfig() = super.toolbarConfig()

    override fun createBinding(): MortgageDetailsDataBinding {
        return MortgageDetailsDataBinding.inflate(layoutInflater)
    }

    /**
     * Reveals the header hidden in onViewCreated, fills it with the confirmation message and moves
     * accessibility focus there so a screen reader announces it. It then marks the order as
     * checked and stores today's date as four-digit year, month and day joined by hyphens.
     */
    private fun showLoading() {
        binding.headerBinding.apply {
            root.visibility = View.VISIBLE
            titleText.text = getString(MortgageResources.Strings2.confirmationMessage)
            titleText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        viewModel.setPaymentOrderChecked(true)
        viewModel.setStartDate(DisplayFormatter.formatCurrentDate("yyyy-MM-dd"))
    }

    private fun observeViewModel() = with(viewModel) {
        // Copies each payment detail field into its view. The summary row shows the source account
        // number in its footer and the balance in its title, with the subtitle hidden.
        getPaymentDetails().observe(viewLifecycleOwner) {
            binding.apply {
                summaryBinding.footerText.text = it.fromAccountNumber
                summaryBinding.titleText.text = it.fromAccountAvailableBalance
                summaryBinding.subtitleText.visibility = View.GONE
                labelBinding.valueView.text = it.toAccountNumber
                labelBinding.titleView.text = it.toAccountAvailableBalance
                actionBinding.titleView.text = it.paymentDueDate
                infoBinding.footerText.text = it.numberOfPayments
                infoBinding.subtitleText.text = it.paymentMonthlyPastDueLabel
            }
        }
        getPaymentOrderStatus().observe(viewLifecycleOwner) {
            when (it) {
                // Invalid input is reported as the service being unavailable, both to analytics
                // and in the error shown.
                ErrorState.InvalidInputError.INSTANCE -> {
                    AdobeAnalytics.trackAction(MortgagePaymentAction.serviceUnavailable(emptyMap()))
                    showError(
                        MortgageResources.Strings2.serviceUnavailableTitle,
                        MortgageResources.Strings2.serviceUnavailableMessage
                    )
                }

                ErrorState.UnknownError.INSTANCE -> {
                    // Switches the screen into its confirmed state and writes today's date in long
                    // form, such as a full month name, day and year. It returns before the reset
                    // below.
                    showLoading()
                    binding.valueBinding.titleView.text =
                        DisplayFormatter.formatCurrentDate("MMMM dd, yyyy")
                    // This status is kept, not reset
                    return@observe
                }

                // A timeout opens the duplicate-payment dialog rather than an error message.
                ErrorState.TimeoutError.INSTANCE -> buildCancelDialog()
                ErrorState.OfflineError.INSTANCE -> {
                    showError(
                        MortgageResources.Strings2.paymentErrorTitle,
                        MortgageResources.Strings2.paymentErrorMessage
                    )
                }

                else -> return@observe
            }
            // Reached only from the InvalidInputError, TimeoutError and OfflineError branches.
            // Clearing the status here keeps the same event from being handled twice.
            resetPaymentOrderStatus()
        }
        getLoading().observe(viewLifecycleOwner) { isLoading ->
            // Once loading ends, the terms dialog appears until they are accepted
            if (!isLoading && !termsViewModel.isAccepted(requireContext())) {
                buildServiceDialog()
                onServiceDialogShown()
            }
        }
    }

    /**
     * Builds the terms dialog: start-aligned text, no title resource (0), and a custom view
     * holding the acceptance checkbox. The disclosure is shown, and the only button just
     * dismisses.
     */
    private fun buildServiceDialog() = dialogBuilder().apply {
        setFormat(
            FormatAppearance(
                android.view.Gravity.START, UiComponentResources.ColorIds.dialogColor
            )
        )
        setContent(ContentAppearance(0, MortgageResources.Strings2.serviceDialogMessage, "", ""))
        setCustomView(
            AppearanceConfig.CustomViewAppearance(
                MortgageDetailsBinding.inflate(layoutInflater).apply {
                    // Every check change is written straight through, so unchecking stores false
                    // and the dialog returns after the next load.
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        termsViewModel.setAccepted(requireContext(), isChecked)
                    }
                }.checkBox.rootView
            )
        )
        setShowCustomDisclosure(true)
        setPositiveButton(ButtonConfig(MortgageResources.Strings2.serviceDialogButton, "") { it.dismiss() })

    }.build()

    /**
     * Tracks the terms dialog shown on its own once loading ends (the row click tracks its own
     * action).
     */
    private fun onServiceDialogShown() {
        AdobeAnalytics.trackAction(MortgagePaymentAction.COMPANION.disclosures(emptyMap()))
    }

    /**
     * Records the duplicate-payment event first, then builds a centered dialog with the cancel
     * icon, title, message and a title/detail view.
     */
    private fun buildCancelDialog() {
        AdobeAnalytics.trackAction(MortgagePaymentAction.COMPANION.duplicatePayment(emptyMap()))
        dialogBuilder().apply {
            setFormat(FormatAppearance(Gravity.CENTER, UiComponentResources.ColorIds.dialogColor))
            setIcon(
                DialogConfig.AppearanceConfig.IconAppearance(
                    MortgageResources.Drawables.cancelIcon,
                    UiComponentResources.DimenIds.dialogIconSize,
                    UiComponentResources.DimenIds.dialogIconSize,
                    MortgageResources.Strings2.cancelIconDescription,
                ))
            setContent(
                ContentAppearance(
                    MortgageResources.Strings2.cancelDialogTitle, MortgageResources.Strings2.cancelDialogMessage, "", ""
                )
            )
            setCustomView(
                AppearanceConfig.CustomViewAppearance(
                    MortgageTitleDetailBinding.inflate(layoutInflater).root
                )
            )
            // Confirming dismisses the dialog, tracks the submit, marks the payee as checked and
            // moves on to the payment destination.
            setPositiveButton(
                ButtonConfig(MortgageResources.Strings2.cancelDialogPositive, "") {
                    it.dismiss()
                    AdobeAnalytics.trackAction(MortgagePaymentAction.COMPANION.duplicatePaymentSubmit(emptyMap()))
                    viewModel.setPayeeChecked(true)
                    navController.navigate(MortgageResources.Ids.paymentDestination)
                })
            // Declining dismisses the dialog and leaves the screen. The adjust action is tracked
            // after the pop.
            setNegativeButton(
                ButtonConfig(MortgageResources.Strings2.cancelDialogNegative, "") {
                    it.dismiss()
                    navController.popBackStack()
                    AdobeAnalytics.trackAction(MortgagePaymentAction.COMPANION.duplicatePaymentAdjust(emptyMap()))
                })
        }.build()
    }

    override fun onResume() {
        super.onResume()
        // Moves toolbar focus to its left icon on every resume, not only the first.
        toolbarProvider.toolbar.focusLeftIcon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonBar.positiveButton.setOnClickListener {
                // Clears the status before navigating, so an earlier status is not handled again
                // when observing restarts.
                viewModel.resetPaymentOrderStatus()
                navController.navigate(MortgageResources.Ids.paymentDestination)
            }

            buttonBar.negativeButton.setOnClickListener {
                navController.popBackStack()
            }

            // A row click tracks its own view-disclosures action and builds the terms dialog even
            // when the terms are already accepted.
            rowBinding.root.setOnClickListener {
                AdobeAnalytics.trackAction(MortgagePaymentAction.COMPANION.viewDisclosures(emptyMap()))
                buildServiceDialog()
            }
            headerBinding.apply {
                // The header stays hidden until the UnknownError branch calls showLoading.
                root.visibility = View.GONE
            }
            // The footer string is parsed as HTML so its markup renders as styled text.
            footerText.text = TextFormatter.fromHtml(getString(MortgageResources.Strings2.reviewPaymentFooter))
        }
        AdobeAnalytics.trackState(MortgageRoute.FACTORY.createReview(emptyMap()))
        // Cleared before observers attach. Only the UnknownError path sets it back to true.
        viewModel.setPaymentOrderChecked(false)
        observeViewModel()
    }


}
