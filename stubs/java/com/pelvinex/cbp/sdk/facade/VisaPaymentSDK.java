package com.pelvinex.cbp.sdk.facade;

import android.content.Context;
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
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.data.TvlEntry;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.List;

/**
 * Stand-in for the tap-to-pay SDK's entry point (the SDK is not available as a package): the
 * device enrollment, the provisioned tokens and their keys, and the contactless answers the app
 * asks of it. VisaPaymentSDKImpl is the one implementation.
 */
public interface VisaPaymentSDK {
    void onBoardDevicePerso(Context context, String deviceFingerprint);

    boolean isSessionAvailable();

    String getDeviceId(Context context);

    EnrollDeviceCerts getCerts(Context context) throws CertificateEncodingException;

    EnrollDeviceDasRequest constructEnrollDeviceDasRequest(Context context, DasDeviceInfo deviceInfo, String attestationData);

    void processEnrollDeviceDasResponse(Context context, EnrollDeviceDasResponse response, String xViaHint);

    TokenKey storeProvisionedToken(Context context, ProvisionResponse provisionResponse, String provisionToken)
            throws KeyStoreException, UnrecoverableKeyException, CertificateException, NoSuchAlgorithmException, IOException;

    boolean tokensExist(Context context);

    List<TokenData> getAllTokenData(Context context);

    TokenData getTokenData(Context context, TokenKey tokenKey);

    TokenKey getTokenKeyForProvisionedToken(Context context, String provisionedTokenId);

    TokenKey getSelectedCard(Context context);

    boolean selectCard(Context context, TokenKey tokenKey);

    boolean updateTokenStatus(Context context, TokenKey tokenKey, TokenStatus tokenStatus);

    ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey);

    ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey, boolean reperso, String vNotificationID);

    ReplenishRequest constructReplenishRequest(Context context, TokenKey tokenKey);

    ReplenishAckRequest constructReplenishAcknowledgementRequest(Context context, TokenKey tokenKey);

    boolean processReplenishmentResponse(Context context, TokenKey tokenKey, TokenInfo tokenInfo);

    List<TvlEntry> getTvlLog(Context context, TokenKey tokenKey);

    void initTokenMigration(Context context, TokenMigrationService tokenMigrationService, android.app.Activity activity);

    boolean isTokenRepersoComplete(Context context);

    TokenRepersoStatus isTokenRepersoComplete(Context context, String provisionedTokenId);

    void processInitiateRepersoResponse(Context context, TokenKey tokenKey, InitiateRepersoResponse response);

    RepersoTokenRequest constructRepersoTokenRequest(Context context, String vProvisionedTokenID, String deviceID,
                                                     String clientDeviceID, String vNotificationID, boolean fullReperso);

    void processRepersoTokenResponse(Context context, TokenKey tokenKey, RepersoTokenResponse response)
            throws KeyStoreException, UnrecoverableKeyException, CertificateException, NoSuchAlgorithmException, IOException;

    boolean isOfflinePaymentSupported(Context context);

    void enableOfflinePayment(Context context);

    void disableOfflinePayment(Context context);

    void setCvmVerified(Context context, boolean verified);

    boolean isCvmVerified(Context context);

    void setCvmVerificationMode(Context context, CvmMode cvmMode);

    ApduResponse processCommandApdu(Context context, byte[] apdu, Bundle extras, boolean cvmVerified);

    boolean processTransactionComplete(Context context, TokenKey tokenKey);
}
