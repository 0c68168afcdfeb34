/*
 * Derives statuses for the PayPal wallet. computeStatus depends on the PayPal feature flag from
 * AppConfigManager and on whether any tokens exist. refreshTokens treats only the first token as
 * present on this device and copies its ACTIVE or SUSPENDED state into its status, changing the
 * list in place and returning it in a Single. getInstance lazily creates one shared instance.
 */
package SelvoFen.wallet2;

import SelvoFen.widgets.AppConfigManager;

import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

import java.util.List;

public class PaypalStatusProvider implements TokenStatusProvider {

    public static PaypalStatusProvider instance;

    public PaypalStatusProvider() {
    }

    public static PaypalStatusProvider getInstance() {

        if (null == instance) {

            instance = new PaypalStatusProvider();
        }
        return instance;
    }

    @Override
    public PncpayWalletTokenData computeStatus(
            List<PncpayWalletTokenData> tokens, boolean couldFindCardInDevice) {

        PncpayWalletTokenData status;

        // With PayPal enabled, tokens present give HIDDEN and a null or empty list gives
        // NOT_FOUND. With it disabled the result is always HIDDEN, and couldFindCardInDevice is
        // never read.
        if (AppConfigManager.getInstance().getFeatures().isPaypalEnabled()) {

            if (tokens != null && !tokens.isEmpty()) {

                status = new PncpayWalletTokenData("HIDDEN");
            } else {

                status = new PncpayWalletTokenData("NOT_FOUND");
            }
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

            // Other states leave the first token's status as it was, and later tokens are not
            // touched.
            if ("ACTIVE".equals(tokens.get(0).getToken().getState())) {

                tokens.get(0).setTokenStatus("ACTIVE");
            }
            if ("SUSPENDED".equals(tokens.get(0).getToken().getState())) {

                tokens.get(0).setTokenStatus("SUSPENDED");
            }
        }

        // Only a null list reaches this point unguarded, and it throws NullPointerException.
        Objects.requireNonNull(tokens);
        return Single.just(tokens);
    }
}
