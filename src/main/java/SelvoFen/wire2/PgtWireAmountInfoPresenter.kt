/*
 * Runs the amount page of an international wire for PGT transfers, extending
 * InternationalWireAmountInfoPagePresenter and deferring to it wherever
 * repositoryModel.isPgtTransfer is false. Amount checks compare amountState.transferAmount, with
 * getTransferFee added in some checks, against the selected account balance, a limit chosen per
 * payment agent, and the international limit, and the result picks the view state. Lifecycle hooks
 * clear internationalRecipientBankInfo and then refresh the limit text, the fee summary and the
 * memo helper. Many overrides only send an analytics action. requestOtherFees posts an
 * OtherFeesRequest through wireTransferModel and toggles the view's loading flag around the call.
 */
package SelvoFen.wire2

import SelvoFen.Helpers.DateUtils2
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.analytics.TransferRoutes
import SelvoFen.adobeanalytics.AdobeAnalytics.trackAction
import SelvoFen.externaltransfer.otpflow.WireTransferContract
import SelvoFen.externaltransfer.otpflow.WireTransferField
import SelvoFen.wire2.InternationalWireAmountInfoPagePresenter.AmountState

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFeesRequest

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

class PgtWireAmountInfoPresenter(view: MemoContract.MemoDisplay, private val baseViewPresenter: WireTransferContract.WireTransferPresenter) :
    InternationalWireAmountInfoPagePresenter(view, baseViewPresenter),
    MemoContract.MemoActions {

    /**
     * Keeps the same view object typed as MemoDisplay so the memo, fee and loading calls below can
     * reach it; the base presenter receives it too.
     */
    private val memoView = view

    /**
     * Refreshes the limit text and memo helper before handing control to the inherited
     * onEditAmount.
     */
    override fun showKeyboard() {
        updateAmountInfo()
        updateMemoHelperText()
        onEditAmount()
    }

    /**
     * Null when no account is selected or it has no pgtInternational entry; getTransferFee turns
     * that null into zero.
     */
    private fun getPgtFeeAmount() = selectedAccount()?.pgtInternational?.feeAmount

    private fun getInternationalAvailableLimit() = wireTransferModel.metaData?.international?.getAvailableLimit()

    override fun hideKeyboard() {
        trackAction(TransferRoutes.newPgtAmountOverLimit())
    }

    private fun BigDecimal.scaleToWholeNumber() = this.setScale(0, RoundingMode.HALF_EVEN)

    /**
     * Precondition: pgtRecipientBankInfo and its bankInstitution must be set, or the !! throws;
     * every SWIFT, currency and limit check below goes through this.
     */
    private fun getRecipientInstitution() = repositoryModel.pgtRecipientBankInfo!!.bankInstitution!!

    fun getInternationalFeeAmount() = selectedAccount()?.international?.feeAmount

    override fun showError() {
        trackAction(TransferRoutes.newPgtAmountOverLimitSwift2Cancel())
    }

    /**
     * True only when the institution has swiftIndicator set and at least one problem exists: the
     * amount passes the agent limit or the international limit, or the currency is not in
     * allowedCurrencies.
     */
    fun isSwiftCheckRequired(): Boolean =
        ((isAmountAboveBalance() || isAmountAboveLimit() || isCurrencyUnsupported(currencyState.currency)) && getRecipientInstitution().swiftIndicator)

    override fun hideError() {
        trackAction(TransferRoutes.newPgtAmountOverLimitNext())
    }

    /** The USD-not-supported sheet is shown (as hideKeyboard marks the over-limit one). */
    override fun hideProgress() {
        trackAction(TransferRoutes.newPgtUsdNotSupported())
    }

    /**
     * Compares against availableLimitForAccount, the agent limit, not the account balance; returns
     * false when that limit is unknown.
     */
    private fun isAmountAboveBalance(): Boolean {
        val availableLimit = availableLimitForAccount() ?: return false
        return amountState.transferAmount > availableLimit
    }

    /**
     * The match is exact, so the currency code must appear in the same case as in
     * allowedCurrencies.
     */
    private fun isCurrencyUnsupported(currency: Currency) = !getRecipientInstitution().allowedCurrencies.contains(currency.currencyCode)

    fun isPgtTransfer() = repositoryModel.isPgtTransfer

    fun isAmountAboveLimit(): Boolean {
        val transferAmount = amountState.transferAmount
        val availableLimit = wireTransferModel.metaData?.international?.getAvailableLimit() ?: return false

        return transferAmount > availableLimit
    }

    private fun isCurrencyAllowedForCountry(currency: Currency) = countryProfile!!.allowedCurrencies.contains(currency.currencyCode)

    private fun isUsdCurrency(it: String) = it.uppercase() == "USD"

    /**
     * Adds "USD" only for SWIFT-capable institutions whose list has no USD in any case. For
     * example, ["EUR"] with swiftIndicator becomes ["EUR","USD"], while ["usd"] is returned
     * unchanged.
     */
    override fun getAllowedCurrencies(): List<String> {
        val recipientInstitution = getRecipientInstitution()
        val usdCurrency = recipientInstitution.allowedCurrencies.firstOrNull { isUsdCurrency(it) }
        return if (recipientInstitution.swiftIndicator && usdCurrency == null) recipientInstitution.allowedCurrencies + "USD" else recipientInstitution.allowedCurrencies
    }

    fun updateMemoHelperText() {
        memoView.setMemoToolTipAndMemoHelperTextVisibility(PncTextInputLayout.ViewState.ToolTipState)
    }

    fun updateAmountInfo() {
        if (isPgtTransfer()) {
            // Takes the lower of the two limits: agent 50,000 and international 25,000 shows
            // 25,000. A missing international limit leaves the agent limit, and a missing agent
            // limit gives null.
            val minLimit = availableLimitForAccount()?.let { limit -> getInternationalAvailableLimit()?.let { limit.min(it) } ?: limit }
            val maxCurrency =
                ModelViewUtil.formatWholeCurrencyUnsigned(
                    minLimit,
                    currencyState.displayCurrency,
                    LocaleUtils.getDefaultLocale()
                )
            // The formatted maximum goes to the view through showMemoError; for transfers that are
            // not PGT, the memo is cleared instead.
            memoView.showMemoError(maxCurrency)
        } else {
            memoView.clearMemo()
        }
    }

    override fun getTransferFee(): BigDecimal {

        // The fee source depends on the transfer route, and a missing fee counts as zero in every
        // amount check.
        val internationalFeeAmount: BigDecimal? = if (isPgtTransfer()) getPgtFeeAmount() else getInternationalFeeAmount()

        return internationalFeeAmount ?: BigDecimal.ZERO
    }

    fun updateFeesDisplay() {
        val formattedTransferAmount =
            ModelViewUtil.formatCurrencyWithCurrencyCode(amountState.sendingAmount, currencyState.currency, LocaleUtils.getDefaultLocale())

        // Rebuilds internationalWireInfo with zero other fees and an empty actualEstimated. The
        // sending amount becomes totalToRecipient, and the availability date comes from
        // paymentMetaData.
        internationalWireInfo = internationalWireInfo.copy(
            otherFees = OtherFees(
                actualEstimated = "",
                fee = BigDecimal.ZERO
            ),
            totalToRecipient = formattedTransferAmount,
            pgtFundsAvailabilityDate = paymentMetaData.pgtFundsAvailabilityDate
        )

        // Must run after the copy above, because it formats the new zero fee in the selected
        // currency for the review screen.
        internationalWireInfo.otherFees?.apply {
            this.otherFeesForReviewScreen = ModelViewUtil.formatCurrencyWithCurrencyCode(
                internationalWireInfo.otherFees?.fee,
                currencyState.currency,
                LocaleUtils.getDefaultLocale()
            )
        }

        // The date falls back to an empty string when paymentMetaData has none.
        val formattedDate = internationalWireInfo.pgtFundsAvailabilityDate?.let { date ->
            DateUtils2.getNumericDateFormatter().format(date)
        } ?: ""

        // Takes the inherited fee summary and copies it, putting the formatted sending amount and
        // date into two positions and keeping the other fields.
        val fees = buildTransferFees()
        memoView.setTransferFees(
            fees.copyWith(fees.conversionRate, fees.amountInUsd, fees.pncTransferFee, fees.totalTransferAmount,
                formattedTransferAmount, fees.otherFees, fees.totalToRecipient, formattedDate, fees.currencyCode)
        )

        // Shows one of two view states: hideLoading while a SWIFT check is pending, showSuccess
        // otherwise.
        if (isSwiftCheckRequired()) {
            memoView.hideLoading()
        } else {
            memoView.showSuccess()
        }
    }

    /**
     * Error code 1003 from the fees service hands control to the caller's onError, and any other
     * code shows the general service-unavailable message. On success, onSuccess runs before the
     * fees reach the view.
     */
    override fun validateSwiftBicCode(userEnteredSwiftBicCode: String, onSuccess: () -> Unit, onError: () -> Unit) {
        requestOtherFees(
            successCallback = { otherFees ->
                onSuccess()
                memoView.setOtherFee(otherFees)
            },
            errorCallback = { error ->
                when (error.code) {
                    "mbf.mbf-wire-international-transfers-outer-api.1003" -> {
                        onError()
                    }
                    else -> {
                        memoView.showErrorResource(R.string.mbl_general_service_unavailable)
                    }
                }
            },
            swiftBicCode = userEnteredSwiftBicCode
        )
    }

    /**
     * PGT transfers send no request here and never invoke either callback; they only clear the
     * bank info and refresh. Other transfers delegate with swiftBicCode dropped to null.
     */
    override fun fetchOtherFees(
        successCallback: (OtherFees) -> Unit,
        errorCallback: ((error: PncError) -> Unit)?,
        swiftBicCode: String?
    ) {
        if (isPgtTransfer()) {
            clearRecipientBankInfo()
            updateAmountInfo()
            updateFeesDisplay()
            updateMemoHelperText()
        } else {
            super.fetchOtherFees(successCallback, errorCallback, null)
        }
    }

    override fun onSubmit2() {
        trackAction(TransferRoutes.newPgtAmountOverLimitSwift2Next())
    }

    /**
     * Reports whether the selected account is a wealth account, and false when no account is
     * selected.
     */
    override fun isLoading() = selectedAccount()?.isWealthAccount ?: false

    override fun onCancel2() {
        clearRecipientBankInfo()
    }

    override fun onClear() {
        trackAction(TransferRoutes.newPgtAmountOverLimitCancel())
    }

    override fun onRetry2() {
        trackAction(TransferRoutes.newPgtUsdNotSupportedCancel())
    }

    /**
     * When a SWIFT check is needed, shows the base error and hands off to super.onCancel.
     * Otherwise clears the error, refreshes, and moves to page 2 if the amount page is valid; if
     * not, it rebuilds the recipient account info and dismisses the dialog.
     */
    override fun onCancel() {
        if (isSwiftCheckRequired()) {
            baseViewPresenter.setErrorVisible(true)
            memoView.hideLoading()
            super.onCancel()
        } else {
            baseViewPresenter.setErrorVisible(false)
            clearRecipientBankInfo()
            updateAmountInfo()
            memoView.showSuccess()
            updateFeesDisplay()
            updateMemoHelperText()

            if (baseViewPresenter.isAmountPageValid()) {
                baseViewPresenter.setCurrentPage(2)
            } else {
                val accountSubType = repositoryModel.internationalWireRecipientDetail?.financialInstitutionAccountInfo?.accountSubType
                // Requires payee.accountNumber and payee.financialInstitution to be present, or
                // the !! throws; a missing nickName becomes an empty string.
                val accountNumber = repositoryModel.internationalWireRecipientDetail?.payee?.accountNumber!!
                val recipientName = repositoryModel.internationalWireRecipientDetail?.payee?.financialInstitution!!.nickName
                    ?: ""
                // The whole rebuild is skipped when beneficiaryAccountType is null, and
                // dismissDialog still runs.
                baseViewPresenter.repositoryModel?.internationalWireRecipientDetail?.financialInstitutionAccountInfo?.beneficiaryAccountType?.let { beneficiaryAccountType ->
                    val recipientAccountInfo = WireTransferRepositoryModel.PgtRecipientAccountInfo(
                        nickname = recipientName,
                        accountId = accountNumber,
                        confirmAccountId = accountNumber,
                        accountTypeForSelectOrEditRecipient = beneficiaryAccountType,
                        accountSubType = accountSubType!![0]
                    )

                    // Only replaces recipientAccountInfo inside an existing pgtRecipientBankInfo;
                    // if that was null, it stays null.
                    baseViewPresenter.repositoryModel?.let { repositoryModel ->
                        repositoryModel.pgtRecipientBankInfo =
                            baseViewPresenter.repositoryModel?.pgtRecipientBankInfo?.copy(recipientAccountInfo = recipientAccountInfo)
                    }
                }
                baseViewPresenter.dismissDialog()
            }
        }
    }

    override fun onRetry() {
        trackAction(TransferRoutes.newPgtUsdNotSupported())
    }

    override fun onRestart() {
        // Picks the view state from account-page validity; the rest runs only after a currency
        // change.
        if (baseViewPresenter.isAccountPageValid()) memoView.hideLoading() else memoView.showSuccess()

        if (storage.getBoolean("is_currency_changed")) {
            // Bank info is cleared before super.onRestart, and the three refreshes follow it so
            // they read the state it leaves.
            clearRecipientBankInfo()

            super.onRestart()

            updateAmountInfo()
            updateFeesDisplay()
            updateMemoHelperText()
        }
    }

    override fun onStart() {
        // The refreshes come after super.onStart so they read the state the base sets up.
        super.onStart()
        updateAmountInfo()
        updateFeesDisplay()
        updateMemoHelperText()
    }

    /**
     * The first match wins. A transfer of 8 gives MinimumAmount, whose flag is true when the
     * entered amount is above zero. Amount 1,000 with fee 45 against balance 1,020 gives
     * BalanceExceeded(975).
     */
    override fun determineAmountState(): AmountState {
        if (!isPgtTransfer()) return super<InternationalWireAmountInfoPagePresenter>.determineAmountState()

        return when {
            10.0.toBigDecimal() > amountState.transferAmount ->
                AmountState.MinimumAmount(amountState.enteredAmount > BigDecimal.valueOf(0))

            selectedAccountBalance()?.let { (amountState.transferAmount + getTransferFee()) > it } == true -> {
                AmountState.BalanceExceeded(selectedAccountBalance()?.subtract(getTransferFee()))
            }

            // The same fee-inclusive test against the international limit, reporting that limit
            // minus the fee.
            getInternationalAvailableLimit()?.let { (amountState.transferAmount + getTransferFee()) > it } == true -> {
                AmountState.BalanceExceeded(getInternationalAvailableLimit()?.subtract(getTransferFee()))
            }
            (isAmountAboveBalance() || isAmountAboveLimit()) && !getRecipientInstitution().swiftIndicator -> AmountState.BalanceExceeded(availableLimitForAccount())
            else -> AmountState.Valid
        }
    }

    override fun onDone() {
        trackAction(TransferRoutes.newPgtAmountOverLimitSwift2())
    }

    /**
     * Payment agent code "BBV" reads the btsBancomerWire limit; every other code reads the
     * pgtInternational limit.
     */
    private fun availableLimitForAccount(): BigDecimal? = if (getRecipientInstitution().paymentAgentCode == "BBV") {
        wireTransferModel.metaData?.btsBancomerWire?.getAvailableLimit()
    } else {
        wireTransferModel.metaData?.pgtInternational?.getAvailableLimit()
    }

    private fun clearRecipientBankInfo() {
        // Clears only internationalRecipientBankInfo, not pgtRecipientBankInfo; afterwards
        // requestOtherFees stops early unless a code is passed in.
        repositoryModel.internationalRecipientBankInfo = null
    }

    /**
     * Null when the repository has no selected account.
     */
    private fun selectedAccountBalance() = repositoryModel.selectedAccount?.balance

    override fun onReset() {
        trackAction(TransferRoutes.newPgtAmountOverLimitSwift1())
    }

    override fun showProgress() {
        trackAction(TransferRoutes.newPgtUsdNotSupportedNext())
    }

    fun requestOtherFees(
        successCallback: (iwireTransferRequestOtherFeesResult: OtherFees) -> Unit,
        errorCallback: ((error: PncError) -> Unit)? = null,
        swiftBicCode: String? = null,
    ) {
        // Uses the code passed in first. Otherwise it takes the stored bankInformation
        // swiftIdentifier when non-empty, else swiftBicCode. With none, it returns without a
        // request or callbacks.
        val swiftBicCodeValue = swiftBicCode ?: run {
            repositoryModel.internationalRecipientBankInfo?.let { recipientBankInfo ->
                if (!recipientBankInfo.bankInformation?.swiftIdentifier.isNullOrEmpty()) {
                    recipientBankInfo.bankInformation?.swiftIdentifier
                } else {
                    recipientBankInfo.swiftBicCode
                }
            }
        } ?: return
        // A non-USD currency with a non-empty valueDate uses that date; otherwise the
        // international defaultValueDate is used, which requires metaData.international.
        val defaultValueDate =
            if (currencyState.currency.currencyCode != WireTransferField.USD.name && !paymentMetaData.valueDate.isNullOrEmpty()) paymentMetaData.valueDate else wireTransferModel.metaData!!.international!!.defaultValueDate
        val amount = amountState.sendingAmount
        val currencyCode = currencyState.currency.currencyCode
        // Requires countryProfile to be set, or the !! throws.
        val countryCode = countryProfile!!.countryCode

        // The last two lambdas turn the view's loading flag on and off around the request, and a
        // null errorCallback means errors are dropped.
        wireTransferModel.getOtherInternationalWireFees(
            OtherFeesRequest(
                swiftIdentifier = swiftBicCodeValue,
                paymentAmount = amount,
                paymentCurrency = currencyCode,
                valueDate = defaultValueDate!!,
                countryCode = countryCode,
            ),
            { successCallback(it) },
            { errorCallback?.invoke(it) },
            { memoView.setLoading(true) },
            { memoView.setLoading(false) },
        )
    }
}
