package SelvoFen.wire2

import SelvoFen.AccountData.VirtualWalletBalanceCache
import SelvoFen.AccountData.VirtualWalletBalanceObserver
import SelvoFen.Helpers.DateUtils2
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.Helpers.TextFormatter
import SelvoFen.accountdetail.AccountUtils
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.TransferRoutes
import SelvoFen.currencylist.CurrencyListFragment
import SelvoFen.externaltransfer.otpflow.WireTransferContract
import SelvoFen.navigation.PageDataBundle
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.wire2.WireTransferConstants.AmountFields
import SelvoFen.wire2.WireTransferConstants.TransferFees

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel.InternationalWireInfo
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFeesRequest
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Purpose
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WirePaymentMetaData

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

/**
 * Presenter of the international wire amount page: the amount in the sending or the receiving
 * currency and its conversion at the quoted rate, the purpose, the memo and the other
 * (correspondent bank) fees. Everything the page enters is kept in the wire's InternationalWireInfo
 * on the flow's repository model, so the review page and a return to this page read the same state.
 */
open class InternationalWireAmountInfoPagePresenter(
    private val view: WireTransferConstants.WireTransferView,
    val basePresenter: WireTransferContract.WireTransferPresenter
) : WireTransferConstants.WireTransferPresenter {

    /** What the entered amount amounts to against the minimum, the balance and the limits. */
    sealed class AmountState {
        /** Under the minimum; entered tells a positive amount from an empty or zero one. */
        data class MinimumAmount(val entered: Boolean) : AmountState()

        /** Over what may be sent; allowed is the most that may, when known. */
        data class BalanceExceeded(val allowed: BigDecimal?) : AmountState()

        object Valid : AmountState()
    }

    /** The amount as entered, in dollars (what limits and balance apply to) and in the recipient's currency. */
    class Amounts(val enteredAmount: BigDecimal, val transferAmount: BigDecimal, val sendingAmount: BigDecimal)

    /** The recipient's currency, and the one limits and fees are shown in. */
    class CurrencyState(val currency: Currency, val displayCurrency: Currency)

    private val disposables = CompositeDisposable()

    /** Shared with the currency list page: the allowed currencies out, the chosen one back. */
    val storage = PageDataBundle()

    val repositoryModel: WireTransferRepositoryModel
        get() = basePresenter.repositoryModel!!

    /** The wire service of the flow; its metadata holds the limits and default value date. */
    val wireTransferModel
        get() = basePresenter.validationModel!!

    /** Loaded with the recipient's country before this page; the page cannot do without it. */
    val paymentMetaData: WirePaymentMetaData
        get() = wireTransferModel.paymentMetaData!!

    fun selectedAccount(): WireTransferEligibleAccount? = repositoryModel.selectedAccount

    /** Created on first read and stored on the repository model, like the account page does. */
    var internationalWireInfo: InternationalWireInfo
        get() = repositoryModel.internationalWireInfo ?: InternationalWireInfo().also {
            repositoryModel.internationalWireInfo = it
        }
        set(value) {
            repositoryModel.internationalWireInfo = value
        }

    override fun getCountryProfile(): CountryProfile? = repositoryModel.recipientInfo?.selectedCountry

    /** The currencies the recipient's country accepts. */
    open fun getAllowedCurrencies(): List<String> = getCountryProfile()?.allowedCurrencies.orEmpty()

    /** The fee charged for the wire on the selected account. */
    open fun getTransferFee(): BigDecimal = selectedAccount()?.international?.feeAmount ?: BigDecimal.ZERO

    override fun getErrorState(): WireTransferContract.WireTransferPresenter = basePresenter

    override fun getWireInfo(): InternationalWireInfo = internationalWireInfo

    // --- currencies ---

    private fun usd(): Currency = Currency.getInstance("USD")

    private fun isUsd(currency: Currency?) = currency?.currencyCode == "USD"

    /** The quoted rate: units of the foreign currency for one US dollar; null when none is quoted. */
    private fun quotedRate(): BigDecimal? = paymentMetaData.conversionRate?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()

    /** Last allowed currency that is not USD; USD when there is none or no rate is quoted. */
    private fun defaultSelectedCurrency(): Currency {
        if (quotedRate() == null) return usd()
        return getAllowedCurrencies().lastOrNull { !it.equals("USD", ignoreCase = true) }
            ?.let { Currency.getInstance(it) } ?: usd()
    }

    private val selectedCurrency: Currency
        get() = internationalWireInfo.selectedCurrency ?: defaultSelectedCurrency()

    val currencyState: CurrencyState
        get() = CurrencyState(selectedCurrency, usd())

    val amountState: Amounts
        get() {
            val info = internationalWireInfo
            val foreignAmount = (if (isUsd(inputCurrency)) info.convertedAmount else info.inputAmount) ?: BigDecimal.ZERO
            return Amounts(info.inputAmount ?: BigDecimal.ZERO, info.enteredAmountInUsd ?: BigDecimal.ZERO, foreignAmount)
        }

    private val inputCurrency: Currency
        get() = internationalWireInfo.inputCurrency ?: usd()

    private val outputCurrency: Currency
        get() = internationalWireInfo.outputCurrency ?: selectedCurrency

    /** Fills in the currencies the wire has not chosen yet: USD entered, received in the selected one. */
    private fun initCurrencies() {
        val info = internationalWireInfo
        internationalWireInfo = info.copy(
            selectedCurrency = info.selectedCurrency ?: defaultSelectedCurrency(),
            inputCurrency = info.inputCurrency ?: usd(),
            outputCurrency = info.outputCurrency ?: info.selectedCurrency ?: defaultSelectedCurrency()
        )
    }

    override fun getSelectedCurrencyCode(): String? = internationalWireInfo.selectedCurrency?.currencyCode

    /** A foreign currency is chosen, so the exchange details apply. */
    override fun isFormValid(): Boolean = !isUsd(selectedCurrency)

    /** The country accepts more than one currency, so one has to be chosen before review. */
    override fun isReviewEnabled(): Boolean = getAllowedCurrencies().size > 1

    // --- amounts ---

    private fun BigDecimal.roundRate() = setScale(4, RoundingMode.HALF_EVEN)

    private fun BigDecimal.roundAmount() = setScale(2, RoundingMode.HALF_EVEN)

    /**
     * Converts the entered amount at the quoted rate: an amount in dollars is multiplied by it, an
     * amount in the foreign currency divided. With USD on both sides the amount stays as it is.
     */
    private fun convert() {
        val info = internationalWireInfo
        val amount = info.inputAmount ?: BigDecimal.ZERO
        val rate = quotedRate()
        val converted = when {
            isUsd(inputCurrency) && isUsd(outputCurrency) -> amount
            rate == null || rate.signum() == 0 -> null
            isUsd(inputCurrency) -> amount.multiply(rate).roundAmount()
            else -> amount.divide(rate, 2, RoundingMode.HALF_EVEN)
        }
        internationalWireInfo = info.copy(convertedAmount = converted, conversionRate = rate)
    }

    /** Output units per one input unit, as the amount field shows it next to 1.00. */
    private fun displayRate(): BigDecimal? {
        val rate = quotedRate() ?: return null
        if (rate.signum() == 0) return null
        return if (isUsd(inputCurrency)) rate.roundRate() else BigDecimal.ONE.divide(rate, 4, RoundingMode.HALF_EVEN)
    }

    private fun buildAmountFields(): AmountFields {
        val info = internationalWireInfo
        return AmountFields(
            info.inputAmount ?: BigDecimal.ZERO,
            inputCurrency,
            outputCurrency,
            WireTransferConstants.Defaults.ONE_RATE,
            displayRate(),
            info.convertedAmount?.let { ModelViewUtil.formatCurrencyWithCode(it, outputCurrency, LocaleUtils.getDefaultLocale()) }
        )
    }

    private fun format(amount: BigDecimal?, currency: Currency): String =
        ModelViewUtil.formatCurrencyWithCurrencyCode(amount, currency, LocaleUtils.getDefaultLocale())

    /** The amounts of the fee summary: what is sent in dollars, the fee, the total and what arrives. */
    open fun buildTransferFees(): TransferFees {
        val info = internationalWireInfo
        val amountInUsd = info.enteredAmountInUsd ?: BigDecimal.ZERO
        val foreignAmount = if (isUsd(inputCurrency)) info.convertedAmount else info.inputAmount
        val fee = getTransferFee()
        return TransferFees(
            displayRate()?.toPlainString() ?: WireTransferConstants.EMPTY_PLACEHOLDER,
            format(amountInUsd, usd()),
            format(fee, usd()),
            format(amountInUsd.add(fee), usd()),
            format(foreignAmount ?: BigDecimal.ZERO, selectedCurrency),
            info.otherFees?.let { format(it.fee, selectedCurrency) } ?: "",
            info.totalToRecipient.orEmpty(),
            info.otherFees?.formattedEstimatedFundsAvailabilityDate,
            selectedCurrency.currencyCode
        )
    }

    /**
     * Checks the dollar amount against the minimum, the account balance less the fee and the
     * international limit, and that the other fees leave something to receive; shows the first
     * error found.
     */
    open fun determineAmountState(): AmountState {
        val amounts = amountState
        if (amounts.transferAmount < BigDecimal("0.01")) {
            return AmountState.MinimumAmount(amounts.enteredAmount.signum() > 0)
        }
        val balanceLessFee = selectedAccount()?.balance?.subtract(getTransferFee())
        val limit = wireTransferModel.metaData?.international?.getAvailableLimit()
        val allowed = listOfNotNull(balanceLessFee, limit).minOrNull()
        if (allowed != null && amounts.transferAmount > allowed) {
            return AmountState.BalanceExceeded(allowed)
        }
        return AmountState.Valid
    }

    open fun checkAmount(): Boolean {
        when (val state = determineAmountState()) {
            is AmountState.MinimumAmount -> {
                view.showSummary()
                return false
            }
            is AmountState.BalanceExceeded -> {
                view.showConvertedAmount((state.allowed ?: BigDecimal.ZERO).max(BigDecimal.ZERO))
                return false
            }
            AmountState.Valid -> Unit
        }
        val otherFee = internationalWireInfo.otherFees?.fee
        if (otherFee != null && amountState.sendingAmount <= otherFee) {
            view.showReviewScreen()
            return false
        }
        view.clearForm()
        return true
    }

    override fun getAmount(): BigDecimal = internationalWireInfo.inputAmount ?: BigDecimal.ZERO

    override fun setAmount(amount: BigDecimal) {
        internationalWireInfo = internationalWireInfo.copy(inputAmount = amount)
        convert()
        view.setTransferFees(buildTransferFees())
        view.showNoFeesMessage()
    }

    /** Leaving the amount field: the conversion, the checks and the summary are brought up to date. */
    override fun onEditAmount() {
        convert()
        checkAmount()
        view.setTransferFees(buildTransferFees())
        view.showNoFeesMessage()
    }

    /** The currency flip: the amount is entered in the other currency from now on. */
    override fun onFeesClicked() {
        val info = internationalWireInfo
        internationalWireInfo = info.copy(
            inputCurrency = outputCurrency,
            outputCurrency = inputCurrency,
            inputAmount = info.convertedAmount ?: BigDecimal.ZERO
        )
        convert()
        view.setSubmitEnabled(isUsd(inputCurrency))
        view.showAmountFields(buildAmountFields())
        view.setTransferFees(buildTransferFees())
        view.showNoFeesMessage()
    }

    // --- purpose and memo ---

    override fun getPurpose(): Purpose? = internationalWireInfo.selectedPurpose

    override fun setPurpose(purpose: Purpose?) {
        internationalWireInfo = internationalWireInfo.copy(selectedPurpose = purpose)
    }

    override fun getPurposeText(): String? = internationalWireInfo.selectedPurpose?.purposeDescription

    private fun String.hasEmoji() = codePoints().anyMatch { Character.isSupplementaryCodePoint(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }

    /** The free text of the "Other" purpose. */
    override fun getRecipientName(): String? = internationalWireInfo.otherPurpose

    /**
     * An empty text only drops the error: the field is emptied when another purpose is chosen,
     * and the page keeps Next off for "Other" until a text is entered.
     */
    override fun setRecipientName(name: String?) {
        internationalWireInfo = internationalWireInfo.copy(otherPurpose = name?.takeIf { it.isNotEmpty() })
        when {
            name.isNullOrEmpty() -> view.clearOtherPurposeError()
            name.isBlank() -> view.showConfirmation()
            name.hasEmoji() -> view.showFeeError()
            name.length > WireTransferConstants.MAX_AMOUNT_LENGTH -> view.showTransferLimitError()
            else -> {
                view.clearOtherPurposeError()
                view.showNoFeesMessage()
            }
        }
    }

    override fun getMemo(): String? = internationalWireInfo.memo

    override fun setMemo(memo: String?) {
        internationalWireInfo = internationalWireInfo.copy(memo = memo)
        when {
            memo.isNullOrEmpty() -> view.showEmptyState()
            memo.hasEmoji() -> view.showInvalidAmount()
            memo.length > WireTransferConstants.MAX_MEMO_LENGTH -> view.showPurposeDialog()
            else -> view.showEmptyState()
        }
        view.showNoFeesMessage()
    }

    // --- other fees ---

    /** The SWIFT/BIC of the recipient's bank: the looked-up identifier, else the one entered. */
    private fun recipientSwiftCode(): String? {
        val bankInfo = repositoryModel.internationalRecipientBankInfo ?: return null
        return bankInfo.bankInformation?.swiftIdentifier?.takeIf { it.isNotEmpty() } ?: bankInfo.swiftBicCode?.takeIf { it.isNotEmpty() }
    }

    /** Keeps a SWIFT/BIC entered on the fee sheet on the recipient's bank info. */
    override fun setCountry(country: String) {
        val bankInfo = repositoryModel.internationalRecipientBankInfo ?: WireTransferRepositoryModel.InternationalRecipientBankInfo()
        repositoryModel.internationalRecipientBankInfo = bankInfo.copy(swiftBicCode = country)
    }

    /**
     * Asks the service for the other fees of sending the amount to the bank with this SWIFT/BIC.
     * Nothing is sent without a code; a foreign currency uses the quoted value date, USD the default
     * international one.
     */
    open fun fetchOtherFees(
        successCallback: (OtherFees) -> Unit,
        errorCallback: ((error: PncError) -> Unit)?,
        swiftBicCode: String?
    ) {
        val swift = swiftBicCode ?: recipientSwiftCode() ?: return
        val quotedDate = paymentMetaData.valueDate?.takeIf { it.isNotEmpty() && !isUsd(selectedCurrency) }
        val valueDate = quotedDate ?: wireTransferModel.metaData?.international?.defaultValueDate ?: return
        val country = getCountryProfile()?.countryCode ?: return
        val info = internationalWireInfo
        val foreignAmount = (if (isUsd(inputCurrency)) info.convertedAmount else info.inputAmount) ?: BigDecimal.ZERO
        wireTransferModel.getOtherInternationalWireFees(
            OtherFeesRequest(swift, foreignAmount, selectedCurrency.currencyCode, valueDate, country),
            { successCallback(it) },
            { errorCallback?.invoke(it) },
            { view.setLoading(true) },
            { view.setLoading(false) }
        )
    }

    fun loadOtherFees(callback: (OtherFees) -> Unit) {
        fetchOtherFees(callback, { view.showError(it) }, null)
    }

    /** Stores the other fees and what the recipient gets after them, in the selected currency. */
    fun applyOtherFees(otherFees: OtherFees) {
        val info = internationalWireInfo
        val foreignAmount = (if (isUsd(inputCurrency)) info.convertedAmount else info.inputAmount) ?: BigDecimal.ZERO
        internationalWireInfo = info.copy(
            otherFees = otherFees,
            totalToRecipient = format(foreignAmount.subtract(otherFees.fee), selectedCurrency)
        )
        otherFees.otherFeesForReviewScreen = format(otherFees.fee, selectedCurrency)
        view.setTransferFees(buildTransferFees())
    }

    /**
     * The fee sheet's code: the fees are asked for with it; an unknown code (service error 1003)
     * goes back to the sheet, any other error is shown.
     */
    open fun validateSwiftBicCode(userEnteredSwiftBicCode: String, onSuccess: () -> Unit, onError: () -> Unit) {
        fetchOtherFees(
            { otherFees ->
                applyOtherFees(otherFees)
                onSuccess()
                view.setOtherFee(otherFees)
            },
            { error ->
                if (error.code == "mbf.mbf-wire-international-transfers-outer-api.1003") {
                    onError()
                } else {
                    view.showErrorResource(R.string.mbl_general_service_unavailable)
                }
            },
            userEnteredSwiftBicCode
        )
    }

    // --- page life ---

    /** Called once the presenter is made: the currencies the wire starts with. */
    override fun onContinue() {
        initCurrencies()
    }

    override fun onStart() {
        initCurrencies()
        val account = selectedAccount()
        view.showRecipientInfo(
            account?.displayName.orEmpty(),
            ModelViewUtil.getBalanceLabel(account?.accountType),
            ModelViewUtil.formatBalanceCurrency(account?.balance)
        )
        val info = internationalWireInfo
        view.setCurrency(selectedCurrency)
        val purposes = paymentMetaData.countrySpecificPurposes ?: paymentMetaData.defaultPurposes.orEmpty()
        view.showPurposeOptions(purposes, purposes.indexOf(info.selectedPurpose))
        view.setMemo(info.memo)
        view.showDisclaimer(info.otherPurpose != null, info.otherPurpose)
        wireTransferModel.metaData?.international?.getAvailableLimit()?.let {
            view.setRemainingTransferLimit(ModelViewUtil.formatBalanceCurrency(it))
        }
        view.setSubmitEnabled(isUsd(inputCurrency))
        view.setReviewButtonEnabled(isFormValid())
        convert()
        view.showAmountFields(buildAmountFields())
        view.setTransferFees(buildTransferFees())
        view.showNoFeesMessage()
    }

    /** Back from the currency list: a new currency starts the amount and its fees afresh. */
    override fun onRestart() {
        if (storage.getBoolean(CurrencyListFragment.IS_CURRENCY_CHANGED_KEY)) {
            storage.putBoolean(CurrencyListFragment.IS_CURRENCY_CHANGED_KEY, false)
            val currency = storage.getObject(CurrencyListFragment.SELECTED_CURRENCY_KEY, Currency::class.java)
            if (currency != null) {
                internationalWireInfo = internationalWireInfo.copy(
                    selectedCurrency = currency,
                    inputCurrency = usd(),
                    outputCurrency = currency,
                    inputAmount = BigDecimal.ZERO,
                    convertedAmount = BigDecimal.ZERO,
                    otherFees = null,
                    totalToRecipient = ""
                )
            }
        }
        onStart()
    }

    /** What the currency list page shows: the allowed currencies and the one chosen. */
    fun prepareCurrencyList() {
        storage.putObjectList(CurrencyListFragment.CURRENCY_LIST_KEY, getAllowedCurrencies().map { Currency.getInstance(it) })
        storage.putObject(CurrencyListFragment.SELECTED_CURRENCY_KEY, selectedCurrency)
        storage.putBoolean(CurrencyListFragment.IS_CURRENCY_CHANGED_KEY, false)
    }

    /** The page is shown: the free balance of a virtual wallet account is loaded. */
    override fun onSubmit() {
        val account = selectedAccount() ?: return
        if (AccountUtils.isFreeBalanceFeatureEnabled2(account.accountType)) {
            loadVirtualWalletBalance(account.accountId)
        }
    }

    private fun loadVirtualWalletBalance(accountId: String) {
        view.setLoadingForVW(true)
        disposables.add(
            VirtualWalletBalanceCache.subscribeBalance(accountId, object : VirtualWalletBalanceObserver() {
                override fun onBalanceSuccess(virtualWalletBalance: VirtualWalletBalance) {
                    view.setLoadingForVW(false)
                    val text = view.getString2(
                        R.string.wires_free_balance_text,
                        DateUtils2.getMonthDayFormatter().format(virtualWalletBalance.toFreeBalanceDate()),
                        ModelViewUtil.formatBalanceCurrency(virtualWalletBalance.freeBalance())
                    )
                    view.setVWFreeBalanceText(TextFormatter.fromHtml(text).toString())
                }

                override fun onBalanceFailure(throwable: Throwable) {
                    view.setLoadingForVW(false)
                    UndeliverableErrorLogger.logUndeliverable(throwable)
                }
            })
        )
    }

    /** The memo's tool tip is opened. */
    override fun onPause() {
        AdobeAnalytics.trackAction(TransferRoutes.intlMemo(null))
    }

    /** The exchange rate's information is opened. */
    override fun onRetry() {
        AdobeAnalytics.trackAction(TransferRoutes.foreignCurrencyConversion(null))
    }

    /** A wealth account's wire has its own footnotes. */
    override fun isLoading(): Boolean = selectedAccount()?.isWealthAccount ?: false

    /** Change of the sending account: back to the account step. */
    override fun onBack() {
        basePresenter.setCurrentPage(0)
    }

    /**
     * On from the amount: once it passes its checks, the recipient's bank (found by its SWIFT/BIC)
     * is the step's second part while it is not found yet, shown as the review's way back shows it;
     * then the other fees are asked for when the bank is known and not asked yet, and the flow moves
     * on to the review.
     */
    override fun onNextStep() {
        convert()
        if (!checkAmount()) return
        if (repositoryModel.internationalRecipientBankInfo?.bankInformation == null) {
            basePresenter.setAmountPageEnabled(true)
            basePresenter.selectPage(2)
        } else if (internationalWireInfo.otherFees == null && recipientSwiftCode() != null) {
            loadOtherFees { otherFees ->
                applyOtherFees(otherFees)
                view.setOtherFee(otherFees)
                basePresenter.goToNextPage()
            }
        } else {
            basePresenter.goToNextPage()
        }
    }

    /** The page's own Next button. */
    override fun onCancel() = onNextStep()

    /** The flow's submit action on this page. */
    override fun onAccept() = onNextStep()
}
