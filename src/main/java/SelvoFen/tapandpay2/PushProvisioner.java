/*
 * Pushes a payment card into the device's Google Tap and Pay wallet and selects existing wallet
 * tokens. provisionCard chains three asynchronous steps: it reads the active wallet id, then the
 * stable hardware id, then asks WalletProvisioningClient for the card's provisioning data, and on
 * success it launches pushTokenize from the activity. If that chain fails because no wallet
 * exists, the error path starts wallet creation instead of running the caller's callback. The
 * static walletSession and selectedWallet fields are shared state that later readers reach through
 * the getters.
 */
package SelvoFen.tapandpay2;

import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.wallets.WalletProvisioningClient;
import javax.annotation.Nonnull;
import SelvoFen.wallet.TapAndPayHelper;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningCardAddress;
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.model.PncpayWallet;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

public class PushProvisioner {

    /**
     * Set by selectWalletToken or setSelectedWallet, and kept until overwritten, since nothing
     * here clears it.
     */
    public static  PncpayWallet selectedWallet;

    /**
     * Assigned by provisionCard and selectWalletToken before their API calls;
     * createWalletIfMissing dereferences it, so one of those must have run first.
     */
    public static  TapAndPayHelper walletSession;

    /**
     * Returns true only when the throwable's message equals noWalletExceptionCode, after starting
     * wallet creation under createWalletRequestCode; a null message yields false because equals is
     * called on the constant.
     */
    public static boolean createWalletIfMissing(Throwable throwable, Activity activity) {
        boolean result = false;

        if(TapAndPayConstants.noWalletExceptionCode.equals(throwable.getMessage())) {
            result = true;
            TapAndPay.TapAndPay.createWallet(walletSession.getApiClient(), activity, TapAndPayConstants.createWalletRequestCode);
        }
        return result;
    }

    public static boolean handleTokenizeError(Throwable throwable, Activity activity) {
        return createWalletIfMissing(throwable, activity);
    }

    public static void provisionCard(final FragmentActivity activity, PncpayPaymentCard card, Runnable callback) {
        walletSession = TapAndPayHelper.getInstance(activity);
        // One-element array so the lambdas can carry the wallet id from the first step to the
        // third.
        final String[] sessionid = {null};
        // True only when the feature flag, the session setting and the card's debit type all hold;
        // the value is passed to the WalletProvisioningClient constructor.
        final boolean outerDebit = Feature.MBL_WALLET_PUSH_PROVISIONING_OUTER_DEBIT.isEnabled() && SessionStorageKt.getSessionStorage().isOuterDebitProvisioningEnabled() && card.isDebitCard() ;

        walletSession.getActiveWalletId()
                .flatMap(walletId -> {
                    sessionid[0] = walletId;
                    return walletSession.getStableHardwareId();
                })
                .flatMap(hardwareId -> {
                    WalletProvisioningClient client = new WalletProvisioningClient(PncpayHttpClient.getHttpClientInstance(), outerDebit);
                    return client.provisionCard(card.getCardId(), hardwareId, sessionid[0], card.getCardType());
                }).subscribe(new PncpayBaseSubscriber<PncpayPushProvisioningResponse>() {

                    @Override
                    public void onSuccess(@Nonnull PncpayPushProvisioningResponse response) {

                        PncpayPushProvisioningCardAddress address = response.getBillingAddress();

                        // The address sent with the tokenize request is built from the response's
                        // billing address and holder name plus the device's phone number.
                        UserAddress userAddress = UserAddress.newBuilder()
                                .setAddress1(address.getLine1())
                                .setAdministrativeArea(address.getState())
                                .setCountryCode(address.getCountry())
                                .setLocality(address.getCity())
                                .setName(response.getCardHolderName())
                                .setPhoneNumber(PncpayDeviceSecurity.getPhoneNumber(activity))
                                .setPostalCode(address.getZip())
                                .build();

                        PushTokenizeRequest tokenizeRequest = new PushTokenizeRequest.Builder()
                                .setOpaquePaymentCard(response.getOpc().getBytes())
                                .setNetwork(4)
                                .setTokenServiceProvider(4)
                                .setDisplayName(response.getAccountName())
                                .setLastDigits(card.last4Digits)
                                .setUserAddress(userAddress)
                                .build();

                        // The result comes back to the activity under pushTokenizeRequestCode;
                        // walletSession was set at the start of provisionCard.
                        TapAndPay.TapAndPay.pushTokenize(getWalletSession().getApiClient(), activity, tokenizeRequest, TapAndPayConstants.pushTokenizeRequestCode);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The callback runs only for errors other than a missing wallet, and only
                        // if one was given; a missing wallet starts wallet creation instead.
                        boolean handled = handleTokenizeError(throwable, activity);
                        if(callback != null && !handled) {
                            callback.run();
                        }
                    }
                });

    }


    public static TapAndPayHelper getWalletSession() {
        return walletSession;
    }

    /**
     * Stores the token's wallet, then asks Tap and Pay to select the token by its reference id,
     * with the answer coming back under selectTokenRequestCode.
     */
    public static void selectWalletToken(final FragmentActivity activity, PncpayWalletTokenData walletToken) {
        selectedWallet = walletToken.getWallet();
        walletSession = TapAndPayHelper.getInstance(activity);
        TapAndPay.TapAndPay.requestSelectToken(walletSession.getApiClient(), activity, walletToken.getToken().getTokenReferenceId(), 4, TapAndPayConstants.selectTokenRequestCode);
    }


    public static PncpayWallet getSelectedWallet() {
        return selectedWallet;
    }

    public static void setSelectedWallet(PncpayWallet wallet) {
        selectedWallet = wallet;
    }
}
