/*
 * Collects and checks the recipient's bank account details for an international wire: account id,
 * a confirmation copy, SWIFT/BIC and one optional extra field. It reports to an OnValidityListener
 * whether the entry can go ahead. setUpViews or hideBankInfo first calls presenter.showBankSearch
 * and configureForAccountType, which installs the text watchers for the country's
 * beneficiaryAccountType; bindData or refreshAccountInfo then refills the fields from
 * presenter.recipientBankInfo. On every change a watcher checks lengths, asks the presenter for a
 * bank lookup through submitBankLookup or setRecipientBankInfo, and ends in updateValidationState.
 * The presenter answers through showBankInfo, setSwiftCode, showLoading and enableSubmit, which
 * toggle the routing view that updateValidationState treats as proof that a bank was found.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.swift

import SelvoFen.InternationalWire.OnValidityListener
import SelvoFen.wire.accountinfo.BankAccountInfoUi
import androidx.core.content.ContextCompat
import SelvoFen.binding3.SwiftAccountInfoInternationalWireBinding
import SelvoFen.binding3.WireTransferBankInfoBinding
import SelvoFen.wire.international.BankDetail
import SelvoFen.wire.international.InternationalWireBankFragmentView
import SelvoFen.wire.international.InternationalWireBankView
import SelvoFen.wire.international.InternationalWireSwiftAccountInfoPresenter
import SelvoFen.amount2.KeyboardUtils
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import SelvoFen.externaltransfer.otpflow.WireTransferContract

import kotlin.jvm.JvmOverloads

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse

/**
 * Implements InternationalWireBankFragmentView so that the presenter created below can drive it.
 * JvmOverloads provides the constructors that layout inflation and code use.
 */
class InternationalWireSwiftAccountInfoViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), InternationalWireBankFragmentView {

    /**
     * Stays null until configureForAccountType copies presenter.bankSearchResult into it. The
     * SWIFT and ACCOUNT_NUMBER watchers read it with !!, so those watchers must be installed only
     * after a non-null result has arrived.
     */
    private var accountRules: BankAccountInfoUi? = null
    /**
     * Receives true only from updateValidationState. Almost every other path pushes false
     * directly.
     */
    private var validityListener: OnValidityListener? = null

    override fun getDataValidationListener(): OnValidityListener? = validityListener

    override fun setDataValidationListener(onValidityListener: OnValidityListener?) {
        validityListener = onValidityListener
    }

    /**
     * Inflated into this LinearLayout with attachToParent true. Properties initialise in
     * declaration order, so binding and wireTransferBankInfo exist before the presenter is built
     * with this view.
     */
    private val binding = SwiftAccountInfoInternationalWireBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    private val wireTransferBankInfo: WireTransferBankInfoBinding =
        binding.wireTransferBankInfo

    /**
     * Built once with this view and used for every call; setPresenter ignores any presenter handed
     * in later.
     */
    private val presenter: InternationalWireBankView =
        InternationalWireSwiftAccountInfoPresenter(this)


    /**
     * Refills the form from the presenter's stored recipient info and restores the listeners. It
     * is called after configureForAccountType has cleared the fields.
     */
    private fun refreshAccountInfo() {
        val recipientBankInfoResponse = presenter.recipientBankInfo

        val accountId = recipientBankInfoResponse?.accountId

        // A stored id that begins with the country code switches the search mode to
        // IBAN_OR_ACCOUNT_NUMBER. For example, with country code "GB" and id "gb29…", the prefix
        // matches because case is ignored.
        val startsWithCountryCode = startsWithCountryCode(accountId)

        if (startsWithCountryCode) {
            presenter.setSearchText("IBAN_OR_ACCOUNT_NUMBER")
            updateMaxLengths()
        }

        binding.accountId.setText(accountId)
        binding.confirmAccountId.setText(presenter.recipientBankInfo?.confirmAccountId)
        // The SWIFT listener is removed before its text is restored, so refilling does not start a
        // lookup. It is reattached below with a callback that reports the form invalid.
        binding.swiftBicCode.setTextChangeListener(null, null)
        // The SWIFT field is unlocked only when both account fields came back non-empty.
        if (!binding.accountId.text.isNullOrEmpty() && !binding.confirmAccountId.text.isNullOrEmpty()) {
            binding.swiftBicCode.enableInput()
        }

        binding.swiftBicCode.setText(presenter.recipientBankInfo?.swiftBicCode)

        binding.swiftBicCode.setTextChangeListener(
            createSwiftBicWatcher(binding.swiftBicCode)
        ) { validityListener?.onValidityChanged(false) }

        // The bank box stays hidden when there is no SWIFT code and the id has no country prefix.
        // Otherwise the stored bankInformation is shown, and a null value also hides it.
        showBankInfo(
            if (binding.swiftBicCode.text.isNullOrEmpty() && !startsWithCountryCode(accountId)) {
                null
            } else {
                presenter.recipientBankInfo?.bankInformation
            }
        )

        // When the presenter reports a valid SWIFT code, an enabled bank search and no load in
        // progress, the fields just restored are wiped again.
        if (presenter.isSwiftCodeValid && presenter.isBankSearchEnabled && !presenter.isLoading) {
            clearFields()
        }
    }

