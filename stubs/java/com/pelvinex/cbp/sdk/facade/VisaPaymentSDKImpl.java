package com.pelvinex.cbp.sdk.facade;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvinex.cbp.external.aam.ReplenishAckRequest;
import com.pelvinex.cbp.external.aam.ReplenishRequest;
import com.pelvinex.cbp.external.common.EnrollDeviceCerts;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.external.enp.InitiateRepersoResponse;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.external.enp.RepersoTokenRequest;
import com.pelvinex.cbp.external.enp.RepersoTokenResponse;
import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishCallbackInterface;
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.data.TvlEntry;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the tap-to-pay SDK (the SDK and its device attestation service are not available as
 * packages): a plain device without payment keys. It keeps the tokens the app stores in memory
 * (key, provisioned-token id, last four digits, the selected one) and a device id in the app's
 * preferences; the attestation sign-in fails, so no session opens, and a contactless terminal is
 * answered "no payment application" (status word 6A82).
 */
public final class VisaPaymentSDKImpl implements VisaPaymentSDK {
    private static final String PREFS = "tap_to_pay_stand_in";
    private static final byte[] NO_APPLICATION = {(byte) 0x6A, (byte) 0x82};
    private static VisaPaymentSDKImpl instance;

    private final Map<TokenKey, TokenData> tokens = new LinkedHashMap<>();
    private final ReplenishCallbackInterface replenishCallback;
    private final SDKBuilder settings;
    private long nextTokenId = 1;
    private TokenKey selected;
    private boolean offlinePayment;
    private boolean cvmVerified;
    private CvmMode cvmMode;

    private VisaPaymentSDKImpl(SDKBuilder settings, ReplenishCallbackInterface replenishCallback) {
        this.settings = settings;
        this.replenishCallback = replenishCallback;
    }

    /** The build options the app sets: pre-processing of taps and automatic replenishment. */
    public static final class SDKBuilder {
        private boolean preprocess;
        private boolean replenish;

        public SDKBuilder withPreprocess(boolean preprocess) {
            this.preprocess = preprocess;
            return this;
        }

        public SDKBuilder withReplenish(boolean replenish) {
            this.replenish = replenish;
            return this;
        }
    }

    public static synchronized VisaPaymentSDK getInstance(Context context, SDKBuilder builder, ReplenishCallbackInterface callback) {
        if (instance == null) {
            instance = new VisaPaymentSDKImpl(builder, callback);
        }
        return instance;
    }

    /** Verifies the installed apps and signs the device in; no attestation service answers here. */
    public static void initialize(Context context, DASService.VerifyAppsCallback verifyAppsCallback, DASService.LoginCallback loginCallback) {
        if (verifyAppsCallback != null) {
            verifyAppsCallback.onResult(0);
        }
        if (loginCallback != null) {
            loginCallback.onError(new VisaPaymentSDKException("No device attestation service is available"));
        }
    }

    @Override
    public void onBoardDevicePerso(Context context, String deviceFingerprint) {
        getDeviceId(context);
    }

    @Override
    public boolean isSessionAvailable() {
        return false;
    }

    @Override
    public String getDeviceId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    @Override
    public EnrollDeviceCerts getCerts(Context context) {
        return new EnrollDeviceCerts(new byte[0], new byte[0], null, null, null);
    }

    @Override
    public EnrollDeviceDasRequest constructEnrollDeviceDasRequest(Context context, DasDeviceInfo deviceInfo, String attestationData) {
        return new EnrollDeviceDasRequest(getDeviceId(context), deviceInfo, attestationData);
    }

    @Override
    public void processEnrollDeviceDasResponse(Context context, EnrollDeviceDasResponse response, String xViaHint) {
        if (response == null) {
            throw new VisaPaymentSDKException("No attestation answer");
        }
    }

    @Override
    public synchronized TokenKey storeProvisionedToken(Context context, ProvisionResponse provisionResponse, String provisionToken) {
        TokenKey key = new TokenKey(nextTokenId++);
        TokenInfo info = provisionResponse.getTokenInfo();
        tokens.put(key, new TokenData(key, provisionResponse.getVProvisionedTokenID(), info != null ? info.getLast4() : null));
        if (selected == null) {
            selected = key;
        }
        return key;
    }

    @Override
    public synchronized boolean tokensExist(Context context) {
        return !tokens.isEmpty();
    }

    @Override
    public synchronized List<TokenData> getAllTokenData(Context context) {
        return new ArrayList<>(tokens.values());
    }

    @Override
    public synchronized TokenData getTokenData(Context context, TokenKey tokenKey) {
        return tokens.get(tokenKey);
    }

