/*
 * Drives the international wire recipient-account screen. It picks account-field labels, error
 * texts and length limits from the selected country's beneficiary account type, looks up the
 * recipient bank through the base presenter's validation model, and writes the result into the
 * shared repository model. Most state lives in the base presenter's repositoryModel, so
 * setBasePresenter must be called first; until then repository reads return null, 0 or false and
 * repository writes do nothing. showBankSearch must run before account entry because it builds
 * accountInfoConfig, whose errorAdditionalField is force-read when recipient bank records are
 * built. Cached bank information is reused when the entered identifier matches the last successful
 * lookup.
 */
package SelvoFen.wire.international

import SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter
import SelvoFen.externaltransfer.otpflow.WireTransferField
import SelvoFen.helper.CountryProfileSwiftHelper
import SelvoFen.wire.accountinfo.AccountSubTypeMapper
import SelvoFen.wire.accountinfo.BankAccountInfoUi

import androidx.annotation.StringRes

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt.AccountTypeCode
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel.InternationalRecipientBankInfo
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Presenter for international wire account information
 */
class InternationalWireSwiftAccountInfoPresenter(
    val view: InternationalWireBankFragmentView
) : InternationalWireBankView {
    /**
     * Source of the shared repository and validation models. It is null until setBasePresenter is
     * called, and every call that goes through it then falls back to null, 0 or false, or skips
     * its work.
     */
    private var basePresenter: WireTransferPresenter? = null

    /**
     * Identifier used by the last successful bank lookup: the SWIFT input, or the account number
     * when no SWIFT was entered. setRecipientBankInfo compares it with the new input to decide
     * whether the cached bank information can be shown without a network call.
     */
    private var swiftIdentifier: String? = null

    /**
     * Field labels, error messages and length limit for the current account type. showBankSearch
     * builds it and setSearchText tunes it. It is null after a country change or for an unknown
     * type.
     */
    private var accountInfoConfig: BankAccountInfoUi? = null

    /**
     * Country seen by the previous showBankSearch call, used to detect a country change. It is
     * null before the first call, so the first call never clears existing bank info.
     */
    private var previousCountryProfile: CountryProfile? = null

    private val disposables = CompositeDisposable()

    private var countryProfileHelper: CountryProfileSwiftHelper? = CountryProfileSwiftHelper()

    /**
     * basePresenter is still null when this initializer runs, so nickname starts empty; it changes
     * only through setRecipientCountryName.
     */
    private var nickname = getRecipientBankInfo()?.nickname ?: ""

    override fun getRecipientBankInfo(): InternationalRecipientBankInfo? =
        basePresenter?.repositoryModel?.internationalRecipientBankInfo

    /**
     * Puts the view back in its info state and disposes any subscriptions held in disposables; the
     * repository model is left untouched.
     */
    override fun reset() {
        view.showInfo()
        disposables.clear()
    }

    /**
     * Method to get the selected country profile
     * @return Selected Country profile.
     */
    override fun getCountryProfile(): CountryProfile? = getModel()?.recipientInfo?.selectedCountry

    private fun getModel() = basePresenter?.repositoryModel

    /**
     * Method to set recipient name entered.
     * @param recipientCountryName Recipient name.
     */
    override fun setRecipientCountryName(recipientCountryName: String) {
        nickname = recipientCountryName
    }

    override fun getRecipientCountryName() = nickname

    /**
     * Method to get the basePresenter's current Item
     * @return Current Item
     */
    override fun getCurrentItem() = basePresenter?.currentItem ?: 0

    /**
     * Shows the bank behind the entered account and SWIFT data, taken either from the cached
     * bankInformation or from a validation-model lookup; countryCode is passed straight to the
     * lookup.
     */
    override fun setRecipientBankInfo(
        accountType: String,
        swiftIdentifierInput: String,
        accountNumber: String,
        countryCode: String
    ) {
        // For the combined type, the first character decides the id type sent to the lookup:
        // "12345678" gives ACCOUNT_NUMBER and "DE89..." gives IBAN. An empty number, or any other
        // type, is sent unchanged.
        val accountIdType =
            if (accountType == "IBAN_OR_ACCOUNT_NUMBER" && accountNumber.isNotEmpty()) {
                if (accountNumber.elementAt(0).isDigit()) {
                    "ACCOUNT_NUMBER"
                } else {
                    "IBAN"
                }
            } else {
                accountType
            }
        // A new lookup runs when nothing is cached, or when this request's identifier differs from
        // swiftIdentifier. With no SWIFT input the account number is compared; otherwise the SWIFT
        // input is. Example: after a lookup with SWIFT "X1", entering "X1" again shows the cached
        // response.
        val response = getBankInfoResponse()
        // show the cached information when available instead of making network call
        if (response == null || (swiftIdentifierInput.isEmpty() && swiftIdentifier != accountNumber) ||
            (swiftIdentifierInput.isNotEmpty() && swiftIdentifier != swiftIdentifierInput)
        ) {
            view.setLoading(true)
            // Drops stale bankInformation before the request. An existing record keeps its
            // account, SWIFT and nickname fields and loses only bankInformation. With no record, a
            // new one is built from these arguments, which needs accountInfoConfig to be set.
            updateBankInfo(
                null,
                accountNumber,
                accountNumber,
                swiftIdentifierInput
            )
            // Only the success callback stores bankInformation and updates swiftIdentifier. After
            // a failure, nothing is cached, so the next call looks the bank up again.
            basePresenter?.validationModel?.getInternationalRecipientBankInfo(
                accountIdType,
                swiftIdentifierInput,
                accountNumber,
                countryCode,
                {
                    view.setLoading(false)
                    view.showBankInfo(it)
                    // set the bank information into repository model
                    updateBankInfo(
                        bankInfo = it,
                        accountNumber = accountNumber,
                        confirmAccountNumber = accountNumber,
                        swiftCode = swiftIdentifierInput
                    )
                    // remember the identifier used for this lookup
                    swiftIdentifier = swiftIdentifierInput.ifEmpty { accountNumber }
                },
                {
                    view.setLoading(false)
                    view.showAccountError()
                    // The error code must be non-null here. When the code maps to no input layout,
                    // the message goes on the account number field and the fields are cleared.
                    // Otherwise the matching layout gets the error and the code is passed to
                    // setSwiftCode.
                    if (view.findInputLayout(it.code!!) == null) {
                        view.setAccountNumberError(it.message)
                        view.clearFields()
                    } else {
                        var errorMessage = it.message!!
                        // This code is shown with the view's account-number/SWIFT mismatch text
                        // instead of the server message.
                        if (it.code!! == "mbf.mbf-wire-international-transfers-outer-api.1008") {
                            errorMessage = view.getAccountNumberSwiftMismatchError()
                        }
                        view.setInputError(view.findInputLayout(it.code!!)!!, errorMessage)
                        view.setSwiftCode(it.code!!)
                    }
                }
            )
        } else {
            // On the cached path, the stored response is shown without changing the loading state
            // or the repository.
            view.showBankInfo(response)
        }
    }

    override fun getBankSearchResult() = accountInfoConfig

    /**
     * True only when a base presenter exists and its isAmountPageValid is false; with no base
     * presenter it is false.
     */
    override fun isSwiftCodeValid() = basePresenter?.isAmountPageValid == false

    /**
     * Reads the repository's isDomestic flag, or gives false when there is no repository model.
     */
    override fun isAccountNumberValid() = basePresenter?.repositoryModel?.isDomestic ?: false

    /**
     * Method to set the bank detail to the model.
     * @param bankDetail Holds the bank details.
     */
    override fun setBankDetail(bankDetail: BankDetail) {
        // Writes only into an existing record; when internationalRecipientBankInfo is null,
        // nothing changes. idType comes from accountInfoConfig, which must be non-null, and for
        // the combined type it is refined by the account number's first character.
        basePresenter?.repositoryModel?.apply {
            internationalRecipientBankInfo =
                internationalRecipientBankInfo?.copy(
                    nickname = getRecipientCountryName(),
                    accountId = bankDetail.accountNumber,
                    confirmAccountId = bankDetail.confirmAccountNumber,
                    swiftBicCode = bankDetail.swiftCode,
                    idType = resolveHintResource(
                        accountInfoConfig?.errorAdditionalField!!,
                        bankDetail.accountNumber
                    ),
                )
        }
    }

    override fun isInternationalBank() = basePresenter?.repositoryModel?.isPgtEligible ?: false

    override fun getFinancialInstitution(): InternationalFinancialInstitution? = getModel()?.pgtRecipientBankInfo?.bankInstitution

    override fun isBankSearchEnabled(): Boolean {
        return basePresenter?.isAccountPageValid == true
    }

    /**
     * Sets up the account id fields for the selected country profile.
     */
    override fun showBankSearch() {
        // Builds accountInfoConfig for the selected country's beneficiaryAccountType, then may
        // prefill the account fields from pgtRecipientBankInfo. Bank info and config are cleared
        // only when a previously seen country differs from the current one, compared with equals.
        val tempIdType: String?
        if (previousCountryProfile != null && previousCountryProfile != getCountryProfile()) {
            // country profile changed, reset international bank info
            basePresenter?.repositoryModel?.internationalRecipientBankInfo = null
            accountInfoConfig = null
        }
        previousCountryProfile = getCountryProfile()
        tempIdType = getCountryProfile()?.beneficiaryAccountType
        when (tempIdType) {
            "IBAN" ->
                accountInfoConfig =
                    BankAccountInfoUi(
                        R.string.intl_wire_account_id_iban,
                        R.string.intl_wire_account_id_confirm_iban,
                        0,
                        0
                    ).apply {
                        this.errorAccountId = R.string.iban_min_char_error
                        this.errorConfirmAccountId = R.string.iban_confirm_error
                        this.accountNumberMaxLength = getCountryProfile()!!.beneficiaryAccountNumberLength
                        this.errorAdditionalField = R.string.id_iban
                        // accountIdRange and confirmAccountIdRange are stored on BankAccountInfoUi
                        // itself, so every config shares them, and only this branch sets them.
                        // With a length of 22, accountIdRange is 1..21 and the confirmation must
                        // be exactly 22 characters.
                        BankAccountInfoUi.accountIdRange = 1 until getCountryProfile()!!.beneficiaryAccountNumberLength
                        BankAccountInfoUi.confirmAccountIdRange = getCountryProfile()!!.beneficiaryAccountNumberLength..getCountryProfile()!!.beneficiaryAccountNumberLength
                    }
            "CLABE" ->
                accountInfoConfig =
                    BankAccountInfoUi(
                        R.string.account_id_clabe,
                        R.string.account_id_confirm_clabe,
                        R.string.swift_bic,
                        0
                    ).apply {
                        this.errorAccountId = R.string.clabe_min_char_error
                        this.errorConfirmAccountId = R.string.clabe_confirm_error
                        this.errorSwiftCode = R.string.swift_min_char_error
                        this.accountNumberMaxLength = WireTransferField.CLABE_MAX_LENGTH.length
                        this.errorAdditionalField = R.string.id_clabe
                    }
            "ACCOUNT_NUMBER" ->
                accountInfoConfig =
                    BankAccountInfoUi(
                        R.string.intl_wire_account_id_account_number,
                        R.string.intl_wire_account_id_confirm_account_number,
                        R.string.swift_bic,
                        0
                    )
            "IBAN_OR_ACCOUNT_NUMBER" ->
                accountInfoConfig =
                    BankAccountInfoUi(
                        R.string.account_id_acct_or_iban,
                        R.string.account_id_confirm_acct_or_iban,
                        R.string.swift_bic,
                        0
                    )
            else -> accountInfoConfig = null
        }
        // Both account-number types get the same messages, SWIFT error and fixed max length. The
        // combined type gets id_account_number here; its hint depends on the first character only
        // after setSearchText sets id_account_number_iban.
        if ("IBAN_OR_ACCOUNT_NUMBER" == tempIdType ||
            "ACCOUNT_NUMBER" == tempIdType
        ) {
            accountInfoConfig?.apply {
                errorAccountId = R.string.account_number_inline_warning
                errorConfirmAccountId = R.string.account_number_not_match
                errorSwiftCode = R.string.swift_min_char_error
                accountNumberMaxLength = WireTransferField.ACCOUNT_NUMBER_MAX_LENGTH.length
                errorAdditionalField = R.string.id_account_number
            }
        }
        // Prefill runs only when no recipient bank info exists yet (for example, after a country
        // change) and the country declares an account type.
        if (basePresenter?.repositoryModel?.internationalRecipientBankInfo == null && getCountryProfile()?.beneficiaryAccountType != null) {
            tempIdType?.let {
                prefillPgtBankInfo(it)
            }
        }
    }

    /**
     * Seeds a new recipient record from the PGT account's alias values when the account's mapped
     * sub type fits idType. SWIFT and bank information start null, so the next
     * setRecipientBankInfo call does a lookup.
     */
    private fun prefillPgtBankInfo(idType: String) {
        val accountInfo = getModel()?.pgtRecipientBankInfo?.accountInfo
        if (!isAccountTypeMatch(
                idType,
                accountInfo?.subType?.let { AccountSubTypeMapper.toAccountInfo(it) }
            )
        ) {
            return
        }

        basePresenter?.repositoryModel?.also {
            if (accountInfo != null) {
                it.internationalRecipientBankInfo = InternationalRecipientBankInfo(
                    nickname = getRecipientCountryName(),
                    accountId = accountInfo.accountIdAlias,
                    confirmAccountId = accountInfo.confirmAccountIdAlias,
                    swiftBicCode = null,
                    bankInformation = null,
                    idType = resolveHintResource(
                        accountInfoConfig?.errorAdditionalField!!,
                        accountInfo.accountIdAlias
                    )
                )
            }
        }
    }

    /**
     * ACCOUNT_NUMBER accepts savings or plain account-number sub types, and CLABE accepts only the
     * CLABE type. The combined type accepts anything, null included. Every other type, IBAN
     * included, never matches, so IBAN countries are never prefilled.
     */
    fun isAccountTypeMatch(idType: String, accountInfo: AccountTypeCode?) = when (idType) {
        "ACCOUNT_NUMBER" ->
            (
                accountInfo == AccountTypeCode.SavingsType.INSTANCE ||
                    accountInfo == AccountTypeCode.AccountNumberType.INSTANCE
                )
        "CLABE" -> accountInfo == AccountTypeCode.ClabeType.INSTANCE
        "IBAN_OR_ACCOUNT_NUMBER" -> true
        else -> false
    }

    /**
     * Only the combined hint is refined. An account number starting with a digit gives
     * id_account_number; anything else, including null or empty, gives id_iban. Example: "0012..."
     * gives id_account_number and "GB29..." gives id_iban. Every other resource is returned
     * unchanged.
     */
    @StringRes
    fun resolveHintResource(
        @StringRes current: Int,
        accountNumber: String?
    ): Int {
        return if (current == R.string.id_account_number_iban) {
            if (accountNumber != null && accountNumber.firstOrNull()?.isDigit() == true) {
                R.string.id_account_number
            } else {
                R.string.id_iban
            }
        } else {
            current
        }
    }

    /**
     * Updates the account field validation settings for the given id type.
     * @param idType Type of the id
     */
    override fun setSearchText(idType: String) {
        // Without a config from showBankSearch, nothing changes. Unknown id types leave the config
        // as it is, and this method never touches the static ranges set for IBAN.
        if (accountInfoConfig == null) return
        accountInfoConfig?.apply {
            when (idType) {
                "ACCOUNT_NUMBER" -> {
                    errorAccountId = R.string.account_number_inline_warning
                    errorConfirmAccountId = R.string.account_number_not_match
                    errorSwiftCode = R.string.swift_min_char_error
                    accountNumberMaxLength = WireTransferField.ACCOUNT_NUMBER_MAX_LENGTH.length
                    errorAdditionalField = R.string.id_account_number
                }
                "CLABE" -> {
                    errorAccountId = R.string.clabe_min_char_error
                    errorConfirmAccountId = R.string.clabe_confirm_error
                    errorSwiftCode = R.string.swift_min_char_error
                    accountNumberMaxLength = WireTransferField.CLABE_MAX_LENGTH.length
                    errorAdditionalField = R.string.id_clabe
                }
                "IBAN" -> {
                    errorAccountId = R.string.iban_min_char_error
                    errorConfirmAccountId = R.string.iban_confirm_error
                    // This branch needs a selected country profile, and it keeps whatever
                    // errorSwiftCode was set before.
                    accountNumberMaxLength = getCountryProfile()!!.beneficiaryAccountNumberLength
                    errorAdditionalField = R.string.id_iban
                }
                "IBAN_OR_ACCOUNT_NUMBER" -> {
                    errorAccountId = R.string.iban_acc_no_min_char_error
                    errorConfirmAccountId = R.string.iban_acc_no_confirm_error
                    errorSwiftCode = R.string.swift_min_char_error
                    accountNumberMaxLength = WireTransferField.IBAN_MAX_LENGTH.length
                    errorAdditionalField = R.string.id_account_number_iban
                }
            }
        }
    }

    /**
     * Reports the base presenter's isReviewPage flag, or false when there is no base presenter.
     */
    override fun isLoading(): Boolean {
        return basePresenter?.isReviewPage ?: false
    }

    private fun getBankInfoResponse(): InternationalWireRecipientBankInfoResponse? {
        return basePresenter?.repositoryModel?.internationalRecipientBankInfo?.bankInformation
    }

    /**
     * True only when the PGT bank institution exists, has swiftIndicator set and carries a
     * non-null swiftIdentifier.
     */
    override fun isDataValid(): Boolean {
        val bankInfo = getModel()?.pgtRecipientBankInfo?.bankInstitution

        if (bankInfo != null &&
            bankInfo.swiftIndicator &&
            getModel()?.pgtRecipientBankInfo?.bankInstitution?.swiftIdentifier != null
        ) {
            return true
        }
        return false
    }

    /**
     * Must be called before the other methods can read or write the repository; passing null
     * detaches the base presenter again.
     */
    override fun setBasePresenter(basePresenter: WireTransferPresenter?) {
        this.basePresenter = basePresenter
    }

    /**
     * With an existing record, only bankInformation is replaced; account, confirmation, SWIFT and
     * nickname keep their earlier values. The arguments are used only when no record exists, and
     * only then is accountInfoConfig's errorAdditionalField force-read.
     */
    private fun updateBankInfo(
        bankInfo: InternationalWireRecipientBankInfoResponse?,
        accountNumber: String,
        confirmAccountNumber: String,
        swiftCode: String?
    ) {
        basePresenter?.repositoryModel?.apply {
            this.internationalRecipientBankInfo = basePresenter?.repositoryModel
                ?.internationalRecipientBankInfo?.copy(
                    bankInformation = bankInfo
                ) ?: InternationalRecipientBankInfo(nickname = getRecipientCountryName(),
                    accountId = accountNumber,
                    confirmAccountId = confirmAccountNumber,
                    swiftBicCode = swiftCode,
                    bankInformation = bankInfo,
                    idType = resolveHintResource(
                        accountInfoConfig?.errorAdditionalField!!,
                        accountNumber
                    )
                )
        }
    }
}
