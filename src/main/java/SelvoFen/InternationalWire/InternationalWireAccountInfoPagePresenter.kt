/*
 * Drives the bank-account page of an international wire by reading and writing the shared
 * WireTransferRepositoryModel and payment service that it reaches through a base presenter, so
 * setBasePresenter must be called first. initialize compares the selected country with the one
 * from the last call, resets page state when the country has changed and then picks the visible
 * section through updateViewState. Pressing next either stops a PGT transfer whose account page is
 * invalid or fetches other fees for the SWIFT code, amount, currency, value date and country, then
 * stores the net amount to the recipient. Choosing an account can also start a virtual wallet
 * free-balance subscription whose text goes to the view.
 */
package SelvoFen.InternationalWire

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.AccountData.VirtualWalletBalanceCache
import SelvoFen.AccountData.VirtualWalletBalanceObserver
import SelvoFen.InternationalWire.WireAccountInfoContract.WireAccountInfoPresenter
import SelvoFen.InternationalWire.WireAccountInfoContract.WireAccountInfoView
import SelvoFen.accountdetail.AccountUtils
import SelvoFen.analytics.TransferRoutes
import SelvoFen.Helpers.DateUtils2
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.Helpers.TextFormatter
import SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter
import SelvoFen.externaltransfer.otpflow.WireTransferField
import SelvoFen.navigation.PageDataBundle
import SelvoFen.routes.TransfersRoute
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.wire.WireTransferApi
import SelvoFen.wire2.AccountCurrencySelector
import SelvoFen.wire2.WireAmountCalculator

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel.InternationalRecipientBankInfo
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel.InternationalWireInfo
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFeesRequest
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WirePaymentMetaData

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.math.BigDecimal
import java.util.Currency

