/*
 * Declares retrieval of documents and statements and of the accounts eligible for them. Downloads
 * come back as a raw retrofit Response<ResponseBody>, so callers read the status and bytes
 * themselves, while listings return parsed Statements or Documents. Most calls take an
 * isOuterEnabled flag chosen by the caller.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import retrofit2.Response
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccountResponse
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccountsResponse
import com.sytarix.mbl.android.module.models.account.model.Statements
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair
import com.sytarix.mbl.android.module.models.account.model.document.Documents
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface AccountDocsAndStatementsRepository {
    fun getDocument(
        isOuterEnabled: Boolean,
        documentId: String,
        contractId: String?,
        isCustomerDocument: Boolean
    ) : Single<Response<ResponseBody>>

    fun getCreditCardStatementDetails(
        isOuterEnabled: Boolean,
        documentId: String,
        accountId: String
    ) : Single<Response<ResponseBody>>

    fun getCreditCardStatements(
        isOuterEnabled: Boolean,
        contractId: String?,
        accountId: String
    ) : Single<List<Statements>>

    /**
     * This call is keyed by mdmContractIdentifier rather than a nullable contractId, and it takes
     * no isOuterEnabled flag.
     */
    fun getCurrentAccountStatements(
        mdmContractIdentifier: String,
        accountId: String
    ) : Single<List<Statements>>

    /**
     * The parameter order is accountId and then mdmContractIdentifier, the reverse of
     * getCurrentAccountStatements. Both are Strings, so positional calls that swap them still
     * compile.
     */
    fun getCurrentAccountStatementDetail(
        accountId: String,
        mdmContractIdentifier: String,
        statementId: String
    ) : Single<Response<ResponseBody>>

    /**
     * Emits both eligibility responses together in one Pair. Both sides are null when the
     * preferences service answers with one of its document/statement error codes.
     */
    fun getOnlineDocumentsStatementsEligibleAccounts(): Single<Pair<StatementEligibleAccountsResponse?,
            OnlineDocumentsEligibleAccountResponse?>>

    fun getStatementEligibleAccounts(
        isOuterEnabled: Boolean
    ) : Single<StatementEligibleAccountsResponse>

    /**
     * Unlike the other eligibility calls, this takes no flag and returns non-null lists of pairs
     * rather than nullable response objects.
     */
    fun fetchR2SOnlineDocumentsStatementsEligibleAccounts(
    ) : Single<Pair<List<StatementsEligibleAccountsPair>,
            List<DocumentsEligibleAccountPair>>>

    fun getOnlineDocumentsEligibleAccounts(
        isOuterEnabled: Boolean
    ) : Single<OnlineDocumentsEligibleAccountResponse>

    fun getUserDocuments(
        isOuterEnabled: Boolean
    ): Single<Documents>

    /**
     * contractID is nullable while accountId is required.
     */
    fun getAccountDocuments(
        isOuterEnabled: Boolean,
        accountId: String,
        contractID: String?
    ) : Single<Documents>
}
