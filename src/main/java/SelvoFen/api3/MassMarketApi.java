/*
 * Declares the Retrofit contract for the app's mass-market backend, where each abstract method
 * maps to one HTTP call. Retrofit generates the implementation, builds each request from the
 * annotations and returns an RxJava Single that emits once with the decoded result or fails. Most
 * paths begin with a slash, so they resolve from the host root of the configured base URL, while
 * the @Url methods take a full or relative address from the caller. Methods typed
 * Single<Response<...>> hand back the status code and headers without failing on a non-2xx reply,
 * and the others report such a reply as an error. The calls share no state and need no order among
 * themselves. The endpoints declared in CredentialsApi are inherited alongside these.
 */
package SelvoFen.api3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.google.gson.JsonObject;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.models.account.model.AccountCashFlowResponse;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.AccountTransactions;
import com.sytarix.mbl.android.module.models.account.model.OnyxStatement;
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionRequest;
import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesRequest;
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesResponse;
import com.sytarix.mbl.android.module.models.account.model.document.Documents;
import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;
import com.sytarix.mbl.android.module.models.app.evdedex.model.DeviceRegistrationRequest;
import com.sytarix.mbl.android.module.models.app.evdedex.model.DeviceRegistrationResponse;
import com.sytarix.mbl.android.module.models.app.evdedex.model.RegisterFcm;
import com.sytarix.mbl.android.module.models.app.model.account.CcaBillingPeriods;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCards;
import com.sytarix.mbl.android.module.models.app.model.account.DigitalAdvisorSsoResponse;
import com.sytarix.mbl.android.module.models.app.model.account.messages.Components;
import com.sytarix.mbl.android.module.models.app.model.adobe.AccountsAnalyticsResponse;
import com.sytarix.mbl.android.module.models.app.model.androidpay.AndroidPayCardActivationRequest;
import com.sytarix.mbl.android.module.models.app.model.androidpay.AndroidPayCardActivationResponse;
import com.sytarix.mbl.android.module.models.account.model.AccountPreference;
import com.sytarix.mbl.android.module.models.app.model.foresee.ForeseeCustomerInfoResponse;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateResponse;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageTerms;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftProtectingAccountsResponse;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftProtectionUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.profile.CustomerLastAccessedDetails;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsSsoResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RewardsCardSummaryResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.RewardsOffersCardArtResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContribution;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxEligibleFromAccounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccountMap;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferConfirmation;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.SupportedCarriersResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTStaticAccountModel;
import com.sytarix.mbl.android.module.models.app.model.updatedevicestatus.DeviceStatus;
import com.sytarix.mbl.android.module.models.app.model.version.AppVersionInfo;
import com.sytarix.mbl.android.module.models.app.model.version.UserConfig;
import com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice.OutOfService;
import com.sytarix.mbl.android.module.models.rewards.RedeemRewardsEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsResponse;
import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.otp.model.shared.MobileNumberModel;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTTrailDepositRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.functionality.model.account.InvestmentAccountSsoResponse;
import com.sytarix.mbl.functionality.model.updatedevicestatus.UpdateDeviceStatusResponse;
import com.sytarix.mbl.functionality.ux.webview.wealth.WealthWebViewData;
import com.sytarix.mbl.gam.model.prefill.DeviceId;
import com.sytarix.mbl.gam.model.prefill.Token;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Api service for mass market endpoints.
 */
public interface MassMarketApi extends CredentialsApi {
    /**
     * Interface fields are implicitly public static final, so this concatenation is a compile-time
     * constant that annotation values may use. The trailing slash lets a caller append a segment
     * directly, as getRewardsCardArt does with "cards/card-art".
     */
    String payBasePath = "/nonxml/mbl/massmarket/api/mbl/pncpay/";

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/summary")
    Single<List<RewardsResponse>> getRewardsSummary();