open class InternationalWireAccountInfoPagePresenter(
    val view: WireAccountInfoView
) : WireAccountInfoPresenter {

    /**
     * Holds the fee-independent Rx subscriptions; clearFields clears it, which disposes every
     * subscription including the wallet balance one.
     */
    private val disposables = CompositeDisposable()

    /**
     * The current balance subscription, kept so a later account choice can remove it from the
     * composite before starting a new one.
     */
    private var balanceDisposable: Disposable? = null

    private var basePresenter: WireTransferPresenter? = null

    /**
     * True after updateViewState found that the base presenter can submit; it makes isPgtTransfer
     * false when no institution is chosen, and resetState and onRestart set it back to false.
     */
    private var pgtTransferPending: Boolean = false

    val amountCalculator: WireAmountCalculator by lazy {
        WireAmountCalculator(this)
    }

    private val currencySelector: AccountCurrencySelector by lazy {
        AccountCurrencySelector(this)
    }

    /**
     * Throws NullPointerException if no base presenter or repository model is set; members that
     * need the model use this, while optional reads use repositoryModel below.
     */
    private val requireRepositoryModel: WireTransferRepositoryModel
        get() = basePresenter?.repositoryModel!!

    val requirePaymentService: WireTransferApi
        get() = basePresenter?.validationModel!!

    val paymentMetaData: WirePaymentMetaData
        get() = requirePaymentService.paymentMetaData!!

    private val repositoryModel: WireTransferRepositoryModel?
        get() = basePresenter?.repositoryModel

    open val allowedCurrencies: List<String>
        get() = getCountryProfile()!!.allowedCurrencies

    /**
     * Uses !! on isPerson, so reading it with no base presenter or repository model throws; true
     * gives "con", false gives "sb".
     */
    private val personTypeCode: String
        get() = if (basePresenter?.repositoryModel?.isPerson!!) "con" else "sb"

    /**
     * Gives "sb" when the validation model reports it is initialized, otherwise "con", and throws
     * if the base presenter or validation model is missing.
     */
    private val accountTypeCode: String
        get() = if (basePresenter?.validationModel?.isInitialized!!) "sb" else "con"

    /**
     * Country that was selected when the page was last initialized.
     */
    private var previousCountryProfile: CountryProfile? = null

    /**
     * Null means the list has not been loaded, which isInternationalWire and updateViewState treat
     * as having banks; an empty list means none were found.
     */
    private var financialInstitutions: List<InternationalFinancialInstitution>? = null

    override fun getFinancialInstitutions(): List<InternationalFinancialInstitution>? = financialInstitutions

    private var session = PageDataBundle()

    override fun getSelectedAccount(): WireTransferEligibleAccount? = basePresenter?.repositoryModel?.selectedAccount

    /**
     * Only starts a balance load, and only when the free-balance feature is enabled for the
     * account type and the account has an id.
     */
    override fun setSelectedAccount(selectedAccount: WireTransferEligibleAccount?) {
            if (AccountUtils.isFreeBalanceFeatureEnabled(
                    selectedAccount?.accountType
                ) && selectedAccount?.accountId != null
            ) loadVirtualWalletBalance(
                selectedAccount.accountId!!
            )
        }

    override fun getInternationalRecipientBankInfo(): InternationalRecipientBankInfo? =
        basePresenter?.repositoryModel?.internationalRecipientBankInfo

    override fun clearFields() {
        disposables.clear()
    }

    override fun getCountryProfile(): CountryProfile? =
        basePresenter?.repositoryModel?.recipientInfo?.selectedCountry

    /**
     * The analytics call reads personTypeCode and accountTypeCode, so the presenter passed here
     * must be non-null and have a repository model and validation model, or this throws.
     */
    override fun setBasePresenter(basePresenter: WireTransferPresenter?) {
        this.basePresenter = basePresenter
        sendWireInfoAnalytics()
    }

    override fun getBasePresenter(): WireTransferPresenter? {
        return basePresenter
    }

    /**
     * Shows the bank section, or toggles the amount page, depending on the PGT state.
     */
    fun updateViewState() {
        // When the bank section is shown because the transfer can already be submitted, the
        // nickname is reset first; otherwise the amount page shows only for a PGT transfer, and an
        // unloaded institution list (null) also counts as visible.
        if (isInternationalWire()) {
            pgtTransferPending = basePresenter?.canSubmit() ?: false
            if (pgtTransferPending) {
                view.resetNickname()
                view.showBankSection()
            } else if (!isPgtTransfer()) {
                view.setAmountPageVisible(false)
            } else {
                view.setAmountPageVisible(financialInstitutions?.isNotEmpty() ?: true)
            }
        } else {
            view.setAmountPageVisible(false)
        }
    }

    fun isSourceCurrencyUsd(): Boolean {
        return isUsdCurrency(currencySelector.inputCurrencyOrDefault)
    }

    private fun isNonUsdCurrency(currency: Currency): Boolean {
        return currency.currencyCode != "USD"
    }

    private fun isUsdCurrency(currency: Currency): Boolean {
        return currency.currencyCode == "USD"
    }

    /**
     * Reading never returns null: a missing info object is created empty and stored on the
     * repository model, so later reads see the same instance.
     */
    var internationalWireInfo: InternationalWireInfo
        get() {
            var internationalWireInfo = requireRepositoryModel.internationalWireInfo
            if (internationalWireInfo == null) {
                internationalWireInfo = InternationalWireInfo()
                requireRepositoryModel.internationalWireInfo = internationalWireInfo
            }
            return internationalWireInfo
        }
        set(value) {
            requireRepositoryModel.internationalWireInfo = value
        }

    /** The same info as the property: created and stored on first read. */
    fun getOrCreateInternationalWireInfo(): InternationalWireInfo = internationalWireInfo

    /**
     * Leaves internationalRecipientBankInfo alone; initialize clears that separately when the
     * country changes.
     */
    fun resetState() {
        session = PageDataBundle()
        repositoryModel?.pgtRecipientBankInfo = null
        financialInstitutions = null
        pgtTransferPending = false
    }

    private fun formatAmount(amount: BigDecimal?, currency: Currency): String {
        return ModelViewUtil.formatCurrencyWithCurrencyCode(amount, currency, LocaleUtils.getDefaultLocale())
    }

    private fun sendWireInfoAnalytics() {
        val analyticsData = HashMap<String, Any?>()
        val spsCode = basePresenter?.repositoryModel?.spsCode
        // For example, an initialized validation model, a person recipient and country "France"
        // give "ct=sb||spsc=<code>||rt=con||cty=France||"; a null spsCode or country is written as
        // the text null.
        val wireInfo = String.format(
            "ct=%s||spsc=%s||rt=%s||cty=%s||",
            accountTypeCode,
            spsCode,
            personTypeCode,
            getCountryProfile()?.countryName
        )
        analyticsData["wireInfo"] = wireInfo
        AdobeAnalytics.trackState(TransfersRoute.internationalEnterTransferDetailsBankAccount(analyticsData))
    }

    private fun applyFees(otherFees: OtherFees?) {
        if (otherFees != null) {
            val wireInfo = this.internationalWireInfo
            // The net amount is the display amount minus the fee, for example 1000 minus 25 gives
            // 975, formatted with the code of the selected currency.
            val feeAmount = amountCalculator.displayAmount.subtract(otherFees.fee)
            internationalWireInfo = wireInfo.copy(
                otherFees = otherFees,
                totalToRecipient = formatAmount(feeAmount, currencySelector.selectedCurrencyOrDefault)
            )
            // Sets the formatted fee on the fees object itself, after the copy holding that object
            // has been stored, for the review screen to read.
            otherFees.otherFeesForReviewScreen =
                formatAmount(
                    otherFees.fee,
                    currencySelector.selectedCurrencyOrDefault
                )
        }
    }

    open fun getOtherFees(
        successCallback: (OtherFees) -> Unit,
        errorCallback: ((PncError) -> Unit)? = null
    ) {
        // Nothing is requested and neither callback runs if there is no recipient bank info or
        // neither SWIFT source has a value.
        val recipientBankInfo: InternationalRecipientBankInfo? = requireRepositoryModel.internationalRecipientBankInfo
        recipientBankInfo?.let {
            // Prefers the SWIFT identifier from the looked-up bank details and falls back to the
            // SWIFT/BIC code the user entered; an empty identifier counts as absent.
            val swift: String? = if (!recipientBankInfo.bankInformation?.swiftIdentifier.isNullOrEmpty()) {
                recipientBankInfo.bankInformation?.swiftIdentifier
            } else {
                recipientBankInfo.swiftBicCode
            }
            swift?.let {
                // A non-USD selected currency with a value date in the payment metadata uses that
                // date; USD, or a missing or empty date, uses the default international value
                // date, which must then be non-null.
                val valueDate = if (currencySelector.selectedCurrencyOrDefault.currencyCode != WireTransferField.USD.name && !paymentMetaData.valueDate.isNullOrEmpty()) {
                    paymentMetaData.valueDate
                } else {
                    requirePaymentService.metaData!!.international!!.defaultValueDate
                }
                requirePaymentService.getOtherInternationalWireFees(
                    OtherFeesRequest(
                        swift,
                        amountCalculator.displayAmount,
                        currencySelector.selectedCurrencyOrDefault.currencyCode,
                        valueDate!!,
                        getCountryProfile()!!.countryCode
                    ),
                    { successCallback(it) },
                    { errorCallback?.invoke(it) },
                    { view.setLoading(true) },
                    { view.setLoading(false) }
                )
            }
        }
    }

    private fun calculateFees() {
        // On success the fees are applied to the wire info before the base presenter's dialog is
        // dismissed; on error the view shows the error and the dialog is left as is.
        val successCallback: (OtherFees) -> Unit = { fees: OtherFees ->
            applyFees(fees)
            basePresenter?.dismissDialog()
        }
        val errorHandler: (PncError) -> Unit = { error: PncError ->
            view.showPncError(error)
        }
        getOtherFees(successCallback, errorHandler)
    }

    private fun loadVirtualWalletBalance(accountId: String) {
        view.setLoadingForVW(true)
        // Removing the old subscription from the composite also disposes it, so a late result for
        // a previously chosen account cannot overwrite the text for the new one.
        balanceDisposable?.let { disposables.remove(it) }
        disposables.add(
            VirtualWalletBalanceCache.subscribeBalance(
                accountId,
                object : VirtualWalletBalanceObserver() {
                    override fun onBalanceSuccess(virtualWalletBalance: VirtualWalletBalance) {
                        view.setLoadingForVW(false)
                        // The HTML string resource is filled with the free-balance date as month
                        // and day and the formatted free balance, then turned into plain text for
                        // the view.
                        view.setVWFreeBalanceText(
                            TextFormatter.fromHtml(
                                view.getString(
                                    R.string.wires_free_balance_text,
                                    DateUtils2.getMonthDayFormatter().format(
                                        virtualWalletBalance.toFreeBalanceDate()
                                    ),
                                    ModelViewUtil.formatBalanceCurrency(virtualWalletBalance.freeBalance())
                                )
                            ).toString()
                        )
                    }

                    override fun onBalanceFailure(throwable: Throwable) {
                        view.setLoadingForVW(false)
                        // A failure only hides the loading indicator and logs the error; the
                        // balance text keeps whatever it showed before.
                        UndeliverableErrorLogger.logUndeliverable(throwable)
                    }
                }).also { balanceDisposable = it }
        )
    }

    override fun onDone() {
        view.clearErrors()
        basePresenter?.clearErrors()
    }

    override fun onNextClicked() {
        view.clearErrors()
        // A PGT transfer whose account page is not valid stops here with the dialog dismissed, so
        // no fee request is sent; every other case goes on to the fee lookup.
        if (requireRepositoryModel.isPgtTransfer && basePresenter?.isAccountPageValid != true) {
            basePresenter?.dismissDialog()
            return
        }
        calculateFees()
    }

    override fun onInfoClicked() {
        AdobeAnalytics.trackAction(TransferRoutes.intlBankAccountInformation(null))
    }

    override fun isEditable(): Boolean {
        return basePresenter?.repositoryModel?.isDomestic == true
    }

    override fun isLoaded(): Boolean {
        return basePresenter?.repositoryModel?.isPerson == true
    }

    override fun isInternationalWire(): Boolean {
            val financialInstitutionList = financialInstitutions
            // An unloaded (null) list counts as having banks and an empty one does not, so the
            // result is true only when the model is PGT eligible and the list is null or
            // non-empty.
            val hasBanks =
                financialInstitutionList == null || financialInstitutionList.isNotEmpty()
            return hasBanks && basePresenter?.repositoryModel?.isPgtEligible == true
        }

    override fun getFinancialInstitution(): InternationalFinancialInstitution? {
        return basePresenter?.repositoryModel?.pgtRecipientBankInfo?.bankInstitution
    }

    /**
     * Only a PGT transfer reacts: the pending flag is cleared and the account info and PGT tooltip
     * are shown again.
     */
    override fun onRestart() {
        if (isPgtTransfer()) {
            pgtTransferPending = false
            view.showAccountInfo()
            view.showPgtTooltip()
        }
    }

    override fun initialize() {
        // On the first call there is no previous country, so nothing is reset; a later call with a
        // different country drops the recipient bank info and PGT state before the new country is
        // stored.
        if (previousCountryProfile != null && previousCountryProfile != getCountryProfile()) {
            basePresenter?.repositoryModel?.internationalRecipientBankInfo = null
            resetState()
        }
        previousCountryProfile = getCountryProfile()
        updateViewState()
    }

    override fun isPgtTransfer(): Boolean {
            val presenter = basePresenter
            // Needs a base presenter whose account page is still invalid and a case where
            // isInternationalWire holds; any other case gives false.
            if (presenter != null && !presenter.isAccountPageValid && isInternationalWire()) {
                // With a chosen institution the bank details must still be missing; otherwise nothing may be pending.
                return if (getFinancialInstitution() != null) {
                    repositoryModel?.internationalRecipientBankInfo?.bankInformation == null
                } else {
                    !pgtTransferPending
                }
            }
            return false
        }

    fun canSubmit(): Boolean {
        return basePresenter?.canSubmit() ?: false
    }

    /** The recipient's bank details are already looked up and stored on the repository model. */
    override fun hasBankInformation(): Boolean =
        basePresenter?.repositoryModel?.internationalRecipientBankInfo?.bankInformation != null
}
