package SelvoFen.pncpay7;

import SelvoFen.nullability.NotNull2;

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
 * Every call returns a Single or Completable, so results and failures arrive only through those.
 */
public interface PncpayApi {

    @NotNull2
    Single<List<PncpayPaymentCard>> getPaymentCards();

    /**
     * Keyed by a fingerprint, not by the deviceId the other device calls take.
     */
    @NotNull2
    Single<PncpayDeviceAttestationResponse> attestDevice(
            @NotNull2 String fingerprint,
            @NotNull2 PncpayDeviceAttestationRequest request);

    /**
     * One call takes a list of requests, and each map value carries its own PncpayBaseResponse.
     */
    @NotNull2
    Single<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>> enrollTokens(
            @NotNull2 String deviceId,
            @NotNull2 List<PncpayEnrollTokenRequest> requests);

    @NotNull2
    Single<PncpayConfirmProvisioningResponse> confirmProvisioning(
            @NotNull2 String deviceId,
            @NotNull2 PncpayConfirmProvisioningRequest request);

    /**
     * Completes with no body; only success or error is signalled.
     */
    @NotNull2
    Completable updateGToken(
            @NotNull2 String deviceId,
            @NotNull2 String fpan,
            @NotNull2 PncpayGTokenUpdateRequest request);

    /**
     * Like enrollTokens, the answer is a map of separate responses, one base response per value.
     */
    @NotNull2
    Single<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>> acknowledgeEnrollment(
            @NotNull2 String deviceId,
            @NotNull2 List<PncpayEnrollAckRequest> request);

    /**
     * Same result type as getPaymentCards, but limited by the given deviceId.
     */
    @NotNull2
    Single<List<PncpayPaymentCard>> getPaymentCardsForDevice(@NotNull2 String deviceId);

    @NotNull2
    Single<PncpayDeviceEnrollmentResponse> enrollDevice(@NotNull2 String deviceId, @NotNull2 PncpayDeviceEnrollRequest request);

    /**
     * The body type is Void, so only the base response itself carries information.
     */
    @NotNull2
    Single<PncpayBaseResponse<Void>> unenrollCards(@NotNull2 String deviceId, @NotNull2 List<PncpayCardUnEnrollPayload> cards);

    @NotNull2
    Completable setDefaultCard(@NotNull2 String deviceId, @NotNull2 PncpaySetDefaultCardRequest cards);

    /**
     * Takes the same deviceId and fpan pair as sendReplenishAck.
     */
    @NotNull2
    Single<PncpayBaseResponse<PncpayPanReplenishResponse>> replenishToken(
            @NotNull2 String deviceId,
            @NotNull2 String fpan,
            @NotNull2 PncpayPanReplenishRequest request);

    @NotNull2
    Completable sendReplenishAck(
            @NotNull2 String deviceId,
            @NotNull2 String fpan,
            @NotNull2 PncpayPanReplenishAckRequest request);

    @NotNull2
    Single<PncpayTokenRepersoResponse> tokenReperso(@NotNull2 String deviceId, @NotNull2 PncpayTokenRepersoRequest request);

    /**
     * Takes only a deviceId, unlike tokenReperso, which also sends a request.
     */
    @NotNull2
    Single<PncpayTokenRepersoFlowResponse> tokenRepersoFlow(@NotNull2 String deviceId);

    /**
     * Has no deviceId; it uses fpan and maskedPan and answers with a plain string map.
     */
    @NotNull2
    Single<Map<String, String>> updateTransactionDetails(
            @NotNull2 String fpan,
            @NotNull2 String maskedPan,
            @NotNull2 List<PncpayTransactionLocation> transactionLocations);
}
