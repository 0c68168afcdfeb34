/*
 * computeStatus returns one summary status from the tokens and a device flag, and refreshTokens
 * emits the tokens with updated statuses.
 */
package SelvoFen.wallet2;

import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TokenStatusProvider {

   PncpayWalletTokenData computeStatus(
            List<PncpayWalletTokenData> tokens, boolean couldFindCardInDevice);

    Single<List<PncpayWalletTokenData>> refreshTokens(List<PncpayWalletTokenData> tokens);
}
