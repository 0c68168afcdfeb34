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
 * The card wallet's server calls: the device and its cards, token enrollment and provisioning,
 * replenishment, default card and transaction details. PncpayWalletServiceImpl routes each to the
 * V1 or V2 API.
 */
public interface PncpayWalletService {

    @NotNull
    Single<List<PncpayPaymentCard>> getPaymentCards();

    @NotNull
    Single<PncpayDeviceAttestationResponse> attestDevice(@NotNull String vClientDeviceId, @NotNull PncpayDeviceAttestationRequest pncpayDeviceAttestationRequest);

    @NotNull
    Single<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>> enrollTokens(@NotNull String deviceId, @NotNull List<PncpayEnrollTokenRequest> pncpayEnrollTokenRequest);

    @NotNull
    Single<PncpayConfirmProvisioningResponse> confirmProvisioning(@NotNull String vProvisionedTokenId, @NotNull PncpayConfirmProvisioningRequest pncpayConfirmProvisioningRequest);

    @NotNull
    Completable updateGToken(@NotNull String encTalratiaDeviceId, @NotNull String deviceId, @NotNull PncpayGTokenUpdateRequest gTokenUpdateRequest);

    @NotNull
    Single<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>> acknowledgeEnrollment(@NotNull String deviceId, @NotNull List<PncpayEnrollAckRequest> pncpayEnrollAckRequest);

    @NotNull
    Single<List<PncpayPaymentCard>> getPaymentCardsForDevice(@NotNull String deviceId);

    @NotNull
    Single<PncpayDeviceEnrollmentResponse> enrollDevice(@NotNull String encTalratiaDeviceId, @NotNull PncpayDeviceEnrollRequest pncpayDeviceEnrollRequest);

    @NotNull
    Single<PncpayBaseResponse<Void>> unenrollCards(@NotNull String deviceId, @NotNull List<PncpayCardUnEnrollPayload> pncpayCardUnEnrollPayloadRequest);

    @NotNull
    Completable setDefaultCard(@NotNull String deviceId, @NotNull PncpaySetDefaultCardRequest defaultCardRequest);

    @NotNull
    Single<PncpayBaseResponse<PncpayPanReplenishResponse>> replenishToken(@NotNull String deviceId, @NotNull String tokenId, @NotNull PncpayPanReplenishRequest pncpayPanReplenishRequest);

    @NotNull
    Completable sendReplenishAck(@NotNull String deviceId, @NotNull String tokenId, @NotNull PncpayPanReplenishAckRequest pncpayPanReplenishAckRequest);

    @NotNull
    Single<PncpayTokenRepersoResponse> tokenReperso(@NotNull String vProvisionedTokenId, @NotNull PncpayTokenRepersoRequest pncpayTokenRepersoRequest);

    @NotNull
    Single<PncpayTokenRepersoFlowResponse> tokenRepersoFlow(@NotNull String vProvisionedTokenId);

    @NotNull
    Single<Map<String, String>> updateTransactionDetails(@NotNull String deviceId, @NotNull String tokenId, @NotNull List<PncpayTransactionLocation> transactionLocationsRequest);
}
