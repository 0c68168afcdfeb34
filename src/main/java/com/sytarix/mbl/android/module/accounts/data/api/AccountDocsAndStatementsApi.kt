/*
 * Declares the Retrofit calls for account statements, customer and account documents, and
 * statement or document preferences, each as an RxJava Single. List calls return parsed models,
 * either bare for legacy "/nonxml" paths or inside ResponseDto for gateway paths. Download calls
 * return Response<ResponseBody>, so the caller can read the HTTP status and stream the raw bytes
 * without any converter. Most gateway downloads ask for PDF through an Accept header, using a
 * constant from the companion object.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.CreditCardStatements
import com.sytarix.mbl.android.module.accounts.model.CustomerDocumentResponse
import com.sytarix.mbl.android.module.accounts.model.StatementResponse
import com.sytarix.mbl.android.module.accounts.model.StatementsAndDocsPreferencesResponse
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccountResponse
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccountsResponse
import com.sytarix.mbl.android.module.models.account.model.Statements
import com.sytarix.mbl.android.module.models.account.model.document.Documents
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface AccountDocsAndStatementsApi {

    companion object {
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_ACCEPT_PDF = "application/pdf"
    }

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/{accountId}/statements")
    fun accountStatements(@Path("accountId") id: String?): Single<List<Statements>>

    /**
     * The statement PDF comes back raw, unparsed, and the request path ends with a slash.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/{accountId}/statements/{statementId}/")
    fun getStatementDetailLegacy(
        @Path("accountId") accountId: String,
        @Path("statementId") statementId: String
    ): Single<Response<ResponseBody>>

    @GET("/gw/api/mbl/account-documents/v1/documentList")
    fun getAccountDocumentsListOuter(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String?
    ): Single<ResponseDto<CustomerDocumentResponse>>

    @GET("/gw/api/mbl/account-documents/v1/document")
    @Headers(HEADER_ACCEPT + ":" + HEADER_ACCEPT_PDF)
    fun getAccountDocumentOuter(
        @Header("documentId") documentId: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("Accept") accept: String = HEADER_ACCEPT_PDF
    ): Single<Response<ResponseBody>>

    /**
     * This call takes no parameter: the customer document list is requested without a contract or
     * account header.
     */
    @GET("/gw/api/mbl/customer-documents/v1/documentList")
    fun getCustomerDocumentsList(): Single<ResponseDto<CustomerDocumentResponse>>

    @GET("/gw/api/mbl/customer-documents/v1/document")
    @Headers(HEADER_ACCEPT + ":" + HEADER_ACCEPT_PDF)
    fun getCustomerDocument(
        @Header("documentId") documentId: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("Accept") accept: String = HEADER_ACCEPT_PDF
    ): Single<Response<ResponseBody>>

    @GET("/gw/api/mbl/current-account-statements/v1/statementList")
    fun getCurrentAccountStatements(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String
    ): Single<ResponseDto<StatementResponse>>

    /**
     * Unlike the other PDF downloads, this one sets Accept only through its parameter, which
     * defaults to application/pdf.
     */
    @GET("/gw/api/mbl/current-account-statements/v1/statement")
    fun getCurrentAccountStatementDetails(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("documentId") documentId: String,
        @Header("Accept") accept: String = HEADER_ACCEPT_PDF
    ): Single<Response<ResponseBody>>

    @GET("/gw/api/mbl/docs-statements-preferences/v1/summary")
    fun getStatementsAndDocumentsPreferences(): Single<ResponseDto<StatementsAndDocsPreferencesResponse>>

    @GET("/gw/api/mbl/credit-card-statements/v1/statementList")
    fun getCreditCardStatements(@Header("mdmContractIdentifier") contractId: String): Single<ResponseDto<CreditCardStatements>>

    @GET("/gw/api/mbl/credit-card-statements/v1/statement")
    @Headers(HEADER_ACCEPT + ":" + HEADER_ACCEPT_PDF)
    fun getCreditCardStatementDetail(
        @Header("mdmContractIdentifier") accountId: String,
        @Header("documentId") documentId: String
    ): Single<Response<ResponseBody>>

    /**
     * The legacy account document list takes the account id as a header and returns a bare
     * Documents value.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/documents")
    fun getAccountDocumentsLegacy(@Header("accountId") accountId: String): Single<Documents>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/customer/documents")
    fun getUserDocuments(): Single<Documents>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/documents/preferences")
    fun getOnlineDocumentsEligibleAccounts(): Single<OnlineDocumentsEligibleAccountResponse>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/statements/preferences")
    fun getStatementEligibleAccounts(): Single<StatementEligibleAccountsResponse>

    /**
     * The document id is a URL-encoded path segment, and the body is returned as raw bytes with
     * its HTTP status.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/documents/{documentId}")
    fun getDocument(@Path("documentId") documentId: String): Single<Response<ResponseBody>>
}
