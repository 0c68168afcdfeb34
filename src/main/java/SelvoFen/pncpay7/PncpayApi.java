package SelvoFen.pncpay7;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayCardUnEnrollPayload;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayConfirmProvisioningRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayDeviceAttestationRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayDeviceEnrollRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollAckRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollTokenRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayGTokenUpdateRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishAckRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpaySetDefaultCardRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTokenRepersoRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTransactionLocation;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayConfirmProvisioningResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayDeviceAttestationResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayDeviceEnrollmentResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollAckResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollTokenResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayPanReplenishResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoFlowResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/**
 * The card wallet's server calls, version 1, on the mass-market path. Every call returns a Single
 * or Completable, so results and failures arrive only through those; a Single's answer comes in
 * the PncpayBaseResponse envelope.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface PncpayApi {

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards")
    @NotNull
    Single<PncpayBaseResponse<List<PncpayPaymentCard>>> getPaymentCards();

    /**
     * Keyed by a fingerprint, not by the deviceId the other device calls take.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{fingerprint}/attestation")
    @NotNull
    Single<PncpayBaseResponse<PncpayDeviceAttestationResponse>> attestDevice(
            @Path("fingerprint") @NotNull String fingerprint,
            @Body @NotNull PncpayDeviceAttestationRequest request);

    /**
     * One call takes a list of requests; the envelope holds a map whose values each carry their own
     * PncpayBaseResponse.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens")
    @NotNull
    Single<PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>>> enrollTokens(
            @Path("deviceId") @NotNull String deviceId,
            @Body @NotNull List<PncpayEnrollTokenRequest> requests);

    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/tokens/{deviceId}/confirm-provisioning")
    @NotNull
    Single<PncpayBaseResponse<PncpayConfirmProvisioningResponse>> confirmProvisioning(
            @Path("deviceId") @NotNull String deviceId,
            @Body @NotNull PncpayConfirmProvisioningRequest request);

    /**
     * Completes with no body; only success or error is signalled.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens/{fpan}/gtoken")
    @NotNull
    Completable updateGToken(
            @Path("deviceId") @NotNull String deviceId,
            @Path("fpan") @NotNull String fpan,
            @Body @NotNull PncpayGTokenUpdateRequest request);

    /**
     * Like enrollTokens, the answer is a map of separate responses, one base response per value.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens/confirm-enrollment")
    @NotNull
    Single<PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>>> acknowledgeEnrollment(
            @Path("deviceId") @NotNull String deviceId,
            @Body @NotNull List<PncpayEnrollAckRequest> request);

    /**
     * Same result type as getPaymentCards, but limited by the given deviceId.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/cards")
    @NotNull
    Single<PncpayBaseResponse<List<PncpayPaymentCard>>> getPaymentCardsForDevice(@Path("deviceId") @NotNull String deviceId);

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/devices")
    @NotNull
    Single<PncpayBaseResponse<PncpayDeviceEnrollmentResponse>> enrollDevice(@Header("Device-Id") @NotNull String deviceId, @Body @NotNull PncpayDeviceEnrollRequest request);

    /**
     * The body type is Void, so only the base response itself carries information.
     */
    @HTTP(method = "DELETE", path = "/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens", hasBody = true)
    @NotNull
    Single<PncpayBaseResponse<Void>> unenrollCards(@Path("deviceId") @NotNull String deviceId, @Body @NotNull List<PncpayCardUnEnrollPayload> cards);

    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/default-card")
    @NotNull
    Completable setDefaultCard(@Path("deviceId") @NotNull String deviceId, @Body @NotNull PncpaySetDefaultCardRequest cards);

    /**
     * Takes the same deviceId and fpan pair as sendReplenishAck.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens/{fpan}/replenish")
    @NotNull
    Single<PncpayBaseResponse<PncpayPanReplenishResponse>> replenishToken(
            @Path("deviceId") @NotNull String deviceId,
            @Path("fpan") @NotNull String fpan,
            @Body @NotNull PncpayPanReplenishRequest request);

    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{deviceId}/tokens/{fpan}/confirm-replenishment")
    @NotNull
    Completable sendReplenishAck(
            @Path("deviceId") @NotNull String deviceId,
            @Path("fpan") @NotNull String fpan,
            @Body @NotNull PncpayPanReplenishAckRequest request);

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/tokens/{deviceId}/re-perso")
    @NotNull
    Single<PncpayBaseResponse<PncpayTokenRepersoResponse>> tokenReperso(@Path("deviceId") @NotNull String deviceId, @Body @NotNull PncpayTokenRepersoRequest request);

    /**
     * Takes only a deviceId, unlike tokenReperso, which also sends a request.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/tokens/{deviceId}/re-perso-flow")
    @NotNull
    Single<PncpayBaseResponse<PncpayTokenRepersoFlowResponse>> tokenRepersoFlow(@Path("deviceId") @NotNull String deviceId);

    /**
     * Has no deviceId; it uses fpan and maskedPan and answers with a plain string map.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/devices/{fpan}/tokens/{maskedPan}/txn-metadata")
    @NotNull
    Single<PncpayBaseResponse<Map<String, String>>> updateTransactionDetails(
            @Path("fpan") @NotNull String fpan,
            @Path("maskedPan") @NotNull String maskedPan,
            @Body @NotNull List<PncpayTransactionLocation> transactionLocations);
}
