/*
 * Holds the state of one wire transfer. The domestic flag is fixed at construction, and the
 * recipient, bank, source account, amount and international details sit in nullable slots that
 * start empty and that callers assign by replacing whole immutable snapshots. Derived properties
 * read those slots live. spsCode looks the selected account up in AccountsCache, isPgtEligible and
 * isPgtTransfer combine a feature flag with the slots to pick the PGT path, and
 * InternationalWireInfo turns the entered and converted amounts into the credit and debit
 * TransferAmount pair.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import SelvoFen.Helpers.TextFormatter
import SelvoFen.accountdetail.AccountUtils
import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.functionality.model.configfeatures.Feature
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.AccountSubType
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountType
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Purpose
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.TransferAmount
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Currency

@Keep
data class WireTransferRepositoryModel(val isDomestic: Boolean) {

    /**
     * Account details for a PGT recipient; the getters below only re-expose these constructor
     * values, so changing a field here changes what every alias returns.
     */
    data class PgtRecipientAccountInfo(
        val nickname: String = "",
        val accountId: String?,
        val confirmAccountId: String?,
        val accountType: BeneficiaryAccountType? = null,
        val accountTypeForSelectOrEditRecipient: String? = "",
        val accountSubType: AccountSubType?
    ) {
        // the names the wire pages read these fields under
        val accountIdAlias: String? get() = accountId
        val confirmAccountIdAlias: String? get() = confirmAccountId
        val nicknameValue: String get() = nickname
        val subType: AccountSubType? get() = accountSubType
        val beneficiaryAccountTypeValue: String? get() = accountTypeForSelectOrEditRecipient
        val beneficiaryAccountType: BeneficiaryAccountType? get() = accountType
        // the recipient's stored account type, else the code of the type chosen on this flow
        val accountTypeSelection: String?
            get() = accountTypeForSelectOrEditRecipient?.takeIf { it.isNotEmpty() } ?: accountType?.beneficiaryAccountTypeCode?.name
    }

    /**
     * isPgtTransfer tests only whether this holder exists, not whether selectedBank or
     * recipientAccountInfo inside it are filled.
     */
    data class PgtRecipientBankInfo(
        val selectedBank: InternationalFinancialInstitution? = null,
        val recipientAccountInfo: PgtRecipientAccountInfo? = null
    ) {
        // the names the wire pages read these fields under
        val bankInstitution: InternationalFinancialInstitution? get() = selectedBank
        val accountInfo: PgtRecipientAccountInfo? get() = recipientAccountInfo
    }

    /**
     * Null means no choice yet; only an explicit true lets isPgtEligible pass.
     */
    var isPerson: Boolean? = null

    /**
     * Its selectedCountry.btsEligible is one of the three inputs to isPgtEligible.
     */
    var recipientInfo: RecipientInfo? = null

    var recipientBankInfo: RecipientBankInfo? = null

    var selectedAccount: WireTransferEligibleAccount? = null

    var wireDetails: WireDetails? = null

    var internationalWireRecipientDetail: InternationalWireRecipientDetail? = null

    var beneficiaryAccountTypes: List<BeneficiaryAccountType>? = null

    /**
     * Being non-null is one of the conditions for isPgtTransfer.
     */
    var pgtRecipientBankInfo: PgtRecipientBankInfo? = null

    /**
     * A non-null bankInformation in this holder turns isPgtTransfer off even when PGT is eligible.
     */
    var internationalRecipientBankInfo: InternationalRecipientBankInfo? = null

    var internationalWireInfo: InternationalWireInfo? = null

    /**
     * Resets only the amount and currency snapshot; recipient, bank and account slots keep their
     * values.
     */
    fun clearIntlAmountInfo() {
        internationalWireInfo = null
    }

    /**
     * Scans every cached account on each read. It returns an empty string when no account is
     * selected or, for a non-wallet account, when no cached id matches.
     */
    val spsCode: String get() {
        var spsCode = ""
        for (account in AccountsCache.getInstance().accounts) {
            // The local copy lets the nullable property smart-cast inside the loop.
            val selectedAccount = selectedAccount
            if (selectedAccount != null) {
                // For a virtual wallet, each cached account overwrites spsCode, so the value from
                // the last account in the cache is the one returned.
                if (selectedAccount.isVirtualWallet) {
                    spsCode = AccountUtils.getSpscCodeForAccount(
                        account,
                        selectedAccount.accountId
                    )
                } else if (account.id() == selectedAccount.accountId) {
                    spsCode = account.spscCode().toString()
                }
            }
        }
        return spsCode
    }

    /**
     * All three must be true. A null isPerson, recipientInfo, selectedCountry or btsEligible
     * yields false.
     */
    val isPgtEligible: Boolean get() {
        return Feature.MBL_INTERNATIONAL_PGT.isEnabled() && isPerson == true && recipientInfo?.selectedCountry?.btsEligible == true
    }

    /**
     * Example: eligible, pgtRecipientBankInfo set and internationalRecipientBankInfo null gives
     * true; the same with a bankInformation response present gives false.
     */
    val isPgtTransfer: Boolean get() {
        return isPgtEligible && pgtRecipientBankInfo != null && internationalRecipientBankInfo?.bankInformation == null
    }

    /**
     * Fields default to empty strings rather than null, and idType defaults to 0.
     */
    @Keep
    data class InternationalRecipientBankInfo(
        val nickname: String = "",
        val accountId: String? = "",
        val confirmAccountId: String? = "",
        val swiftBicCode: String? = "",
        val bankInformation: InternationalWireRecipientBankInfoResponse? = null,
        val idType: Int = 0,
        val idTypeFromSelectedOrEditedRecipient: String? = null
    )

    /**
     * Example: a user enters 100 USD that converts to 92.5 EUR. The credit side is 92.50 EUR, the
     * debit side is 100.00 USD, and amountType is DEBIT. If EUR is entered instead, the sides are
     * swapped in source but the debit stays in USD.
     */
    @Keep
    data class InternationalWireInfo(

        val inputAmount: BigDecimal? = null,
        val inputCurrency: Currency? = null,
        val convertedAmount: BigDecimal? = null,
        val outputCurrency: Currency? = null,
        val selectedCurrency: Currency? = null,
        val selectedPurpose: Purpose? = null,
        val otherPurpose: String? = null,
        val memo: String? = null,
        val conversionRate: BigDecimal? = null,
        val otherFees: OtherFees? = null,
        val totalToRecipient: String? = "",
        val valueDate: String? = null,
        val pgtFundsAvailabilityDate: LocalDate? = null

    ) {

        /**
         * Returns true if the user input amount is in USD
         */
        val isUserEnteredAmountInUsd = inputCurrency?.currencyCode == "USD"

        /**
         * Returns the amount to be used in the wire-transfer request body
         */
        private val amountInLocalCurrency
            get() = if (isUserEnteredAmountInUsd) convertedAmount!! else inputAmount!!

        /**
         * Returns the USD amount to be used in the wire-transfer request body
         */
        private val amountInUsd
            get() = if (isUserEnteredAmountInUsd) inputAmount!! else convertedAmount!!

        /**
         * Banker's rounding: 1.005 becomes 1.00 and 1.015 becomes 1.02.
         */
        private val BigDecimal.roundToTwoDecimal: BigDecimal
            get() = setScale(2, RoundingMode.HALF_EVEN)

        /**
         * Returns the credited and debited transfer amount plus the amount type
         */
        fun createTransferAmounts(
            creditAmount: String = amountInLocalCurrency.roundToTwoDecimal.toPlainString(),
            debitAmount: String = amountInUsd.roundToTwoDecimal.toPlainString()
        ): List<TransferAmount> {
            // The default arguments are evaluated before this line, so a null inputAmount or
            // convertedAmount throws there, and a missing currency or currency code throws here.
            val currency = if (isUserEnteredAmountInUsd) outputCurrency else inputCurrency
            val currencyCode = currency!!.currencyCode!!
            // The boolean on each entry marks the side the user typed. Exactly one of the two is
            // true, because amountType is always either DEBIT or CREDIT.
            return listOf(
                TransferAmount(
                    "CREDIT",
                    creditAmount,
                    currencyCode,
                    amountType == "CREDIT"
                ),
                TransferAmount(
                    "DEBIT",
                    debitAmount,
                    "USD",
                    amountType == "DEBIT"
                )
            )
        }

        /**
         * Returns the entered amount type of the transfer
         */
        val amountType: String
            get() = if (isUserEnteredAmountInUsd) "DEBIT" else "CREDIT"

        /**
         * Returns the USD amount as entered by the user
         */
        val enteredAmountInUsd
            get() = if (isUserEnteredAmountInUsd) inputAmount else convertedAmount

        /**
         * Same currency choice as createTransferAmounts, but it returns an empty string instead of
         * throwing when the currency is missing.
         */
        val creditCurrency: String
            get() {
                val currencyCode = if (isUserEnteredAmountInUsd) outputCurrency else inputCurrency
                return currencyCode?.currencyCode ?: ""
            }
    }

    /**
     * No defaults, so every field must be passed, even if only as null.
     */
    @Keep
    data class WireDetails(
        val amount: BigDecimal?,
        val date: OffsetDateTime?,
        val timeZone: String?,
        val purpose: String?,
        val otherPurpose: String?,
        val memo: String?
    )

    /**
     * country is a plain string used for display in fullAddress, while selectedCountry carries the
     * profile that PGT eligibility reads.
     */
    @Keep
    data class RecipientInfo(
        val country: String? = null,
        val wireRecipient: WireRecipient? = null,
        val firstName: String? = null,
        val businessName: String? = null,
        val lastName: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val stateId: String? = null,
        val zipCode: String? = null,
        val emailAddress: String? = null,
        val phoneNumberType: String? = null,
        val phoneNumber: String? = null,
        val selectedCountry: CountryProfile? = null
    ) {

        /**
         * Builds up to three lines: address1, address2 when non-empty, then city, state, country
         * and zip joined by commas. Null or empty parts are dropped, except that an empty city is
         * kept. If every part of the last line is missing, that line is omitted. A null result
         * from TextFormatter.toTitleCase throws at the !!.
         */
        fun fullAddress(): String = listOfNotNull(
            address1,
            address2.takeIf { !it.isNullOrEmpty() },
            listOfNotNull(
                city,
                TextFormatter.toTitleCase(state)!!.takeIf { it.isNotEmpty() },
                TextFormatter.toTitleCase(country)!!.takeIf { it.isNotEmpty() },
                zipCode.takeIf { !it.isNullOrEmpty() }
            ).takeIf { it.isNotEmpty() }?.joinToString(", ")
        ).joinToString("\n")

        /**
         * Null parts are skipped: first name "Ana" with no last name gives "Ana", and both null
         * give an empty string.
         */
        fun fullName(): String = listOfNotNull(firstName, lastName).joinToString(" ")
    }

    /**
     * isRecipientSelected defaults to false, and every other field must be passed explicitly.
     */
    @Keep
    data class RecipientBankInfo(
        val accountNickname: String?,
        val routingNumber: String?,
        val accountNumber: String?,
        val confirmAccountNumber: String?,
        val bankInformation: WireRecipientBankInfoResponse?,
        val accountType: String?,
        val isRecipientSelected: Boolean? = false
    )
}
