/*
 * Forwards token-wallet operations to a new token-wallet repository built on each call from the
 * given factory and token-management supplier. The operations are changing a token's status and
 * listing the dashboard wallets for a device. No state is kept beyond the shared instance, and
 * results are returned as the repository produces them. The supplier here is the
 * java.util.function type, not the RxJava one the other interactors take.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.tokenwallet.TokenWalletRepository;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardWalletResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.function.Supplier;

public class PncpayTokenActionInteractor {

    private static PncpayTokenActionInteractor interactor = null;

    public static PncpayTokenActionInteractor getInstance() {
        if (interactor == null) {
            interactor = new PncpayTokenActionInteractor();
        }

        return interactor;
    }

    public Single<PncpayBaseResponse<Void>> changeTokenStatus(ApiFactory apiFactory, Supplier<Boolean> tokenMgmtEnabled, @NonNull PncpayTokenActionInfo info, boolean isUserLoggedIn ) {
        // The token reference ID is taken out of the action request and passed separately, along
        // with the full request. A null tokenActionRequest throws a NullPointerException here,
        // before any Single exists.
        return new TokenWalletRepository(apiFactory, tokenMgmtEnabled).performTokenAction(
                info.tokenIssuerType,
                info.tokenActionRequest.tokenReferenceId,
                info.tokenActionType,
                info.tokenActionRequest,
                isUserLoggedIn
        );
    }

    public Single<Map<String, PncpayTokenDashboardWalletResponse>> getTokenList(ApiFactory apiFactory, Supplier<Boolean> tokenMgmtEnabled, @NonNull String pncpayDeviceId, @NonNull String iupmToken, boolean isUserLoggedIn) {
        // This path always passes false as the third argument of fetchDashboardWallets.
        return new TokenWalletRepository(apiFactory, tokenMgmtEnabled)
                .fetchDashboardWallets(
                        pncpayDeviceId,
                        iupmToken,
                        false,
                        isUserLoggedIn
                );
    }
}
