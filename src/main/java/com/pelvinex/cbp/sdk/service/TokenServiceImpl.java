/*
 * Implements TokenService by delegating storage and record counts to TokenDataService, update
 * requests to RequestSender, and asynchronous fetches to ResultCallbackDispatcher. The three
 * request builders follow one pattern: load KeyMaterial for the token, then call either the online
 * or the offline variant on CardCryptoService. The online variant runs when the device has an
 * active network and a current DeviceSession, or whenever the network policy disables offline
 * mode; otherwise the offline variant runs. The five collaborators are supplied only through the
 * constructor.
 */
package com.pelvinex.cbp.sdk.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvinex.cbp.sdk.core.callback.CallbackListener;
import com.pelvinex.cbp.sdk.settings.NetworkPolicy;
import com.pelvinex.cbp.sdk.settings.RequestSender;
import com.pelvinex.cbp.sdk.settings.ResultCallbackDispatcher;
import com.pelvinex.cbp.sdk.settings.TokenDataService;
import com.pelvinex.cbp.sdk.core.settings.request.TokenUpdateRequest;
import com.pelvinex.cbp.sdk.crypto.CardCryptoService;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.keys.KeyMaterial;
import com.pelvinex.cbp.sdk.crypto2.DeviceSession;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

public class TokenServiceImpl implements TokenService {

    private static final String LOG_TAG = TokenService.class.getSimpleName();

    private TokenDataService tokenDataService;
    private RequestSender requestSender;
    private NetworkPolicy networkPolicy;
    private ResultCallbackDispatcher resultDispatcher;
    private CardCryptoService codec;

    /**
     * get token status
     */
    @Override
    public String getTokenStatus(
            final Context context,
            final TokenKey tokenKey) {
        // Reads the status from the stored token on every call; nothing is cached here.
        return tokenDataService.getToken(context, tokenKey).getStatus();
    }

    /**
     * delete token
     */
    @Override
    public void deleteToken(
            final Context context,
            final TokenKey tokenKey) {
        tokenDataService.deleteToken(context, tokenKey);
    }

    /**
     * Hands the token and listener to the result dispatcher together with the network policy's configuration.
     */
    @Override
    public void fetchTokenAsync(
            final Context context,
            final TokenKey tokenKey,
            final CallbackListener callbackListener) {
        resultDispatcher.dispatch(
                tokenKey,
                callbackListener,
                networkPolicy.getConfiguration());
    }

    @Override
    public void saveToken(
            final TokenKey tokenKey,
            final String encryptedPayload,
            final byte[] encryptedSecondTap) {
        // Bundles the key and both encrypted values into a TokenUpdateRequest and sends it. This
        // method writes nothing locally.
        TokenUpdateRequest token = new TokenUpdateRequest(tokenKey, encryptedPayload, encryptedSecondTap);
        requestSender.send(token);
    }

    @Override
    public void logError(final Exception ex) {
        if (ex != null) {
            ex.getMessage();
        }
    }

    @Override
    public byte[] buildFullRequest(
            final Context context,
            final TokenKey tokenKey,
            final byte[] customData,
            final byte[] poi,
            final byte[] vtid,
            final byte[] dataFromCard,
            final String issuerApplicationData) {

        // The second argument selects key material 1 when DeviceSession.getGamma() is non-null and
        // 0 when it is null.
        KeyMaterial keyMaterial = tokenDataService.getKeyMaterial(tokenKey, DeviceSession.getGamma() == null ? 0 : 1);

        // The salt is passed as the hotp argument to both codec calls below.
        byte[] hotp = keyMaterial.getSalt();
        byte[] mac = keyMaterial.getMac();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active default network, and the check
        // below treats that as offline.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();



            // Online if a network and a current session both exist, or if offline mode is
            // disabled. For example, no network with offline mode enabled goes offline, while no
            // network with offline mode disabled still goes online, with a null session key and
            // gamma.
            if ((activeNetwork != null && DeviceSession.getCurrent() != null) || !networkPolicy.isOfflineModeEnabled()) {
                byte[] sessionKey = null;
                byte[] gamma = null;

                // Session key and gamma stay null when there is no current session, which can
                // happen only through the offline-mode-disabled branch.
                if (DeviceSession.getCurrent() != null) {
                    sessionKey = DeviceSession.getCurrent().getSessionKey();
                    gamma = DeviceSession.getGamma();
                }
                return codec.buildFullRequestOnline(
                    context,
                    hotp,
                    customData,
                    poi,
                    vtid,
                    dataFromCard,
                    mac,
                    issuerApplicationData,
                    sessionKey,
                    gamma);
            }

            // The offline full request adds the stored key data from KeyMaterial in place of the
            // session key and gamma.
            return codec.buildFullRequestOffline(
                context,
                hotp,
                customData,
                poi,
                vtid,
                dataFromCard,
                mac,
                issuerApplicationData,
                keyMaterial.getKeyData());
    }

