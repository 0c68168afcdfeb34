/*
 * Presenter for a wire transfer flow that handles both domestic and international transfers, with
 * the view and an OTP handler supplied at construction. bindTransferModel must run first: it
 * stores the accounts API and a new repository model, and the request builders dereference both.
 * Submitting goes through startPinFlowChecked to a debit PIN page or the OTP handler, then
 * resultHandler. Domestic transfers go from there to startTransfer and the confirmation page.
 * International transfers are confirmed first; on success the returned identifiers are saved and
 * verification starts, and validateOtp then rebuilds the request for the pre-disclosure page. Many
 * contract setters only store a boolean that a differently named getter returns, so each pair must
 * be traced by field.
 */
package SelvoFen.externaltransfer.otpflow

import SelvoFen.Helpers.DateUtils2
import SelvoFen.Helpers.TextFormatter
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.authflow.PingAuthUtils
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState
import SelvoFen.debitcard.DebitPinPage
import SelvoFen.debitpin2.DebitCardPinPage
import SelvoFen.device4.DeviceSession
import SelvoFen.helpcenter.HelpCenterFragment
import SelvoFen.gs.NavigationEngine
import SelvoFen.otp6.OtpHandler
import SelvoFen.otp6.OtpListener
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.listener.ResultListener
import SelvoFen.wire.predisclosure.WirePreDisclosurePageController
import SelvoFen.preferences4.AppSessionState
import SelvoFen.resources.ResourceUtils
import SelvoFen.routes.TransfersRoute
import SelvoFen.session.SessionStorage
import SelvoFen.transfer3.TransferLandingFragment
import SelvoFen.wire.WireTransferApi
import SelvoFen.wire3.WireConfirmationFragment

import android.view.View

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.configfeatures.Feature
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferRequest
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CityAndCountry
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CompletePostalAddress
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.FinancialInstitution
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferSubmitRequest
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Otp
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Payee
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureData
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureRequest

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Implements the contract presenter for one view and one OTP handler. Each request builder reads
 * the two model fields, which stay null until bindTransferModel stores them.
 */
