/*
 * Keeps the session's account list in one process-wide object and derives lookups and
 * hidden-account lists from it. update stores a new list, rebuilds the two hidden-identifier lists
 * from each account's display preference, and marks the cache valid. clear empties the list, the
 * hidden lists and the eligibility data, and marks the cache invalid. Each lookup scans the
 * current list on every call, matching an account's own id or contract id, or the ids of a virtual
 * wallet's spend, reserve, growth and credit sub-accounts.
 */
package com.sytarix.mbl.android.module.models.account.cache

import SelvoFen.zM.b
import android.util.Log
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference
import com.sytarix.mbl.android.module.models.account.model.Accounts
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate
import io.reactivex.rxjava3.core.Single

object AccountsSessionData : AccountsCache {

    /**
     * hasMultipleVwAccounts compares against this, so one virtual wallet account gives false and
     * two or more give true.
     */
    private const val MULTIPLE_VW_THRESHOLD = 2
    private const val TAG = "AccountsSessionData"

    /**
     * Only clear writes these two eligibility lists here, resetting them to null.
     */
    override var documentsEligibleAccounts: List<DocumentsEligibleAccountPair>? = null
    override var accounts: List<Account> = listOf()
    /**
     * Rebuilt from scratch on each update, so identifiers do not pile up across updates; a
     * repeated identifier within one update is kept twice.
     */
    override var hiddenOnAccounts: MutableList<String> = mutableListOf()
    override var ficoStatus = ""
    override var hiddenEveryWhere: MutableList<String> = mutableListOf()
    /**
     * Becomes true after update and false after clear or invalidateCacheAccountData; invalidating
     * leaves the account list itself in place.
     */
    override var isCacheValid = false
    override var hideDocumentTile = false
    override var hideStatementTile = false

    override var statementEligibleAccounts: List<StatementsEligibleAccountsPair>? = null

    /**
     * An empty account list gives false.
     */
    override fun checkForCfoEnrolledAccount(): Boolean = accounts.any { it.cfoEnrolled() }

    /**
     * Each sub-account that exists is checked on both contract id and id, ignoring case, and the
     * first match returns true. For example, "ab12" matches a reserve whose contract id is "AB12".
     */
    override fun checkIfAccountContainsVWId(account: Account, accountId: String): Boolean {
        account.spend()?.let {
            if(accountId.equals(it.contractId(), true) ||
                accountId.equals(it.id(), true)) return true
        }
        account.reserve()?.let {
            if(accountId.equals(it.contractId(), true) ||
                accountId.equals(it.id(), true)) return true
        }
        account.growth()?.let {
            if(accountId.equals(it.contractId(), true) ||
                accountId.equals(it.id(), true)) return true
        }
        account.credit()?.let {
            if(accountId.equals(it.contractId(), true) ||
                accountId.equals(it.id(), true)) return true
        }

        return false
    }

    /**
     * ficoStatus is not reset here and keeps its value across a clear.
     */
    override fun clear() {
        accounts = emptyList()
        invalidateCacheAccountData()
        hiddenEveryWhere.clear()
        hiddenOnAccounts.clear()
        statementEligibleAccounts = null
        documentsEligibleAccounts = null
        hideStatementTile = false
        hideDocumentTile = false
    }

