/*
 * Fetches account and customer documents, statements and eligibility lists through an API created
 * lazily from the ApiFactory. Most calls choose between "outer" endpoints and legacy endpoints
 * using a boolean passed in by the caller. The current-account calls instead use a flag read once
 * from the supplier at construction. Results from the outer endpoints are mapped into the domain
 * models: Documents built from a TreeSet, lists of Statements, and eligible-account responses.
 * fetchR2SOnlineDocumentsStatementsEligibleAccounts matches the preferences response against the
 * accounts in AccountsCache and stores the pairs in AccountsSessionData, so later calls are
 * answered from that session data.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import SelvoFen.network6.ApiFactory

import com.sytarix.mbl.android.module.accounts.data.api.AccountDocsAndStatementsApi
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.android.module.models.account.cache.AccountsSessionData
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair
import com.sytarix.mbl.android.module.models.account.model.EligibleAccount
import com.sytarix.mbl.android.module.models.account.model.EligibleAccountPair
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccount
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccountResponse
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccount
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccountsResponse
import com.sytarix.mbl.android.module.models.account.model.Statements
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import com.sytarix.mbl.android.module.models.account.model.document.Document
import com.sytarix.mbl.android.module.models.account.model.document.Documents

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.OffsetDateTime
import java.util.TreeSet
import java.util.function.Supplier

import okhttp3.ResponseBody


import retrofit2.Response

/**
 * This class contains implementation for AccountDocsAndStatementsRepository. This class has the
 * responsibility for regrouping Eligible account with accounts, making api-calls to fetch account & customer docs.
 * The caller of these api's is asked to pass the API version.
 */
