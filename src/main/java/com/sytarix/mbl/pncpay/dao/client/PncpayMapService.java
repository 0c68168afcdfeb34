package com.sytarix.mbl.pncpay.dao.client;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayFaqList;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEligibleCardsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalReferralInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayCardUnEnrollPayload;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayConfirmProvisioningRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishAckRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTokenRepersoRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTransactionLocation;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayConfirmProvisioningResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayPanReplenishResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoFlowResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAPEnrolledCardsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserAddResponsePayload;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserModel;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserPayload;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCardInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCards;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaSAMLInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface PncpayMapService {

    /**
     * The leading "/" makes Retrofit resolve every path from the host root of the base URL,
     * dropping any path the base URL has. The trailing "/" lets endpoint segments be appended
     * directly.
     */
    String BASE_PREFIX = "/nonxml/mbl/massmarket/api/mbl/";
    /**
     * Interface fields are implicitly static final. Annotation values accept only constant
     * expressions, so any prefix used in a path must stay a compile-time constant like these.
     */
    String MBL_PREFIX_V1 = "v1/";
    String MBL_PREFIX_V2 = "v2/";
    /**
     * For example, PNCPAY_PREFIX + "fico/score" gives
     * "/nonxml/mbl/massmarket/api/mbl/pncpay/fico/score". Changing this value moves every endpoint
     * built from it.
     */
    String PNCPAY_PREFIX = BASE_PREFIX + "pncpay/";

    //region Core API

    /**
     * Get pncpay geo locations.
     */
    @GET(PNCPAY_PREFIX + "geo-locations")
    Single<PncpayBaseResponse<PncpayLocationResponse>> getGeoLocations();

    //endregion

    //region Device Enable

    /**
     * Get transaction history of the device's tokens.
     *
     * @param deviceName device Id
     * @return transactions mapped by key.
     */
    @GET(PNCPAY_PREFIX + "devices/{deviceId}/tokens/transactions")
    Single<PncpayBaseResponse<Map<String, List<PncpayTransactionInfo>>>> getTransactionHistory(
            @Path("deviceId") String deviceName);

    /**
     * Get details of a single transaction.
     *
     * @param transactionId transaction Id
     * @return transaction details.
     */
    @GET(PNCPAY_PREFIX + "devices/{deviceId}/tokens/transactions/{txnId}")
    Single<PncpayBaseResponse<PncpayRedeemableTransaction>> getTransactionInfo(
            @Path("deviceId") String deviceName,
            @Path("txnId") String transactionId);

    /**
     * Update transaction details.
     *
     * @param deviceId        deviceId
     * @param pncpayTokenInfo token Id
     * @return transaction details.
     */
    @POST(PNCPAY_PREFIX + "devices/{deviceId}/tokens/{tokenId}/txn-metadata")
    Single<PncpayBaseResponse<Map<String, String>>> updateTransactionDetails(
            @Path("deviceId") String deviceId,
            @Path("tokenId") String pncpayTokenInfo,
            @Body() List<PncpayTransactionLocation> metaInfoList);

    /**
     * Unenroll from PncPay.
     *
     * @param deviceId           deviceId
     * @param cardUnEnrollResult card unenroll result
     * @return void
     */
    @HTTP(method = "DELETE", path = PncpayMapService.PNCPAY_PREFIX + "devices/{deviceId}/tokens", hasBody = true)
    Single<PncpayBaseResponse<Void>> unEnrollCard(@Path("deviceId") String deviceId,
            @Body List<PncpayCardUnEnrollPayload> cardUnEnrollResult);


    //endregion

    //region Easy Unlock

    /**
     * Get FAQ items related to Easy Unlock.
     *
     * @param url User specific URL.
     * @return List of FAQ elements with questions and answers.
     */
    @GET
    Single<PncpayBaseResponse<PncpayFaqList>> getEasyLockFaq(@Url String url);

    //endregion

    //region Payment Replenishment - Travel Notification

    /**
     * Replenish Payment for a token.
     *
     * @param deviceId            Device Id.
     * @param pncpayTokenId       Pncpay token Id.
     * @param pncpayReplenishInfo Replenishment request.
     * @return Replenishment info.
     */
    @POST(PNCPAY_PREFIX + "devices/{deviceId}/tokens/{tokenId}/replenish")
    Single<PncpayBaseResponse<PncpayPanReplenishResponse>> replenishToken(
            @Path("deviceId") String deviceId,
            @Path("tokenId") String pncpayTokenId,
            @Body PncpayPanReplenishRequest pncpayReplenishInfo);


    /**
     * Send replensihment ack.
     *
     * @param deviceId       Device Id.
     * @param pncpayTokenId  Pncpay token Id.
     * @param replenishInfo Replenish Ack info.
     * @return void.
     */
    @PUT(PNCPAY_PREFIX + "devices/{deviceId}/tokens/{tokenId}/confirm-replenishment")
    Completable sendReplenishAck(
            @Path("deviceId") String deviceId,
            @Path("tokenId") String pncpayTokenId,
            @Body PncpayPanReplenishAckRequest replenishInfo);

    /**
     * Get FAQ items related to Travel Notification.
     *
     * @param url User specific URL.
     * @return List of FAQ elements with questions and answers.
     */
    @GET
    Single<PncpayBaseResponse<PncpayFaqList>> getTravelNotificationFaq(@Url String url);

    //endregion

    //region P2P Payment

    /**
     * Get cards eligible for PayPal.
     *
     * @return PncpayPayPalEligibleCardsResponse.
     */
    @GET(PNCPAY_PREFIX + "paypal/cards")
    Single<PncpayBaseResponse<PncpayPayPalEligibleCardsResponse>> getPayPalEligibleCards();

    /**
     * Enroll PayPal.
     *
     * @param correlationId             Correlation ID.
     * @param pncpayPayPalEnrollRequest PayPal Enroll request.
     * @return PncpayPayPalReferralInfo.
     */
    @POST(PNCPAY_PREFIX + "paypal/enrollments")
    Single<PncpayBaseResponse<PncpayPayPalReferralInfo>> enrollToPayPalFtu(
            @Header("Client-Metadata-Id") String correlationId,
            @Body PncpayPayPalEnrollmentInfo pncpayPayPalEnrollRequest);

    /**
     * Enroll PayPal.
     *
     * @param correlationId             Correlation ID.
     * @param payerId                   PayerId.
     * @param pncpayPayPalEnrollRequest PayPal Enroll request.
     * @return PncpayPayPalEnrollmentConfirmationResponse.
     */
    @PUT(PNCPAY_PREFIX + "paypal/enrollments/cards")
    Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> enrollToPayPalRtu(
            @Header("Client-Metadata-Id") String correlationId,
            @Header("Payer-Id") String payerId,
            @Body PncpayPayPalEnrollmentInfo pncpayPayPalEnrollRequest);

    /**
     * Get PayPal Enrollment info.
     *
     * @return PncpayPayPalEnrollmentsResponse.
     */
    @GET(PNCPAY_PREFIX + "paypal/enrollments")
    Single<PncpayBaseResponse<PncpayPayPalEnrollmentsResponse>> getPayPalEnrollments();

    /**
     * Get cards enrolled in PayPal.
     *
     * @param payerId Payer Id.
     * @return PncpayPayPalEligibleCardsResponse.
     */
    @GET(PNCPAY_PREFIX + "paypal/enrollments/cards")
    Single<PncpayBaseResponse<PncpayPayPalEligibleCardsResponse>> getPayPalEnrolledCards(
            @Header("Payer-Id") String payerId);

    /**
     * Confirm PayPal enrollment.
     *
     * @param buyerId             Authorization code.
     * @param vaultId             State.
     * @param confirmationRequest Confirmation request.
     * @return PncpayPayPalEnrollmentConfirmationResponse.
     */
    @POST(PNCPAY_PREFIX + "paypal/enrollments/confirm")
    Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> confirmEnrollment(
            @Header("Authorization-Code") String buyerId,
            @Header("State") String vaultId,
            @Body final PncpayPayPalEnrollmentConfirmationRequest confirmationRequest);

    //endregion

    //region Fico

    /**
     * Get FAQ items related to FICO.
     *
     * @param url User specific URL.
     * @return List of FAQ elements with questions and answers.
     */
    @GET
    Single<PncpayBaseResponse<PncpayFaqList>> getFicoFaq(@Url String url);


    /**
     * Get Fico Eligibility
     *
     * @return PncpayBaseResponse<String>.
     */
    @GET(PNCPAY_PREFIX + "fico/eligibility")
    Single<PncpayBaseResponse<String>> getFicoEligibility();

    /**
     * OptIn Fico.
     *
     * @return PncpayBaseResponse<Void>.
     */
    @POST(PNCPAY_PREFIX + "fico/optIn")
    Single<PncpayBaseResponse<Void>> ficoOptIn();

    /**
     * OptOut Fico.
     *
     * @return PncpayBaseResponse<Void>.
     */
    @DELETE(PNCPAY_PREFIX + "fico/optIn")
    Single<PncpayBaseResponse<Void>> ficoOptOut();

    /**
     * Get Fico Score.
     *
     * @return PncpayFicoScore.
     */
    @GET(PNCPAY_PREFIX + "fico/score")
    Single<PncpayBaseResponse<PncpayFicoScore>> getFicoScore();

    /**
     * Get Fico Score History.
     *
     * @return PncpayFicoScoreHistory.
     */
    @GET(PNCPAY_PREFIX + "fico/history")
    Single<PncpayBaseResponse<PncpayFicoScoreHistory>> getFicoScoreHistory();
    //endregion

    //region Visa Checkout

    /**
     * Get Visa Cards.
     *
     * @return PncpayVisaCards.
     */
    @GET(PNCPAY_PREFIX + "visa-checkout/eligible")
    Single<PncpayBaseResponse<PncpayVisaCards>> getVisaCards();

    /**
     * Get SAML.
     *
     * @return PncpayVisaSAMLInfo.
     */
    @POST(PNCPAY_PREFIX + "visa-checkout/saml")
    Single<PncpayBaseResponse<PncpayVisaSAMLInfo>> getVisaSAML(
            @Body PncpayVisaCardInfo cardInfo);

    //endregion

    //region Pay with Rewards

    /**
     * Redeem points for transactions.
     *
     * @param deviceId      Device Id.
     * @param transactionId Transaction Id.
     * @return void.
     */
    @POST(PNCPAY_PREFIX + "devices/{deviceId}/tokens/transactions/{txnId}/redeem")
    Single<PncpayBaseResponse<Void>> redeemRequest(
            @Path("deviceId") String deviceId,
            @Path("txnId") String transactionId);

    //endregion

    // region GQS

    /**
     * Re-personalize a provisioned token.
     *
     * @return PncpayTokenRepersoResponse.
     */
    @POST(PNCPAY_PREFIX + "tokens/{vProvisionedTokenId}/re-perso")
    Single<PncpayBaseResponse<PncpayTokenRepersoResponse>> tokenReperso(
            @Path("vProvisionedTokenId") String tokenId,
            @Body PncpayTokenRepersoRequest cardInfo);

    /**
     * GQS re perso flow.
     *
     * @return PncpayTokenRepersoFlowResponse.
     */
    @POST(PNCPAY_PREFIX + "tokens/{vProvisionedTokenId}/re-perso-flow")
    Single<PncpayBaseResponse<PncpayTokenRepersoFlowResponse>> tokenRepersoFlow(
            @Path("vProvisionedTokenId") String tokenId);

    /**
     * Confirm Provisioned Token.
     *
     * @param provisionedTokenId Provisioned token Id.
     * @param cardInfo           card info.
     * @return PncpayConfirmProvisioningResponse.
     */
    @PUT(PNCPAY_PREFIX + "tokens/{vProvisionedTokenId}/confirm-provisioning")
    Single<PncpayBaseResponse<PncpayConfirmProvisioningResponse>> confirmProvisioning(
            @Path("vProvisionedTokenId") String provisionedTokenId,
            @Body PncpayConfirmProvisioningRequest cardInfo);

    // endregion

    // region Extra Security

    /**
     * Get Android Pay Token Ids.
     *
     * @return list or enrolled card info.
     */
    @GET(PNCPAY_PREFIX + "wallets/android-pay/tokens")
    Single<PncpayBaseResponse<List<PncpayAPEnrolledCardsResponse>>> getAPTokenIds();

    /**
     * Get Card authorized users.
     *
     * @return PncpayAuthorizedUserModel.
     */
    @GET(PNCPAY_PREFIX + "cards/{cardId}/authorized-users")
    Single<PncpayBaseResponse<PncpayAuthorizedUserModel>> getCardAuthorizedUsers(
            @Path("cardId") String cardId);

    /**
     * Add Card authorized users.
     *
     * @return PncpayAuthorizedUserAddResponsePayload.
     */
    @POST(PNCPAY_PREFIX + "cards/{cardId}/authorized-users")
    Single<PncpayBaseResponse<PncpayAuthorizedUserAddResponsePayload>> addAuthorizedUser(
            @Path("cardId") String cardId,
            @Body PncpayAuthorizedUserPayload payload);

    //endregion

    //region Card services
    // The same endpoints the card services call (card activation, card details, income capture,
    // credit limit, linked accounts), for the legacy interactors that call through this service.

    @PUT(PNCPAY_PREFIX + "cards/{cardId}/activate")
    Single<PncpayBaseResponse<Void>> activateCard(@Path("cardId") String cardId,
            @Body com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest request);

    @GET(PNCPAY_PREFIX + "cards/{cardId}")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayPaymentCard>> getCardDetails(
            @Path("cardId") String cardId);

    @GET(PNCPAY_PREFIX + "cards/income-capture")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse>> getIncomeCaptureInfo(
            @Header("Card-Id") String cardId);

    @POST(PNCPAY_PREFIX + "cards/income-capture")
    Single<PncpayBaseResponse<Void>> updateIncomeCapture(@Header("Card-Id") String cardId,
            @Body com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest request);

    /**
     * Increase and decrease share their paths with the eligibility checks; the verb picks the
     * action (PUT changes the limit, GET checks eligibility).
     */
    @PUT(PNCPAY_PREFIX + "cards/credit-limit/increase")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse>> increaseCreditLimit(
            @Header("Card-Id") String cardId,
            @Body com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest request);

    @PUT(PNCPAY_PREFIX + "cards/credit-limit/decrease")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse>> decreaseCreditLimit(
            @Header("Card-Id") String cardId,
            @Body com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest request);

    @GET(PNCPAY_PREFIX + "cards/credit-limit/increase")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse>> increaseCreditLimitEligibility(
            @Header("Card-Id") String cardId);

    @GET(PNCPAY_PREFIX + "cards/credit-limit/decrease")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse>> decreaseCreditLimitEligibility(
            @Header("Card-Id") String cardId);

    @GET(PNCPAY_PREFIX + "cards/credit-limit/auto-increase")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse>> autoIncreaseCreditLimitEligibility(
            @Header("Card-Id") String cardId);

    @POST(PNCPAY_PREFIX + "cards/credit-limit/auto-increase/opt-in")
    Single<PncpayBaseResponse<Void>> manageCreditLimitOptIn(@Header("Card-Id") String cardId);

    @POST(PNCPAY_PREFIX + "cards/credit-limit/auto-increase/opt-out")
    Single<PncpayBaseResponse<Void>> manageCreditLimitOptOut(@Header("Card-Id") String cardId);

    @GET(PNCPAY_PREFIX + "cards/link-accounts/accounts")
    Single<PncpayBaseResponse<com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccountResponse>> getAccounts(
            @Header("Card-Id") String cardId);

    @PUT(PNCPAY_PREFIX + "cards/link-accounts/link")
    Single<com.sytarix.mbl.pncpay.dao.client.dto.PncpayBaseResponse<Void>> linkAccount(@Header("Card-Id") String cardId,
            @Body com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccountRequest request);

    @PUT(PNCPAY_PREFIX + "cards/link-accounts/unlink")
    Single<com.sytarix.mbl.pncpay.dao.client.dto.PncpayBaseResponse<Void>> unlinkAccount(@Header("Card-Id") String cardId,
            @Body com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccountRequest request);

    //endregion
}
