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
import SelvoFen.exit.ExitInitializer
import SelvoFen.loading.LoadingDialogHandler
import SelvoFen.mortgage4.CancelDialogBinding
import SelvoFen.mortgage4.MortgageDetailsDataBinding
import SelvoFen.mortgage4.ServiceDialogBinding
import SelvoFen.mortgageviewmodel.TermsAndConditionsViewModel
import SelvoFen.payment.PaymentOrderStatus.ErrorState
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
    loadingDialogHandler: LoadingDialogHandler,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
    toolbarProvider: Toolbar.Provider,
    exitInitializer: ExitInitializer
) : MortgageFragment<MortgageDetailsDataBinding>(
    loadingDialogHandler, genericDialogBuildHandlerProvider, toolbarProvider, exitInitializer
) {

    override val layoutId: Int = MortgageResources.Strings2.reviewPaymentTitle

    private val viewModel: TermsAndConditionsViewModel by ownedViewModels()

    override fun toolbarConfig() = super.toolbarConfig()

    override fun inflateBinding(): MortgageDetailsDataBinding {
        return MortgageDetailsDataBinding.inflate(layoutInflater)
    }

    private fun showLoading() {
        requireBinding().headerBinding.apply {
            root.visibility = View.VISIBLE
            titleText.text = getString(MortgageResources.Strings2.confirmationMessage)
            // Focus moves to the title so screen readers announce the confirmation message first.
            titleText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        sharedViewModel().paymentOrderChecked = true
        // The pattern gives a four-digit year, two-digit month and two-digit day separated by
        // hyphens.
        sharedViewModel().startDate = DisplayFormatter.formatCurrentDate("yyyy-MM-dd")
    }

    private fun observeViewModel() = with(sharedViewModel()) {
        paymentDetails.observe(viewLifecycleOwner) {
            requireBinding().apply {
                summaryBinding.primaryText.text = it.fromAccountNumber
                summaryBinding.valueText.text = it.fromAccountAvailableBalance
                summaryBinding.detailText.visibility = View.GONE
                labelBinding.labelText.text = it.toAccountNumber
                labelBinding.secondaryText.text = it.toAccountAvailableBalance
                actionBinding.valueText.text = it.paymentDueDate
                infoBinding.labelText.text = it.numberOfPayments
                infoBinding.detailText.text = it.paymentMonthlyPastDueLabel
            }
        }
        paymentOrderStatus.observe(viewLifecycleOwner) {
            when (it) {
                ErrorState.InvalidInputError -> {
                    // Of the error states, only this one is tracked before its dialog is shown.
                    AdobeAnalytics.trackAction(MortgagePaymentAction.serviceUnavailable(emptyMap()))
                    showErrorDialog(
                        MortgageResources.Strings2.serviceUnavailableTitle,
                        MortgageResources.Strings2.serviceUnavailableMessage
                    )
                }

                ErrorState.UnknownError -> {
                    // This branch shows the confirmation header and today's date instead of a
                    // dialog. It returns before the reset, so the status is re-delivered and the
                    // header redrawn when the view is recreated.
                    showLoading()
                    requireBinding().valueBinding.valueText.text =
                        DisplayFormatter.formatCurrentDate("MMMM dd, yyyy")
                    // This status is kept, not reset
                    return@observe
                }

                ErrorState.TimeoutError -> buildCancelDialog()
                ErrorState.OfflineError -> {
                    showErrorDialog(
                        MortgageResources.Strings2.paymentErrorTitle,
                        MortgageResources.Strings2.paymentErrorMessage
                    )
                }

                else -> return@observe
            }
            // Only the three error-dialog branches reach this reset. Clearing the status stops
            // LiveData from re-delivering it to a new view, which would show the same dialog
            // again.
            resetPaymentOrderStatus()
        }
        loading.observe(viewLifecycleOwner) { isLoading ->
            // Once loading ends, the terms dialog appears until they are accepted
            if (!isLoading && !viewModel.isAccepted(requireContext())) {
                buildServiceDialog()
                onServiceDialogShown()
            }
        }
    }

    /**
     * This is shared by the loading observer and the row click, so any change applies to both
     * entry points.
     */
    private fun buildServiceDialog() = dialogBuilder().apply {
        setFormat(
            FormatAppearance(
                android.view.Gravity.START, UiComponentResources.ColorIds.dialogColor
            )
        )
        setContent(ContentAppearance(MortgageResources.Strings2.serviceDialogMessage))
        setCustomView(
            AppearanceConfig.CustomViewAppearance(
                ServiceDialogBinding.inflate(layoutInflater).apply {
                    // Each toggle writes straight through to the stored acceptance. Unchecking
                    // clears it, so the dialog returns the next time loading ends.
                    mortgageServiceCheckboxImg.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.setAccepted(requireContext(), isChecked)
                    }
                }.mortgageServiceCheckboxImg.rootView
            )
        )
        setShowCustomDisclosure(true)
        // The button dismisses whether or not the box is checked. Acceptance depends only on the
        // checkbox.
        setPositiveButton(ButtonConfig(MortgageResources.Strings2.serviceDialogButton) { it.dismiss() })

    }.build()

    private fun buildCancelDialog() {
        AdobeAnalytics.trackAction(MortgagePaymentAction.cancelDialogShown())
        dialogBuilder().apply {
            setFormat(FormatAppearance(Gravity.CENTER, UiComponentResources.ColorIds.dialogColor))
            setIcon(
                DialogConfig.AppearanceConfig.IconAppearance(
                    iconId = MortgageResources.Drawables.cancelIcon,
                    width  = UiComponentResources.DimenIds.dialogIconSize,
                    height = UiComponentResources.DimenIds.dialogIconSize,
                    contentDescription = MortgageResources.Strings2.cancelIconDescription,
                ))
            titleRes = UiComponentResources.DimenIds.dialogTitle
            setContent(ContentAppearance(MortgageResources.Strings2.cancelDialogMessage))
            setCustomView(
                AppearanceConfig.CustomViewAppearance(
                    CancelDialogBinding.inflate(layoutInflater).root
                )
            )
            setPositiveButton(
                ButtonConfig(textRes = MortgageResources.Strings2.cancelDialogPositive) {
                    it.dismiss()
                    AdobeAnalytics.trackAction(MortgagePaymentAction.cancelDialogPositiveClicked())
                    // The flag is set before navigating, so the destination reads the updated
                    // value.
                    sharedViewModel().payeeChecked = true
                    navController().b0(MortgageResources.Ids.paymentDestination)
                })
            setNegativeButton(
                ButtonConfig(textRes = MortgageResources.Strings2.cancelDialogNegative) {
                    it.dismiss()
                    navController().y0()
                    AdobeAnalytics.trackAction(MortgagePaymentAction.cancelDialogNegativeClicked())
                })
        }.build()
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the left toolbar icon on every resume, not only on first display.
        toolbarProvider().toolbar.focusLeftIcon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            buttonBar.positiveButton.setOnClickListener {
                // The status is cleared before leaving, so a stale error is not replayed to this
                // screen's observer when it comes back.
                sharedViewModel().resetPaymentOrderStatus()
                navController().b0(MortgageResources.Ids.paymentDestination)
            }

            buttonBar.negativeButton.setOnClickListener {
                navController().y0()
            }

            rowBinding.root.setOnClickListener {
                AdobeAnalytics.trackAction(MortgagePaymentAction.serviceInfoClicked())
                buildServiceDialog()
            }
            headerBinding.apply {
                // The header stays hidden until showLoading reveals it.
                root.visibility = View.GONE
            }
            footerText.text = TextFormatter.fromHtml(getString(MortgageResources.Strings2.reviewPaymentFooter))
        }
        AdobeAnalytics.trackState(MortgageRoute.reviewPayment())
        // This is reset on every view creation, and only showLoading sets it back to true.
        sharedViewModel().paymentOrderChecked = false
        // Observers are attached last, so any re-delivered state finds listeners and header
        // visibility already set.
        observeViewModel()
    }


}