    /**
     * The device identifier travels in a header, and the body is a map from string keys to
     * DeviceStatus values, handed to the configured converter as one object.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/devices/status")
    Single<UpdateDeviceStatusResponse> updateDeviceStatus(@Header("Device-Id") String deviceId, @Body Map<String, DeviceStatus> body);

    /**
     * accountId and plkNumber fill path segments and must be non-null, since Retrofit rejects a
     * null path value. Any of the five query strings or the two headers left null is dropped from
     * the request, so callers can leave out a filter such as noOfMonths.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/{accountId}/{plkNumber}/offers")
    Single<List<RewardOfferResponse>> getRewardOffers(@Path("accountId") String accountId, @Path("plkNumber") String plkNumber, @Query("offerStatus") String offerStatus, @Query("offerCategory") String offerCategory, @Query("resultSortedBy") String resultSortedBy, @Query("resultSortOrder") String resultSortOrder, @Query("noOfMonths") String noOfMonths, @Header("X-PNC-Channel") String channel, @Header("X-PNC-Location") String location);

    /**
     * Six client descriptors go as headers. getAppVersionInfo sends the same six headers to the
     * sibling config/app path, so adding a descriptor here usually means adding it there as well.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/config/user")
    Single<UserConfig> getUserConfig(@Header("OS-Name") String osName, @Header("App-Version") String appVersion, @Header("Device-Type") String deviceType, @Header("Device-Model") String deviceModel, @Header("OS-Version") String osVersion, @Header("App-Name") String appName);

    @GET
    Single<Response<JsonObject>> fetchJson(@Url String url);

    /**
     * Response<Void> discards any reply body, so success can only be judged from the status code.
     * For example, response.isSuccessful() is true for 200 through 299.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/accounts/trial-deposits")
    Single<Response<Void>> submitTrialDeposits(@Body XTTrailDepositRequest xtTrailDepositRequest);

    /**
     * The header name here is lowercase "channel", unlike the other channel header used by the
     * reward offer calls.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/prefill/generate")
    Single<Token> generatePrefillToken(@Header("channel") String channel, @Body DeviceId deviceId);

    /**
     * Takes no parameters. Wrapping the result in Response keeps the status and headers of the v2
     * session call visible to the caller.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/transfers/external/session")
    Single<Response<ExternalTransfersLoginResponse>> createExternalTransfersSession();

    /**
     * amount is a String query value, so its formatting, such as decimal places, is the caller's
     * choice and goes out unchanged apart from URL encoding.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/{accountId}/redeem/convert")
    Single<RedeemRewardsConversionResponse> convertRewards(@Path("accountId") String accountId, @Query("conversionType") String conversionType, @Query("amount") String amount);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/handshake/online-banking")
    Single<Response<Void>> handshakeOnlineBanking();

    @GET
    Single<XTStaticAccountModel> getStaticAccountModel(@Url String path);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/credit-cards/posted-transactions")
    Single<AccountTransactions> getPostedCreditCardTransactions(@Header("accountId") @NonNull String accountId, @Query("date") @Nullable String date);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/overdraft/accounts/{accountId}")
    Single<OverdraftProtectingAccountsResponse> getOverdraftProtectingAccounts(@Path("accountId") String accountId);

    /**
     * The account is identified by the accountId header rather than a path segment, as in several
     * account calls below.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/cash-flow")
    Single<AccountCashFlowResponse> getCashFlow(@Header("accountId") String accountId);

    /**
     * Scheduled and immediate external transfers are cancelled through separate paths (see
     * cancelImmediateExternalTransfer), so the caller must pick the path that matches the kind of
     * transfer.
     */
    @DELETE("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/scheduled/{transactionId}")
    Single<Response<Void>> cancelScheduledExternalTransfer(@Path("transactionId") String transactionId);

    /**
     * Images are fetched with a POST so that the TransactionImagesRequest can travel as a body.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/account/transaction/image")
    Single<TransactionImagesResponse> getTransactionImages(@Body TransactionImagesRequest request);

    /**
     * Registration is a PUT keyed by the Device-Id header; registerExternalDevice uses the same
     * header with a different body type.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/devices")
    Single<DeviceRegistrationResponse> registerDevice(@Header("Device-Id") String deviceId, @Body DeviceRegistrationRequest deviceRegistrationRequest);

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/overdraft/protection")
    Single<Response<Void>> updateOverdraftProtection(@Body OverdraftProtectionUpdateRequest body);

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/account/nicknames")
    Single<AccountNicknameUpdateResponse> updateAccountNickname(@Body AccountNicknameUpdateRequest body);

    /**
     * redemptionType becomes the final path segment. The reply is kept as a raw ResponseBody,
     * which the caller must close after reading to release the connection.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/rewards/redeem/{redemptionType}")
    Single<Response<ResponseBody>> submitRewardsRedemption(@Path("redemptionType") String pathRedemptionType, @Body SubmitCashBackRedemptionRequest submitRewardsPostData);

    @GET
    Single<OutOfService> getOutOfServiceStatus(@Url String filename);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/total-insight/saml")
    Single<InvestmentAccountSsoResponse> getInvestmentAccountSso();

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/payments/from-accounts")
    Single<OnyxEligibleFromAccounts> getOnyxEligibleFromAccounts();

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/foresee")
    Single<ForeseeCustomerInfoResponse> getForeseeCustomerInfo();

    /**
     * filename is resolved like getOutOfServiceStatus: an absolute URL is used as given, and a
     * relative one is joined to the base URL.
     */
    @GET
    Single<OverdraftCoverageTerms> getOverdraftCoverageTerms(@Url String filename);

