/*
 * Wraps an Account and derives the ID and type sent in ACLS payment eligibility requests. Virtual
 * wallets get special handling: their sub-accounts are checked in the order spend, growth,
 * reserve, credit. Subclasses supply the ACLS-specific eligibility rule and the
 * transfer-destination form.
 */
package com.sytarix.mbl.functionality.ux.account.acls.data.model.account

import SelvoFen.widgets.AppConfigManager

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest

abstract class ACLSAccount(val account: Account) {

    abstract fun isAclsEligibleAccount(): Boolean
    abstract fun getAsTransferDestination(): ACLSTransferDestination

    /**
     * Both the shared display check, driven by the card-switch config flag, and the subclass rule
     * must pass; && skips the subclass rule when the display check fails.
     */
    fun isAclsEligible(): Boolean = account.onyxIsEligibleToDisplay(
        AppConfigManager.getInstance().features.isOnyxCardSwitchEnabledOnAccounts
    ) && isAclsEligibleAccount()

    val aclsAccountId get(): String = account.getAccountId()
    val aclsAccountType get(): String = account.getAccountType()

    fun asAclsPaymentEligibilityRequest(): EligibilityRequest =
        EligibilityRequest(listOf(asAclsPaymentEligibilityRequestAccount()))

    fun asAclsPaymentEligibilityRequestAccount(): EligibilityRequest.Account =
        EligibilityRequest.Account(account.getAccountId(), account.getAccountType())

    /**
     * Virtual wallets use the first present sub-account's ID; other accounts prefer contractId
     * over id, and a null result becomes an empty string rather than null.
     */
    private fun Account.getAccountId(): String {
        val accountId: String? = if (isVirtualWallet()) {
            getVirtualWalletAccountId()
        } else {
            contractId() ?: id()
        }
        return accountId.orEmpty()
    }

    private fun Account.getAccountType(): String {
        val accountType: String? = if (isVirtualWallet()) {
            // Maps the chosen sub-account to a request type; e.g. a wallet with growth and reserve
            // but no spend resolves to GROWTH and is sent as "SAVINGS", while CREDIT and DEFAULT
            // fall back to the account's own type.
            when (getVirtualWalletAccountType()) {
                VirtualWalletAccount.Type.GROWTH -> "SAVINGS"
                VirtualWalletAccount.Type.SPEND,
                VirtualWalletAccount.Type.RESERVE -> {
                    "DEPOSIT"
                }
                else -> {
                    accountType()
                }
            }
        } else {
            accountType()
        }
        return accountType.orEmpty()
    }

    fun Account.getVirtualWalletAccountId(): String {
        // Falls back to the wallet's own ID only when no sub-account exists; if a sub-account
        // exists but has neither contractId nor id, the result is empty.
        val accountId = extractVirtualWalletAccount()?.let { account ->
            account.contractId() ?: account.id()
        } ?: virtualWalletId()
        return accountId.orEmpty()
    }

    fun Account.extractVirtualWalletAccount(): VirtualWalletAccount? {
        // Same order as getVirtualWalletAccountType, so the ID and the type always come from the
        // same sub-account.
        return spend() ?: growth() ?: reserve() ?: credit()
    }

    private fun Account.getVirtualWalletAccountType(): VirtualWalletAccount.Type {
        return spend()?.let {
            VirtualWalletAccount.Type.SPEND
        } ?: growth()?.let {
            VirtualWalletAccount.Type.GROWTH
        } ?: reserve()?.let {
            VirtualWalletAccount.Type.RESERVE
        } ?: credit()?.let {
            VirtualWalletAccount.Type.CREDIT
        } ?: VirtualWalletAccount.Type.DEFAULT
    }

    /**
     * trimMargin("#") strips each line's leading whitespace and "#" and drops the blank first and
     * last lines; building the string also evaluates isAclsEligible.
     */
    override fun toString(): String {
        return """
            # ACLS Account
            # ID: $aclsAccountId
            # Type: $aclsAccountType
            # ViewType: ${account.viewType()}
            # Account Product: ${account.accountProduct()}
            # Eligible: ${isAclsEligible()}
            """.trimMargin("#")
    }

    fun Account.getDisplayName(): String {
        return if (isVirtualWallet()) {
            val vwAccountType = getVirtualWalletAccountType()
            // A wallet with no sub-account yields an empty name instead of a wallet title.
            if (vwAccountType == VirtualWalletAccount.Type.DEFAULT) ""
            else ModelViewUtil.getVirtualWalletTitle(vwAccountType, this)
        } else {
            ModelViewUtil.getAccountDisplayLabel(this)
        }
    }
}
