package SelvoFen.wallets;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Implementations return a Single that emits the provisioning response for one card.
 */
public interface WalletProvisioningApi {
    @l
    Single<PncpayPushProvisioningResponse> provisionCard(@l String cardId, @l String deviceId, @l String walletAccountIdentifier, @l String cardType);
}