class AccountDocsAndStatementsRepositoryImpl @JvmOverloads constructor(
    private val apiProvider: ApiFactory,
    private val outerApiSupplier: Supplier<Boolean> = Supplier { false }
) : AccountDocsAndStatementsRepository {

    // Lazy Init for Account Documents and Statements APIs
    private val docsAndStatementApi: AccountDocsAndStatementsApi by lazy {
        // The API instance is created only on the first use of docsAndStatementApi, so
        // constructing the repository makes no ApiFactory call.
        apiProvider.api(
            AccountDocsAndStatementsApi::class.java
        )
    }

    // The supplier is read once here, so later changes to its value have no effect on the
    // current-account methods. With the default supplier this is false, and those methods use the
    // legacy endpoints.
    private val isOuterApi: Boolean = outerApiSupplier.get()

    // When one of these codes is the first error in a preferences response,
    // getOnlineDocumentsStatementsEligibleAccounts returns a pair of nulls instead of reading the
    // data.
    private companion object {
        const val ERROR_DOCUMENT_STATEMENT_5_100 = "MBF.documents-statements.5.100"

        const val ERROR_DOCUMENT_STATEMENT_5_200 = "MBF.documents-statements.5.200"
    }

    // Scans the cached accounts in order and returns a pair for the first one whose key equals
    // eligibleAccount.accountId(), ignoring case, or null if none matches. A statement-eligible
    // input produces a StatementsEligibleAccountsPair. Any other input is cast to
    // OnlineDocumentsEligibleAccount and produces a DocumentsEligibleAccountPair.
    private fun getEligibleAccountPair(eligibleAccount: EligibleAccount): EligibleAccountPair? {
        for (account in AccountsCache.getInstance().accounts) {
            // The key is contractId when present, else id. It is only compared for accounts that
            // are not virtual wallets.
            val id =
                if (account.contractId() == null) account.id() else account.contractId()

            // For a virtual wallet, only the sub-accounts are compared, never the parent's own
            // key. They are tried in the order spend, reserve, growth, credit, and each one is
            // keyed by its contractId, falling back to its id.
            if (account.isVirtualWallet) {
                var wallet: VirtualWalletAccount? = null
                var walletType = VirtualWalletAccount.Type.DEFAULT
                // Example: an eligible id "abc12" matches a spend sub-account whose contractId is
                // "ABC12", giving Type.SPEND.
                if (account.spend() != null &&
                    (if (account.spend()!!.contractId() == null) account.spend()!!.id() else account.spend()!!.contractId()!!)
                        .equals(
                            eligibleAccount.accountId(),
                            ignoreCase = true
                        )
                ) {
                    wallet = account.spend()
                    walletType = VirtualWalletAccount.Type.SPEND
                }
                // The wallet == null guard keeps the first match. A sub-account checked later with
                // the same key never overrides an earlier one.
                if (wallet == null && account.reserve() != null &&
                    (if (account.reserve()!!.contractId() == null) account.reserve()!!.id() else account.reserve()!!.contractId()!!)
                        .equals(
                            eligibleAccount.accountId(),
                            ignoreCase = true
                        )
                ) {
                    wallet = account.reserve()
                    walletType = VirtualWalletAccount.Type.RESERVE
                }
                if (wallet == null && account.growth() != null &&
                    (if (account.growth()!!.contractId() == null) account.growth()!!.id() else account.growth()!!.contractId()!!)
                        .equals(
                            eligibleAccount.accountId(),
                            ignoreCase = true
                        )
                ) {
                    wallet = account.growth()
                    walletType = VirtualWalletAccount.Type.GROWTH
                }
                if (wallet == null && account.credit() != null &&
                    (if (account.credit()!!.contractId() == null) account.credit()!!.id() else account.credit()!!.contractId()!!)
                        .equals(
                            eligibleAccount.accountId(),
                            ignoreCase = true
                        )
                ) {
                    wallet = account.credit()
                    walletType = VirtualWalletAccount.Type.CREDIT
                }
                // If no sub-account matched, the loop moves on to the next cached account instead
                // of returning.
                if (wallet != null) {
                    return if (eligibleAccount is StatementEligibleAccount) {
                        StatementsEligibleAccountsPair.create(account, wallet, walletType, eligibleAccount)
                    } else {
                        DocumentsEligibleAccountPair.create(
                            account,
                            wallet,
                            walletType,
                            eligibleAccount as OnlineDocumentsEligibleAccount
                        )
                    }
                }
            } else {
                if (eligibleAccount.accountId().equals(id, ignoreCase = true)) {
                    return if (eligibleAccount is StatementEligibleAccount) {
                        StatementsEligibleAccountsPair.create(
                            account, null,
                            VirtualWalletAccount.Type.DEFAULT, eligibleAccount
                        )
                    } else {
                        DocumentsEligibleAccountPair.create(
                            account,
                            null,
                            VirtualWalletAccount.Type.DEFAULT,
                            eligibleAccount as OnlineDocumentsEligibleAccount
                        )
                    }
                }
            }
        }
        // Reached when nothing matched, including when the cache holds no accounts.
        return null
    }

    // Returns the cached statement and document pairs without a network call when both session
    // lists are already set. Otherwise it fetches the preferences, builds both lists, stores them,
    // and emits them as (statements, documents).
    override fun fetchR2SOnlineDocumentsStatementsEligibleAccounts():
        Single<Pair<List<StatementsEligibleAccountsPair>, List<DocumentsEligibleAccountPair>>> {
        val documentEligibleAccounts = AccountsSessionData.documentsEligibleAccounts
        val statementsEligibleAccounts = AccountsSessionData.statementEligibleAccounts
        // Both lists must be non-null. If only one is cached, both are fetched and rebuilt.
        return if (documentEligibleAccounts != null && statementsEligibleAccounts != null) {
            Single.just(
                Pair(
                    statementsEligibleAccounts,
                    documentEligibleAccounts
                )
            )
        } else {
            // observeOn moves the flatMap, including the writes to AccountsCache and
            // AccountsSessionData, onto the Android main thread.
            getOnlineDocumentsStatementsEligibleAccounts()
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .flatMap { eligibleAccounts ->
                    val onlineDocumentsStatementsEligibleAccountResponse = eligibleAccounts.first
                    val onlineEligibleAccountsResponse = eligibleAccounts.second
                    val documentsEligibleAccountPair: MutableList<DocumentsEligibleAccountPair> = ArrayList()
                    val statementsEligibleAccountsPairs: MutableList<StatementsEligibleAccountsPair> = ArrayList()
                    // Both responses are null only in the error-code case of
                    // getOnlineDocumentsStatementsEligibleAccounts. Both tiles are then flagged
                    // hidden, the loops below are skipped, and empty lists are stored and emitted.
                    if (onlineDocumentsStatementsEligibleAccountResponse == null && onlineEligibleAccountsResponse == null) {
                        AccountsCache.getInstance().hideDocumentTile = true
                        AccountsCache.getInstance().hideStatementTile = true
                        Single.just(
                            Pair(
                                emptyList<StatementsEligibleAccountsPair>(),
                                emptyList<DocumentsEligibleAccountPair>()
                            )
                        )
                    } else {
                        // If at least one response is present, both tile flags are cleared, even
                        // if matching later yields no pairs.
                        AccountsCache.getInstance().hideDocumentTile = false
                        AccountsCache.getInstance().hideStatementTile = false
                    }
                    if (onlineDocumentsStatementsEligibleAccountResponse != null) {
                        for (eligibleAccount in onlineDocumentsStatementsEligibleAccountResponse.eligibleAccounts()) {
                            // Only the statement types ONLINE_STATEMENTS_ONLY and
                            // ONLINE_AND_PAPER_STATEMENTS, compared without case, are kept.
                            // Entries with other types, or with no cached account, are dropped.
                            // The cast holds because getEligibleAccountPair builds a
                            // StatementsEligibleAccountsPair for every statement-eligible input.
                            if (eligibleAccount.statementType().equals("ONLINE_STATEMENTS_ONLY", ignoreCase = true) ||
                                eligibleAccount.statementType()
                                    .equals("ONLINE_AND_PAPER_STATEMENTS", ignoreCase = true)
                            ) {
                                val eligibleAccountPair =
                                    getEligibleAccountPair(eligibleAccount!!)
                                eligibleAccountPair?.let {
                                    statementsEligibleAccountsPairs.add(
                                        it as StatementsEligibleAccountsPair
                                    )
                                }
                            }
                        }
                    }
                    if (onlineEligibleAccountsResponse != null) {
                        for (eligibleAccount in onlineEligibleAccountsResponse.eligibleAccounts()) {
                            // Only accounts whose documentSubscription is "enrolled", ignoring
                            // case, become document pairs. The cast matches the pair type built
                            // for OnlineDocumentsEligibleAccount inputs.
                            if (eligibleAccount.documentSubscription().equals("enrolled", ignoreCase = true)) {
                                val eligibleAccountPair =
                                    getEligibleAccountPair(eligibleAccount!!)
                                eligibleAccountPair?.let {
                                    documentsEligibleAccountPair.add(
                                        it as DocumentsEligibleAccountPair
                                    )
                                }
                            }
                        }
                    }
                    // Empty lists are non-null too, so an empty result is also cached, and later
                    // calls return it without refetching.
                    AccountsSessionData.documentsEligibleAccounts = documentsEligibleAccountPair
                    AccountsSessionData.statementEligibleAccounts = statementsEligibleAccountsPairs
                    Single.just(Pair(statementsEligibleAccountsPairs, documentsEligibleAccountPair))
                }
        }
    }

    /**
     * Conditionally fires single request set for fetching account documents.
     *
     * @return Single<Documents>.
     */
    override fun getAccountDocuments(
        isOuterEnabled: Boolean,
        accountId: String,
        contractID: String?
    ): Single<Documents> {
        // The outer path is keyed by contractID, while the legacy path is keyed by accountId. The
        // TreeSet orders the documents and collapses any that compare as equal under Document's
        // natural ordering.
        return if (isOuterEnabled) {
            docsAndStatementApi.getAccountDocumentsListOuter(contractID)
                .map { navigationDto ->
                    val set = TreeSet<Document>()
                    for (dto in navigationDto.data.documentsList) {
                        set.add(
                            Document.create(
                                dto.documentDateTime,
                                dto.documentId,
                                dto.documentName,
                            )
                        )
                    }
                    Documents.create(set)
                }
        } else {
            docsAndStatementApi.getAccountDocumentsLegacy(accountId)
        }
    }

    /**
     * Expose account document single for fetching credit card statements details.
     * Conditionally fires single request to fetch Credit Card Statements detail.
     *
     * @return Single<Response<ResponseBody>> for fetching credit card statement details.
     */
    override fun getCreditCardStatementDetails(
        isOuterEnabled: Boolean,
        documentId: String,
        accountId: String
    ): Single<Response<ResponseBody>> {
        // Both branches take the same account and document ids. Only the endpoint differs.
        return if (isOuterEnabled) {
            docsAndStatementApi.getCreditCardStatementDetail(accountId, documentId)
        } else {
            docsAndStatementApi.getStatementDetailLegacy(accountId, documentId)
        }
    }

    override fun getCreditCardStatements(
        isOuterEnabled: Boolean,
        contractId: String?,
        accountId: String
    ): Single<List<Statements>> {
        // The outer endpoint needs a contractId. When it is null, the legacy accountStatements
        // call is used even if the outer flag is set.
        return if (isOuterEnabled && contractId != null) {
            docsAndStatementApi.getCreditCardStatements(contractId)
                .map<List<Statements>> { dto ->
                    val items = dto.data.statementsList
                    // The list is presized to the response count and keeps the response order.
                    // OffsetDateTime.parse throws on a malformed date string, which makes the
                    // Single fail.
                    val documentsList = ArrayList<Statements>(items.size)
                    for (item in items) {
                        documentsList.add(
                            Statements.create(
                                OffsetDateTime.parse(item.documentDateTime),
                                item.documentId,
                                item.documentType
                            )
                        )
                    }
                    documentsList
                }
        } else {
            docsAndStatementApi.accountStatements(accountId)
        }
    }

    override fun getCurrentAccountStatementDetail(
        accountId: String,
        mdmContractIdentifier: String,
        statementId: String
    ): Single<Response<ResponseBody>> {
        // Uses the flag captured at construction rather than a caller-supplied one. The outer
        // endpoint is keyed by mdmContractIdentifier, while the legacy endpoint is keyed by
        // accountId.
        return if (isOuterApi) {
            docsAndStatementApi.getCurrentAccountStatementDetails(mdmContractIdentifier, statementId)
        } else {
            docsAndStatementApi.getStatementDetailLegacy(accountId, statementId)
        }
    }

    override fun getCurrentAccountStatements(mdmContractIdentifier: String, accountId: String): Single<List<Statements>> {
        // The outer request is subscribed on the IO scheduler. documentDateTime is passed through
        // unparsed, unlike in getCreditCardStatements.
        return if (isOuterApi) {
            docsAndStatementApi.getCurrentAccountStatements(mdmContractIdentifier)
                .subscribeOn(Schedulers.io())
                .map<List<Statements>> { dto ->
                    val items = dto.data.statementsList
                    val documentsList: MutableList<Statements> = ArrayList(
                        items.size
                    )
                    for (item in items) {
                        documentsList.add(
                            Statements.create(
                                item.documentDateTime,
                                item.documentId,
                                item.documentType
                            )
                        )
                    }
                    documentsList
                }
                .onErrorReturn { emptyList() }
        } else {
            docsAndStatementApi.accountStatements(accountId)
        }
    }

    /**
     * Conditionally implement firing request for a specific Document ID
     *
     * @param documentId    document id as a String.
     * @param contractId  contract id as a String.
     * @return Single<Response<ResponseBody>>.
     */
    override fun getDocument(
        isOuterEnabled: Boolean,
        documentId: String,
        contractId: String?,
        isCustomerDocument: Boolean
    ): Single<Response<ResponseBody>> {
        // The outer endpoints are used only when the flag is set and contractId is non-null.
        // isCustomerDocument then chooses between the customer-document and account-document
        // endpoints. The legacy call uses documentId alone.
        return if (isOuterEnabled && contractId != null) {
            if (isCustomerDocument) {
                docsAndStatementApi.getCustomerDocument(
                    documentId,
                    contractId
                )
            } else {
                docsAndStatementApi.getAccountDocumentOuter(
                    documentId,
                    contractId
                )
            }
        } else {
            docsAndStatementApi.getDocument(documentId)
        }
    }

    override fun getOnlineDocumentsEligibleAccounts(
        isOuterEnabled: Boolean
    ): Single<OnlineDocumentsEligibleAccountResponse> {
        // The outer path turns each preference into an OnlineDocumentsEligibleAccount built from
        // its mdmContractIdentifier and accountLevelSubscription, keeping the response order.
        return if (isOuterEnabled) {
            docsAndStatementApi.getStatementsAndDocumentsPreferences()
                .map { dto ->
                    val items = dto.data.preferences
                    val eligibleAccountList =
                        ArrayList<OnlineDocumentsEligibleAccount>()
                    for (item in items) {
                        val eligibleAccount = OnlineDocumentsEligibleAccount.create(
                            item.mdmContractIdentifier,
                            item.accountLevelSubscription
                        )
                        eligibleAccountList.add(eligibleAccount)
                    }
                    OnlineDocumentsEligibleAccountResponse.create(eligibleAccountList)
                }
        } else {
            docsAndStatementApi.getOnlineDocumentsEligibleAccounts()
        }
    }

    // Always calls the preferences endpoint, whatever any outer flag says. It builds both
    // eligibility responses from a single request, and
    // fetchR2SOnlineDocumentsStatementsEligibleAccounts relies on this.
    override fun getOnlineDocumentsStatementsEligibleAccounts(): Single<Pair<StatementEligibleAccountsResponse?, OnlineDocumentsEligibleAccountResponse?>> {
        return docsAndStatementApi.getStatementsAndDocumentsPreferences().map(
            { dto ->
                if (dto.isError) {
                    val errors = dto.errors
                    // Only the first error's code is checked. An error response with other codes,
                    // or with no error list, falls through to reading dto.data.preferences.
                    if (errors != null && !errors.isEmpty()) {
                        if (errors[0].code == ERROR_DOCUMENT_STATEMENT_5_100 ||
                            errors[0].code == ERROR_DOCUMENT_STATEMENT_5_200
                        ) {
                            return@map Pair(null, null)
                        }
                    }
                }
                val eligibleAccountList =
                    ArrayList<OnlineDocumentsEligibleAccount>()
                val statementsEligibleAccountList: MutableList<StatementEligibleAccount> =
                    ArrayList()
                // Each preference yields one entry in each list at the same position, so the two
                // responses have equal sizes and the same order.
                for (item in dto.data.preferences) {
                    val onlineDocumentsEligibleAccount = OnlineDocumentsEligibleAccount.create(
                        item.mdmContractIdentifier,
                        item.accountLevelSubscription
                    )
                    eligibleAccountList.add(onlineDocumentsEligibleAccount)
                    val eligibleAccount = StatementEligibleAccount.create(
                        item.mdmContractIdentifier, item.statementType, true
                    )
                    statementsEligibleAccountList.add(eligibleAccount)
                }
                val statementEligibleAccountsResponse =
                    StatementEligibleAccountsResponse.create(statementsEligibleAccountList)
                val onlineDocumentsEligibleAccountResponse =
                    OnlineDocumentsEligibleAccountResponse.create(eligibleAccountList)
                return@map Pair(statementEligibleAccountsResponse, onlineDocumentsEligibleAccountResponse)
            }
        )
    }

    override fun getStatementEligibleAccounts(
        isOuterEnabled: Boolean
    ): Single<StatementEligibleAccountsResponse> {
        // The outer path reuses the preferences endpoint and keeps only the statement fields,
        // building each StatementEligibleAccount with the same arguments as
        // getOnlineDocumentsStatementsEligibleAccounts.
        return if (isOuterEnabled) {
            docsAndStatementApi.getStatementsAndDocumentsPreferences()
                .map { dto ->
                    val items = dto.data.preferences
                    val eligibleAccountList = ArrayList<StatementEligibleAccount>()
                    for (item in items) {
                        val eligibleAccount = StatementEligibleAccount.create(
                            item.mdmContractIdentifier, item.statementType, true
                        )
                        eligibleAccountList.add(eligibleAccount)
                    }
                    StatementEligibleAccountsResponse.create(eligibleAccountList)
                }
        } else {
            docsAndStatementApi.getStatementEligibleAccounts()
        }
    }

    /**
     * Conditionally implements getting customer documents from appropriate api
     *
     * @return Single<Documents>
     */
    override fun getUserDocuments(isOuterEnabled: Boolean): Single<Documents> {
        // Customer documents go through the same TreeSet mapping as account documents, so they are
        // ordered and de-duplicated by Document's natural ordering. The legacy endpoint already
        // returns Documents, so it needs no mapping.
        return if (isOuterEnabled) {
            docsAndStatementApi.getCustomerDocumentsList().map { response ->
                val set = TreeSet<Document>()
                for (dto in response.data.documentsList) {
                    set.add(
                        Document.create(
                            dto.documentDateTime,
                            dto.documentId,
                            dto.documentName
                        )
                    )
                }
                Documents.create(set)
            }
        } else {
            docsAndStatementApi.getUserDocuments()
        }
    }
}
