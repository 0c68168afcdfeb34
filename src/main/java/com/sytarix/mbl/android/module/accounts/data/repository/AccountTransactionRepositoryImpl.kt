/*
 * Routes account-transaction requests to endpoints of an AccountTransactionApi and reshapes what
 * they return. Most methods choose between contract-based endpoints and legacy endpoints keyed by
 * account id, depending on whether a contract id (and, for listings, a route) is present. Contract
 * responses come in a data envelope that is unwrapped to the list or object the interface
 * promises. The virtual-wallet methods wrap their results in a VWBaseResponse with the fixed
 * status "SUCCESS".
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import SelvoFen.Helpers.DateUtils
import SelvoFen.network6.ApiFactory
import com.sytarix.mbl.android.module.accounts.data.api.AccountTransactionApi
import com.sytarix.mbl.android.module.accounts.model.CreditCardTransactionsOuter
import com.sytarix.mbl.android.module.accounts.model.vw.VirtualWalletSearchTransactionsOuter
import com.sytarix.mbl.android.module.models.account.Route
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionHeader
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionRequest
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesRequest
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageItem
import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPrimeCheck
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse
import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime

class AccountTransactionRepositoryImpl(private val apiProvider: ApiFactory) :
    AccountTransactionRepository {

    companion object {
        /**
         * The fixed page size for the mortgage HLE route, used in place of whatever querySize the
         * caller passes.
         */
        private const val HLE_TRANSACTION_SIZE = 50
        // The page size sent with the virtual-wallet paging calls (the size the API's own example uses)
        private const val VW_TRANSACTION_PAGE_SIZE = 25
    }

    /**
     * Created on first use and then shared by the methods that read this property; the
     * virtual-wallet methods further down ask apiProvider for the API on each call instead.
     */
    private val accountTransactionApi: AccountTransactionApi by lazy {
        apiProvider.api(AccountTransactionApi::class.java)
    }

    /**
     * The contract endpoint is used only when contractId and the request's accountType() are both
     * non-null. If either is null, the inner let yields null and the elvis falls through to the
     * legacy search by accountId. For example, a contractId with a null accountType still goes to
     * the legacy call. The contractId value itself is only null-checked; the contract call's
     * parameters come from the request.
     */
    override fun accountTransactionSearch(contractId: String?, accountId: String?, virtualWallet: Boolean, searchTransactionRequest: SearchTransactionRequest): Single<List<AccountTransaction>> {
        return contractId?.let {
            // The request is turned into the parameter map that the contract search endpoint
            // takes.
            val params = SearchTransactionHeader(searchTransactionRequest).mapParams()
            searchTransactionRequest.accountType()?.let {
                accountTransactionApi.searchTransaction(params)
                    .map {
                        // Only the transaction list inside the data envelope is kept.
                        it.data.transactions
                    }
            }
        }
            ?: accountTransactionApi.searchTransactionsLegacy(accountId, searchTransactionRequest)
    }

    /**
     * A contract endpoint is chosen only when neither contractId nor route is null or blank;
     * otherwise the legacy listing by accountId is used. Within the when, an unrecognised route
     * also ends in the legacy call. The legacy endpoint already returns the list, so it needs no
     * map.
     */
    override fun accountTransactions(accountId: String, index: Int, querySize: Int, route: String?, contractId: String?, statementDate: String?): Single<List<AccountTransaction>> {


        return contractId.takeUnless { it.isNullOrBlank() || route.isNullOrBlank() }?.let {
            when (route) {
                Route.CURRENT_ACCOUNT.route -> {
                    accountTransactionApi.currentAccountTransactions(it, index, querySize)
                        .map {
                            it.data.transactions
                        }
                }
                Route.CREDIT_CARD_ACCOUNT.route -> {
                    // This route ignores index and querySize and selects transactions by
                    // statementDate instead.
                    accountTransactionApi.creditCardTransactions(it, statementDate).map { it.data.transactions }
                }
                Route.ACBS_LOAN_ACCOUNT.route -> {
                    accountTransactionApi.acbsCorporateAccountTransactions(it, index, querySize).map { it.data.transactions }
                }
                Route.MORTGAGE_HLE_ACCOUNT.route ->{
                    // This endpoint receives the index shifted by one and the fixed HLE size:
                    // index 0 is sent as 1, with 50 as the size.
                    accountTransactionApi.mortgageHLEAccountTransactions(it, index + 1, HLE_TRANSACTION_SIZE).map { it.data.transactions }
                }

                Route.ACLS_LOAN_ACCOUNT.route -> {
                    accountTransactionApi.aclsAccountTransactions(it, index, querySize).map { it.data.transactions }
                }

                Route.FDR_LOAN_ACCOUNT.route -> {
                    accountTransactionApi.fdrAccountTransactions(it, index, querySize).map { it.data.transactions }
                }

                Route.FLEX_PAY_ACCOUNT.route -> {
                    accountTransactionApi.flexPayAccountTransaction(it, index, querySize).map { it.data.transactions }
                }

                Route.ACBS_COMMITMENT_ACCOUNT.route -> {
                    accountTransactionApi.acbsCorporateCommitmentAccountTransactions(it, index, querySize)
                        .map {
                            it.data.transactions
                        }
                }

                else -> {
                    // Like the fallback after the when, this branch uses accountId rather than the
                    // contract id.
                    accountTransactionApi.accountTransactions(accountId, index, querySize)
                }
            }
        } ?: accountTransactionApi.accountTransactions(accountId, index, querySize)
    }

    /**
     * Unlike accountTransactions, the whole data object is returned here, not just its transaction
     * list.
     */
    override fun creditCardTransactions(
        contractId: String,
        statementDate: String?
    ): Single<CreditCardTransactionsOuter> {
        return accountTransactionApi.creditCardTransactions(contractId, statementDate).map { it.data }
    }

    /**
     * contractId, externalTransactionIdentifier and checkNumber must be non-null; the !! operators
     * throw a NullPointerException when the call is built, before any Single exists. fromStatement
     * is not used, and date is passed on unformatted.
     */
    override fun getCheckImages(fromStatement: Boolean, date: String, debitCreditIndicator: String, contractId: String?, externalTransactionIdentifier: String?, checkNumber: String?): Single<VWBaseResponse<VWAACheckImageResponse>> {
       return  accountTransactionApi.transactionsImage(
            contractId!!,
            date,
            debitCreditIndicator,
            externalTransactionIdentifier!!,
            checkNumber!!
        ).map {
            // Only the front and back images are carried over, as one check item whose other
            // fields are null. The error list is empty.
            VWBaseResponse(
                "SUCCESS",
                VWAACheckImageResponse.create(
                    listOf(
                        VWAAPrimeCheck.create(
                            VWAACheckImageItem.create(
                                it.data.frontImage,
                                it.data.backImage,
                                null,
                                null, null, null)
                        )
                    )
                ),
                emptyList()
            )
        }

    }

    /**
     * With no contractId, a legacy request is built from accountId, fromStatement, referenceNumber
     * and a numerically formatted date. With a contractId, the contract endpoint is called and its
     * fields are copied into a TransactionImagesResponse. On that path
     * externalTransactionIdentifier and checkNumber must be non-null, or !! throws.
     */
    override fun transactionsImage(accountId:String?, fromStatement: Boolean, date: OffsetDateTime, referenceNumber: String, debitCreditIndicator: String,
                                   contractId: String?, externalTransactionIdentifier: String?,
                                   checkNumber: String?): Single<TransactionImagesResponse> {
        if (contractId == null) {
            val request = TransactionImagesRequest.create(accountId,
                fromStatement,
                DateUtils.getNumericDateFormatter().format(date),
                referenceNumber,
                debitCreditIndicator
            )

            return accountTransactionApi.transactionsImageLegacy(request)
        } else {
            // The date is moved to the same instant in DateUtils.EASTERN before it is formatted,
            // so the calendar date sent can differ from the one in the input's own offset.
            return accountTransactionApi.transactionsImage(
                contractId,
                DateUtils.formatContractRequestDate(date.atZoneSameInstant(DateUtils.EASTERN).toOffsetDateTime()),
                debitCreditIndicator,
                externalTransactionIdentifier!!,
                checkNumber!!
            ).map {
                // referenceNumber and fromStatement do not reach this branch. The last three
                // fields are always false, false and an empty string.
                TransactionImagesResponse.create(it.data.contractID,
                    it.data.amount,
                    it.data.transactionDescription,
                    it.data.postingDate,
                    it.data.frontImage,
                    it.data.backImage, false, false, "")
            }
        }
    }

    /**
     * The header map goes to the API unchanged and the response is returned as is.
     */
    override fun virtualAccountTransactionVWSearch(header: Map<String, String>): Single<VWBaseResponse<VirtualWalletSearchTransactionsOuter>> {
        return accountTransactionApi.searchVWTransactionOuter(header)
    }

    /**
     * pageNumber is forwarded as a string, along with the fixed virtual-wallet page size. A null
     * hasNextPage is reported as false.
     */
    override fun vwCreditCardPagingTransactions(
        contractId: String,
        pageNumber: String
    ): Single<VWBaseResponse<VWRecentTransactionsResponse>> {
        return apiProvider.api(AccountTransactionApi::class.java).vwCreditCardPagingTransactions(contractId, pageNumber, VW_TRANSACTION_PAGE_SIZE)
            .map { ccTransactionOuter ->
                VWBaseResponse(
                    "SUCCESS",
                    VWRecentTransactionsResponse.create(
                        null,
                        null,
                        ccTransactionOuter.data.creditCardTransactions,
                        ccTransactionOuter.data.hasNextPage ?: false
                    ),
                    null
                )
            }
    }

    /**
     * This unpaged call always reports hasNextPage as false, and its error list is null.
     */
    override fun vwCreditCardTransactions(contractId: String): Single<VWBaseResponse<VWRecentTransactionsResponse>> {
        return apiProvider.api(AccountTransactionApi::class.java).vwCreditCardTransactions(contractId)
            .map {
                VWBaseResponse(
                "SUCCESS",
                VWRecentTransactionsResponse.create(
                    null,
                null,
                    it.data.creditCardTransactions, false
                ),
                null
            ) }
    }

    /**
     * The response data is already in the needed shape, so it is only wrapped with the success
     * status and a null error list.
     */
    override fun vwTransactions(contractId: String, pageNumber: String): Single<VWBaseResponse<VWRecentTransactionsResponse>> {
        return apiProvider.api(AccountTransactionApi::class.java).vwTransactions(contractId, pageNumber, VW_TRANSACTION_PAGE_SIZE)
            .map { VWBaseResponse("SUCCESS", it.data, null) }
    }
}
