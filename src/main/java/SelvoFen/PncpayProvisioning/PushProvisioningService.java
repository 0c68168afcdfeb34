package SelvoFen.PncpayProvisioning;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

/**
 *  Retrieves push provisioning (enrollment) details of a card.
 */

public interface PushProvisioningService {

    /**
     * Retrieves enrollment details of card
     * @param cardId the card identifier
     * @param deviceId the device identifier
     * @param walletAccountIdentifier the wallet account identifier
     * @param cardType the card type
     * @return a Single emitting the enrollment details of the card
     */

    @NotNull
    Single<PncpayPushProvisioningResponse> provisionCard(
            @NotNull String cardId,
            @NotNull String deviceId,
            @NotNull String walletAccountIdentifier,
            @NotNull String cardType);
}
