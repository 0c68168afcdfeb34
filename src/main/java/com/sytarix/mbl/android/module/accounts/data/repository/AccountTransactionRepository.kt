/*
 * Declares transaction loading: paged lists, search, credit card transactions, check and
 * transaction images, and the vw-prefixed paged calls. Each returns an RxJava Single. Paging uses
 * an Int index and size in one call and a String page number in others.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import com.sytarix.mbl.android.module.accounts.model.CreditCardTransactionsOuter
import com.sytarix.mbl.android.module.accounts.model.vw.VirtualWalletSearchTransactionsOuter
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionRequest
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse
import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime

interface AccountTransactionRepository {

    /**
     * index and querySize drive paging, while route, contractId and statementDate are all
     * optional.
     */
    fun accountTransactions(
        accountId: String,
        index: Int,
        querySize: Int,
        route: String?,
        contractId: String?,
        statementDate: String?
    ): Single<List<AccountTransaction>>

    /**
     * accountId may be null here, unlike in accountTransactions. The search criteria travel in
     * searchTransactionRequest.
     */
    fun accountTransactionSearch(
        contractId: String?,
        accountId: String?,
        virtualWallet: Boolean,
        searchTransactionRequest: SearchTransactionRequest
    ): Single<List<AccountTransaction>>

    fun creditCardTransactions(
        contractId: String,
        statementDate: String?,
    ): Single<CreditCardTransactionsOuter>

    /**
     * This call takes the date as a String, while transactionsImage takes an OffsetDateTime plus a
     * required referenceNumber. Both accept a nullable contractId, externalTransactionIdentifier
     * and checkNumber.
     */
    fun getCheckImages(
        fromStatement: Boolean,
        date: String,
        debitCreditIndicator: String,
        contractId: String?,
        externalTransactionIdentifier: String?,
        checkNumber: String?
    ): Single<VWBaseResponse<VWAACheckImageResponse>>

    fun transactionsImage(
        accountId: String?,
        fromStatement: Boolean,
        date: OffsetDateTime,
        referenceNumber: String,
        debitCreditIndicator: String,
        contractId: String?,
        externalTransactionIdentifier: String?,
        checkNumber: String?
    ): Single<TransactionImagesResponse>

    fun vwCreditCardTransactions(contractId: String): Single<VWBaseResponse<VWRecentTransactionsResponse>>

    /**
     * pageNumber is a String, so callers format the page themselves.
     */
    fun vwCreditCardPagingTransactions(
        contractId: String,
        pageNumber: String
    ): Single<VWBaseResponse<VWRecentTransactionsResponse>>

    fun vwTransactions(
        contractId: String,
        pageNumber: String
    ): Single<VWBaseResponse<VWRecentTransactionsResponse>>

    /**
     * Search input is passed as a map of header names to values rather than as typed parameters.
     */
    fun virtualAccountTransactionVWSearch(
        header: Map<String, String>
    ): Single<VWBaseResponse<VirtualWalletSearchTransactionsOuter>>
}
