/*
 * Wraps a payee account so it can be offered as the receiving side of a payment and checked for
 * eligibility. Eligibility combines three inputs: whether the session belongs to an ACLS user,
 * which payment feature switches are on, and whether the account is an installment loan whose
 * product code is in one of two fixed lists. ACLS users are checked against the wider ILA list.
 * Other users use the ILA list when its switch is on, and fall back to the narrower UIL list only
 * when it is off.
 */
package com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee

import SelvoFen.Acls.ACLSMakePaymentSwitches
import SelvoFen.session.SessionStorage

import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount

class ACLSPayeeAccount(private val payeeAccount: Account) : ACLSAccount(payeeAccount) {

    /**
     * Payee destinations are always reported as personal, never business, and always as
     * ON_US_ACCOUNT. The account's masked number goes into the additional information.
     */
    override fun getAsTransferDestination(): ACLSTransferDestination {
        return ACLSTransferDestination(
            id = aclsAccountId,
            virtualWalletId = payeeAccount.virtualWalletId(),
            name = ModelViewUtil.getAccountDisplayLabel(payeeAccount),
            availableBalance = payeeAccount.balance(),
            aclsBalanceLabel = ModelViewUtil.getBalanceLabel(aclsAccountType),
            aclsType = aclsAccountType,
            isBusiness = false,
            additionalInformation = payeeAccount.maskedAccountNumber(),
            type = ACLSAccountType.ON_US_ACCOUNT
        )
    }

    /**
     * Example: for a non-ACLS user with ILA off and UIL on, an installment loan with product D05
     * is rejected, because D05 is only in the ILA list. With ILA on, the same loan would pass.
     */
    override fun isAclsEligibleAccount(): Boolean {
        if (SessionStorage.getInstance().isAclsUser()) {
            return if (ACLSMakePaymentSwitches.ACLS.isEnabled()) ilaEligibility else false
        }
        return if (ACLSMakePaymentSwitches.ILA.isEnabled()) {
            ilaEligibility
        } else {
            if (ACLSMakePaymentSwitches.UIL.isEnabled()) uilEligibility else false
        }
    }

    /**
     * Compares the enum constant names, as strings, with the account's product code, so a match
     * must be exact, including letter case.
     */
    private fun hasACLSILAPayeeProduct(account: Account) =
        ACLAILAAccountProducts.values().map { it.name }.contains(account.accountProduct())

    private fun hasACLSPayeeProduct(account: Account) =
        ACLSPayeeAccountProducts.values().map { it.name }.contains(account.accountProduct())

    /**
     * Both properties are re-evaluated on every read, so they always reflect the account's current
     * state.
     */
    private val ilaEligibility get() = (payeeAccount.isInstallmentLoan() && hasACLSILAPayeeProduct(payeeAccount))

    private val uilEligibility get() = (payeeAccount.isInstallmentLoan() && hasACLSPayeeProduct(payeeAccount))

    enum class ACLAILAAccountProducts {
        D01,
        D02,
        D03,
        D05,
        D12,
        D90,
        I06,
        I07,
        I08,
        I09
    }

    /**
     * Both codes here also appear in ACLAILAAccountProducts, so every product that passes the UIL
     * check also passes the ILA check.
     */
    enum class ACLSPayeeAccountProducts {
        D03,
        D90
    }
}
