/*
 * Supplies default implementations that fetch Zelle customer status, payment and request limits,
 * and the accounts usable for Zelle, each as an RxJava Single. Each getter that branches reads
 * useOuter when it is accessed and picks one of two backends: the outer send and preference APIs,
 * or ZelleApi, ZellePncApi and the extended account call. Customer status comes from
 * ZelleStatusStore when present and is written back there after a network fetch. The non-outer
 * account list depends on that status. Outer preference accounts become transfer destinations
 * through AccountsCache, so that cache must already hold them.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.core

import SelvoFen.network6.ApiFactory
import SelvoFen.preferences4.AppSessionState
import SelvoFen.api2.ApiClient
import SelvoFen.payments2.PaymentType
import SelvoFen.zellepreferences.ZellePreferenceApi
import SelvoFen.session.SessionStorage
import SelvoFen.zelle25.ZelleStatusStore

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimitRequest
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.response.ZellePrefAccount
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.outer.ZelleSendOuterApi

import io.reactivex.rxjava3.core.Single

interface ZelleRepositoryCore {
    /**
     * Both this and apiWarden come from ApiClient.getInstance(), exposed under different declared
     * types.
     */
    val apiProvider: ApiFactory
        get() = ApiClient.getInstance()

    /**
     * zelleApi and the non-outer account lookup still go through this accessor.
     */
    @Deprecated("Deprecated in favor of ApiProvider")
    val apiWarden: ApiClient
        get() = ApiClient.getInstance()

    val sessionData: AppSessionState
        get() = AppSessionState.getInstance()

    /**
     * True while session storage reports a token refresh; the limit and account getters branch on
     * it afresh on every access.
     */
    val useOuter: Boolean
        get() = SessionStorage.getInstance().isTokenRefreshing()

    /**
     * The store check runs when the getter is accessed, not on subscription, so a status saved
     * later only affects Singles built afterwards; doOnSuccess fills the store so the next access
     * skips the network.
     */
    val zelleCustomerStatus: Single<ZelleCustomerStatus>
        get() = ZelleStatusStore.getProvider().zelleCustomerStatus?.let {
            Single.just(it)
        } ?: zelleApi
            .getZelleCustomerStatus()
            .doOnSuccess {
                ZelleStatusStore.getProvider().setCustomerStatus(it)
            }

    val zelleApi: ZelleApi
        get() = apiWarden.api(ZelleApi::class.java)

    val zelleRequestLimit: Single<ZelleRequestPaymentLimit>
        get() = when (useOuter) {
            true -> {
                // The !! means a null from executeAgainstApi throws NullPointerException when the
                // getter is accessed, before any Single exists.
                apiProvider
                    .executeAgainstApi(ZelleSendOuterApi::class.java) {
                        // The outer API wraps the limit in a response envelope; map keeps only its
                        // data.
                        getZelleRequestLimit(PaymentType.getZelleRequest())
                            .map { it.data }
                    }!!
            }
            else -> {
                apiProvider
                    .executeAgainstApi(ZellePncApi::class.java) {
                        getZelleRequestPaymentLimit(
                            ZelleRequestPaymentLimitRequest.create(emptyList())
                        )
                    }!!
            }
        }

    val zellePaymentLimit: Single<ZellePaymentLimit>
        get() = when (useOuter) {
            true -> {
                apiProvider
                    .executeAgainstApi(ZelleSendOuterApi::class.java) {
                        getZellePaymentLimit(PaymentType.create())
                            .map { it.data }
                    }!!
            }
            else -> {
                // This path uses ZelleApi directly, with no executeAgainstApi wrapper and no
                // envelope to unwrap.
                zelleApi.getZellePaymentLimit()
            }
        }

    val zelleAccounts: Single<List<TransferDestination>>
        get() {
            return when (useOuter) {
                true -> {
                    apiProvider
                        .api(ZellePreferenceApi::class.java)
                        .getZelleAccounts()
                        .map { it.data }
                        .map { buildTransferDestinations(it.accounts) }
                }
                else -> {
                    // Builds a lookup of destinations keyed by account id from all of the
                    // customer's accounts.
                    val accounts = apiWarden.apiExtended().getAccounts()
                        .map { ModelViewUtil.buildDestinationsById(it) }
                    val eligibleAccountIds = zelleCustomerStatus
                    // zipWith waits for both Singles and fails if either fails; the result follows
                    // the order of eligible ids, so ids [B, A] with lookup {A, B, C} yield [B, A]
                    // and C is dropped.
                    accounts.zipWith(eligibleAccountIds) { infoLookup, customerStatus ->
                        val eligibleAccountIds = customerStatus.accountIds() ?: emptyList()
                        eligibleAccountIds.map { infoLookup[it] as TransferDestination }
                    }
                }
            }
        }

    // Virtual wallet accounts expand into one destination per child account
    private fun buildTransferDestinations(list: List<ZellePrefAccount>?): List<TransferDestination> {
        // Null input or no enrolled accounts returns this list empty.
        val ids: MutableList<TransferDestination> = ArrayList()
        if (list != null) {
            for (prefAccount in list.filter { it.isEnrolled }) {
                val transferAccounts: TransferDestination
                // The cache may return null, which fails the wallet test and sends the account to
                // the else branch.
                val acct: Account? = AccountsCache.getInstance().getAccountWithId(prefAccount.mdmContractIdentifier)
                // The match ignores case, so "virtual_wallet" also counts.
                if ("VIRTUAL_WALLET".equals(acct?.accountType(), true)) {

                    // add growth child account
                    if (acct?.growth() != null) {
                        // Children are added in the fixed order growth, reserve, spend, credit,
                        // and any whose built destination has a null id is dropped, so a wallet
                        // adds between zero and four entries.
                        ModelViewUtil.createVirtualWalletDestinationWithOrder(
                            acct,
                            acct.growth(),
                            acct.virtualWalletId(),
                            VirtualWalletAccount.Type.GROWTH,
                            "VIRTUAL_WALLET_GROWTH",
                            false
                        ).takeIf { it.id() != null }?.let { ids.add(it) }
                    }
                    // add reserve child account
                    if (acct?.reserve() != null) {
                        ModelViewUtil.createVirtualWalletDestinationWithOrder(
                            acct,
                            acct.reserve(),
                            acct.virtualWalletId(),
                            VirtualWalletAccount.Type.RESERVE,
                            "VIRTUAL_WALLET_RESERVE",
                            false
                        ).takeIf { it.id() != null }?.let { ids.add(it) }
                    }
                    // add spend child account
                    if (acct?.spend() != null) {
                        ModelViewUtil.createVirtualWalletDestinationWithOrder(
                            acct,
                            acct.spend(),
                            acct.virtualWalletId(),
                            VirtualWalletAccount.Type.SPEND,
                            "VIRTUAL_WALLET_SPEND",
                            false
                        ).takeIf { it.id() != null }?.let { ids.add(it) }
                    }
                    // add credit child account
                    if (acct?.credit() != null) {
                        ModelViewUtil.createVirtualWalletDestinationWithOrder(
                            acct,
                            acct.credit(),
                            acct.virtualWalletId(),
                            VirtualWalletAccount.Type.CREDIT,
                            "VIRTUAL_WALLET_CREDIT",
                            false
                        ).takeIf { it.id() != null }?.let { ids.add(it) }
                    }
                } else {
                    // displayOrder()!! throws when the account is absent from AccountsCache or has
                    // no display order, aborting the whole list; a null isBusiness becomes false,
                    // and displayName fills two slots.
                    transferAccounts = TransferDestination.create(
                        prefAccount.mdmContractIdentifier,
                        acct?.virtualWalletId(),
                        prefAccount.zellePrefDisplayName,
                        prefAccount.displayName,
                        prefAccount.displayName,
                        acct?.balance(),
                        ModelViewUtil.getBalanceLabel(acct?.accountType()),
                        acct?.displayOrder()!!,
                        acct.accountType(),
                        prefAccount.isBusiness ?: false,
                        ModelViewUtil.maskAccountNumber(prefAccount.maskedAccountNumber)
                    )
                    ids.add(transferAccounts)
                }
            }
        }
        // Entries keep the order of the enrolled input accounts, with each wallet's children
        // grouped where the wallet appeared.
        return ids
    }
}