class WireInitiationHolderPresenter(
    private val view: WireTransferContract.WireTransferView,
    private val otpHandler: OtpHandler
) : WireTransferContract.WireTransferPresenter {
    /**
     * Set only by bindTransferModel, from the page data bundle under WIRE_REPOSITORY_KEY. While it
     * is null, every fee, submit, confirm and disclosure call made through ?. is silently skipped.
     */
    private var accountsModel: WireTransferApi? = null
    /**
     * bindTransferModel builds a fresh instance from the bundle's TRANSFER_TYPE_KEY boolean.
     * resetForm clears the recipient, bank, detail and international parts but keeps the object
     * and its selected account.
     */
    private var repositoryModel: WireTransferRepositoryModel? = null

    /**
     * Written only by setFlagSet. It is separate from repositoryModel.isDomestic, and it selects
     * the beneficiary type source, which payee identifier is used, and the add or edit wording for
     * the 1035 error.
     */
    private var isInternational: Boolean = false
    /**
     * Becomes true only in the confirm success callback and false in its error callback. It gates
     * the setBackButtonEnabled(true) call inside buildInternationalRequestInstance.
     */
    private var otpRequired = false

    /** The holder's view, for the page actions that show its account and amount pages. */
    fun getView(): WireTransferContract.WireTransferView = view
    /**
     * Holds the first value from the confirm success callback. resolvePayeeIdentifier prefers it
     * for international transfers when wealthClient is false.
     */
    private var payeeIdentifierOverride: String? = null
    /**
     * Holds the second value from the confirm success callback, not anything read from the view.
     * buildInternationalRequestInstance sends it as confirmationNumber.
     */
    private var localIpAddress: String? = null

    /**
     * Used only for createdTimestamp in the domestic request. LocalDateTime carries no offset, so
     * the text has milliseconds but no zone. The international request uses OffsetDateTime
     * instead.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd'T'HH:mm:ss.SSS"
    )

    /**
     * Set by setProgressVisible around a domestic submit. cancel returns immediately while it is
     * true, so back does nothing during that call.
     */
    private var loading: Boolean = false
    /**
     * Stored by setAmountPageEnabled and returned by isReviewPage.
     */
    private var otpShown = false
    /**
     * Stored by setSubmitEnabled and read by both isProgressShowing and isDialogShownFlag.
     * onDataLossDialogClosed resets it.
     */
    private var dialogShown = false
    /**
     * Stored by setErrorVisible and returned by isAccountPageValid. When true, the international
     * request sends pgtToSwift true and resolvePayeeIdentifier returns null.
     */
    private var wealthClient = false
    /**
     * Stored by setBackButtonEnabled and returned by canSubmit. It becomes editFlag in the
     * international request, and it picks the update wording over the add wording in the last
     * confirm error branches.
     */
    private var canAdvance = false
    /**
     * Stored by setLoadingVisible and returned by isEditingRecipient. No view call is made when it
     * changes.
     */
    private var editingRecipient = false

    /**
     * A single listener bound to this presenter is built on first use and handed to the OTP
     * handler on every showPinPrompt call.
     */
    private val otpViewModel: OtpListener by lazy {
        OtpPageListener(this)
    }

    /**
     * The classification is read from the app session once, at the first domestic request build.
     * Later requests reuse that cached value.
     */
    private val uniqueKey: String? by lazy {
        CustomerClassificationProvider.getCustomerClassificationFromAppSession()
    }

    /**
     * Reads the SMB profile flag at each call, so a profile change between attempts is seen by the
     * OTP handler.
     */
    private fun showPinPrompt() {
        val isSmbProfile: Boolean = SessionStorage.SHARED.getInstance().isSmbProfile()
        otpHandler.startOtpVerification(otpViewModel, isSmbProfile)
    }

    /**
     * Requires internationalWireInfo, recipientInfo with a selected country, email and phone, a
     * selected purpose and account, and international daily availableLimit and maturityIndicator
     * metadata; any of these missing throws. It is called by submitInternationalTransfer before
     * confirming and again in validateOtp's disclosure callback.
     */
    private fun buildInternationalRequestInstance(): InternationalWireTransferSubmitRequest {
        val internationalInfo = repositoryModel!!.internationalWireInfo!!
        val recipient = repositoryModel!!.recipientInfo!!
        val pgtInstitution = repositoryModel!!.pgtRecipientBankInfo?.bankInstitution

        // Empty address2 and zipCode become null, while a missing address1, city or country code
        // becomes "". The state text is sent only for PGT transfers and is "" otherwise. For
        // example, address2 "" is sent as null.
        val postalAddress = CompletePostalAddress(
            recipient.address1 ?: "",
            recipient.address2.orEmpty().takeIf { it.isNotEmpty() },
            recipient.city ?: "",
            recipient.selectedCountry?.countryCode ?: "",
            recipient.selectedCountry?.countryName,
            recipient.stateId,
            if (repositoryModel!!.isPgtTransfer) recipient.state else "",
            recipient.zipCode.orEmpty().takeIf { it.isNotEmpty() }
        )

        // currentRepo and repositoryModel!! refer to the same object. The PGT choice below is made
        // from currentRepo.isPgtTransfer.
        val currentRepo = repositoryModel!!
        val bankInfos = Pair(
            repositoryModel!!.internationalRecipientBankInfo,
            repositoryModel!!.pgtRecipientBankInfo
        )

        val (bankInfo, pgtInfo) = bankInfos

        // A PGT transfer takes the payment agent name and the PGT account alias; otherwise the
        // international bank name and accountId are used. A missing value falls back to "".
        val (bankName: String, accountAlias: String) =
            if (
                currentRepo.isPgtTransfer
            ) {
                Pair(
                    pgtInfo?.bankInstitution?.paymentAgentName ?: "",
                    pgtInfo?.accountInfo?.accountIdAlias ?: ""
                )
            } else {
                Pair(
                    bankInfo?.bankInformation?.bankName ?: "",
                    bankInfo?.accountId ?: ""
                )
            }
        // The nickname follows the same PGT split, from the PGT account info or the international
        // bank info, and defaults to "".
        val nickname: String = (
            if (currentRepo.isPgtTransfer
            ) pgtInfo?.accountInfo?.nicknameValue
            else bankInfo?.nickname
            )
            ?: ""
        // The country always comes from the recipient's selected country, and the city and SWIFT
        // id from the international bank info even on PGT transfers. The PGT indicator, agent code
        // and transfer type come from the PGT institution, and an empty transfer type code is sent
        // as null.
        val financial = FinancialInstitution(
            nickname,
            bankName,
            currentRepo.isPgtTransfer,
            CityAndCountry(
                recipient.selectedCountry!!.countryCode,
                recipient.selectedCountry!!.countryName,
                bankInfo?.bankInformation?.postalAddress?.city
            ),
            bankInfo?.bankInformation?.swiftIdentifier,
            pgtInstitution?.tsrIndicator,
            pgtInstitution?.paymentAgentCode,
            pgtInstitution?.transferTypeCode?.takeIf { it.isNotEmpty() }
        )

        // When isPerson is true, first and last names are required and the business name is null.
        // When it is false or null, businessName is required and both names are null.
        val recipientKey: Triple<String?, String?, String?> =
            if (repositoryModel!!.isPerson == true) {
                Triple(
                    recipient.firstName!!,
                    recipient.lastName!!,
                    null
                )
            } else {
                Triple(
                    null,
                    null,
                    recipient.businessName!!
                )
            }
        val (firstName: String?, lastName: String?, businessName: String?) = recipientKey

        val accountType = pgtInfo?.accountInfo?.subType
        // A non-empty fixed field length wins and leaves min and max null. Otherwise min and max
        // come from the subtype, or are all null when there is no subtype. A fixed length of ""
        // takes the min and max branch.
        val accountInfo: Triple<String?, Int?, Int?> =
            if (accountType != null && accountType.fixedFieldLength?.isNotEmpty() == true) {
                Triple(
                    accountType.fixedFieldLength,
                    null,
                    null
                )
            } else {
                Triple(
                    null,
                    accountType?.minimumFieldLength,
                    accountType?.maximumFieldLength
                )
            }
        val (fixedLength, minLength, maxLength) = accountInfo

        // For non-PGT transfers this passes accountAlias, which may be "". With the
        // IBAN_OR_ACCOUNT_NUMBER country type, an empty alias makes the first-character check
        // throw.
        val beneficiaryType = resolveBeneficiaryType(
            accountAlias,
            recipient.selectedCountry!!.beneficiaryAccountType
        )

        // Only an explicit false counts as corporate here. A null isPerson gives false, even
        // though it took the business branch above.
        val isCorporate = currentRepo.isPerson == false
        val email = recipient.emailAddress!!
        val phoneNumber = recipient.phoneNumber!!
        val accountTypeCode = pgtInfo?.accountInfo?.subType?.accountTypeCodeId

        // The arguments are positional: maximum length comes before minimum length, and the SWIFT
        // id is copied from the FinancialInstitution built above.
        val payee = Payee(
            nickname,
            accountAlias,
            beneficiaryType.orEmpty(),
            isCorporate,
            email,
            financial,
            firstName,
            lastName,
            businessName,
            phoneNumber,
            postalAddress,
            fixedLength,
            maxLength,
            minLength,
            accountTypeCode,
            financial.swiftIdentifier
        )

        // This sets canAdvance, which canSubmit() reads for editFlag in the request below, so it
        // must run before the request is built. otpRequired only becomes true after a successful
        // confirm, so the first build never sets the flag and the rebuild in validateOtp does.
        if (otpRequired && isInternational)
            setBackButtonEnabled(true)

        // Non-PGT transfers require otherFees, because its estimated date is read with !!.
        val fundsAvailabilityDate = if (currentRepo.isPgtTransfer)
            internationalInfo.pgtFundsAvailabilityDate
        else internationalInfo.otherFees!!.estimatedFundsAvailabilityDate
        // For non-PGT transfers, USD uses the account's international feeAmount; other currencies
        // use fxFeeAmount when present and feeAmount otherwise. For example, EUR with a null
        // fxFeeAmount falls back to feeAmount. A null currency compares unequal to USD. PGT
        // transfers use the pgtInternational fee. validateOtp repeats this choice.
        val estimatedFee: BigDecimal? = when {
            !currentRepo.isPgtTransfer -> {
                val selectedCurrency = internationalInfo.selectedCurrency
                if (
                    selectedCurrency?.toString().equals("USD")
                )
                    selectedAccount?.international?.feeAmount
                else if (
                    selectedAccount?.international?.fxFeeAmount != null
                )
                    selectedAccount
                        ?.international
                        ?.fxFeeAmount
                else
                    selectedAccount
                        ?.international
                        ?.feeAmount
            }
            else -> currentRepo.selectedAccount?.pgtInternational?.feeAmount
        }

        // No payee identifier is sent when neither an override nor a saved recipient identifier exists.
        val payeeId = if (payeeIdentifierOverride.isNullOrEmpty()) {
            val recipientDetail =
                currentRepo.internationalWireRecipientDetail

            if (recipientDetail?.payee?.payeeIdentifier.isNullOrEmpty()) null
            else resolvePayeeIdentifier()
        } else {
            // Even with an override set, the result is null when wealthClient is true. When
            // isInternational is false, the saved recipient identifier is sent instead of the
            // override.
            resolvePayeeIdentifier()
        }

        // The dailyLimits field carries the daily availableLimit, not maximumLimit.
        // localDateTime includes the UTC offset, unlike the domestic request.
        return InternationalWireTransferSubmitRequest(
            dailyLimits = accountsModel!!.metaData!!
                .international!!.daily!!.availableLimit!!,
            deviceId = PingAuthUtils.getDeviceId(
                view.applicationContext,
                DeviceSession.FACTORY.getCurrent().getDeviceKey()
            ),
            estimatedFundsAvailabilityDate = fundsAvailabilityDate,
            conversionRate = internationalInfo.conversionRate?.toString(),
            localDateTime = OffsetDateTime.now().toString(),
            loginDateTime = AppSessionState.getInstance().loginDateTime,
            maturityIndicator = accountsModel!!.metaData!!.international!!.maturityIndicator!!,
            mdmContractIdentifier = repositoryModel!!.selectedAccount!!.mdmContractIdentifier,
            editFlag = canSubmit(),
            pgtToSwift = isAccountPageValid(),
            payeeIdentifier = payeeId,
            memo = internationalInfo.memo.takeIf {
                // An empty or null memo goes as null. Below, a purpose described as Other in any
                // letter case sends otherPurpose, or "" when it is missing, and the transfer type
                // is always IMMEDIATE.
                !it.isNullOrEmpty()
            },
            otherFee = internationalInfo.otherFees?.fee,
            transferFee = estimatedFee,
            payee = payee,
            purposeCode = internationalInfo.selectedPurpose!!.purposeCode,
            purpose = if (internationalInfo.selectedPurpose!!.purposeDescription
                    .equals(
                        "Other",
                        true
                    )
            )
                internationalInfo.otherPurpose.orEmpty()
            else internationalInfo.selectedPurpose!!.purposeDescription,
            transferAmount = internationalInfo.createTransferAmounts(),
            transferType = "IMMEDIATE",
            valueDate = internationalInfo.valueDate,
            accountClassification = repositoryModel?.selectedAccount?.accountClassification,
            actualEstimated = internationalInfo.otherFees?.actualEstimated,
            confirmationNumber = localIpAddress
        )
    }

    /**
     * When wealthClient is set the result is null. Otherwise an international flow gives the
     * override from confirm, and any other flow gives the saved recipient detail's identifier.
     */
    private fun resolvePayeeIdentifier(): String? {
        return if (!isAccountPageValid()) {
            if (isInternational()) {
                payeeIdentifierOverride
            } else {
                repositoryModel?.internationalWireRecipientDetail?.payee?.payeeIdentifier
            }
        } else {
            null
        }
    }

    /**
     * Builds the domestic submit body, which startTransfer sends. Apart from the device id and
     * session values, every field is read through ?., so missing repository parts become null
     * fields rather than exceptions.
     */
    fun buildSubmitRequest(
        otpTransactionId: String? = null,
        otpMethod: String? = null,
        phoneNumber: String? = null
    ): WireSubmitTransferRequest {
        // The transfer date is formatted from the wire details date with the shared ISO date-time
        // formatter.
        val transferDate = DateUtils2.isoDateTimeFormatter()
            .format(
                repositoryModel?.wireDetails?.date
            )

        val createdTimestamp = LocalDateTime.now().format(dateTimeFormatter)
        val amount: BigDecimal? = wireDetails?.amount
        val memo = wireDetails?.memo

        // A purpose equal to Other in any letter case is replaced by otherPurpose. A null
        // wireDetails compares unequal and yields a null purpose.
        val purpose =
            (if (wireDetails?.purpose
                .equals(
                    "Other",
                    true
                )
            ) wireDetails?.otherPurpose
            else wireDetails?.purpose)

        val payeeIdentifier = recipientInfo?.wireRecipient?.payeeIdentifier
        val mdmContractIdentifier = selectedAccount?.mdmContractIdentifier
        val loginDateTime = AppSessionState.getInstance().loginDateTime
        val deviceId = PingAuthUtils.getDeviceId(
            view.applicationContext,
            DeviceSession.FACTORY.getCurrent().getDeviceKey()
        )

        val recipientAddress = WireSubmitTransferRequest.PostalAddress(
            recipientInfo?.address1,
            recipientInfo?.address2,
            recipientInfo?.zipCode,
            recipientInfo?.city,
            recipientInfo?.stateId
        )

        val institutionAddress = WireSubmitTransferRequest.FinancialInstitutionAddress(
            recipientBankInfo?.bankInformation
                ?.postalAddress?.city,
            recipientBankInfo?.bankInformation
                ?.postalAddress?.state
        )

        val institution = WireSubmitTransferRequest.FinancialInstitution(
            recipientBankInfo?.bankInformation?.bankName,
            institutionAddress
        )

        // Positional arguments again, with a fixed null in third place. Here a null isPerson
        // counts as corporate, unlike the international payee. The phone number goes through
        // TextFormatter.digitsWithoutLeadingOne.
        val payee1 = WireSubmitTransferRequest.Payee(
            recipientInfo?.firstName,
            recipientInfo?.businessName,
            null,
            recipientInfo?.lastName,
            !(repositoryModel?.isPerson == true),
            recipientInfo?.phoneNumber?.let {
                TextFormatter.digitsWithoutLeadingOne(it)
            },
            recipientInfo?.emailAddress,
            recipientAddress,
            recipientBankInfo?.accountNickname,
            recipientBankInfo?.routingNumber,
            recipientBankInfo?.accountNumber,
            recipientBankInfo?.accountType,
            institution
        )

        // The phone number is attached only when both the method and the phone are non-empty. For
        // example, the DEBITPIN path passes no phone and yields Otp("DEBITPIN", null).
        val otp = if (otpMethod?.isNotEmpty() != true
            || phoneNumber?.isNotEmpty() != true
        ) WireSubmitTransferRequest.Otp(
            otpMethod,
            null
        ) else WireSubmitTransferRequest.Otp(
            otpMethod,
            phoneNumber
        )

        // The transfer type is fixed as IMMEDIATE and the tenth argument is always true. The fee,
        // daily limit and maturity indicator come from the getters below, each chosen by
        // repositoryModel.isDomestic.
        return WireSubmitTransferRequest(
            transferDate,
            createdTimestamp,
            "IMMEDIATE",
            otpTransactionId,
            amount,
            memo,
            purpose,
            mdmContractIdentifier,
            payeeIdentifier,
            true,
            feeAmount,
            maximumDailyLimit,
            maturityIndicator,
            deviceId,
            loginDateTime,
            payee1,
            uniqueKey,
            otp
        )
    }

    /**
     * These four getters read the current repository model on every access, so they reflect later
     * edits and return null once the model or part is cleared.
     */
    private val wireDetails: WireTransferRepositoryModel.WireDetails?
        get() = repositoryModel?.wireDetails

    private val recipientInfo: WireTransferRepositoryModel.RecipientInfo?
        get() = repositoryModel?.recipientInfo

    private val recipientBankInfo: WireTransferRepositoryModel.RecipientBankInfo?
        get() = repositoryModel?.recipientBankInfo

    private val selectedAccount: WireTransferEligibleAccount?
        get() = repositoryModel?.selectedAccount

    /**
     * PGT transfers take the account's beneficiaryAccountTypeValue when isInternational is false,
     * or the name of the type code when it is true. A missing value throws through !!.
     */
    fun resolveBeneficiaryType(
        accountId: String,
        countryBeneficiaryType: String?
    ): String? {
        return if (repositoryModel!!.isPgtTransfer)
            (if (!isInternational)
                repositoryModel!!
                    .pgtRecipientBankInfo
                    ?.accountInfo
                    ?.beneficiaryAccountTypeValue
            else repositoryModel!!
                .pgtRecipientBankInfo
                ?.accountInfo
                ?.beneficiaryAccountType
                ?.beneficiaryAccountTypeCode
                ?.name)!!
        else if (
            "IBAN_OR_ACCOUNT_NUMBER" == countryBeneficiaryType
        )
            // Account numbers start with a digit, IBANs with a country code.
            if (accountId[0].isDigit())
                "ACCOUNT_NUMBER"
            else
                "IBAN"
        else countryBeneficiaryType
    }

    private fun getMetaData(): WireTransferAccountsAndMetaData.MetaData? = accountsModel?.metaData

    /**
     * Used only by the domestic submit body. It reads the domestic daily maximum when the model is
     * domestic, and the international daily maximum otherwise or when there is no model.
     */
    private val maximumDailyLimit: BigDecimal?
        get() {
            val isDomestic = repositoryModel != null
                    && repositoryModel!!.isDomestic
            return if (isDomestic) {
                getMetaData()
                    ?.domestic
                    ?.daily
                    ?.maximumLimit
            } else {
                getMetaData()
                    ?.international?.daily
                    ?.maximumLimit
            }
        }

    /**
     * Follows the same domestic or international split as maximumDailyLimit, reading the maturity
     * indicator instead.
     */
    private val maturityIndicator: String?
        get() = if (repositoryModel != null
            && repositoryModel!!.isDomestic
        ) {
            getMetaData()?.domestic?.maturityIndicator
        } else {
            getMetaData()?.international?.maturityIndicator
        }

    /**
     * Domestic uses feeAmount and anything else uses fxFeeAmount, with no USD or null fallback,
     * unlike the estimated fee in the international builders.
     */
    private val feeAmount: BigDecimal?
        get() = if (repositoryModel != null
            && repositoryModel!!.isDomestic
        ) {
            selectedAccount?.domestic?.feeAmount
        } else {
            selectedAccount?.international?.fxFeeAmount
        }

    private fun formatContentText(
        content: String?,
        dailyLimit: String?,
        monthlyLimit: String?
    ): String? {
        return if (!content.isNullOrEmpty()) {
            content
                ?.replace("@day", dailyLimit.toString())
                ?.replace("@month", monthlyLimit.toString())
        } else {
            view.getString(R.string.wire_transfer_content_unavailable)
        }
    }

    /**
     * Returns the flag stored by setErrorVisible.
     */
    override fun isAccountPageValid(): Boolean = wealthClient

    override fun getAmountPageView(): View? = view.amountPageView

    override fun getCurrentItem(): Int = view.currentItem

    /**
     * True while the accounts API reports loading. showProgress uses it to choose the wealth
     * limits text, and startPinFlowChecked uses it to choose the wealth PIN feature rule.
     */
    override fun hasNextPage(): Boolean = accountsModel?.isLoading == true

    override fun canSubmit(): Boolean = canAdvance

    private fun isAccountsLoaded(): Boolean =
        accountsModel
            ?.isInitialized == true

    /**
     * SMB profiles get the DebitPinPage plugin and all others the DebitCardPinPage plugin. Both
     * report success to showInternationalPin and failure to resultHandler.
     */
    private fun startPinFlow() {
        if (SessionStorage.SHARED.getInstance().isSmbProfile()) {
            openPinEntry()
        } else {
            openPinEntryFallback()
        }
    }

    override fun setCurrentPage(position: Int) {
        view.setCurrentPage(position)
    }

    override fun isReviewPage(): Boolean = otpShown

    /**
     * Only records the value returned by isEditingRecipient; nothing on screen changes.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        editingRecipient = enabled
    }

    override fun isEditingRecipient(): Boolean = editingRecipient

    /**
     * Stores the value that isReviewPage returns, not any page state.
     */
    override fun setAmountPageEnabled(k1: Boolean) {
        otpShown = k1
    }

    /**
     * Forwards to the view's setAmountPageEnabled, the same call that setFormEnabled makes.
     */
    override fun setAccountPageEnabled(l1: Boolean) {
        view.setAmountPageEnabled(l1)
    }

    override fun setSubmitEnabled(s1: Boolean) {
        dialogShown = s1
    }

    override fun setErrorVisible(o1: Boolean) {
        wealthClient = o1
    }

    /**
     * Forwards to the view's setBackEnabled.
     */
    override fun setNextButtonEnabled(p1: Boolean) {
        view.setBackEnabled(p1)
    }

    /**
     * This stored value becomes canSubmit and the international editFlag.
     */
    override fun setBackButtonEnabled(p2: Boolean) {
        canAdvance = p2
    }

    override fun setFlagSet(enabled: Boolean) {
        isInternational = enabled
    }

    override fun isInternational(): Boolean = isInternational

    override fun getWireTransferApi(): WireTransferApi? = accountsModel

    override fun getRepositoryModel(): WireTransferRepositoryModel? = repositoryModel

    override fun clearAccountsModel() {
        accountsModel?.clear()
    }

    /**
     * When the model is PGT-eligible and a PGT bank institution is set, the view is reset and
     * nothing else happens. In every other case, including a null model, the success screen is
     * shown.
     */
    override fun showBankInfoPage() {
        if (repositoryModel?.isPgtEligible == true &&
            repositoryModel?.pgtRecipientBankInfo?.bankInstitution != null
        ) {
            view.resetView()
            return
        }
        view.showSuccessScreen()
    }

    /**
     * Loads fees and limits and shows them in the confirmation details. The spinner is cleared
     * first in both callbacks. Limits are rounded to two places with HALF_UP, so 2500.005 shows as
     * 2500.01.
     */
    override fun showProgress() {
        view.setLoading(true)
        accountsModel?.getWireFeesAndLimits(
            { result ->
                view.setLoading(false)

                // A null or international model takes this branch. The international limits text
                // must be present, because processed2!! throws otherwise.
                if (!canSaveDraft()) {
                    // International flow
                    val dailyLimit = ModelViewUtil
                        .formatBalanceCurrency(
                            getMetaData()?.international?.daily?.maximumLimit
                                ?.setScale(2, RoundingMode.HALF_UP)
                        )

                    val monthlyLimit = ModelViewUtil
                        .formatBalanceCurrency(
                            getMetaData()?.international?.monthly?.maximumLimit
                                ?.setScale(2, RoundingMode.HALF_UP)
                        )

                    // The remaining value is the monthly availableLimit, not a maximum. It fills
                    // @remaining, which formatContentText does not handle, so it is replaced
                    // inline.
                    val remainingLimit = ModelViewUtil
                        .formatBalanceCurrency(
                            getMetaData()?.international?.monthly?.availableLimit
                                ?.setScale(
                                    2, RoundingMode.HALF_UP
                                )
                        )

                    val processed2 = result.feeLimitsContent.internationalLimits
                        ?.replace(
                            "@day", dailyLimit.toString()
                        )
                        ?.replace(
                            "@month", monthlyLimit.toString()
                        )
                        ?.replace(
                            "@remaining", remainingLimit.toString()
                        )

                    val fees =
                        view.getString(
                            R.string.wire_international_transfer_limits
                        )

                    view.showConfirmationDetails(fees, processed2!!)
                } else {
                    // Domestic flow
                    val domesticMaxLimit = ModelViewUtil
                        .formatBalanceCurrency(
                            getMetaData()?.domestic?.daily?.maximumLimit
                                ?.setScale(2, RoundingMode.HALF_UP)
                        )

                    val domesticMaxLimit2 = ModelViewUtil
                        .formatBalanceCurrency(
                            getMetaData()?.domestic?.monthly?.maximumLimit
                                ?.setScale(2, RoundingMode.HALF_UP)
                        )

                    // While the accounts API is loading, the wealth domestic text is used. Both
                    // formatted limits must be non-null here.
                    if (hasNextPage()) {
                        val fees = view.getString(
                            R
                                .string
                                .wire_fees_limit_popup
                        )

                        val content = formatContentText(
                            result.wealthFeeLimitsContent.domesticLimits,
                            domesticMaxLimit!!,
                            domesticMaxLimit2!!
                        )

                        view.showConfirmationDetails(
                            fees,
                            content!!
                        )
                    } else {
                        val fees = view.getString(
                            R.string.wire_fees_limit_popup
                        )

                        // Small business customers get their own limits text when it is available.
                        val content = if (accountsModel?.isInitialized == true &&
                            !result.smbFeeLimitsContent.domesticLimits.isNullOrEmpty()
                        ) {
                            // The SMB text is used only when accounts are initialized and the SMB
                            // text is non-empty. Otherwise the general domestic text is used, or
                            // the unavailable string when both are empty.
                            formatContentText(
                                result.smbFeeLimitsContent.domesticLimits,
                                domesticMaxLimit!!,
                                domesticMaxLimit2!!
                            )!!
                        } else if (!result.feeLimitsContent.domesticLimits.isNullOrEmpty()) {
                            formatContentText(
                                result.feeLimitsContent.domesticLimits,
                                domesticMaxLimit!!,
                                domesticMaxLimit2!!
                            )!!
                        } else {
                            view.getString(
                                R.string.wire_transfer_content_unavailable
                            )
                        }

                        view.showConfirmationDetails(
                            fees,
                            content!!
                        )
                    }
                }
            },
            { error ->
                view.setLoading(false)
                // Error text goes to the view's footnote; no dialog is shown.
                view.setFootnoteText(error.message)
            }
        )
    }

    /**
     * Removes the transfer form's entries from the navigation stack before moving forward, so back
     * from the confirmation page does not return to the form.
     */
    private fun onSubmitResponse(response: WireSubmitTransferResponse?) {
        val navEngine = NavigationEngine.getInstance()
        navEngine.clearEntryOfClass(WireTransferFragment::class.java)

        val bundle = PageDataBundle()
        // Both bundle entries are written only inside this let. With a null model, even a non-null
        // response is left out and the confirmation page gets an empty bundle.
        repositoryModel?.let { model ->
            if (response != null) {
                bundle.putObject(
                    "WIRE_TRANSFER_SUBMIT_RESPONSE",
                    response
                )
            }

            bundle.putObject(
                "WIRE_TRANSFER_CONFIRMATION_DETAILS",
                model
            )
        }

        val navAction = NavigationEngine.newAction()
        navAction.asForward()
        // The bank may answer while the passcode pages' closing move still runs.
        navAction.setAllowConcurrent(true)
        navAction.withPageData(bundle)
        navAction.withToPageControllerClass(
            WireConfirmationFragment::class.java
        )
        navAction.withEnterAnimationFlag(true)
        navAction.navigate()
    }

    override fun isProgressShowing(): Boolean = dialogShown

    /**
     * Goes backward to the transfer landing page, which resetForm uses after clearing the form.
     */
    private fun navigateToDashboard() {
        val navAction = NavigationEngine.newAction()
        navAction.asBackward()
        navAction.withToPageControllerClass(
            TransferLandingFragment::class.java
        )
        navAction.withEnterAnimationFlag(true)
        navAction.navigate()
    }

    /**
     * With PIN entry disabled on the page, success only records the PIN verification analytics
     * state. A failure's error code is wrapped as a text payload, which resultHandler submits as
     * the transaction id with method DEBITPIN.
     */
    private fun openPinEntry() {
        NavigationEngine.newAction()
            .withToPageController(
                PluginRegistry
                    .getPlugin(
                        DebitPinPage::class.java
                    )
                    .setPinEnabled(false)
                    .setVerificationCallBack(
                        object : ResultListener {
                            override fun onSuccess() {
                                showInternationalPin()
                            }

                            override fun onFailure(errorCode: String?) {
                                resultHandler(
                                    ValidationPayload.TextValidationPayload(
                                        errorCode
                                    )
                                )
                            }
                        }
                    )
            )
            .asForward()
            .navigate()
    }

    /**
     * Same as openPinEntry, except that a null failure code is dropped and nothing further
     * happens.
     */
    private fun openPinEntryFallback() {
        NavigationEngine.newAction()
            .withToPageController(
                PluginRegistry.getPlugin(
                    DebitCardPinPage::class.java
                )
                    .setVerificationRequired(false)
                    .setVerificationCallback(object : ResultListener {
                        override fun onSuccess() {
                            showInternationalPin()
                        }

                        override fun onFailure(errorCode: String?) {
                            if (errorCode != null) {
                                resultHandler(ValidationPayload.TextValidationPayload(errorCode))
                            }
                        }
                    })
            )
            .asForward()
            .navigate()
    }

    /**
     * Hands both models, the overlaid request, the disclosure content and the BBV flag to the
     * pre-disclosure page controller, which owns the submit from there.
     */
    private fun onPreDisclosure(
        disclosureData: WireTransferPreDisclosureData,
        request: InternationalWireTransferSubmitRequest,
        isBbvPaymentAgent: Boolean
    ) {
        val disclosure: WirePreDisclosurePageController =
            PluginRegistry
                .getPlugin(
                    WirePreDisclosurePageController::class.java
                )

        // Both models are required here, so a flow with no bound models cannot reach this page.
        disclosure.configure(
            accountsModel!!,
            repositoryModel!!,
            request,
            disclosureData
                .content,
            isBbvPaymentAgent
        )

        // The bank may answer while the passcode pages' closing move still runs.
        NavigationEngine.newAction()
            .withToPageController(disclosure)
            .asForward()
            .setAllowConcurrent(true)
            .navigate()
    }

    /**
     * The selected account and the transfer type survive the reset. Only the recipient, bank,
     * details and international parts are cleared before returning to the landing page.
     */
    override fun resetForm() {
        repositoryModel?.apply {
            this.isPerson = null
            this.recipientInfo = null
            this.recipientBankInfo = null
            this.wireDetails = null
            this.internationalWireInfo = null
        }
        navigateToDashboard()
    }

    /**
     * OTP payloads need transactionData with an id, which is dereferenced with !!. Domestic flows
     * submit at once with the view's local IP address. International flows go to validateOtp for
     * the disclosure first.
     */
    fun resultHandler(
        result: ValidationPayload
    ) {
        when (result) {
            is ValidationPayload.OtpValidationPayload -> {
                if (repositoryModel?.isDomestic == true) {
                    val ipAddress = view.localIpAddress
                    val transactionId = result.transactionData?.transactionId

                    startTransfer(
                        ipAddress,
                        transactionId!!,
                        result.transactionData.otpMethod,
                        result.transactionData.phoneNumber
                    )
                } else {
                    val transactionId = result.transactionData?.transactionId

                    validateOtp(
                        transactionId!!,
                        result.transactionData.otpMethod,
                        result.transactionData.phoneNumber
                    )
                }
            }

            is ValidationPayload.TextValidationPayload -> {
                // A text payload's value is used as the transaction id, with method DEBITPIN and
                // no phone number.
                if (repositoryModel?.isDomestic == true) {
                    startTransfer(
                        view.localIpAddress,
                        result.value,
                        "DEBITPIN"
                    )
                } else {
                    validateOtp(
                        result.value,
                        "DEBITPIN"
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Opens the help center page in hub module 8, the same target as contactPnc.
     */
    override fun showReviewPage() {
        val action = NavigationEngine.newAction()
        action.asForward()
        action.withToPageControllerClass(
            HelpCenterFragment::class.java
        )
        action.withHubModule(8)
        action.navigate()
    }

    /**
     * Returns silently when there is no international info. The selected account and input amount
     * are required. Its own request carries the estimated fee, the other fee, the currency, the
     * PGT agent code and country, and the value date.
     */
    fun validateOtp(
        otpTransactionId: String? = null,
        otpMethod: String? = null,
        phoneNumber: String? = null
    ) {
        val internationalInfo =
            repositoryModel?.internationalWireInfo ?: return
        val mdmContractIdentifier = repositoryModel!!.selectedAccount!!
            .mdmContractIdentifier
        val account = repositoryModel!!.selectedAccount
        val estimatedFee: BigDecimal? = when {
            // The same fee choice as the international builder, with the PGT case checked first.
            // For example, a USD non-PGT transfer uses the international feeAmount.
            repositoryModel!!.isPgtTransfer -> {
                account
                    ?.pgtInternational
                    ?.feeAmount
            }

            internationalInfo.selectedCurrency
                ?.toString()
                .equals("USD") -> {
                selectedAccount
                    ?.international
                    ?.feeAmount
            }

            selectedAccount?.international?.fxFeeAmount != null ->
                selectedAccount?.international
                    ?.fxFeeAmount

            else -> selectedAccount?.international
                ?.feeAmount
        }
        view.setLoading(true)

        // Positional arguments. The BBV check below reads the paymentAgentCode stored in this
        // object.
        val preDisclosureRequest = WireTransferPreDisclosureRequest(
            mdmContractIdentifier,
            internationalInfo.inputAmount!!,
            internationalInfo.amountType,
            estimatedFee,
            internationalInfo.otherFees?.fee,
            internationalInfo.creditCurrency,
            internationalInfo.otherFees?.actualEstimated,
            repositoryModel!!.isPgtTransfer,
            repositoryModel!!
                .pgtRecipientBankInfo
                ?.bankInstitution
                ?.paymentAgentCode,
            repositoryModel!!
                .pgtRecipientBankInfo
                ?.bankInstitution
                ?.paymentAgentCountryCode,
            internationalInfo.valueDate,
            repositoryModel
                ?.selectedAccount
                ?.accountClassification
        )
        // On success the full request is rebuilt and overlaid with the disclosure's rates, amounts
        // and identifiers. The OTP transaction id goes in transactionId.
        accountsModel?.getPreDisclosureData(
            preDisclosureRequest,
            { disclosure ->
                val savedRequest = buildInternationalRequestInstance()
                // Because otpRequired is true by now, the rebuild above also sets canAdvance on
                // international flows, so this request's editFlag can differ from the confirm
                // request's.
                val request = savedRequest.copy(
                    exchangeRate = disclosure.exchangeRate,
                    otp = Otp(
                        otpMethod,
                        phoneNumber
                    ),
                    rateIdentifier = disclosure
                        .rateIdentifier,
                    transactionId = otpTransactionId,
                    transferAmount = internationalInfo
                        .createTransferAmounts(
                            disclosure.creditAmount,
                            disclosure.debitAmount
                        ),
                    wholesaleRate = disclosure.wholesaleRate,
                    disclosureIdentifier = disclosure.disclosureIdentifier
                )

                // The BBV flag is true only for an exact, case-sensitive match of the PGT payment
                // agent code.
                onPreDisclosure(
                    disclosure,
                    request,
                    preDisclosureRequest.paymentAgentCode == "BBV"
                )
            },
            { error ->
                view.setFootnoteText(error.message)
            },
            {
                // The spinner is hidden in this third callback, which is separate from the success
                // and error callbacks.
                view.setLoading(false)
            }
        )
    }

    /**
     * Does nothing when the page data is null. Otherwise it replaces both models, so entries made
     * in an earlier repository model are lost, and it moves the view to step 0.
     */
    override fun bindTransferModel(pageData: PageData?) {
        if (PageDataUtils.isNonNullPageData(pageData)) {
            accountsModel = pageData?.asPageDataBundle()?.getObject(
                "WIRE_REPOSITORY_KEY",
                WireTransferApi::class.java
            )

            repositoryModel = pageData?.asPageDataBundle()
                ?.let { bundle ->
                    WireTransferRepositoryModel(
                        bundle.getBoolean("TRANSFER_TYPE_KEY")
                    )
                }
            view.setStepIndex(0)
        }
    }

    override fun showCancelDialog() {
        view.showCancelDialog()
    }

    /**
     * Ignored while a domestic submit is loading. A view back action, when present, takes priority
     * over clearErrors.
     */
    override fun cancel() {
        if (loading) return
        if (view.backAction != null) {
            view.backAction?.run()
        } else {
            clearErrors()
        }
    }

    override fun setPageIndicator(position: Int) {
        view.setProgressStep(position)
    }

    override fun navigateBack() {
        view.dismiss()
    }

    /**
     * On the first page this leaves the flow by navigating backward. On later pages it only clears
     * the view's errors.
     */
    override fun clearErrors() {
        if (view.currentItem == 0) {
            NavigationEngine.newAction()
                .asBackward()
                .navigate()
        } else {
            view.clearErrors()
        }
    }

    /**
     * True only for a domestic model. Throughout the presenter this is the domestic test, so a
     * null model takes the international paths.
     */
    override fun canSaveDraft(): Boolean =
        repositoryModel?.isDomestic == true

    override fun refreshView() {
        view.hideKeyboard()
    }

    override fun showError(
        titleRes: Int,
        messageRes: Int,
        positiveRes: Int,
        negativeText: String?,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?
    ) = view.showError(
        titleRes, messageRes, positiveRes, negativeText, onPositive, onNegative
    )

    /**
     * Domestic flows go straight to verification. International flows are confirmed first, and
     * verification starts only from the confirm success callback.
     */
    override fun refreshPage() {
        if (canSaveDraft()) {
            startPinFlowChecked()
        } else {
            submitInternationalTransfer(isDuplicate = false)
        }
    }

    /**
     * Only records an analytics state, the wire or international select-number route, chosen by
     * canSaveDraft.
     */
    internal fun showDomesticPinOrAlt() {
        val action = if (canSaveDraft()) {
            TransfersRoute.wireOtpSelectNumber(null)
        } else {
            TransfersRoute.internationalOtpSelectNumber(null)
        }
        AdobeAnalytics.trackState(action)
    }

    /**
     * Only records the PIN verification analytics state. Both PIN pages call it on success, and
     * nothing is submitted from here.
     */
    private fun showInternationalPin() {
        val action = if (canSaveDraft()) {
            TransfersRoute.wirePinVerification(null)
        } else {
            TransfersRoute.internationalPinVerification(null)
        }
        AdobeAnalytics.trackState(action)
    }

    /**
     * Only records the enter-code analytics state for the domestic or international route.
     */
    internal fun showDomesticPinOrOther() {
        val otpEnabled = canSaveDraft()
        val action = if (otpEnabled) {
            TransfersRoute.wireOtpEnterCode(null)
        } else {
            TransfersRoute.internationalOtpEnterCode(null)
        }
        AdobeAnalytics.trackState(action)
    }

    /** Chooses debit card PIN verification or OTP verification for the transfer. */
    private fun startPinFlowChecked() {
        // Worked example: a domestic SMB flow whose accounts are neither loading nor initialized
        // opens a PIN page, and once initialized it uses OTP. While loading but not initialized,
        // the wealth feature flag decides. International flows outside loading always use OTP.
        val isDomesticPinEnabled = repositoryModel?.isDomestic == true &&
                (SessionStorage.SHARED.getInstance().isSmbProfile() ||
                        Feature.DOM_DEBIT_CARD_PIN_VALIDATION.isEnabled())
        val needsPinFirst = if (hasNextPage() && !isAccountsLoaded()) {
            Feature.MBL_WEALTH_DEBIT_CARD_PIN_VALIDATION.isEnabled()
        } else {
            isDomesticPinEnabled && !isAccountsLoaded()
        }

        if (needsPinFirst) startPinFlow() else showPinPrompt()
    }

    /**
     * The loading field mirrors the spinner shown here, and cancel reads it.
     */
    private fun setProgressVisible(e3: Boolean) {
        loading = e3
        if (e3) {
            view.showLoading()
        } else {
            view.hideLoading()
        }
    }

    /**
     * Sends the domestic body with the session token, the session id, and the duplicate flag.
     */
    private fun startTransfer(
        ipAddress: String,
        otpTransactionId: String?,
        otpMethod: String? = null,
        phoneNumber: String? = null,
        isDuplicate: Boolean = false
    ) {
        setProgressVisible(true)
        val sessionToken = AppSessionState.getInstance().sessionToken
        accountsModel?.submitWireTransfer(
            ipAddress,
            sessionToken,
            PinpointSessionState.INSTANCE.pinpointSessionId,
            isDuplicate,
            buildSubmitRequest(otpTransactionId, otpMethod, phoneNumber),
            { response ->
                setProgressVisible(false)
                onSubmitResponse(response)
            },
            { error ->
                setProgressVisible(false)
                // This code shows the duplicate modal. Its action resubmits with the same
                // arguments and isDuplicate true; all other errors go to the footnote.
                if (error.code == "mbf.mbf-wire-domestic-transfers-payment-order-outer-api.1015") {
                    view.showItemError(
                        R.string.domestic_wire_duplicate_modal_title
                    ) {
                        startTransfer(ipAddress, otpTransactionId, otpMethod, phoneNumber, true)
                    }
                } else {
                    view.setFootnoteText(error.message)
                }
            }
        )
    }

    /**
     * The request is built before the spinner is shown, so a missing required field throws before
     * any loading state is set.
     */
    private fun submitInternationalTransfer(
        isDuplicate: Boolean
    ) {
        val request =
            buildInternationalRequestInstance()
        view.setLoading(true)

        accountsModel?.confirmInternationalWireTransfer(
            isDuplicate,
            request,
            { payeeIdentifier, confirmationIdentifier ->
                otpRequired = true
                // The success callback's two values are kept here and sent back with the rebuilt
                // request: the first as the payee identifier, the second as its confirmationNumber.
                payeeIdentifierOverride = payeeIdentifier
                localIpAddress = confirmationIdentifier
                startPinFlowChecked()
            },
            { error ->
                otpRequired = false

                val code =
                    error.code

                when {
                    // The branches are checked in order and the first match wins, so a code listed
                    // in otherErrorCodes never reaches the specific code checks below.
                    WireErrorCodes.INSTANCE.otherErrorCodes.contains(code) -> {
                        showError(
                            R.string.international_wire_invalid_recipient_info_title,
                            R.string.international_wire_invalid_recipient_info_message,
                            R.string.wire_recipient_edit_recipient_information,
                            view.getString(R.string.close),
                            ResetToPageOneAction(this)
                        )
                    }

                    "mbf.mbf-wire-international-transfers-outer-api.1034" == code -> {
                        view.showItemError(
                            R.string.international_wire_duplicate_modal_title
                        ) {
                            submitInternationalTransfer(isDuplicate = true)
                        }
                    }

                    WireErrorCodes.INSTANCE.transferErrorCodes.contains(code) -> {
                        showError(
                            R.string.international_wire_invalid_transfer_details,
                            R.string.international_wire_invalid_transfer_details_message,
                            R.string.return_to_transfer
                        )
                    }

                    "mbf.mbf-international-transfers-outer-api.1036" == code -> {
                        // The positive button opens the amount page and the negative button,
                        // labelled for SWIFT, opens the account page.
                        showError(
                            R.string.wire_exceed_recipient_limit,
                            R.string.wire_exceed_recipient_limit_message,
                            R.string.wire_change_amount_button,
                            ResourceUtils.getString(R.string.wire_provide_swift_button),
                            ShowAmountPageAction(this),
                            ShowAccountPageAction(this)
                        )
                    }

                    "mbf.mbf-international-transfers-outer-api.1037" == code -> {
                        showError(
                            R.string.wire_recipient_transfer_error_title,
                            R.string.wire_recipient_transfer_error_message,
                            R.string.wire_change_currency_button,
                            ResourceUtils.getString(R.string.close),
                            AmountPageViewAction(this)
                        )
                    }

                    "mbf.mbf-wire-international-transfers-outer-api.1032" == code -> {
                        showError(
                            R.string.wire_recipient_name_not_recognized_title,
                            R.string.wire_recipient_name_not_recognized_message,
                            R.string.edit_recipient_information,
                            ResourceUtils.getString(R.string.close),
                            GoToPageOneAction(this)
                        )
                    }

                    "mbf.mbf-wire-international-transfers-outer-api.1033" == code -> {
                        // Only a positive action is given, and it clears the back stack.
                        showError(
                            R.string.wire_recipient_cannot_receive_transfer_title,
                            R.string.wire_recipient_cannot_receive_transfer_message,
                            R.string.wire_recipient_cannot_receive_transfer_button,
                            onPositive = ClearBackStackAction
                        )
                    }

                    "mbf.mbf-wire-international-transfers-outer-api.1035" == code -> {
                        // The edit wording and the page-one restart are used when isInternational
                        // is false; the add wording and return are used when it is true.
                        if (!isInternational) {
                            showError(
                                R.string.wire_recipient_account_number_not_recognized_title,
                                R.string.wire_edit_recipient_account_number_not_recognized_message,
                                R.string.wire_edit_recipient_account_number_not_recognized_button,
                                ResourceUtils.getString(R.string.close),
                                RestartPageOneAction(this)
                            )
                        } else {
                            showError(
                                R.string.wire_recipient_account_number_not_recognized_title,
                                R.string.wire_add_recipient_account_number_not_recognized_message,
                                R.string.wire_add_recipient_account_number_not_recognized_button,
                                ResourceUtils.getString(R.string.close),
                                ReturnToPageOneAction(this)
                            )
                        }
                    }

                    // Unmatched codes get the update title when canAdvance is set and the add
                    // title otherwise.
                    canSubmit() -> {
                        showError(
                            R.string.international_wire_unable_to_update_this_recipient_title,
                            R.string.international_wire_unable_to_add_update_delete_message,
                            R.string.close
                        )
                    }

                    else -> {
                        showError(
                            R.string.international_wire_unable_to_add_this_recipient_title,
                            R.string.international_wire_unable_to_add_update_delete_message,
                            R.string.close
                        )
                    }
                }
            },
            {
                view.setLoading(
                    false
                )
            }
        )
    }

    override fun attachAmountPageView(pageView: View) {
        view.attachPageView(pageView)
    }

    override fun isDialogShownFlag(): Boolean = dialogShown

    /** Shows the given step of the flow. */
    override fun selectPage(page: Int) {
        view.setCurrentPage(page)
    }

    /**
     * Moves to the following step and starts its page: the view's hideKeyboard steps forward (its
     * setStepIndex adds the pages anew, for the flow's start only).
     */
    override fun goToNextPage() {
        // Only calls the view's hideKeyboard, the same call as refreshView.
        view.hideKeyboard()
    }

    /** The review step: the fifth page when drafts can be saved, the fourth otherwise. */
    override fun isLastPage(): Boolean = view.currentItem == if (canSaveDraft()) 4 else 3

    /** The amount step is filled: wire details (domestic) or an entered amount (international). */
    override fun isAmountPageValid(): Boolean = repositoryModel?.let {
        // A null model, or a missing amount or details, counts as not filled.
        if (it.isDomestic) it.wireDetails != null else it.internationalWireInfo?.inputAmount != null
    } == true

    /** A step's page is done (its Next): the flow moves on to the following step. */
    override fun dismissDialog() {
        goToNextPage()
    }

    override fun setFormEnabled(enabled: Boolean) {
        view.setAmountPageEnabled(enabled)
    }

    /** Submitting starts with the PIN or one-time-passcode verification of the transfer. */
    override fun submitTransfer() {
        startPinFlowChecked()
    }

    /** The data-loss dialog's contact choice opens the help center. */
    override fun contactPnc() {
        NavigationEngine.newAction()
            .asForward()
            .withToPageControllerClass(HelpCenterFragment::class.java)
            .withHubModule(8)
            .navigate()
    }

    /** The data-loss dialog is gone, whichever button closed it. */
    override fun onDataLossDialogClosed() {
        // Clears the flag read by isProgressShowing and isDialogShownFlag.
        dialogShown = false
    }
}

/**
 * The contract's showError with the message and both callbacks optional, as this presenter calls it
 * (the Java contract cannot declare the defaults).
 */
private fun WireTransferContract.WireTransferPresenter.showError(
    titleRes: Int,
    messageRes: Int,
    positiveRes: Int,
    negativeText: String? = null,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null
) = showError(titleRes, messageRes, positiveRes, negativeText, onPositive, onNegative)
