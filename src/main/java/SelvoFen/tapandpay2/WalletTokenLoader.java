/*
 * Refreshes the status of each wallet token that is not in the DEACTIVATED state and collects the
 * results in input order; deactivated tokens are dropped from the result.
 */
package SelvoFen.tapandpay2;

import SelvoFen.wallet.TapAndPayHelper;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class WalletTokenLoader {

    public static Single<List<PncpayWalletTokenData>> loadActiveTokens(FragmentActivity activity, final List<PncpayWalletTokenData> wallets) {
        TapAndPayHelper tapAndPayHelper = TapAndPayHelper.getInstance(activity);

        List<Single<PncpayWalletTokenData>> updatedWallets = new ArrayList<>();

        for(PncpayWalletTokenData wallet : wallets) {
            if(!wallet.getToken().getState().equals("DEACTIVATED")) {
                updatedWallets.add(tapAndPayHelper.getTokenStatus(wallet));
            }
        }

        // With no sources, zip would not emit a list, so an empty list is returned directly; this
        // also covers empty input.
        if(updatedWallets.size() == 0) {
            return Single.just((List<PncpayWalletTokenData>)(new ArrayList<PncpayWalletTokenData>()));
        }
        // zip waits for every status lookup and fails if any one of them fails.
        return Single.zip(updatedWallets, obj -> {
            List<PncpayWalletTokenData> tokens = new ArrayList<>();
            for(Object token : obj) {
                tokens.add((PncpayWalletTokenData)token);
            }
            return tokens;
        });
    }
}