    @GET("/nonxml/mbl/massmarket/api/mbl/v2/account/routinginfo")
    Single<AccountRoutingInfo> getAccountRoutingInfo(@Header("accountId") String accountId, @Header("password") String password);

    @GET("/nonxml/mbl/massmarket/api/mbl/v2/transfers/accounts")
    Single<TransferAccountMap> getTransferAccounts();

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/analytics/adobe")
    Single<AccountsAnalyticsResponse> getAccountsAnalytics(@Query("pageName") String pageName);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/{accountId}/statements")
    Single<List<Statements>> accountStatements(@Path("accountId") String accountId);

    /**
     * pageNumber and pageSize are primitives, so both are always sent. For example, 2 and 25
     * produce ?pageNumber=2&pageSize=25.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/account/transactions")
    Single<List<AccountTransaction>> accountTransactions(@Header("accountId") String accountId,
                                                         @Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize);

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external")
    Single<XTEditTransferResponse> editExternalTransfer(@Body XTEditTransferRequest xtEditTransfer);

    /**
     * The fixed query page=myaccount is part of the annotation path, so every call carries it. The
     * parameter named referenceNbr is sent as the accountId header.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/redeem/sso?page=myaccount")
    Single<RedeemRewardsSsoResponse> getRedeemRewardsSso(@Header("accountId") String referenceNbr);

    /**
     * The whole list goes as the request body in one PUT.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/account/display/preferences")
    Single<Response<Void>> updateDisplayPreferences(@Body List<AccountPreference> body);

    @HTTP(method = "DELETE", path = "/nonxml/mbl/massmarket/api/mbl/v1/customer/phone-numbers", hasBody = true)
    Single<Response<Void>> deletePhoneNumber(@Body MobileNumberModel deleteData);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/customer/properties")
    Single<CustomerLastAccessedDetails> getCustomerLastAccessedDetails();

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/documents")
    Single<Documents> getAccountDocuments(@Header("accountId") String accountId);

    /**
     * Shares its path with getTermsAcceptance: POST records an acceptance, and GET with a termName
     * query reads it back.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/user-terms/accept")
    Single<Response<Void>> acceptTerms(@Body AcceptTermsRequest body);

    /**
     * accountId is a path segment here, while the search criteria travel in the POST body.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/account/{accountId}/transaction/search")
    Single<List<AccountTransaction>> searchTransactions(@Path("accountId") String accountId, @Body SearchTransactionRequest body);

    /**
     * The path ends with a slash after the statement id, so the request URL keeps that trailing
     * slash. The content comes back as a raw ResponseBody that the caller must close.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/credit-cards/statements/{statementId}/")
    Single<Response<ResponseBody>> getCreditCardStatement(@Header("accountId") String accountId, @Path("statementId") String statementId, @Query("date") String date);

    @POST
    Single<Response<Void>> postToUrl(@Url String filename);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/overdraft/accounts")
    Single<OverdraftEnrollAccountsRelationship> getOverdraftEnrollAccounts();

    /**
     * Returns the raw bytes as a ResponseBody, so the caller reads the content type and body and
     * must close it.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/documents/{documentId}")
    Single<Response<ResponseBody>> getDocument(@Path("documentId") String documentId);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/customer/documents")
    Single<Documents> getUserDocuments();

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/payments/credit-card")
    Single<OnyxSubmitPaymentResponse> submitCreditCardPayment(@Header("fromAccountId") @NonNull String sourceAccountId, @Header("toAccountId") @NonNull String destinationAccountId, @Body OnyxSubmitPaymentRequest request);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/credit-cards/billing-periods")
    Single<CcaBillingPeriods> getCcaBillingPeriods(@Header("accountId") @NonNull String onyxAccountEntityId);

    /**
     * Takes no parameters and returns only status. handshakeOnlineBanking is the parallel call on
     * the online-banking sub-path.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/handshake")
    Single<Response<Void>> handshake();

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/devices/external-device")
    Single<DeviceRegistrationResponse> registerExternalDevice(@Header("Device-Id") String deviceId, @Body RegisterFcm registerFcmRequest);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/customer/digitaladvisor/sso")
    Single<DigitalAdvisorSsoResponse> getDigitalAdvisorSso();
    /**
     * Returns the raw JsonObject in a Response, so the status is available even when the body is
     * absent.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/user-terms/accept")
    Single<Response<JsonObject>> getTermsAcceptance(@Query("termName") String termName);

    /**
     * Both ids fill path segments and must be non-null, and the path keeps its trailing slash. The
     * raw body must be closed by the caller.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/{accountId}/statements/{statementId}/")
    Single<Response<ResponseBody>> getStatementPdf(@Path("accountId") String accountId, @Path("statementId") String statementId);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/card")
    Single<RewardsCardSummaryResponse> getRewardsCardSummary();

    @GET
    Single<SupportedCarriersResponse> getSupportedCarriers(@Url String url);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/customer/phone-numbers")
    Single<Response<Void>> addPhoneNumber(@Body MobileNumberModel phoneNumber);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/customer/userid/remind")
    Single<Response<Void>> remindUserId();

    /**
     * The path is built at compile time from payBasePath, so changing that constant moves this
     * endpoint as well.
     */
    @GET(MassMarketApi.payBasePath + "cards/card-art")
    Single<RewardsOffersCardArtResponse> getRewardsCardArt();

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/privatebank/exchange")
    Single<WealthWebViewData> getWealthExchange();

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/wallet/androidpay/activate")
    Single<AndroidPayCardActivationResponse> activateAndroidPayCard(@Body AndroidPayCardActivationRequest cardActivationRequest);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/credit-cards/statements")
    Single<OnyxStatement> getCreditCardStatements(@Header("accountId") String accountId);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/credit-cards/pending-transactions")
    Single<AccountTransactions> getPendingCreditCardTransactions(@Header("accountId") @NonNull String accountId);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/account/debitcards")
    Single<DebitCards> getDebitCards();

