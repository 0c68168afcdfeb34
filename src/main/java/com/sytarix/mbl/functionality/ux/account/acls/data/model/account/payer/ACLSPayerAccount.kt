/*
 * Wraps a paying account and turns it into a transfer destination. A virtual wallet takes its id,
 * balance and masked number from the account inside the wallet. Any other account uses its own
 * fields. The account is eligible to pay only when its ACLS type is one of three fixed names.
 */
package com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payer

import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount

class ACLSPayerAccount(private val payerAccount: Account) : ACLSAccount(payerAccount) {

    override fun getAsTransferDestination(): ACLSTransferDestination {
        // Picks the wallet-based mapping whenever the account is a virtual wallet.
        return if (payerAccount.isVirtualWallet()) {
            getAsVWTransferDestination(payerAccount)
        } else {
            getAsTransferDestination(payerAccount)
        }
    }

    private fun getAsTransferDestination(account: Account): ACLSTransferDestination {
        return ACLSTransferDestination(
            id = aclsAccountId,
            virtualWalletId = account.getVirtualWalletAccountId(),
            name = account.getDisplayName(),
            availableBalance = account.balance(),
            aclsBalanceLabel = ModelViewUtil.getBalanceLabel(aclsAccountType),
            aclsType = aclsAccountType,
            isBusiness = account.businessAccount() ?: false,
            additionalInformation = ModelViewUtil.maskAccountNumber(account.maskedAccountNumber()),
            type = ACLSAccountType.ON_US_ACCOUNT
        )
    }

    /**
     * The id is the wallet's inner account id, not aclsAccountId. The balance and masked number
     * become null when no inner wallet account can be extracted.
     */
    private fun getAsVWTransferDestination(account: Account): ACLSTransferDestination {
        return ACLSTransferDestination(
            id = account.getVirtualWalletAccountId(),
            virtualWalletId = account.virtualWalletId(),
            name = account.getDisplayName(),
            availableBalance = account.extractVirtualWalletAccount()?.balance(),
            aclsBalanceLabel = ModelViewUtil.getBalanceLabel(aclsAccountType),
            aclsType = aclsAccountType,
            isBusiness = account.businessAccount() ?: false,
            additionalInformation = ModelViewUtil.maskAccountNumber(
                account.extractVirtualWalletAccount()?.maskedAccountNumber()
            ),
            type = ACLSAccountType.ON_US_ACCOUNT
        )
    }

    /**
     * Matching is exact and case-sensitive, so a type such as "CHECKING" or "deposit" is not
     * eligible.
     */
    override fun isAclsEligibleAccount(): Boolean =
        listOf("DEPOSIT", "SAVINGS", "MONEY_MARKET").contains(aclsAccountType)
}