    /**
     * Resource-id variant of setInputError. Both re-run updateValidationState, so an error
     * immediately reports the form invalid.
     */
    private fun showInlineError(errorView: PncTextInputLayout, msg: Int) {
        errorView.setInlineError(getContext().getString(msg))
        updateValidationState()
    }

    // A SWIFT/BIC code must be empty or 8 or 11 characters long
    fun createSwiftBicWatcher(
        pncTextInputLayout: PncTextInputLayout
    ) = PncTextInputLayout.TextChangeListener {
        // A null text gives a null length, which matches none of 8, 11 or 0 and so shows the
        // error. An empty code clears the error, but submitBankLookup then does nothing because
        // the length is 0. For example, 9 characters give an error and hide the bank box.
        if (it?.length != 8 && it?.length != 11 && it?.length != 0) {
            showInlineError(pncTextInputLayout, accountRules!!.errorSwiftCode)
            showBankInfo(null)
        } else {
            pncTextInputLayout.clearErrorState()
            submitBankLookup(binding.swiftBicCode.text!!, binding.accountId.text!!)
        }
        updateValidationState()
    }

    /**
     * Installed for ACCOUNT_NUMBER countries on both account fields. Lengths outside
     * BankAccountInfoUi.shortRange and mediumRange change nothing except the validity report.
     */
    private fun createAccountNumberWatcher(
        pncTextInputLayout: PncTextInputLayout
    ) =
        PncTextInputLayout.TextChangeListener {
            presenter.setSearchText("ACCOUNT_NUMBER")
            when (it?.length) {
                in BankAccountInfoUi.shortRange -> {
                    showInlineError(pncTextInputLayout, accountRules!!.errorAccountId)
                    showBankInfo(null)
                }

                in BankAccountInfoUi.mediumRange -> {
                    pncTextInputLayout.clearErrorState()
                    // Equal fields clear the confirm error and request a lookup with the current
                    // SWIFT code. Different fields get a mismatch error only once both are longer
                    // than 4 characters, so "12345" against "12346" is flagged while the user is
                    // still typing shorter values.
                    if (binding.accountId.text != null && binding.confirmAccountId.text != null &&
                        binding.accountId.text == binding.confirmAccountId.text
                    ) {
                        binding.confirmAccountId.clearErrorState()
                        submitBankLookup(binding.swiftBicCode.text!!, binding.accountId.text!!)
                    } else if (!TextUtils.isEmpty(binding.accountId.text) &&
                        binding.accountId.text.toString().length > 4 &&
                        !TextUtils.isEmpty(binding.confirmAccountId.text) &&
                        binding.confirmAccountId.text.toString().length > 4
                    ) {
                        showInlineError(
                            binding.confirmAccountId,
                            accountRules!!.errorConfirmAccountId
                        )
                        showBankInfo(null)
                    }
                }
                else -> {}
            }
            updateValidationState()
        }

    /**
     * Installed for IBAN_OR_ACCOUNT_NUMBER on both fields. The prefix test always reads accountId,
     * even when the confirm field is the one being edited, so the first field decides between the
     * IBAN and account-number checks.
     */
    fun createAccountOrIbanWatcher(
        pncTextInputLayout: PncTextInputLayout
    ) =
        PncTextInputLayout.TextChangeListener {
            if (startsWithCountryCode(binding.accountId.text)) {
                presenter.setSearchText("IBAN_OR_ACCOUNT_NUMBER")
                validateIbanOrAccount(pncTextInputLayout, it?.length)
            } else {
                presenter.setSearchText("ACCOUNT_NUMBER")
                validateAccountNumber(pncTextInputLayout, it?.length)
            }
            updateMaxLengths()
            updateValidationState()
        }

