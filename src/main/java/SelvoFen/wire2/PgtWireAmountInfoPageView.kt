/*
 * Displays the PGT variant of the wire amount page. It shows bottom sheets and dialogs for limits,
 * unsupported currencies and SWIFT codes, toggles the fee and limit views, and sends button taps
 * back to the presenters. setBaseViewPresenter must run first: it sets basePresenter, creates the
 * PgtWireAmountInfoPresenter that pgtPresenter casts from super.presenter, and calls onContinue.
 * Most memo methods pick between two string resources depending on pgtPresenter.isLoading() before
 * building a sheet or dialog.
 */
package SelvoFen.wire2

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.Helpers.TextFormatter
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter
import SelvoFen.routes.TransfersRoute
import SelvoFen.wire.WireComponentCreator
import SelvoFen.widgets.GenericDialog

import android.app.Activity
import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees

class PgtWireAmountInfoPageView(context: Context) : InternationalWireAmountInfoPageView(context),
    MemoContract.MemoDisplay {
    lateinit var basePresenter: WireTransferPresenter
    /**
     * The cast runs on first access and the result is then cached, so this must not be read before
     * setBaseViewPresenter assigns presenter. It keeps the first presenter even if presenter is
     * replaced later.
     */
    private val pgtPresenter: MemoContract.MemoActions by lazy { super.presenter as PgtWireAmountInfoPresenter }
    private var bottomSheetDialog: BottomSheetDialog? = null

    private fun onCancelClicked() {
        presenter.onAccept()
        PhoneUtils.hideKeyboard(context as Activity)
    }

    private fun onLimitDismissClicked() {
        presenter.basePresenter.setNextButtonEnabled(false)
    }

    private fun showImtTooltip(view: View?) {
        AdobeAnalytics.trackState(TransfersRoute.internationalRemainingImtLimit(null))
        GenericDialog.Builder(
            context
        )
            .setTitleRes(R.string.intl_wire_transaction_imt_tooltip_modal_title)
            .setMessageRes(R.string.intl_wire_transaction_imt_tooltip_modal_content)
            .setPositiveButton(R.string.close) { modal -> dismissTooltip(modal) }
            .build()
    }

    private fun dismissTooltip(modal: GenericDialog) {
        modal.dismiss()
    }

    override fun showMemoPreview(
        availableLimit: String,
        bankName: String,
        swiftFeeAmount: String,
        pgtFeeAmount: String
    ) {
        // When isLoading() is true, the wealth-account string is used. Both strings take
        // availableLimit in the first and third slots.
        val accountInfoString: String = if (pgtPresenter.isLoading()) {
            getString(
                R.string.pgt_international_transfer_wealth_account_swift_info_limit_exceeded,
                availableLimit, bankName, availableLimit, swiftFeeAmount, pgtFeeAmount
            )
        } else {
            getString(
                R.string.pgt_international_transfer_swift_info_limit_exceeded,
                availableLimit, bankName, availableLimit, swiftFeeAmount, pgtFeeAmount
            )
        }
        pgtPresenter.hideKeyboard()
        // The sheet's Next runs the clear action, its Cancel the dismiss action.
        bottomSheetDialog = WireComponentCreator.createAccountInfoSheet(
            context,
            basePresenter,
            TextFormatter.fromHtml(accountInfoString),
            {
                pgtPresenter.onCancel()
                pgtPresenter.onClear()
            },
            {
                pgtPresenter.showKeyboard()
                pgtPresenter.hideError()
            }
        )
        bottomSheetDialog?.show()
    }

    override fun showMemoConfirmation(
        bankName: String,
        localCurrency: String,
        swiftFeeAmount: String,
        pgtFeeAmount: String
    ) {
        // localCurrency fills both the second and the last format slots of either string.
        val accountInfoString: String = if (pgtPresenter.isLoading()) {
            getString(
                R.string.pgt_international_transfer__wealth_account_swift_info_usd_not_supported,
                bankName, localCurrency, swiftFeeAmount, pgtFeeAmount, localCurrency
            )
        } else {
            getString(
                R.string.pgt_international_transfer_swift_info_usd_not_supported,
                bankName, localCurrency, swiftFeeAmount, pgtFeeAmount, localCurrency
            )
        }
        pgtPresenter.hideProgress()
        WireComponentCreator.createAccountInfoSheet(
            context,
            basePresenter,
            TextFormatter.fromHtml(accountInfoString),
            {
                pgtPresenter.onCancel()
                pgtPresenter.onRetry()
            },
            {
                pgtPresenter.showKeyboard()
                pgtPresenter.showProgress()
            }
        ).show()
    }

    override val submitAction: Runnable
        get() = if (presenter.basePresenter.isProgressShowing) {
            Runnable { onLimitDismissClicked() }
        } else {
            Runnable { onCancelClicked() }
        }

    override fun setMemoToolTipAndMemoHelperTextVisibility(state: PncTextInputLayout.ViewState) {
        // The helper text is visible only in DefaultState, and every other state hides it.
        rootViewBinding.pgtMemoHelperText.visibility =
            if (state == PncTextInputLayout.ViewState.DefaultState) VISIBLE else GONE
        rootViewBinding.wireAmountInfoMemo.state = state
    }

    /**
     * Shows the limit container that clearMemo hides. It puts the limit into both the disclaimer
     * text and the tooltip's content description, so screen readers announce the same figure.
     * Calling it again replaces the click listener.
     */
    override fun showMemoError(limit: String) {
        rootViewBinding.pgtTransactionLimitContainer.visibility = VISIBLE
        rootViewBinding.pgtTransactionLimit.text = context.getString(
            R.string.intl_wire_remaining_imt_limit_disclaimer, limit
        )
        rootViewBinding.wireInternationalAmountImtLimitTooltip.contentDescription = context.getString(
            R.string.wire_international_amount_imt_limit_tooltip_content_desc,
            limit
        )
        rootViewBinding.wireInternationalAmountImtLimitTooltip.setOnClickListener { view: View? ->
            showImtTooltip(
                view
            )
        }
    }

    override fun dismissDialog() {
        // The first callback undoes setOtherFee by hiding otherFee and showing wireViewFee again.
        // The second callback passes validation to the presenter with the sheet's success and
        // failure callbacks.
        WireComponentCreator.createSwiftCodeBottomSheet(context,
            basePresenter,
            {
                rootViewBinding.otherFee.visibility = GONE
                rootViewBinding.wireViewFee.visibility = VISIBLE
            },
            { code, success, failure ->
                presenter.validateSwiftBicCode(
                    code,
                    success,
                    failure
                )
            }).show()
    }

    override fun showMemoDetails(nonPgtFee: String, pgtFee: String, selectedLocalCurrency: String) {
        // Calls onReset before building the message. The non-loading string uses pgtFee twice, and
        // the loading string takes only the currency.
        pgtPresenter.onReset()
        val accountInfoString: String = if (pgtPresenter.isLoading()) {
            getString(
                R.string.pgt_international_transfer_selected_currency_wealth_account_not_supported_modal,
                selectedLocalCurrency
            )
        } else {
            getString(
                R.string.pgt_international_transfer_selected_currency_not_supported_modal,
                nonPgtFee,
                pgtFee,
                selectedLocalCurrency,
                pgtFee
            )
        }

        val accountInfoBuilder = GenericDialog.Builder(context)
        accountInfoBuilder.setTitleRes(R.string.international_wire_pgt_switch_to_usd_modal_title)
            .setMessage(accountInfoString)
            .setPositiveButton(R.string.close) { it.dismiss() }

        accountInfoBuilder.build()
    }

    public override fun setOtherFee(otherFees: OtherFees) {
        rootViewBinding.otherFee.visibility = VISIBLE
        rootViewBinding.wireViewFee.visibility = GONE
        // If selectedCurrency is null, the let block does not run and the text is set to null.
        rootViewBinding.otherFee.text = presenter.internationalWireInfo.selectedCurrency
            ?.let { ModelViewUtil.formatCurrencyWithCode(otherFees.fee, it, LocaleUtils.getDefaultLocale()) }
    }

    override fun start() {
        // super.start() runs first so that the fee views and focus set below are not overwritten
        // by the base setup.
        super.start()
        rootViewBinding.wireInputAmount.requestFocus();
        rootViewBinding.wireViewFee.visibility = GONE
        rootViewBinding.otherFee.visibility = VISIBLE
        rootViewBinding.otherFee.text = getString(R.string.wire_zero_fee)
    }

    override fun clearMemo() {
        rootViewBinding.pgtTransactionLimitContainer.visibility = GONE
    }

    override fun setBaseViewPresenter(presenter: WireTransferPresenter?) {
        // A null argument throws NullPointerException here, before any presenter is created.
        basePresenter = presenter!!
        this.presenter = PgtWireAmountInfoPresenter(this, presenter)
        this.presenter.onContinue()
    }
}
