/*
 * Defines a shared account cache holding hidden-account ID lists, statement and document
 * eligibility, a validity flag, ID lookups for accounts and virtual wallet types, and a Single of
 * accounts. Callers reach it through getInstance. That returns the stored instance, or on the
 * first call stores and returns AccountsSessionData, so later calls get the same object.
 */
package com.sytarix.mbl.android.module.models.account.cache

import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.Accounts
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmStatic

interface AccountsCache {
    var documentsEligibleAccounts: List<DocumentsEligibleAccountPair>?
    var statementEligibleAccounts: List<StatementsEligibleAccountsPair>?
    val legacyAccounts: Accounts
    var hiddenOnAccounts: MutableList<String>
    var hiddenEveryWhere: MutableList<String>
    var isCacheValid: Boolean
    var hideStatementTile: Boolean
    var hideDocumentTile: Boolean
    var ficoStatus: String
    fun getAccountWithId(accId: String): Account?
    fun hideVWIdsInAccounts(account: Account)
    fun hideVWIdsEverywhere(account: Account)
    /**
     * The where argument picks which hidden preference to change: EVERYWHERE or ACCOUNTS.
     */
    fun hideVWAccounts(account: Account, where: AccountHiddenPreference)
    fun checkIfAccountContainsVWId(account: Account, accountId: String): Boolean
    val accountsSingle: Single<Accounts>
    var accounts: List<Account>
    fun getVirtualWalletAccountType(accountId: String): Int?
    fun hasMultipleVwAccounts(): Boolean
    fun getVirtualWalletAccountTypeByAccountId(accountId: String): VirtualWalletAccount.Type?
    fun getVirtualWalletAccountIdAssociatedWithSpend(associatedAccountId: String, accountType: String): String?
    fun clear()
    fun invalidateCacheAccountData()
    fun validateCacheAccountData()
    fun vaaInterestRateContainsNull(interestRateList: List<VWAAInterestRate>): Boolean
    fun checkForCfoEnrolledAccount(): Boolean

    fun update(accounts: List<Account>)

    companion object {
        private var instance: AccountsCache? = null

        // Lazily falls back to the session-backed cache on first access
        @JvmStatic
        fun getInstance() = if (instance != null) {
            // The !! is required because instance is a mutable var, so the null check above
            // doesn't smart-cast it.
            instance!!
        } else {
            // Stores the session-backed object before returning it, so this fallback runs only on
            // the first call.
            AccountsSessionData.also {
                instance = it
            }
        }
    }
}
