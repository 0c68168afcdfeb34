/*
 * Ignores the device flag and leaves tokens untouched. refreshTokens wraps the given list
 * unchanged, and computeStatus depends only on whether the list has entries. getInstance lazily
 * creates one shared instance.
 */
package SelvoFen.wallet2;

import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class DefaultStatusProvider implements TokenStatusProvider {

    public static DefaultStatusProvider instance;

    public DefaultStatusProvider() {
    }

    public static DefaultStatusProvider getInstance() {

        if (instance == null) {

            instance = new DefaultStatusProvider();
        }

        return instance;
    }

    @Override
    public PncpayWalletTokenData computeStatus(
            List<PncpayWalletTokenData> tokens, boolean couldFindCardInDevice) {

        PncpayWalletTokenData status;

        // A null or empty list gives HIDDEN, and one or more tokens give SHOW_OTHER_DEVICES.
        if (tokens != null && tokens.size() > 0) {

            status = new PncpayWalletTokenData("SHOW_OTHER_DEVICES");
        } else {

            status = new PncpayWalletTokenData("HIDDEN");
        }

        return status;
    }

    @Override
    public Single<List<PncpayWalletTokenData>> refreshTokens(List<PncpayWalletTokenData> tokens) {

        // RxJava's Single.just rejects null, so a null list throws here.
        return Single.just(tokens);
    }
}
