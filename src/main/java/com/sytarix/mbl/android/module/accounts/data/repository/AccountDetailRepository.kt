/*
 * Declares how account detail data is loaded as RxJava Single streams, plus synchronous helpers
 * that produce an AccountDetail from either a GrowthAccountDetails or an existing AccountDetail.
 * Several operations come as overloads that differ in which identifiers are required or nullable,
 * so callers pick an overload by what they already hold.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import androidx.annotation.IntRange
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.AccountDetailAndTransactions
import com.sytarix.mbl.android.module.accounts.model.AccountDetailTxnAclsEligible
import com.sytarix.mbl.android.module.accounts.model.AccountNicknames
import com.sytarix.mbl.android.module.accounts.model.CashFlowDetailsModel
import com.sytarix.mbl.android.module.accounts.model.GrowthAccountDetails
import com.sytarix.mbl.android.module.accounts.model.UpdateNicknameData
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import com.sytarix.mbl.android.module.models.account.model.InvestmentAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import io.reactivex.rxjava3.core.Single

interface AccountDetailRepository {
    /**
     * These two overloads differ only in the detail type, and both accept a null contractId.
     */
    fun createLegacyAccountDetail(contractId: String?, outerDetailResponse: GrowthAccountDetails): AccountDetail
    fun createLegacyAccountDetail(contractId: String?, outerDetailResponse: AccountDetail): AccountDetail
    /**
     * As a member extension, this can be called only where this repository is the dispatch
     * receiver, for example inside an implementation or within with(repository).
     */
    fun AccountDetail.copy(
        type: String,
        displayName: String,
        route: String?,
        maskedAccountNumber: String?
    ): AccountDetail


    /**
     * IntRange(from = 0) marks transactions as non-negative, which only lint checks. The caller
     * passes payAclsEligibleSingle in itself.
     */
    fun accountDetail(
        accountId: String,
        contractId: String?,
        @IntRange(from = 0) transactions: Int,
        payAclsEligibleSingle: Single<Boolean>,
        route: String?
    ): Single<AccountDetailTxnAclsEligible>

    /**
     * This overload has no eligibility Single and no IntRange annotation on transactions, and it
     * returns AccountDetailAndTransactions instead.
     */
    fun accountDetail(
        accountId: String,
        contractId: String?,
        transactions: Int,
        route: String?
    ): Single<AccountDetailAndTransactions>

    /**
     * This overload accepts a null accountId. The one below requires accountId and adds an
     * optional accountType.
     */
    fun fetchAccountDetail(route: String?, contractId: String?, accountId: String?): Single<AccountDetail>

    fun fetchAccountDetail(
        route: String?,
        contractId: String?,
        accountId: String,
        accountType: String?
    ): Single<AccountDetail>

    /**
     * These four calls require a non-null contractId and share the
     * VWBaseResponse<VWAccountActivity> result type.
     */
    fun vwGrowthAccountDetail(contractId: String): Single<VWBaseResponse<VWAccountActivity>>

    fun vwCreditCardAccountDetail(contractId: String): Single<VWBaseResponse<VWAccountActivity>>

    fun vwReserveAccountDetail(contractId: String): Single<VWBaseResponse<VWAccountActivity>>

    fun vwSpendAccountDetail(contractId: String): Single<VWBaseResponse<VWAccountActivity>>

    fun getInvestmentAccountTotalBalance(): Single<InvestmentAccount>
    fun getNicknames(): Single<ResponseDto<AccountNicknames>>
    /**
     * The Void body type means a successful reply carries no payload.
     */
    fun updateNicknames(request: UpdateNicknameData): Single<ResponseDto<Void>>

    fun virtualWalletBalance(mdmContractIdentifier: String): Single<VWBaseResponse<VirtualWalletBalance>>

    fun getCashFlowDetails(account: Account): Single<CashFlowDetailsModel>
}
