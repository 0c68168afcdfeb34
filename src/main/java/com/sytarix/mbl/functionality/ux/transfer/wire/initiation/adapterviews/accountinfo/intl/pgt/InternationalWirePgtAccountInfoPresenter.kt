package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt

import SelvoFen.externaltransfer.otpflow.WireTransferContract
import SelvoFen.wire.accountinfo.AccountSubTypeMapper

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.AccountSubType
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountType
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile

/**
 * Presenter of the PGT account section of the international account info page: the recipient's
 * account identifier type, its sub type, the account id typed twice and the nickname. What is
 * entered is kept in the flow's repository model (pgtRecipientBankInfo.recipientAccountInfo), so
 * the page shows it again when it comes back.
 */
class InternationalWirePgtAccountInfoPresenter(
    private val view: AccountTypeContract.View
) : AccountTypeContract.Presenter {

    private var basePresenter: WireTransferContract.WireTransferPresenter? = null
    private var beneficiaryAccountType: BeneficiaryAccountType? = null
    private var selectedAccountSubType: AccountSubType? = null
    private var accountTypeId: String? = null
    private var accountId: String? = null
    private var confirmAccountId: String? = null
    private var accountNickName: String? = null

    private val repositoryModel: WireTransferRepositoryModel?
        get() = basePresenter?.repositoryModel

    override fun getBaseViewPresenter(): WireTransferContract.WireTransferPresenter? = basePresenter

    override fun setBaseViewPresenter(wireTransferPresenter: WireTransferContract.WireTransferPresenter?) {
        basePresenter = wireTransferPresenter
    }

    override fun getBeneficiaryAccountType(): BeneficiaryAccountType? = beneficiaryAccountType

    override fun setBeneficiaryAccountType(beneficiaryAccountType: BeneficiaryAccountType?) {
        this.beneficiaryAccountType = beneficiaryAccountType
        if (beneficiaryAccountType != null) {
            showSubTypes(beneficiaryAccountType)
        }
    }

    override fun getCountryProfile(): CountryProfile? = repositoryModel?.recipientInfo?.selectedCountry

    override fun getAccountTypeId(): String = accountTypeId.orEmpty()

    override fun setAccountTypeId(accTypeId: String?) {
        accountTypeId = accTypeId
    }

    override fun getAccountId(): String? = accountId

    override fun getAccountNickName(): String? = accountNickName

    override fun setAccountNickName(accName: String?) {
        accountNickName = accName
        save()
    }

    override fun getSelectedAccountSubType(): AccountSubType? = selectedAccountSubType

    override fun setSelectedAccountSubType(accSubType: AccountSubType?) {
        selectedAccountSubType = accSubType
    }

    /**
     * Shows the identifier types of the chosen bank (from the flow's repository model), then the
     * saved entries, and runs the task (the page's accessibility focus) once the section is set up.
     */
    override fun runWhenReady(task: () -> Unit) {
        val saved = repositoryModel?.pgtRecipientBankInfo?.accountInfo
        val types = repositoryModel?.beneficiaryAccountTypes.orEmpty()
        when {
            types.size == 1 -> view.setupAccountIdentifier(types.first())
            types.isNotEmpty() -> view.setupAccountIdentifiers(types)
        }
        if (saved != null) {
            // The saved type and sub type are shown again before the saved entries, so choosing
            // them does not clear the entries.
            saved.accountType?.let { savedType ->
                if (types.size > 1) {
                    view.showAccountType(savedType)
                }
                beneficiaryAccountType = savedType
                showSubTypes(savedType)
            }
            saved.accountSubType?.let { savedSubType ->
                view.showSubTypeError(savedSubType)
                setAccountSubTypeSelection(savedSubType)
            }
            accountNickName = saved.nickname
            accountId = saved.accountId
            confirmAccountId = saved.confirmAccountId
            saved.accountId?.let { view.setAccountIdWithValidation(it) }
            saved.confirmAccountId?.let { view.showAccountIdError(it) }
            validate()
        }
        task()
    }

    override fun setAccountTypeSelection(beneficiaryAccountType: BeneficiaryAccountType) {
        if (this.beneficiaryAccountType != beneficiaryAccountType) {
            clearAccountId()
        }
        setBeneficiaryAccountType(beneficiaryAccountType)
    }

    /** One sub type is taken as chosen; several are offered in the sub type selector. */
    private fun showSubTypes(beneficiaryAccountType: BeneficiaryAccountType) {
        val subTypes = beneficiaryAccountType.accountSubType
        if (subTypes.size == 1) {
            view.hideAccountNickName()
            setAccountSubTypeSelection(subTypes.first())
        } else {
            view.setAccountSubTypes(subTypes)
        }
    }

    override fun setAccountSubTypeSelection(accountSubType: AccountSubType) {
        selectedAccountSubType = accountSubType
        accountTypeId = accountSubType.accountTypeCodeId
        AccountSubTypeMapper.toAccountInfo(accountSubType).updateFieldLength(view, accountSubType)
        validate()
    }

    override fun setAccountId(str: String) {
        accountId = str
        validate()
    }

    /** The second entry of the account id, which must match the first. */
    fun setConfirmAccountId(confirmAccountId: String?) {
        this.confirmAccountId = confirmAccountId
        validate()
    }

    override fun clearAccountId() {
        accountId = null
        confirmAccountId = null
        view.clearAccountId()
        validate()
    }

    override fun clearAccountType() {
        beneficiaryAccountType = null
        selectedAccountSubType = null
        accountTypeId = null
        clearAccountId()
    }

    override fun onContinue() {
        save()
        view.clearErrors()
    }

    override fun onRestart() {
        val subType = selectedAccountSubType ?: return
        AccountSubTypeMapper.toAccountInfo(subType).updateFieldLength(view, subType)
        accountId?.let { view.setAccountIdWithValidation(it) }
        confirmAccountId?.let { view.showAccountIdError(it) }
        validate()
    }

    /**
     * Checks both entries against the sub type's lengths (the view shows each field's error) and
     * that they match; the section is valid only when all of that holds. The entries are saved.
     */
    private fun validate() {
        val subType = selectedAccountSubType
        val id = accountId.orEmpty()
        val confirm = confirmAccountId.orEmpty()
        var valid = false
        if (subType != null && id.isNotEmpty() && confirm.isNotEmpty()) {
            val code = AccountSubTypeMapper.toAccountInfo(subType)
            val idValid = code.validateAccountId(id, view, subType)
            val confirmValid = code.validateConfirmAccountId(confirm, view, subType)
            if (idValid && confirmValid) {
                if (id == confirm) {
                    view.showAccountIdHint()
                    valid = true
                } else {
                    view.showValid(code)
                }
            }
        }
        save()
        view.dataValidationListener?.onValidityChanged(valid)
    }

    private fun save() {
        val model = repositoryModel ?: return
        val bankInfo = model.pgtRecipientBankInfo ?: WireTransferRepositoryModel.PgtRecipientBankInfo()
        model.pgtRecipientBankInfo = bankInfo.copy(
            recipientAccountInfo = WireTransferRepositoryModel.PgtRecipientAccountInfo(
                nickname = accountNickName.orEmpty(),
                accountId = accountId,
                confirmAccountId = confirmAccountId,
                accountType = beneficiaryAccountType,
                accountSubType = selectedAccountSubType
            )
        )
    }
}