    @Override
    public byte[] buildShortRequest(final Context context,
                                    final TokenKey tokenKey,
                                    final byte[] vtid) {

        // Uses the same key-material choice as buildFullRequest. Short requests carry only the
        // salt and vtid, plus the session values when online.
        KeyMaterial keyMaterial = tokenDataService.getKeyMaterial(tokenKey, DeviceSession.getGamma() == null ? 0 : 1);

        byte[] hotp = keyMaterial.getSalt();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            // The same online test applies: a network without a current session still goes offline
            // when offline mode is enabled.
            if ((activeNetwork != null && DeviceSession.getCurrent() != null) || !networkPolicy.isOfflineModeEnabled()) {
                byte[] sessionKey = null;
                byte[] gamma = null;

                if (DeviceSession.getCurrent() != null) {
                    sessionKey = DeviceSession.getCurrent().getSessionKey();
                    gamma = DeviceSession.getGamma();
                }
                return codec.buildShortRequestOnline(
                    context,
                    hotp,
                    vtid,
                    sessionKey,
                    gamma);
            }

            return codec.buildShortRequestOffline(
                context,
                hotp,
                vtid);
    }


    @Override
    public byte[] buildConfirmResponse(final Context context,
                                       final TokenKey tokenKey,
                                       final byte[] tokenResponse)
            throws UnrecoverableEntryException, CertificateException, KeyStoreException,
            NoSuchAlgorithmException, IOException {

        // The same key selection and online test decide the path here. The declared keystore and
        // I/O exceptions pass through to the caller.
        KeyMaterial keyMaterial = tokenDataService.getKeyMaterial(tokenKey, DeviceSession.getGamma() == null ? 0 : 1);

        byte[] hotp = keyMaterial.getSalt();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            if ((activeNetwork != null && DeviceSession.getCurrent() != null) || !networkPolicy.isOfflineModeEnabled()) {
                byte[] sessionKey = null;
                byte[] gamma = null;

                if (DeviceSession.getCurrent() != null) {
                    sessionKey = DeviceSession.getCurrent().getSessionKey();
                    gamma = DeviceSession.getGamma();
                }

                return codec.buildConfirmResponseOnline(
                    context,
                    hotp,
                    tokenResponse,
                    sessionKey,
                    gamma);
            }

            // The offline confirmation uses only the salt and the token response.
            return codec.buildConfirmResponseOffline(
                context,
                hotp,
                tokenResponse);
    }

    public TokenServiceImpl(
            final TokenDataService tokenDataService,
            final RequestSender requestSender,
            final ResultCallbackDispatcher resultDispatcher,
            final NetworkPolicy networkPolicy,
            final CardCryptoService codec) {
        // There are no null checks. Most methods dereference these fields, so all five must be
        // supplied.
        this.tokenDataService = tokenDataService;
        this.requestSender = requestSender;
        this.networkPolicy = networkPolicy;
        this.resultDispatcher = resultDispatcher;
        this.codec = codec;
    }

    /**
     * get record count of specified token
     */
    @Override
    public int getRecordCount(
            final Context context,
            final TokenKey tokenKey,
            final int paddingCount) {
        // paddingCount is passed through unchanged, together with the context and key.
        return tokenDataService.getRecordCount(context, tokenKey, paddingCount);
    }
}