    fun createIbanWatcher(
        pncTextInputLayout: PncTextInputLayout
    ) =
        PncTextInputLayout.TextChangeListener {
            presenter.setSearchText("IBAN")
            updateMaxLengths()

            // An IBAN may not start with a digit
            val firstChar = it?.firstOrNull()
            // Example: "1AB…" gets the invalid-start error. "GB…" clears the error and goes on to
            // the length check. Empty text has no first character and is checked with length 0.
            if (firstChar != null && Character.isDigit(firstChar)) {
                val errorMsg =
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.iban_invalid_start)
                setInputError(pncTextInputLayout, errorMsg)
            } else {
                pncTextInputLayout.clearErrorState()
                validateIbanOrAccount(pncTextInputLayout, it?.length)
            }
            updateValidationState()
        }

    /**
     * CLABE countries use BankAccountInfoUi.swiftCodeRange as the error band and
     * additionalFieldRange as the accepted band. Rules are read with ?.let, so a missing rule set
     * skips the message but still hides the bank box.
     */
    fun createClabeWatcher(
        pncTextInputLayout: PncTextInputLayout
    ) =
        PncTextInputLayout.TextChangeListener {
            presenter.setSearchText("CLABE")
            updateMaxLengths()
            when (it?.length) {
                in BankAccountInfoUi.swiftCodeRange -> {
                    accountRules?.let { rule ->
                        showInlineError(pncTextInputLayout, rule.errorAccountId)
                    }
                    showBankInfo(null)
                }

                in BankAccountInfoUi.additionalFieldRange -> {
                    pncTextInputLayout.clearErrorState()
                    // A match starts a lookup. A mismatch is flagged only once both fields exceed
                    // 17 characters. Unlike the account-number path, a mismatch here leaves the
                    // bank box visible.
                    if (binding.accountId.text != null && binding.confirmAccountId.text != null &&
                        binding.accountId.text == binding.confirmAccountId.text
                    ) {
                        binding.confirmAccountId.clearErrorState()
                        submitBankLookup(binding.swiftBicCode.text!!, binding.accountId.text!!)
                    } else if (!TextUtils.isEmpty(binding.accountId.text) &&
                        binding.accountId.text.toString().length > 17 &&
                        !TextUtils.isEmpty(binding.confirmAccountId.text) &&
                        binding.confirmAccountId.text.toString().length > 17
                    ) {
                        accountRules?.let { rule ->
                            showInlineError(binding.confirmAccountId, rule.errorConfirmAccountId)
                        }
                    }
                }

                else -> {}
            }
            updateValidationState()
        }

    // Reports whether the entered account data is complete and consistent
    private fun updateValidationState() {

        // Runs first so that emptied account fields can unlock the SWIFT field before validity is
        // judged.
        clearBicIfEmpty()
        // For the three account-number and IBAN types, the form is valid only when: both fields
        // are filled and equal; none of the three fields shows an error; SWIFT is hidden or
        // filled; and the routing view is visible, meaning a bank was found.
        when (presenter.countryProfile?.beneficiaryAccountType) {

            "IBAN_OR_ACCOUNT_NUMBER", "IBAN", "ACCOUNT_NUMBER" -> {

                validityListener?.onValidityChanged(
                    !binding.accountId.text.isNullOrEmpty() &&
                            !binding.confirmAccountId.text.isNullOrEmpty() &&
                            binding.accountId.text == binding.confirmAccountId.text &&
                            !binding.accountId.isErrorShown() &&
                            !binding.confirmAccountId.isErrorShown() &&
                            (binding.swiftBicCode.visibility == GONE ||
                                    !binding.swiftBicCode.text.isNullOrEmpty()) &&
                            !binding.swiftBicCode.isErrorShown() &&
                            binding.wireTransferBankInfo.routingView.visibility == VISIBLE
                )
                return
            }

            "CLABE" -> {
                // CLABE ignores the SWIFT field entirely. It needs equal, error-free account
                // fields and a visible routing view.
                validityListener?.onValidityChanged(
                    when {
                        binding.accountId.text.isNullOrEmpty() ->
                            false
                        !binding.confirmAccountId.text.isNullOrEmpty() &&
                                binding.accountId.text == binding.confirmAccountId.text &&
                                !binding.accountId.isErrorShown() &&
                                !binding.confirmAccountId.isErrorShown() &&
                                binding.wireTransferBankInfo.routingView.visibility == VISIBLE ->
                            true

                        else -> false
                    }
                )
                return
            }
            else -> {}
        }
        // Reached for a null or unrecognised account type, which always reports invalid.
        validityListener?.onValidityChanged(false)
    }

    /**
     * Applies presenter.bankSearchResult to the form: hints, max length, keyboard type, allowed
     * characters, per-type watchers and SWIFT and extra-field visibility. When the result is null,
     * only the field clearing happens.
     */
    private fun configureForAccountType() {

        accountRules = presenter.bankSearchResult

        clearFields()

        accountRules?.let { rules ->

            resetInputStates()
            binding.swiftBicCode.enableFocus()

            binding.accountId.blockLongClick()
            binding.accountId.hint = getContext().getString(rules.accountIdValue)
            binding.confirmAccountId.hint = getContext().getString(rules.confirmAccountIdValue)
            binding.accountId.setMaxLength(rules.accountNumberMaxLength)

            // Each type installs the same watcher factory on both fields. The second argument
            // reports the form invalid whenever it is called. An unlisted type installs no account
            // watchers.
            when (presenter.countryProfile?.beneficiaryAccountType) {
                "IBAN_OR_ACCOUNT_NUMBER" -> {
                    binding.accountId.setTextChangeListener(createAccountOrIbanWatcher(binding.accountId)) {
                        validityListener?.onValidityChanged(false)
                    }
                    binding.confirmAccountId.setTextChangeListener(createAccountOrIbanWatcher(binding.confirmAccountId)) {
                        validityListener?.onValidityChanged(false)
                    }

                    binding.accountId.inputType = InputType.TYPE_CLASS_TEXT
                    binding.confirmAccountId.inputType = InputType.TYPE_CLASS_TEXT

                    binding.accountId.allowedRegEx = getFormattedString(R.string.regex_alphanumeric)
                    binding.confirmAccountId.allowedRegEx = getFormattedString(R.string.regex_alphanumeric)
                }

                "IBAN" -> {
                    binding.accountId.setTextChangeListener(createIbanWatcher(binding.accountId)) {
                        validityListener?.onValidityChanged(false)
                    }
                    binding.confirmAccountId.setTextChangeListener(createIbanWatcher(binding.confirmAccountId)) {
                        validityListener?.onValidityChanged(false)
                    }

                    binding.accountId.inputType = InputType.TYPE_CLASS_TEXT
                    binding.confirmAccountId.inputType = InputType.TYPE_CLASS_TEXT

                    binding.accountId.allowedRegEx = getFormattedString(R.string.regex_alphanumeric)
                    binding.confirmAccountId.allowedRegEx = getFormattedString(R.string.regex_alphanumeric)
                }

                "CLABE" -> {
                    binding.accountId.setTextChangeListener(createClabeWatcher(binding.accountId)) {
                        validityListener?.onValidityChanged(false)
                    }
                    binding.confirmAccountId.setTextChangeListener(createClabeWatcher(binding.confirmAccountId)) {
                        validityListener?.onValidityChanged(false)
                    }

                    // CLABE uses a numeric keyboard and no regex filter. The other types accept
                    // text limited by the alphanumeric regex.
                    binding.accountId.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.confirmAccountId.inputType = InputType.TYPE_CLASS_NUMBER

                    binding.accountId.allowedRegEx = null
                    binding.confirmAccountId.allowedRegEx = null
                }

                "ACCOUNT_NUMBER" -> {
                    binding.accountId.setTextChangeListener(createAccountNumberWatcher(binding.accountId)) {
                        validityListener?.onValidityChanged(false)
                    }
                    binding.confirmAccountId.setTextChangeListener(createAccountNumberWatcher(binding.confirmAccountId)) {
                        validityListener?.onValidityChanged(false)
                    }

                    binding.accountId.inputType = InputType.TYPE_CLASS_TEXT
                    binding.confirmAccountId.inputType = InputType.TYPE_CLASS_TEXT

                    binding.accountId.allowedRegEx = getFormattedString(R.string.regex_alphanumeric)
                    binding.confirmAccountId.allowedRegEx = getFormattedString(R.string.regex_alphanumeric)
                }
            }

            // The SWIFT regex and the accessibility descriptions below are set for every type,
            // including ones with no matching branch.
            binding.swiftBicCode.allowedRegEx = getFormattedString(R.string.regex_alphanumeric_and_limited_special_chars)

            binding.accountId.endIconContentDescription =
                getFormattedString(R.string.password_field_icon, binding.accountId.hint.toString())
            binding.confirmAccountId.endIconContentDescription =
                getFormattedString(
                    R.string.password_field_icon,
                    binding.confirmAccountId.hint.toString()
                )
            binding.swiftBicCode.pncTextInputLayoutEndIconContentDescription = getFormattedString(
                R.string.clear_text,
                binding.swiftBicCode.hint.toString()
            )

            val swiftCodeLabel = rules.swiftCodeValue
            // A zero label id means the rules have no SWIFT field, and it is hidden. Otherwise it
            // is shown and locked when the presenter reports an international bank with valid
            // data.
            if (swiftCodeLabel != 0) {
                binding.swiftBicCode.visibility = VISIBLE
                if (presenter.isInternationalBank && presenter.isDataValid) {
                    binding.swiftBicCode.disableInput()
                } else {
                    binding.swiftBicCode.enableInput()
                }
                binding.swiftBicCode.hint = getContext().getString(swiftCodeLabel)
                binding.swiftBicCode.setTextChangeListener(createSwiftBicWatcher(binding.swiftBicCode)) {
                    validityListener?.onValidityChanged(
                        false
                    )
                }
            } else {
                binding.swiftBicCode.visibility = GONE
            }

            val additionalFieldNameLabel = rules.additionalFieldValue

            // The extra field follows the same zero-label rule. It has no watcher and is not part
            // of getBankDetail.
            if (additionalFieldNameLabel != 0) {
                binding.additionalField1.visibility = VISIBLE
                binding.additionalField1.hint =
                    getContext().getString(additionalFieldNameLabel)
            } else {
                binding.additionalField1.visibility = GONE
            }

            // The swift code field is disabled for IBAN accounts
            binding.swiftBicCode.isEnabled =
                !presenter.countryProfile?.beneficiaryAccountType.equals("IBAN")
        }
    }

    /**
     * Shows the routing view without changing its contents. updateValidationState counts that
     * visibility as a found bank.
     */
    fun showBankDetailsSection() {

        wireTransferBankInfo.routingView.visibility = VISIBLE
    }

    /**
     * Hides the bank box and reports invalid at once, without re-running updateValidationState.
     */
    override fun showAccountError() {
        wireTransferBankInfo.routingView.visibility = GONE
        validityListener?.onValidityChanged(false)
    }

    /**
     * Shows a modal dialog that neither the back button nor an outside tap can dismiss, so the
     * user must press OK.
     */
    override fun setAccountNumberError(message: String?) {

        GenericDialog.Builder(getContext()).apply {
            setMessage(message)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            setButtonMode(1)
            setCancelable2(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * A null result hides the routing view, which makes the form invalid. The found icon, title
     * and bank name are set either way, and the bank address is always hidden here.
     */
    override fun showBankInfo(bankData: InternationalWireRecipientBankInfoResponse?) {
        wireTransferBankInfo.routingView.visibility = if (bankData == null) GONE else VISIBLE
        wireTransferBankInfo.routingViewImage.setImageDrawable(
            ContextCompat.getDrawable(
                getContext(),
                com.sytarix.ecommerce.mobile.R.drawable.ic_routing_number_found
            )
        )
        wireTransferBankInfo.bankName.visibility = VISIBLE
        wireTransferBankInfo.routingViewTitle.text =
            getContext().getString(com.sytarix.ecommerce.mobile.R.string.bank_address_title)
        wireTransferBankInfo.bankName.text = bankData?.bankName
        wireTransferBankInfo.bankAddress.visibility = GONE
        // For IBAN_OR_ACCOUNT_NUMBER with the SWIFT field locked, the code comes from the lookup
        // result. The listener is detached while writing so the fill does not start another
        // lookup.
        if (("IBAN_OR_ACCOUNT_NUMBER" == presenter.countryProfile?.beneficiaryAccountType) &&
            !binding.swiftBicCode.isEditable()
        ) {
            binding.swiftBicCode.setTextChangeListener(null, null)
            binding.swiftBicCode.text = bankData?.swiftIdentifier

            binding.swiftBicCode.setTextChangeListener(
                createSwiftBicWatcher(binding.swiftBicCode)
            ) { validityListener?.onValidityChanged(false) }
        }

        updateValidationState()
    }

    /**
     * configureForAccountType sets the limit only on accountId. The confirm field gets the same
     * limit here, which runs from the watchers and from refreshAccountInfo. Nothing happens while
     * accountRules is null.
     */
    fun updateMaxLengths() {
        accountRules?.apply {
            binding.accountId.setMaxLength(accountNumberMaxLength)
            binding.confirmAccountId.setMaxLength(accountNumberMaxLength)
        }
    }

    override fun getFormattedString(resId: Int, vararg args: Any): String =
        ViewHelper.getString(this, resId, args)

    /**
     * The order matters: configureForAccountType clears every field, and refreshAccountInfo then
     * restores the stored values on top.
     */
    override fun hideBankInfo() {
        presenter.showBankSearch()
        configureForAccountType()
        refreshAccountInfo()
    }

    /**
     * The PGT account-info sheet sets the view up in two steps, as hideBankInfo does in one: the
     * fields for the recipient's country first, then the stored details (bindData).
     */
    fun setUpViews() {
        presenter.showBankSearch()
        configureForAccountType()
    }

    fun bindData() {
        refreshAccountInfo()
    }

    /** The sheet's Next keeps what was entered on the wire model. */
    fun onNextClicked() {
        presenter.setBankDetail(getBankDetail())
    }

    /**
     * Clears the text only. Listeners, errors and visibility stay as they are.
     */
    override fun clearFields() {

        binding.accountId.clearText()
        binding.confirmAccountId.clearText()
        binding.swiftBicCode.clearText()
        binding.additionalField1.clearText()
    }

    /**
     * Maps a lookup error code to a title and a field label. An unmatched code leaves both empty,
     * so the title shows only the colon string. View visibility is left to the caller;
     * setSwiftCode shows the routing view first.
     */
    fun showErrorForCode(errorCode: String) {

        var errorTitle = ""
        var errorString = ""
        when (errorCode) {
            "mbf.mbf-wire-international-transfers-outer-api.1004" -> {
                errorTitle = getContext().getString(com.sytarix.ecommerce.mobile.R.string.invalid_iban)
                errorString = getContext().getString(com.sytarix.ecommerce.mobile.R.string.id_iban)
            }
            "mbf.mbf-wire-international-transfers-outer-api.1005" -> {
                errorTitle = getContext().getString(com.sytarix.ecommerce.mobile.R.string.invalid_clabe)
                errorString = getContext().getString(com.sytarix.ecommerce.mobile.R.string.id_clabe)
            }
            "mbf.mbf-wire-international-transfers-outer-api.1006" -> {
                errorTitle =
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.invalid_account_number)
                errorString =
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.id_account_number)
            }
            "mbf.mbf-wire-international-transfers-outer-api.1002",
            "mbf.mbf-wire-international-transfers-outer-api.1003",
            "mbf.mbf-wire-international-transfers-outer-api.1008" -> {
                errorTitle =
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.invalid_swift_code)
                errorString = getContext().getString(com.sytarix.ecommerce.mobile.R.string.id_swift_bic)
            }
        }

        with(wireTransferBankInfo) {
            routingViewTitle.text =
                errorTitle + getContext().getString(com.sytarix.ecommerce.mobile.R.string.colon)
            bankAddress.text =
                getContext().getString(com.sytarix.ecommerce.mobile.R.string.error_tile_account_id, errorString)
        }
    }

    /**
     * Every call re-enables and empties the SWIFT field, so each keystroke in a non-IBAN account
     * id clears any code already typed.
     */
    fun validateAccountNumber(
        pncTextInputLayout: PncTextInputLayout,
        inputLength: Int?
    ) {

        binding.swiftBicCode.enableInput()
        binding.swiftBicCode.text = null
        when (inputLength) {
            in BankAccountInfoUi.shortRange -> {
                accountRules?.let {
                    showInlineError(pncTextInputLayout, it.errorAccountId)
                }
                showBankInfo(null)
            }
            in BankAccountInfoUi.mediumRange -> {
                pncTextInputLayout.clearErrorState()
                if (binding.accountId.text != null && binding.confirmAccountId.text != null &&
                    binding.accountId.text == binding.confirmAccountId.text
                ) {
                    binding.confirmAccountId.clearErrorState()
                    submitBankLookup(binding.swiftBicCode.text!!, binding.accountId.text!!)
                } else if (!TextUtils.isEmpty(binding.accountId.text) &&
                    binding.accountId.text.toString().length > 4 &&
                    !TextUtils.isEmpty(binding.confirmAccountId.text) &&
                    binding.confirmAccountId.text.toString().length > 4
                ) {
                    // The mismatch error and the hidden bank box both depend on accountRules being
                    // present.
                    accountRules?.let {
                        showInlineError(
                            binding.confirmAccountId,
                            it.errorConfirmAccountId
                        )
                        showBankInfo(null)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Chooses the field that shows the inline error for a lookup error code: SWIFT errors go to
     * the SWIFT field and account errors to the confirm field. Any other code returns null.
     */
    override fun findInputLayout(id: String): PncTextInputLayout? {
        return when (id) {
            "mbf.mbf-wire-international-transfers-outer-api.1002",
            "mbf.mbf-wire-international-transfers-outer-api.1003",
            "mbf.mbf-wire-international-transfers-outer-api.1008" -> {
                binding.swiftBicCode
            }
            "mbf.mbf-wire-international-transfers-outer-api.1004",
            "mbf.mbf-wire-international-transfers-outer-api.1005",
            "mbf.mbf-wire-international-transfers-outer-api.1006" -> {
                binding.confirmAccountId
            }
            else -> null
        }
    }

    /**
     * The SWIFT field is locked because the IBAN path resolves the bank from the account id alone.
     * Error messages are formatted with accountNumberMaxLength as their argument.
     */
    fun validateIbanOrAccount(
        pncTextInputLayout: PncTextInputLayout,
        inputLength: Int?
    ) {

        binding.swiftBicCode.disableInput()
        when (inputLength) {
            in BankAccountInfoUi.accountIdRange -> {
                accountRules?.apply {
                    val errorMsg =
                        getContext().getString(errorAccountId, accountNumberMaxLength)
                    setInputError(pncTextInputLayout, errorMsg)
                }
                showBankInfo(null)
            }
            in BankAccountInfoUi.confirmAccountIdRange -> {
                pncTextInputLayout.clearErrorState()
                // The fields are compared ignoring case, so "gb29abc" matches "GB29ABC". A match
                // hides the keyboard and requests a lookup with an empty SWIFT code. A mismatch is
                // flagged only once both fields exceed 14 characters.
                if (binding.accountId.text != null && binding.confirmAccountId.text != null &&
                    binding.accountId.text.equals(
                        binding.confirmAccountId.text, ignoreCase = true
                    )
                ) {
                    binding.confirmAccountId.clearErrorState()

                    showInfo()
                    presenter.setRecipientBankInfo(
                        presenter.countryProfile!!.beneficiaryAccountType, "",
                        binding.accountId.text!!, presenter.countryProfile!!.countryCode
                    )
                } else if (!TextUtils.isEmpty(binding.accountId.text) &&
                    binding.accountId.text.toString().length > 14 &&
                    !TextUtils.isEmpty(binding.confirmAccountId.text) &&
                    binding.confirmAccountId.text.toString().length > 14
                ) {
                    accountRules?.apply {
                        val errorMsg =
                            getContext().getString(
                                errorConfirmAccountId,
                                accountNumberMaxLength
                            )

                        setInputError(binding.confirmAccountId, errorMsg)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Clears the entry, hides the whole form and the bank box, and reports invalid. enableSubmit
     * makes the form visible again.
     */
    override fun showLoading() {
        clearFields()
        binding.bankInfoFormLayout.visibility = GONE
        wireTransferBankInfo.routingView.visibility = GONE
        validityListener?.onValidityChanged(false)
    }

    /**
     * Unlocks SWIFT once both account fields are empty and the presenter reports an international
     * bank with valid data, which is the state in which configureForAccountType locked it.
     */
    fun clearBicIfEmpty() {
        if (binding.accountId.text.isNullOrEmpty() && binding.confirmAccountId.text.isNullOrEmpty() &&
            presenter.isInternationalBank && presenter.isDataValid
        ) {
            binding.swiftBicCode.enableInput()
        }
    }

    override fun reset() {
        presenter.reset()
    }

    /**
     * Disables text selection on all four inputs. configureForAccountType calls it before applying
     * the new rules.
     */
    fun resetInputStates() {
        binding.accountId.disableTextSelection()
        binding.confirmAccountId.disableTextSelection()
        binding.swiftBicCode.disableTextSelection()
        binding.additionalField1.disableTextSelection()
    }

    /**
     * Captures the account id, confirmation and SWIFT text, and nothing from the extra field.
     */
    override fun getBankDetail(): BankDetail {
        return BankDetail(
            binding.accountId.text, binding.confirmAccountId.text,
            binding.swiftBicCode.text
        )
    }

    /**
     * Shows the bank box only when the stored recipient info already has bankInformation, then
     * recomputes validity.
     */
    override fun showSwiftError() {

        presenter.recipientBankInfo?.apply {

            if (null != bankInformation) {
                showBankDetailsSection()
            }
        }

        updateValidationState()
    }

    /**
     * Saves the current field values to the presenter.
     */
    override fun hideSwiftError() {

        presenter.setBankDetail(getBankDetail())
    }

    /**
     * A lookup starts only with a non-empty account and an 8- or 11-character code. For example,
     * "ABCDEF12" with account "1234" is sent, while a 9-character code is ignored.
     */
    fun submitBankLookup(
        swiftIdentifier: String,
        accountNumber: String
    ) {
        if (accountNumber.isNotEmpty() && (swiftIdentifier.length == 11 || swiftIdentifier.length == 8)) {
            presenter.setRecipientBankInfo(
                presenter.countryProfile!!.beneficiaryAccountType, swiftIdentifier, accountNumber,
                presenter.countryProfile!!.countryCode
            )
        }
    }

    /**
     * Shows the form again and then restores the bank box from stored data through showSwiftError.
     */
    override fun enableSubmit() {
        binding.bankInfoFormLayout.visibility = VISIBLE
        showSwiftError()
    }

    /**
     * With valid presenter data, the SWIFT field is shown locked and filled from the presenter's
     * financialInstitution.
     */
    override fun disableSubmit() {
        if (presenter.isDataValid) {
            binding.swiftBicCode.visibility = VISIBLE
            binding.swiftBicCode.disableInput()
            binding.swiftBicCode.text = presenter.financialInstitution?.swiftIdentifier
        }
    }

    /**
     * Enables submit on the base presenter before handing it to this view's presenter.
     */
    override fun setBasePresenter(baseViewPresenter: WireTransferContract.WireTransferPresenter?) {
        baseViewPresenter?.setSubmitEnabled(true)
        presenter.setBasePresenter(baseViewPresenter)
    }

    override fun setLoading(loading: Boolean) {
        ViewHelper.setViewLoading(this, loading)
    }

    override fun setPresenter(presenter: InternationalWireBankView) = Unit

    /**
     * The one code listed here is ignored. Any other code shows the routing view with the
     * not-found icon and no bank name, then fills the error text. Validity is not recomputed here.
     */
    override fun setSwiftCode(errorCode: String) {
        if ("mbf.mbf-wire-international-transfers-outer-api.1008" == errorCode) {
            return
        }
        with(wireTransferBankInfo) {
            routingView.visibility = VISIBLE
            routingViewImage.setImageDrawable(
                ContextCompat.getDrawable(
                    getContext(),
                    com.sytarix.ecommerce.mobile.R.drawable.ic_routing_number_not_found
                )
            )
            bankName.visibility = GONE
        }
        showErrorForCode(errorCode)
    }

    /**
     * Hides the bank box without reporting validity. The next updateValidationState call then
     * returns false because the routing view is hidden.
     */
    override fun showAccountMismatch() {
        wireTransferBankInfo.routingView.visibility = GONE
    }

    /**
     * Casts the context to Activity, so this view must be created with an Activity context.
     */
    override fun showInfo() {
        KeyboardUtils.hideKeyboard(getContext() as Activity, this)
    }

    // True when the text begins with the recipient country's code
    fun startsWithCountryCode(text: String?) =
        text != null &&
                text.take(2).equals(presenter.countryProfile?.countryCode, ignoreCase = true)

    /**
     * Sets a literal message. The recomputed validity then fails because the field reports a shown
     * error.
     */
    override fun setInputError(errorView: PncTextInputLayout, msg: String) {
        errorView.setInlineError(msg)
        updateValidationState()
    }

    /**
     * Picks the field label for the mismatch message. IBAN and ACCOUNT_NUMBER both fall through to
     * the account-number label.
     */
    override fun getAccountNumberSwiftMismatchError(): String {
        return context.getString(
            com.sytarix.ecommerce.mobile.R.string.account_number_swift_mismatch,
            when (presenter.countryProfile?.beneficiaryAccountType) {
                "IBAN_OR_ACCOUNT_NUMBER" -> context.getString(com.sytarix.ecommerce.mobile.R.string.account_id_acct_or_iban)
                "CLABE" -> context.getString(com.sytarix.ecommerce.mobile.R.string.id_clabe)
                else -> context.getString(com.sytarix.ecommerce.mobile.R.string.id_account_number)
            }
        )
    }

    /**
     * Stores the given value in the presenter's recipientCountryName.
     */
    override fun setAccountNickName(accountNickName: String) {
        presenter.recipientCountryName = accountNickName
    }
}
