/*
 * Provides wallet token statuses tied to one FragmentActivity. refreshTokens loads active tokens
 * through WalletTokenLoader for that activity and then rewrites each token's status from its token
 * state. computeStatus picks one summary status from the device flag and the list size.
 * getInstance keeps one shared instance and replaces it whenever a different activity is passed.
 */
package SelvoFen.wallet2;

import SelvoFen.tapandpay2.WalletTokenLoader;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class ActivityTokenStatusProvider implements TokenStatusProvider {

    public static ActivityTokenStatusProvider instance;

    public final FragmentActivity activity;

    public ActivityTokenStatusProvider(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the shared instance, creating a new one when called with a different activity.
     */
    public static ActivityTokenStatusProvider getInstance(FragmentActivity activity) {

        // The activities are compared by reference, so any other activity object produces a new
        // provider and the previous one is dropped.
        if (instance == null || instance.activity != activity) {

            instance = new ActivityTokenStatusProvider(activity);
        }

        return instance;
    }

    @Override
    public PncpayWalletTokenData computeStatus(
            List<PncpayWalletTokenData> tokens, boolean couldFindCardInDevice) {

        PncpayWalletTokenData status;

        // If couldFindCardInDevice is true, the result is NOT_FOUND whatever the tokens are.
        // Otherwise a non-empty list gives SHOW_OTHER_DEVICES and an empty one gives HIDDEN.
        if (couldFindCardInDevice) {

            status = new PncpayWalletTokenData("NOT_FOUND");
        } else {

            if (tokens.size() > 0) {

                status = new PncpayWalletTokenData("SHOW_OTHER_DEVICES");
            } else {

                status = new PncpayWalletTokenData("HIDDEN");
            }
        }
        return status;
    }

    @Override
    public Single<List<PncpayWalletTokenData>> refreshTokens(List<PncpayWalletTokenData> tokens) {

        return WalletTokenLoader.loadActiveTokens(activity, tokens).map(x -> normalizeTokenStatuses(x));
    }

    // Maps each token's state onto its displayed status, keeping the default card marker
    public static List normalizeTokenStatuses(List<PncpayWalletTokenData> tdl) throws Throwable {

        for (PncpayWalletTokenData t : tdl) {

            String add = t.getTokenStatus();

            // For example, state SUSPENDED with status DEFAULT_CARD becomes
            // DEFAULT_CARD_SUSPENDED, and any other status becomes SUSPENDED. States other than
            // ACTIVE or SUSPENDED keep their existing status.
            if ("SUSPENDED".equals(t.getToken().getState())) {
                add = "DEFAULT_CARD".equals(t.getTokenStatus()) ? "DEFAULT_CARD_SUSPENDED" : "SUSPENDED";
            }

            String ui;

            if ("ACTIVE".equals(t.getToken().getState())) {
                ui = "DEFAULT_CARD".equals(t.getTokenStatus()) ? "DEFAULT_CARD" : "ACTIVE";
            } else {
                ui = add;
            }

            t.setTokenStatus(ui);
        }
        return tdl;
    }
}
