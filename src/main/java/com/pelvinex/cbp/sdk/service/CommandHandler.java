/*
 * Declares the operations of an APDU-handling component: token readiness and configuration,
 * applying PaywaveData to a token, CVM priority and limit queries, clearing a token, and turning
 * one command APDU into response bytes.
 */
package com.pelvinex.cbp.sdk.service;

import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.external.common.PaywaveData;
import com.pelvinex.cbp.sdk.facade.data.CVMPriority;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

public interface CommandHandler {

    /**
     * Both constants refer to the ResponseCodes status arrays instead of defining their own bytes,
     * so they hold exactly what ResponseCodes holds.
     */
    public static final byte[] DEFAULT_RESPONSE = ResponseCodes.SW_DEFAULT;
    public static final byte[] FAILURE_RESPONSE = ResponseCodes.SW_FAILURE;

    boolean isTokenReady(final Context context,
                         final TokenKey tokenKey);

    boolean applyPaywaveData(final TokenKey tokenPackageAid, final PaywaveData paywaveData,
                             final int importTid, final boolean isHceActive);

    int getCvmLimit(Context context);

    void setCvmPriority(CVMPriority cvmPriority);

    TokenKey getTokenKey();

    void configure(final Context context,
                   final TokenKey tokenKey,
                   final String defaultDDA,
                   final boolean isHceEnabled);

    void setTokenKey(TokenKey tokenKey);

    /**
     * Takes one command APDU plus the CVM settings used while answering it and returns the
     * complete response bytes. The checked keystore and I/O exceptions pass through to the caller.
     */
    byte[] processCommandApdu(final Context context,
                              final byte[] commandApdu,
                              final Bundle applicationProfile,
                              final boolean withCvm,
                              final CvmMode preferredCvm,
                              final boolean initFields)
            throws UnrecoverableEntryException, CertificateException, KeyStoreException,
            NoSuchAlgorithmException, IOException;

    void clearToken(TokenKey tokenPackageAid);

}
