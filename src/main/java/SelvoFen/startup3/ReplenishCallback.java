package SelvoFen.startup3;

import androidx.annotation.NonNull;
import SelvoFen.logging.Logger2;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay7.PncpayWalletServiceImpl;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.visa.VisaSdkListener;

import android.content.Context;

import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishRequest;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

/**
 * A {@link VisaSdkListener} implementation that handles the callback from the Visa SDK
 * during the token replenishment process. This class is responsible for initiating the
 * replenishment request and processing its result.
 */
public class ReplenishCallback implements VisaSdkListener {
    // The replenisher that reports the result
    public final TokenReplenisher tokenReplenisher;
    // The Android context used for SDK operations
    public final Context context;
    // The unique identifier of the token being replenished
    public final TokenKey key;

    /**
     * Constructor for ReplenishCallback.
     *
     * @param tokenReplenisher The TokenReplenisher that created this callback
     * @param context The Android context
     * @param tokenKey The unique identifier of the token to be replenished
     */
    public ReplenishCallback(TokenReplenisher tokenReplenisher, Context context, TokenKey tokenKey) {
        this.tokenReplenisher = tokenReplenisher;
        this.context = context;
        this.key = tokenKey;
    }

    /**
     * Called by the Visa SDK when it's ready.
     * This implementation is empty as the actual replenishment is triggered by {@link #onSdkInitialized(VisaPaymentSDK)}.
     */
    @Override
    public void onReady() {
    }

    /**
     * Called by the Visa SDK when it has been initialized.
     * This method prepares and sends the token replenishment request to the backend.
     *
     * @param visaPaymentSDK The initialized Visa payment SDK
     */
    @Override
    public void onSdkInitialized(@NonNull VisaPaymentSDK visaPaymentSDK) {
        // Building the request needs the initialized SDK, so it happens here and not in onReady.
        try {
            String replenishRequestAsJson =
                    FormatUtils.toJson2(VisaPaymentManager.constructReplenishRequest(context, key));
            PncpayPanReplenishRequest pncpayPanReplenishRequest =
                    new PncpayPanReplenishRequest(replenishRequestAsJson);
            TokenData tokenData = VisaPaymentManager.getTokenData(context, key);
            // With no token data for the key, nothing is sent and no result is notified. The key
            // stays in the expired-token store for the next run.
            if (tokenData != null) {
                String vProvisionedTokenId= tokenData.getVProvisionedTokenID();
                // Uses the stored DEVICE_ID as is, with no fingerprint fallback as in
                // DeviceTokenUpdater.
                String deviceId= PncpayPreferenceConfigRepository.getInstance(context).getString("DEVICE_ID");

                // ReplenishSubscriber deletes the key on any backend answer, then passes the
                // response to TokenReplenisher.
                new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance())
                        .replenishToken(deviceId, vProvisionedTokenId, pncpayPanReplenishRequest)
                        .subscribe(new ReplenishSubscriber(this));
            }
        } catch (SecurityCheckException | VisaPaymentSDKException e) {
            // A failure while building the request is reported as failure. The key stays stored
            // and is retried on the next run.
            tokenReplenisher.notifyResult(context, false, key, e.getMessage());
        }
    }

    /**
     * Called when the Visa SDK initialization fails.
     * This implementation logs the error and notifies the result of the replenishment process.
     *
     * @param errorMessage The error message of the failure
     * @param isInitSuccess Whether the SDK initialization was successful
     */
    @Override
    public void onMigrationResult(@NonNull String errorMessage, boolean isInitSuccess) {
        // Logged and reported as failure on every call, whatever isInitSuccess says.
        Logger2.tag(TokenReplenisher.getTag())
                .d("VISA_SDK_INIT: #callReplenish(): SDK Init Failed: %s", errorMessage);
        tokenReplenisher.notifyResult(context, false, key, errorMessage);
    }
}