    /**
     * A virtual wallet with no suppression value takes its spend sub-account's preference, and the
     * !! throws if that wallet has no spend. Accounts without an accountIdentifier are skipped,
     * and preferences other than the two hide values add nothing.
     */
    private fun setAccountDisplayPreferences(accounts: List<Account>) {
        hiddenEveryWhere.clear()
        hiddenOnAccounts.clear()
        for (account in accounts) {
            val displayPreference =
                if (account.isVirtualWallet() && (account.suppressionValue() == null)) {
                    account.spend()!!.displayPreference
                } else {
                    account.displayPreference
                }

            when (displayPreference) {
                AccountDisplayPreference.HIDE_MORE -> {
                    if (account.isVirtualWallet()) {
                        val preference = AccountHiddenPreference.EVERYWHERE
                        hideVWAccounts(account, preference)
                    } else {
                        account.accountIdentifier?.let { hiddenEveryWhere.add(it) }
                    }
                }
                AccountDisplayPreference.HIDE_FROM_ACCOUNTS -> {
                    if (account.isVirtualWallet()) {
                        val preference = AccountHiddenPreference.ACCOUNTS
                        hideVWAccounts(account, preference)
                    } else {
                        account.accountIdentifier?.let { hiddenOnAccounts.add(it) }
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Virtual wallets match only through their sub-accounts, never through their own ids. Other
     * accounts match on contract id or id, ignoring case. The first match in list order is
     * returned, and the log line runs the sub-account check a second time.
     */
    override fun getAccountWithId(accId: String): Account? = accounts.firstOrNull {
        if(it.isVirtualWallet()) {
            b.q(TAG).p(Log.INFO, "checkIfAccountContainsVWId ${checkIfAccountContainsVWId(it, accId)}")
            return@firstOrNull checkIfAccountContainsVWId(it, accId)
        }else{
            return@firstOrNull (it.contractId() != null && accId.equals( it.contractId(), true)) ||
            (it.id() != null && accId.equals(it.id(), true))
        }
    }

    // The Accounts value is built when this property is read, not on subscription, so it
    // reflects the list as it was at that moment.
    override val accountsSingle: Single<Accounts>
        get() = Single.just(Accounts.create(accounts))

    override val legacyAccounts: Accounts
        get() = Accounts.create(accounts)

    /**
     * The account holding any matching id is found first, then the sub-account named by the type
     * string is taken. For example, ("123", "VIRTUAL_WALLET_RESERVE") returns that wallet's
     * reserve identifier. An unknown type, a missing sub-account or no matching account gives
     * null.
     */
    override fun getVirtualWalletAccountIdAssociatedWithSpend(associatedAccountId: String, accountType: String): String? {
        b.q(TAG).p(Log.INFO, "associatedAccountId: $associatedAccountId, type: $accountType")
        val account: VirtualWalletAccount? = getAccountWithId(associatedAccountId)
            .also { b.q(TAG).p(Log.INFO, "getAccountWithId: $it") }.let {
                when (accountType) {
                    "VIRTUAL_WALLET_SPEND" -> it?.spend()
                    "VIRTUAL_WALLET_RESERVE" -> it?.reserve()
                    "VIRTUAL_WALLET_CREDIT" -> it?.credit()
                    "VIRTUAL_WALLET_GROWTH" -> it?.growth()
                    else -> null
                }
            }
        return account?.accountIdentifier
    }

    override fun getVirtualWalletAccountType(accountId: String): Int? {
        // The last virtual wallet account holding a matching sub-account decides the result
        var type: Int? = null
        // Only the sub-account id is compared, ignoring case, never the contract id. A match whose
        // type string is not one of the four known values sets the result back to null, even after
        // an earlier wallet matched.
        accounts.filter { it.accountType()?.contains("VIRTUAL_WALLET") == true }
            .forEach { account ->
                listOf(
                    account.spend(),
                    account.reserve(),
                    account.growth(),
                    account.credit()
                ).firstOrNull { accountId.equals(it?.id(), true) }?.let {
                    type = when (it.accountType()) {
                        "VIRTUAL_WALLET_RESERVE" -> VirtualWalletAccount.Type.RESERVE
                        "VIRTUAL_WALLET_CREDIT" -> VirtualWalletAccount.Type.CREDIT
                        "VIRTUAL_WALLET_GROWTH" -> VirtualWalletAccount.Type.GROWTH
                        "VIRTUAL_WALLET_SPEND" -> VirtualWalletAccount.Type.SPEND
                        else -> null
                    }?.value
                }
            }
        return type
    }

    /**
     * The first wallet with a match ends the search. Within one wallet the when branches are tried
     * in order, so spend wins if two sub-accounts share an id. A missing sub-account gives a null
     * id, which never equals the non-null accountId.
     */
    override fun getVirtualWalletAccountTypeByAccountId(accountId: String): VirtualWalletAccount.Type? =
        accounts.filter { it.accountType()?.contains("VIRTUAL_WALLET") == true }
            .firstNotNullOfOrNull {
                // Each virtual wallet account is checked in order, and ids are compared exactly
                // (case-sensitive), unlike the case-insensitive lookups elsewhere in this object.
                when (accountId) {
                    it.spend()?.id() -> VirtualWalletAccount.Type.SPEND
                    it.reserve()?.id() -> VirtualWalletAccount.Type.RESERVE
                    it.growth()?.id() -> VirtualWalletAccount.Type.GROWTH
                    it.credit()?.id() -> VirtualWalletAccount.Type.CREDIT
                    else -> null
                }
            }

    override fun hasMultipleVwAccounts(): Boolean {
        return accounts.filter { it.accountType()?.contains("VIRTUAL_WALLET") == true }.size >= MULTIPLE_VW_THRESHOLD
    }

    /**
     * Any other preference value leaves both hidden lists unchanged.
     */
    override fun hideVWAccounts(account: Account, where: AccountHiddenPreference) {
        when(where){
            AccountHiddenPreference.EVERYWHERE -> hideVWIdsEverywhere(account)
            AccountHiddenPreference.ACCOUNTS -> hideVWIdsInAccounts(account)
            else -> {}
        }
    }

    /**
     * The spend sub-account is required and the !! throws without it; reserve, growth and credit
     * are added only when present and when they have an identifier.
     */
    override fun hideVWIdsEverywhere(account: Account){
        account.spend()!!.accountIdentifier?.let { hiddenEveryWhere.add(it) }
        if(account.reserve() != null) {
            account.reserve()!!.accountIdentifier?.let { hiddenEveryWhere.add(it) }
        }
        if(account.growth() != null) {
            account.growth()!!.accountIdentifier?.let { hiddenEveryWhere.add(it) }
        }
        if(account.credit() != null){
            account.credit()!!.accountIdentifier?.let { hiddenEveryWhere.add(it) }
        }
    }

    /**
     * Same as hideVWIdsEverywhere, except the identifiers go into hiddenOnAccounts.
     */
    override fun hideVWIdsInAccounts(account: Account){
        account.spend()!!.accountIdentifier?.let { hiddenOnAccounts.add(it) }
        if(account.reserve() != null) {
            account.reserve()!!.accountIdentifier?.let { hiddenOnAccounts.add(it) }
        }
        if(account.growth() != null) {
            account.growth()!!.accountIdentifier?.let { hiddenOnAccounts.add(it) }
        }
        if(account.credit() != null){
            account.credit()!!.accountIdentifier?.let { hiddenOnAccounts.add(it) }
        }
    }

    override fun invalidateCacheAccountData() {
        isCacheValid = false
    }

    /**
     * The parameter shadows the property, so the qualified this is what stores the new list. The
     * hidden lists are rebuilt before the cache is marked valid, so a reader that sees
     * isCacheValid true also finds current hidden lists.
     */
    override fun update(accounts: List<Account>) {
        this@AccountsSessionData.accounts = accounts
        setAccountDisplayPreferences(accounts)
        validateCacheAccountData()
    }

    /**
     * Returns true as soon as any entry has a null in any of its four rate or balance fields. An
     * empty list gives false.
     */
    override fun vaaInterestRateContainsNull(interestRateList: List<VWAAInterestRate>): Boolean {
        interestRateList.forEach {
            listOf(
                it.stdInterestRate,
                it.higherInterestRate,
                it.lowerLimitBalance,
                it.upperLimitBalance
            ).forEach{ value ->
                if(value == null) {
                    return true
                }
            }
        }
        return false
    }

    override fun validateCacheAccountData() {
        isCacheValid = true
    }


}