    @DELETE("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/immediate/{transactionId}")
    Single<Response<Void>> cancelImmediateExternalTransfer(@Path("transactionId") String transactionId);

    /**
     * Sends the same six client headers as getUserConfig but reads an AppVersionInfo from the
     * config/app path.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/config/app")
    Single<AppVersionInfo> getAppVersionInfo(@Header("OS-Name") String osName, @Header("App-Version") String appVersion, @Header("Device-Type") String deviceType, @Header("Device-Model") String deviceModel, @Header("OS-Version") String osVersion, @Header("App-Name") String appName);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer")
    Single<TransferConfirmation> submitTransfer(@Body SubmitTransferRequest submitTransferRequest);

    /**
     * offerId is a primitive long, so it is always present and is rendered as a decimal path
     * segment. The two headers match those of getRewardOffers.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/rewards/{accountId}/{plkNumber}/offers/{offerId}/activate")
    Single<RewardOfferResponse> activateRewardOffer(@Path("accountId") String accountId, @Path("plkNumber") String plkNumber, @Path("offerId") long offerId, @Header("X-PNC-Channel") String channel, @Header("X-PNC-Location") String location);

    /**
     * Only the status code comes back, which is the same pattern as updateOverdraftProtection.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/overdraft/coverage")
    Single<Response<Void>> updateOverdraftCoverage(@Body OverdraftCoverageUpdateRequest request);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/messages")
    Single<Components> getMessages();

    /**
     * referenceNbr is sent under the header name accountId.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/redeem/accounts")
    Single<RedeemRewardsEligibleAccountsResponse> getRedeemRewardsEligibleAccounts(@Header("accountId") String referenceNbr);

    /**
     * As with the rewards calls, referenceNbr goes out as the accountId header.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/transfer/accounts/ira/contributions")
    Single<IraContribution> getIraContributions(@Header("accountId") String referenceNbr);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/risk-mitigation/identity-verification")
    Single<XTKBAResponse> getKnowledgeBasedAuth();
}
