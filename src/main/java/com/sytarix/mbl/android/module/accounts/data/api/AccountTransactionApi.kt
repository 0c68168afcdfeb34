/*
 * Declares the Retrofit calls that page, search and fetch images for account transactions, each as
 * an RxJava Single. Paged calls pass pageNumber and pageSize as query parameters and a contract or
 * account id as a header. Search calls take a caller-built header map, so the search criteria
 * travel as HTTP headers. The interface extends FlexPayAccountTransactionApi, so one proxy also
 * serves the flex pay transaction call.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.AccountTransactionsOuter
import com.sytarix.mbl.android.module.accounts.model.CreditCardTransactionsOuter
import com.sytarix.mbl.android.module.accounts.model.TransactionImagesResponseOuter
import com.sytarix.mbl.android.module.accounts.model.vw.VWCreditCardTransactionsOuter
import com.sytarix.mbl.android.module.accounts.model.vw.VirtualWalletSearchTransactionsOuter
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionRequest
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesRequest
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountTransactionApi : FlexPayAccountTransactionApi {
    /**
     * A null accountId makes Retrofit leave out the header. index and size go into the URL as
     * pageNumber and pageSize, for example pageNumber=2&pageSize=25.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/account/transactions")
    fun accountTransactions(
        @Header("accountId") accountId: String?,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<List<AccountTransaction>>

    /**
     * The search criteria are serialized into the POST body, while the account id becomes a
     * URL-encoded path segment.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/account/{accountId}/transaction/search")
    fun searchTransactionsLegacy(
        @Path("accountId") accountId: String?,
        @Body request: SearchTransactionRequest
    ): Single<List<AccountTransaction>>

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/account/transaction/image")
    fun transactionsImageLegacy(@Body request: TransactionImagesRequest): Single<TransactionImagesResponse>

    /**
     * Each map entry becomes one request header, so the caller chooses both the header names and
     * their values. The map type here does not allow null keys or values.
     */
    @GET("/gw/api/mbl/transaction-search/v1/search")
    fun searchTransaction(@HeaderMap header: Map<String, String>): Single<ResponseDto<AccountTransactionsOuter>>

    @GET("/gw/api/mbl/current-account/v1/transactions")
    fun currentAccountTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<AccountTransactionsOuter>>

    @GET("/gw/api/mbl/acls-loan-account/v1/transactions")
    fun aclsAccountTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<AccountTransactionsOuter>>

    @GET("/gw/api/mbl/acbs-corporate-loan-account/v1/transactions")
    fun acbsCorporateAccountTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<AccountTransactionsOuter>>

    @GET("/gw/api/mbl/acbs-corporate-commitment-account/v1/transactions")
    fun acbsCorporateCommitmentAccountTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<AccountTransactionsOuter>>

    @GET("/gw/api/mbl/fdr-loan-account/v1/transactions")
    fun fdrAccountTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<AccountTransactionsOuter>>

    /**
     * The image lookup is identified by five non-null headers, including checkNumber, and all five
     * are sent on every call.
     */
    @GET("/gw/api/mbl/transaction-images/v1/images")
    fun transactionsImage(
        @Header("contractIdentifier") contractId: String,
        @Header("postedDate") postedDate: String,
        @Header("debitCreditIndicator") debitCreditIndicator: String,
        @Header("externalTransactionIdentifier") externalTransactionIdentifier: String,
        @Header("checkNumber") checkNumber: String
    ): Single<ResponseDto<TransactionImagesResponseOuter>>

    /**
     * In the VW paging calls pageNumber is a String, not an Int, so whatever text the caller
     * passes goes into the query unchanged.
     */
    @GET("/gw/api/mbl/current-account/v1/vwTransactions")
    fun vwTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: String,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<VWRecentTransactionsResponse>>

    /**
     * A null statementDate makes Retrofit leave out the statementDate header, and the request goes
     * out with the contract id alone.
     */
    @GET("/gw/api/mbl/credit-card/v1/transactions")
    fun creditCardTransactions(
        @Header("contractIdentifier") contractId: String,
        @Header("statementDate") statementDate: String?
    ): Single<ResponseDto<CreditCardTransactionsOuter>>

    /**
     * This call and vwCreditCardPagingTransactions hit the same URL. This one sends no pageNumber
     * or pageSize query.
     */
    @GET("/gw/api/mbl/credit-card/v1/vwTransactions")
    fun vwCreditCardTransactions(
        @Header("contractIdentifier") contractId: String
    ): Single<ResponseDto<VWCreditCardTransactionsOuter>>

    @GET("/gw/api/mbl/credit-card/v1/vwTransactions")
    fun vwCreditCardPagingTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: String,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<VWCreditCardTransactionsOuter>>

    /**
     * searchVWTransaction sends the same header-map request to this URL but parses the reply as
     * ResponseDto<AccountTransactionsOuter>. This call parses it as
     * VWBaseResponse<VirtualWalletSearchTransactionsOuter>.
     */
    @GET("/gw/api/mbl/transaction-search/v1/vwSearch")
    fun searchVWTransactionOuter(
        @HeaderMap header: Map<String, String>
    ): Single<VWBaseResponse<VirtualWalletSearchTransactionsOuter>>

    @GET("/gw/api/mbl/transaction-search/v1/vwSearch")
    fun searchVWTransaction(
        @HeaderMap header: Map<String, String>
    ): Single<ResponseDto<AccountTransactionsOuter>>

    @GET("/gw/api/mbl/hle-account/v1/transactions")
    fun mortgageHLEAccountTransactions(
        @Header("contractIdentifier") contractId: String,
        @Query("pageNumber") index: Int,
        @Query("pageSize") size: Int
    ): Single<ResponseDto<AccountTransactionsOuter>>
}
