package SelvoFen.pncpayapi;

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
 * The card wallet's server calls, version 2, on the versioned gateway path: the same operations as
 * SelvoFen.pncpay7.PncpayApi, each answer in the PncpayBaseResponse envelope.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface PncpayApiV2 {

    @POST("/gw/api/mbl/cards/wallet/v2/devices/{deviceId}/attestation")
    @NotNull
    Single<PncpayBaseResponse<PncpayDeviceAttestationResponse>> attestDevice(@Path("deviceId") String deviceId, @Body PncpayDeviceAttestationRequest request);

    @POST("/gw/api/mbl/cards/wallet/v2/devices/{deviceId}/tokens")
    @NotNull
    Single<PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>>> enrollTokens(@Path("deviceId") String deviceId, @Body List<PncpayEnrollTokenRequest> requests);

    @PUT("/gw/api/mbl/cards/wallet/v2/tokens/{vProvisionedTokenId}/confirm-provisioning")
    @NotNull
    Single<PncpayBaseResponse<PncpayConfirmProvisioningResponse>> confirmProvisioning(@Path("vProvisionedTokenId") String vProvisionedTokenId, @Body PncpayConfirmProvisioningRequest request);

    @PUT("/gw/api/mbl/cards/wallet/v2/devices/{deviceId}/tokens/confirm-enrollment")
    @NotNull
    Single<PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>>> acknowledgeEnrollment(@Path("deviceId") String deviceId, @Body List<PncpayEnrollAckRequest> request);

    @POST("/gw/api/mbl/cards/wallet/v2/devices")
    @NotNull
    Single<PncpayBaseResponse<PncpayDeviceEnrollmentResponse>> enrollDevice(@Header("Device-Id") String deviceId, @Body PncpayDeviceEnrollRequest request);

    @HTTP(method = "DELETE", path = "/gw/api/mbl/cards/wallet/v2/devices/{deviceId}/tokens", hasBody = true)
    @NotNull
    Single<PncpayBaseResponse<Void>> unenrollCards(@Path("deviceId") String deviceId, @Body List<PncpayCardUnEnrollPayload> cards);

    @POST("/gw/api/mbl/cards/wallet/v2/devices/{deviceId}/tokens/{tokenId}/replenish")
    @NotNull
    Single<PncpayBaseResponse<PncpayPanReplenishResponse>> replenishToken(@Path("deviceId") String deviceId, @Path("tokenId") String tokenId, @Body PncpayPanReplenishRequest request);

    @PUT("/gw/api/mbl/cards/wallet/v2/devices/{deviceId}/tokens/{tokenId}/confirm-replenishment")
    @NotNull
    Completable sendReplenishAck(@Path("deviceId") String deviceId, @Path("tokenId") String tokenId, @Body PncpayPanReplenishAckRequest request);

    @POST("/gw/api/mbl/cards/wallet/v2/tokens/{vProvisionedTokenId}/re-perso")
    @NotNull
    Single<PncpayBaseResponse<PncpayTokenRepersoResponse>> tokenReperso(@Path("vProvisionedTokenId") String vProvisionedTokenId, @Body PncpayTokenRepersoRequest request);

    @POST("/gw/api/mbl/cards/wallet/v2/tokens/{vProvisionedTokenId}/re-perso-flow")
    @NotNull
    Single<PncpayBaseResponse<PncpayTokenRepersoFlowResponse>> tokenRepersoFlow(@Path("vProvisionedTokenId") String vProvisionedTokenId);

    @POST("/gw/api/mbl/cards/wallet/v2/devices/{deviceId}/tokens/{tokenId}/txn-metadata")
    @NotNull
    Single<PncpayBaseResponse<Map<String, String>>> updateTransactionDetails(@Path("deviceId") String deviceId, @Path("tokenId") String tokenId, @Body List<PncpayTransactionLocation> transactionLocations);
}
