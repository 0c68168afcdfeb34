/*
 * Declares the Retrofit calls that load account details, cash flow, balances and nicknames, each
 * as an RxJava Single that sends its request when subscribed. The calls fall into two groups. The
 * "/nonxml/mbl/massmarket" calls return bare models and are keyed by a path id or an accountId
 * header. The "/gw/api/mbl" gateway calls wrap their payload in ResponseDto and mostly take a
 * contractIdentifier header. The interface extends FlexPayAccountDetailApi, so one Retrofit proxy
 * of this type also answers flexPayAccountDetails.
 */
package com.sytarix.mbl.android.module.accounts.data.api

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.model.AccountNicknames
import com.sytarix.mbl.android.module.accounts.model.CashFlowDetailsModel
import com.sytarix.mbl.android.module.accounts.model.CreditCardAccountDetails
import com.sytarix.mbl.android.module.accounts.model.CurrentAccountDetails
import com.sytarix.mbl.android.module.accounts.model.CurrentAccountDetailsForGrowth
import com.sytarix.mbl.android.module.accounts.model.TimeDepositAccountDetails
import com.sytarix.mbl.android.module.accounts.model.UpdateNicknameData
import com.sytarix.mbl.android.module.models.account.model.AccountCashFlowResponse
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import com.sytarix.mbl.android.module.models.account.model.InvestmentAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountDetailApi : FlexPayAccountDetailApi {
    /**
     * The id becomes a path segment, so Retrofit URL-encodes it. The result is the bare
     * AccountDetail, with no ResponseDto envelope.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/{accountId}")
    fun accountDetail(@Path("accountId") id: String): Single<AccountDetail>

    /**
     * This is the gateway form of the cash flow lookup, keyed by contractIdentifier.
     * cashFlowDetailsLegacy is the legacy form, which takes the id in an accountId header and
     * returns a different model.
     */
    @GET("/gw/api/mbl/cashflow/v1/details")
    fun cashFlowDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<CashFlowDetailsModel>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/cash-flow")
    fun cashFlowDetailsLegacy(@Header("accountId") accountId: String): Single<AccountCashFlowResponse>

    /**
     * This call sends its key under the header name mdmContractIdentifier, not contractIdentifier
     * as most gateway calls here do.
     */
    @GET("/gw/api/mbl/forecasted-balance/v1/details")
    fun virtualWalletBalance(@Header("mdmContractIdentifier") mdmContractIdentifier: String): Single<ResponseDto<VirtualWalletBalance>>

    /**
     * Gets the account nicknames of the user.
     */
    @GET("/gw/api/mbl/account-nicknames/v1/nicknames")
    fun getNicknames(): Single<ResponseDto<AccountNicknames>>

    /**
     * This is the legacy wealth total, returned unwrapped. getOuterInvestmentAccountTotalBalance
     * returns the same InvestmentAccount type inside a ResponseDto from the gateway.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/wealth")
    fun getInvestmentAccountTotalBalance(): Single<InvestmentAccount>

    @GET("/gw/api/mbl/account-summary/v1/wealth")
    fun getOuterInvestmentAccountTotalBalance(): Single<ResponseDto<InvestmentAccount>>

    /**
     * The request is serialized into the PUT body by the configured converter. ResponseDto<Void>
     * means the caller only gets the envelope back, with no payload to read.
     */
    @PUT("/gw/api/mbl/account-nicknames/v1/nicknames")
    fun updateNicknames(@Body request: UpdateNicknameData): Single<ResponseDto<Void>>

    /**
     * The mortgage, FDR, ACLS and ACBS loan detail calls share one shape: a contractIdentifier
     * header in, and a ResponseDto<AccountDetail> out.
     */
    @GET("/gw/api/mbl/hle-account/v1/details")
    fun mortgageHleDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<AccountDetail>>

    @GET("/gw/api/mbl/fdr-loan-account/v1/details")
    fun fdrLoanAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<AccountDetail>>

    @GET("/gw/api/mbl/acls-loan-account/v1/details")
    fun aclsLoanAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<AccountDetail>>

    @GET("/gw/api/mbl/acbs-corporate-loan-account/v1/details")
    fun acbsCorporateLoanDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<AccountDetail>>

    /**
     * vwCreditCardAccountDetails requests this same URL with the same header and return type, so
     * the two methods produce identical requests.
     */
    @GET("/gw/api/mbl/credit-card/v1/details")
    fun creditCardAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<CreditCardAccountDetails>>

    @GET("/gw/api/mbl/timedeposit-account/v1/details")
    fun timeDepositAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<TimeDepositAccountDetails>>

    /**
     * vwGrowthAccountDetails requests this same URL but parses the response as
     * CurrentAccountDetailsForGrowth instead of CurrentAccountDetails.
     */
    @GET("/gw/api/mbl/current-account/v1/details")
    fun currentAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<CurrentAccountDetails>>

    @GET("/gw/api/mbl/credit-card/v1/details")
    fun vwCreditCardAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<CreditCardAccountDetails>>

    @GET("/gw/api/mbl/current-account/v1/details")
    fun vwGrowthAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<CurrentAccountDetailsForGrowth>>

    @GET("/gw/api/mbl/acbs-corporate-commitment-account/v1/details")
    fun acbsCorporateCommitmentAccountDetails(@Header("contractIdentifier") contractId: String): Single<ResponseDto<AccountDetail>>
}
