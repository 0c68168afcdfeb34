/*
 * Abstracts provisioning a card into a wallet as a single-value RxJava stream of the provisioning
 * response, with all four arguments non-null.
 */
package SelvoFen.wallets;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

public interface WalletProvisioningApi {
    @NotNull
    Single<PncpayPushProvisioningResponse> provisionCard(@NotNull String cardId, @NotNull String deviceId, @NotNull String walletAccountIdentifier, @NotNull String cardType);
}
