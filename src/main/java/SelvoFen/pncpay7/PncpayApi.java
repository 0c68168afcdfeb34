package SelvoFen.pncpay7;

import org.jetbrains.annotations.NotNull;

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

    @NotNull
    Single<List<PncpayPaymentCard>> getPaymentCards();

    /**
     * Keyed by a fingerprint, not by the deviceId the other device calls take.
     */
    @NotNull
    Single<PncpayDeviceAttestationResponse> attestDevice(
            @NotNull String fingerprint,
            @NotNull PncpayDeviceAttestationRequest request);

    /**
     * One call takes a list of requests, and each map value carries its own PncpayBaseResponse.
     */
    @NotNull
    Single<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>> enrollTokens(
            @NotNull String deviceId,
            @NotNull List<PncpayEnrollTokenRequest> requests);

    @NotNull
    Single<PncpayConfirmProvisioningResponse> confirmProvisioning(
            @NotNull String deviceId,
            @NotNull PncpayConfirmProvisioningRequest request);

    /**
     * Completes with no body; only success or error is signalled.
     */
    @NotNull
    Completable updateGToken(
            @NotNull String deviceId,
            @NotNull String fpan,
            @NotNull PncpayGTokenUpdateRequest request);

    /**
     * Like enrollTokens, the answer is a map of separate responses, one base response per value.
     */
    @NotNull
    Single<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>> acknowledgeEnrollment(
            @NotNull String deviceId,
            @NotNull List<PncpayEnrollAckRequest> request);

    /**
     * Same result type as getPaymentCards, but limited by the given deviceId.
     */
    @NotNull
    Single<List<PncpayPaymentCard>> getPaymentCardsForDevice(@NotNull String deviceId);

    @NotNull
    Single<PncpayDeviceEnrollmentResponse> enrollDevice(@NotNull String deviceId, @NotNull PncpayDeviceEnrollRequest request);

    /**
     * The body type is Void, so only the base response itself carries information.
     */
    @NotNull
    Single<PncpayBaseResponse<Void>> unenrollCards(@NotNull String deviceId, @NotNull List<PncpayCardUnEnrollPayload> cards);

    @NotNull
    Completable setDefaultCard(@NotNull String deviceId, @NotNull PncpaySetDefaultCardRequest cards);

    /**
     * Takes the same deviceId and fpan pair as sendReplenishAck.
     */
    @NotNull
    Single<PncpayBaseResponse<PncpayPanReplenishResponse>> replenishToken(
            @NotNull String deviceId,
            @NotNull String fpan,
            @NotNull PncpayPanReplenishRequest request);

    @NotNull
    Completable sendReplenishAck(
            @NotNull String deviceId,
            @NotNull String fpan,
            @NotNull PncpayPanReplenishAckRequest request);

    @NotNull
    Single<PncpayTokenRepersoResponse> tokenReperso(@NotNull String deviceId, @NotNull PncpayTokenRepersoRequest request);

    /**
     * Takes only a deviceId, unlike tokenReperso, which also sends a request.
     */
    @NotNull
    Single<PncpayTokenRepersoFlowResponse> tokenRepersoFlow(@NotNull String deviceId);

    /**
     * Has no deviceId; it uses fpan and maskedPan and answers with a plain string map.
     */
    @NotNull
    Single<Map<String, String>> updateTransactionDetails(
            @NotNull String fpan,
            @NotNull String maskedPan,
            @NotNull List<PncpayTransactionLocation> transactionLocations);
}