    @Override
    public synchronized TokenKey getTokenKeyForProvisionedToken(Context context, String provisionedTokenId) {
        for (TokenData data : tokens.values()) {
            if (data.getVProvisionedTokenID() != null && data.getVProvisionedTokenID().equals(provisionedTokenId)) {
                return data.getTokenKey();
            }
        }
        return null;
    }

    @Override
    public synchronized TokenKey getSelectedCard(Context context) {
        return selected;
    }

    @Override
    public synchronized boolean selectCard(Context context, TokenKey tokenKey) {
        if (tokenKey == null || !tokens.containsKey(tokenKey)) {
            return false;
        }
        selected = tokenKey;
        return true;
    }

    @Override
    public synchronized boolean updateTokenStatus(Context context, TokenKey tokenKey, TokenStatus tokenStatus) {
        TokenData data = tokens.get(tokenKey);
        if (data == null) {
            return false;
        }
        if (tokenStatus == TokenStatus.DELETED) {
            tokens.remove(tokenKey);
            if (tokenKey.equals(selected)) {
                selected = tokens.isEmpty() ? null : tokens.keySet().iterator().next();
            }
        } else {
            data.setTokenStatus(tokenStatus.name());
        }
        return true;
    }

    private String provisionedId(TokenKey tokenKey) {
        TokenData data = tokens.get(tokenKey);
        if (data == null) {
            throw new VisaPaymentSDKException("Unknown token " + tokenKey);
        }
        return data.getVProvisionedTokenID();
    }

    @Override
    public synchronized ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey) {
        return new ProvisionAckRequest(provisionedId(tokenKey), false, null);
    }

    @Override
    public synchronized ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey, boolean reperso, String vNotificationID) {
        return new ProvisionAckRequest(provisionedId(tokenKey), reperso, vNotificationID);
    }

    @Override
    public synchronized ReplenishRequest constructReplenishRequest(Context context, TokenKey tokenKey) {
        return new ReplenishRequest(provisionedId(tokenKey));
    }

    @Override
    public synchronized ReplenishAckRequest constructReplenishAcknowledgementRequest(Context context, TokenKey tokenKey) {
        return new ReplenishAckRequest(provisionedId(tokenKey));
    }

    @Override
    public synchronized boolean processReplenishmentResponse(Context context, TokenKey tokenKey, TokenInfo tokenInfo) {
        return tokens.containsKey(tokenKey) && tokenInfo != null;
    }

    @Override
    public List<TvlEntry> getTvlLog(Context context, TokenKey tokenKey) {
        // No tap has been made with a stand-in token.
        return Collections.emptyList();
    }

    @Override
    public void initTokenMigration(Context context, TokenMigrationService tokenMigrationService, Activity activity) {
        if (tokenMigrationService != null) {
            tokenMigrationService.preInitiateReperso(context);
            tokenMigrationService.initiateReperso(context);
            tokenMigrationService.postInitiateReperso(context);
        }
    }

    @Override
    public boolean isTokenRepersoComplete(Context context) {
        return true;
    }

    @Override
    public TokenRepersoStatus isTokenRepersoComplete(Context context, String provisionedTokenId) {
        return TokenRepersoStatus.COMPLETED_REPERSO;
    }

    @Override
    public void processInitiateRepersoResponse(Context context, TokenKey tokenKey, InitiateRepersoResponse response) {
    }

    @Override
    public RepersoTokenRequest constructRepersoTokenRequest(Context context, String vProvisionedTokenID, String deviceID,
                                                            String clientDeviceID, String vNotificationID, boolean fullReperso) {
        return new RepersoTokenRequest(vProvisionedTokenID, deviceID, clientDeviceID, vNotificationID, fullReperso);
    }

    @Override
    public void processRepersoTokenResponse(Context context, TokenKey tokenKey, RepersoTokenResponse response) {
    }

    @Override
    public boolean isOfflinePaymentSupported(Context context) {
        return offlinePayment;
    }

    @Override
    public void enableOfflinePayment(Context context) {
        offlinePayment = true;
    }

    @Override
    public void disableOfflinePayment(Context context) {
        offlinePayment = false;
    }

    @Override
    public void setCvmVerified(Context context, boolean verified) {
        cvmVerified = verified;
    }

    @Override
    public boolean isCvmVerified(Context context) {
        return cvmVerified;
    }

    @Override
    public void setCvmVerificationMode(Context context, CvmMode cvmMode) {
        this.cvmMode = cvmMode;
    }

    @Override
    public ApduResponse processCommandApdu(Context context, byte[] apdu, Bundle extras, boolean cvmVerified) {
        return new ApduResponse(NO_APPLICATION.clone());
    }

    @Override
    public boolean processTransactionComplete(Context context, TokenKey tokenKey) {
        return false;
    }
}
