/*
 * Fetches account details, transactions, cash flow, investment balances, nicknames and
 * virtual-wallet data through an AccountDetailApi obtained from the ApiFactory. Detail calls
 * choose between a legacy endpoint keyed by account id and route-specific contract endpoints.
 * Contract responses are merged with the matching AccountsCache entry, which supplies the type,
 * route, display name and masked number. The accountDetail overloads zip the detail call with a
 * transaction call, or with an empty list, so subscribers get one combined result. Virtual-wallet
 * results are wrapped in VWBaseResponse with a "SUCCESS" status and errors converted by the
 * companion mapper.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import SelvoFen.network6.ApiFactory
import androidx.annotation.IntRange

import com.sytarix.mbl.android.component.network.error.ErrorDto
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi
import com.sytarix.mbl.android.module.accounts.model.AccountDetailAndTransactions
import com.sytarix.mbl.android.module.accounts.model.AccountDetailTxnAclsEligible
import com.sytarix.mbl.android.module.accounts.model.AccountNicknames
import com.sytarix.mbl.android.module.accounts.model.CashFlowDetailsModel
import com.sytarix.mbl.android.module.accounts.model.CreditCardAccountDetails.Companion.toCreditVWAccountActivityResponse
import com.sytarix.mbl.android.module.accounts.model.CurrentAccountDetails.Companion.toReserveVWAccountActivityResponse
import com.sytarix.mbl.android.module.accounts.model.CurrentAccountDetails.Companion.toSpendVWAccountActivityResponse
import com.sytarix.mbl.android.module.accounts.model.GrowthAccountDetails
import com.sytarix.mbl.android.module.accounts.model.GrowthAccountDetails.Companion.toGrowthVWAccountActivityResponse
import com.sytarix.mbl.android.module.accounts.model.UpdateNicknameData
import com.sytarix.mbl.android.module.models.account.Route
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import com.sytarix.mbl.android.module.models.account.model.InvestmentAccount
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance

import io.reactivex.rxjava3.core.Single

import java.util.function.Supplier

class AccountDetailRepositoryImpl @JvmOverloads constructor(
    private val apiProvider: ApiFactory,
    private val outerApiSupplier: Supplier<Boolean> = Supplier { false }
) : AccountDetailRepository {

    // Created on first use, so building the repository asks the factory for nothing. The vw*
    // methods do not use this field and request a fresh API from apiProvider on each call.
    private val accountDetailApi: AccountDetailApi by lazy {
        apiProvider.api(AccountDetailApi::class.java)
    }

    // Captured at construction, so a later change in the supplier's answer does not affect an
    // existing instance.
    private val isOuterApi: Boolean = outerApiSupplier.get()

    // Single.zip emits only after all three sources succeed, and an error from any one of them
    // fails the combined Single. payAclsEligibleSingle is subscribed as given, so its own work
    // runs alongside the detail and transaction calls.
    override fun accountDetail(
        accountId: String,
        contractId: String?,
        @IntRange(from = 0) transactions: Int,
        payAclsEligibleSingle: Single<Boolean>,
        route: String?
    ): Single<AccountDetailTxnAclsEligible> =
        Single.zip(
            fetchAccountDetail(route, contractId, accountId),
            Single.just(transactions)
                .flatMap {
                    // Zero means no transactions are wanted, so the transaction call is skipped
                    // and an empty list is zipped instead. A null or blank route sends the
                    // transaction call to the accountId endpoint.
                    if (transactions == 0) {
                        Single.just(ArrayList(0))
                    } else
                        AccountTransactionRepositoryImpl(apiProvider)
                            .accountTransactions(
                                accountId,
                                index = 0,
                                querySize = transactions,
                                route = route,
                                contractId = contractId,
                                statementDate = null
                            )
                },
            payAclsEligibleSingle
        ) { detail, transactions, aclsEligible ->
            AccountDetailTxnAclsEligible(detail, transactions, aclsEligible)
        }

    // The legacy endpoint serves three cases: a null or blank contractId, a null or blank route,
    // or a route matching none of the listed Route values. A null accountId is sent as an empty
    // string. Each known route calls its own contract endpoint, and the response is mapped through
    // the createLegacyAccountDetail overload that fits its type.
    override fun fetchAccountDetail(
        route: String?,
        contractId: String?,
        accountId: String?
    ): Single<AccountDetail> {
        return if (contractId.isNullOrBlank() || route.isNullOrBlank()) {
            accountDetailApi.accountDetail(accountId.orEmpty())
        } else {
            // Inside run the API's methods are called unqualified. Because isNullOrBlank returned
            // false, contractId is smart-cast to a non-null String in this branch.
            accountDetailApi.run {
                when (route) {
                    Route.CURRENT_ACCOUNT.route ->
                        currentAccountDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data.currentAccountDetails
                            )
                        }

                    Route.TIME_DEPOSIT_ACCOUNT.route ->
                        timeDepositAccountDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data.timeDepositAccountDetails
                            )
                        }
                    Route.CREDIT_CARD_ACCOUNT.route ->
                        creditCardAccountDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data.creditCardDetails
                            )
                        }
                    // The loan, flex-pay, mortgage and commitment routes pass the whole data
                    // payload, while the current, time-deposit and credit-card routes pass a
                    // nested field of it.
                    Route.ACBS_LOAN_ACCOUNT.route ->
                        acbsCorporateLoanDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data
                            )
                        }
                    Route.ACLS_LOAN_ACCOUNT.route ->
                        aclsLoanAccountDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data
                            )
                        }
                    Route.FDR_LOAN_ACCOUNT.route ->
                        fdrLoanAccountDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data
                            )
                        }
                    Route.FLEX_PAY_ACCOUNT.route ->
                        flexPayAccountDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data
                            )
                        }
                    Route.MORTGAGE_HLE_ACCOUNT.route ->
                        mortgageHleDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data
                            )
                        }
                    Route.ACBS_COMMITMENT_ACCOUNT.route ->
                        acbsCorporateCommitmentAccountDetails(contractId).map {
                            createLegacyAccountDetail(
                                contractId,
                                it.data
                            )
                        }
                    else ->
                        accountDetailApi.accountDetail(accountId.orEmpty())
                }
            }
        }
    }
    // The cache search depends on the kind of account. For a virtual-wallet account, a wallet type
    // is derived from contractId and the account matches only if that sub-wallet exists and
    // carries the same contract id. Any other account matches on contractId directly. When nothing
    // matches, !! throws a NullPointerException, and inside fetchAccountDetail's map that reaches
    // subscribers as an onError.
    override fun createLegacyAccountDetail(
        contractId: String?,
        outerDetailResponse: GrowthAccountDetails
    ): AccountDetail {
        val cachedContract = AccountsCache.getInstance().accounts
            .find {
                if (it.isVirtualWallet) {
                    // If contractId yields no wallet type, the elvis falls back to false and this
                    // cached account is skipped.
                    VirtualWalletAccount.getVirtualWalletAccountType(contractId)?.run {
                        val vwType = VirtualWalletAccount.getVWTypeFromInt(this)
                        it.getVirtualWalletAccount(vwType) != null &&
                            it.getVirtualWalletAccount(vwType)?.contractId() == contractId
                    } ?: false
                } else {
                    it.contractId() == contractId
                }
            }!!
        // Type, route, masked number and display name come from the cached account. Contract id,
        // balances, deposit and statement values come from the endpoint response.
        return AccountDetail.builder()
            .type(cachedContract.accountType())
            .route(cachedContract.route())
            .maskedAccountNumber(cachedContract.maskedAccountNumber())
            .displayName(cachedContract.displayName())
            .contractId(contractId)
            .availableBalance(outerDetailResponse.availableBalance)
            .ledgerBalance(outerDetailResponse.ledgerBalance)
            .lastDepositAmount(outerDetailResponse.lastDepositAmount)
            .lastDepositDate(outerDetailResponse.lastDepositDate)
            .lastStatementBalance(outerDetailResponse.lastStatementBalance)
            .lastStatementDate(outerDetailResponse.lastStatementDate)
            .build()
    }

    // Works like the three-source overload without the ACLS eligibility stream: zero transactions
    // zips an empty list, and the result holds only the detail and the transaction list.
    override fun accountDetail(
        accountId: String,
        contractId: String?,
        transactions: Int,
        route: String?
    ): Single<AccountDetailAndTransactions> =
        Single.zip(
            fetchAccountDetail(route, contractId, accountId),
            Single.just(transactions)
                .flatMap {
                    if (transactions == 0) {
                        Single.just(ArrayList(0))
                    } else
                        AccountTransactionRepositoryImpl(apiProvider)
                            .accountTransactions(
                                accountId,
                                index = 0,
                                querySize = transactions,
                                route = route,
                                contractId = contractId,
                                statementDate = null
                            )
                }
        ) { detail, txs ->
            AccountDetailAndTransactions(detail, txs)
        }

    /**
     * For supporting using both legacy and new accounts detail call, create a new object for old
     * account detail object legacy code requires that exists.  Copy over same information from
     * existing object with new overwriting types.
     */
    override fun createLegacyAccountDetail(
        contractId: String?,
        outerDetailResponse: AccountDetail
    ): AccountDetail {
        // Unlike the GrowthAccountDetails overload, a null contractId or a cache miss returns the
        // response unchanged instead of throwing.
        if (contractId == null) return outerDetailResponse
        val cachedContract = AccountsCache.getInstance().getAccountWithId(contractId) ?: run {
            return outerDetailResponse
        }
        // accountType()!! throws if the cached account has no type. The display name, route and
        // masked number are copied as they are.
        return outerDetailResponse.copy(
            type = cachedContract.accountType()!!,
            displayName = cachedContract.displayName(),
            route = cachedContract.route(),
            maskedAccountNumber = cachedContract.maskedAccountNumber()
        )
    }

    // Starts from copyBuilder(), so every field other than these four keeps its value from the
    // receiver, and the four given values overwrite the rest.
    override fun AccountDetail.copy(
        type: String,
        displayName: String,
        route: String?,
        maskedAccountNumber: String?
    ): AccountDetail = copyBuilder()
        .type(type)
        .displayName(displayName)
        .route(route)
        .maskedAccountNumber(maskedAccountNumber)
        .build()

    // Adds one case to the three-argument overload. A current-account route with accountType
    // exactly "SAVINGS" goes to the growth virtual-wallet endpoint. For example, route
    // CURRENT_ACCOUNT with "SAVINGS" calls vwGrowthAccountDetails, while the same route with any
    // other or null type falls through to currentAccountDetails. The comparison is case-sensitive.
    override fun fetchAccountDetail(
        route: String?,
        contractId: String?,
        accountId: String,
        accountType: String?
    ): Single<AccountDetail> {
        return if (contractId.isNullOrBlank() || route.isNullOrBlank()) {
            // accountId is non-null in this overload, so it is passed without orEmpty.
            accountDetailApi.accountDetail(accountId)
        } else if (route == Route.CURRENT_ACCOUNT.route && "SAVINGS" == accountType) {
            // growth vw
            accountDetailApi.vwGrowthAccountDetails(contractId)
                .map { createLegacyAccountDetail(contractId, it.data.currentAccountDetails) }
        } else {
            // The three-argument overload repeats the blank checks, which are already known to be
            // false here, and then dispatches on route.
            fetchAccountDetail(route, contractId, accountId)
        }
    }

    // The contract endpoint is used only when both route and contract id are present. Otherwise
    // the legacy endpoint's result is wrapped in the same model.
    override fun getCashFlowDetails(account: Account): Single<CashFlowDetailsModel> =
        if (account.route() != null && account.contractId() != null) {
            accountDetailApi.cashFlowDetails(account.contractId().orEmpty()).map { it.data }
        } else {
            // The legacy endpoint returns the bare details, which are wrapped as the model's
            // cashFlowDetails field. An account with a null id is sent as an empty string.
            accountDetailApi.cashFlowDetailsLegacy(account.id().orEmpty())
                .map { CashFlowDetailsModel(cashFlowDetails = it) }
        }

    // The outer endpoint wraps the balance in a response envelope whose data is unwrapped here.
    // The other endpoint's InvestmentAccount is returned as received.
    override fun getInvestmentAccountTotalBalance(): Single<InvestmentAccount> {
        return if (isOuterApi) {
            accountDetailApi.getOuterInvestmentAccountTotalBalance().map { apiResponse -> apiResponse.data }
        } else {
            accountDetailApi.getInvestmentAccountTotalBalance()
        }
    }

    // Passes the API's ResponseDto through unchanged, as updateNicknames below also does, so
    // callers see its status and errors directly.
    override fun getNicknames(): Single<ResponseDto<AccountNicknames>> =
        accountDetailApi.getNicknames()

    override fun updateNicknames(request: UpdateNicknameData): Single<ResponseDto<Void>> =
        accountDetailApi.updateNicknames(request)

    override fun virtualWalletBalance(
        mdmContractIdentifier: String
    ): Single<VWBaseResponse<VirtualWalletBalance>> =
        accountDetailApi.virtualWalletBalance(mdmContractIdentifier).map {
            // Status is set to "SUCCESS" and the error list to null for every emitted response.
            // Failures of the call itself still reach subscribers as a Single error.
            VWBaseResponse<VirtualWalletBalance>(
                "SUCCESS",
                it.data,
                null
            )
        }

    override fun vwCreditCardAccountDetail(
        contractId: String
    ): Single<VWBaseResponse<VWAccountActivity>> =
        apiProvider.api(AccountDetailApi::class.java)
            .vwCreditCardAccountDetails(contractId)
            .map {
                // Credit-card data fills creditCardActivity, while the growth, reserve and spend
                // methods fill accountActivity. Errors in the response body are mapped but the
                // status is still "SUCCESS", so callers must inspect the error list to see them.
                VWBaseResponse(
                    "SUCCESS",
                    VWAccountActivity.builder()
                        .creditCardActivity(
                            toCreditVWAccountActivityResponse(it.data.creditCardDetails)
                        )
                        .build(),
                    mapErrorDtosToVwServiceError(it.errors)
                )
            }

    override fun vwGrowthAccountDetail(
        contractId: String
    ): Single<VWBaseResponse<VWAccountActivity>> =
        apiProvider.api(AccountDetailApi::class.java)
            .vwGrowthAccountDetails(contractId)
            .map {
                VWBaseResponse(
                    "SUCCESS",
                    VWAccountActivity.builder()
                        .accountActivity(
                            toGrowthVWAccountActivityResponse(it.data.currentAccountDetails)
                        )
                        .build(),
                    mapErrorDtosToVwServiceError(it.errors)
                )
            }

    // Reserve and spend both call currentAccountDetails with the same contract id. They differ
    // only in the converter applied to currentAccountDetails.
    override fun vwReserveAccountDetail(
        contractId: String
    ): Single<VWBaseResponse<VWAccountActivity>> =
        apiProvider.api(AccountDetailApi::class.java)
            .currentAccountDetails(contractId)
            .map {
                VWBaseResponse(
                    "SUCCESS",
                    VWAccountActivity.builder()
                        .accountActivity(
                            toReserveVWAccountActivityResponse(it.data.currentAccountDetails)
                        )
                        .build(),
                    mapErrorDtosToVwServiceError(it.errors)
                )
            }

    override fun vwSpendAccountDetail(
        contractId: String
    ): Single<VWBaseResponse<VWAccountActivity>> =
        apiProvider.api(AccountDetailApi::class.java)
            .currentAccountDetails(contractId)
            .map {
                VWBaseResponse(
                    "SUCCESS",
                    VWAccountActivity.builder()
                        .accountActivity(
                            toSpendVWAccountActivityResponse(it.data.currentAccountDetails)
                        )
                        .build(),
                    mapErrorDtosToVwServiceError(it.errors)
                )
            }
    companion object {
        /**
         * A null input gives null, and an empty list gives an empty list. Each ErrorDto is
         * destructured into its first two components and becomes one VWServiceError whose third
         * argument is null, with the order kept. For example, two ErrorDtos produce two
         * VWServiceErrors in the same order.
         */
        fun mapErrorDtosToVwServiceError(
            errorDtos: List<ErrorDto>?
        ): List<VWServiceError>? {
            if (errorDtos == null) return null
            val vwServiceErrors = mutableListOf<VWServiceError>()
            errorDtos.forEach {
                val (code, errorMessage) = it
                vwServiceErrors.add(
                    VWServiceError(code, errorMessage, null)
                )
            }
            return vwServiceErrors
        }
    }
}
