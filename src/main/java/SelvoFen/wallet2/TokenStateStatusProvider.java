/*
 * Derives statuses from whether tokens exist and from the first token's state. computeStatus
 * ignores the device flag. refreshTokens marks only the first token as on this device, changing
 * the list in place and wrapping it in a Single, and getInstance lazily creates one shared
 * instance.
 */
package SelvoFen.wallet2;

import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

import java.util.List;

public class TokenStateStatusProvider implements TokenStatusProvider {

    public static TokenStateStatusProvider instance;

    public TokenStateStatusProvider() {
    }

    public static TokenStateStatusProvider getInstance() {

        if (instance == null) {

            instance = new TokenStateStatusProvider();
        }
        return instance;
    }

    @Override
    public PncpayWalletTokenData computeStatus(List<PncpayWalletTokenData> tdl, boolean couldFindCardInDevice) {

        PncpayWalletTokenData status;

        // A null or empty list gives NOT_FOUND, and any tokens give HIDDEN.
        if (null == tdl || tdl.isEmpty()) {

            status = new PncpayWalletTokenData("NOT_FOUND");
        } else {

            status = new PncpayWalletTokenData("HIDDEN");
        }

        return status;
    }

    @Override
    public Single<List<PncpayWalletTokenData>> refreshTokens(List<PncpayWalletTokenData> tokens) {

        // Only the first token is marked as being on this device
        if (tokens != null && tokens.size() >= 1) {

            tokens.get(0).setCurrentDevice(true);

            // Only ACTIVE and SUSPENDED are copied into the status, and other states leave it as
            // is.
            if ("ACTIVE".equals(tokens.get(0).getToken().getState())) {

                tokens.get(0).setTokenStatus("ACTIVE");
            }
            if ("SUSPENDED".equals(tokens.get(0).getToken().getState())) {

                tokens.get(0).setTokenStatus("SUSPENDED");
            }
        }

        // A null list skips the guard above and throws NullPointerException here.
        Objects.requireNonNull(tokens);
        return Single.just(tokens);
    }
}
