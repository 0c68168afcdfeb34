/*
 * Declares the two token operations for a card: fetching dashboard wallet entries keyed by string,
 * and applying an action to a token with a request body, each returned as an RxJava Single.
 */
package SelvoFen.tokenwallet;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardWalletResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public interface TokenWalletApi {

    @NotNull
    Single<Map<String, PncpayTokenDashboardWalletResponse>> fetchDashboardWallets(@NotNull String cardId, @NotNull
            String cardType, boolean refresh, boolean hideLoading);

    /**
     * The Void type argument means the response carries no typed data; callers receive only the
     * wrapper.
     */
    @NotNull
    Single<PncpayBaseResponse<Void>> performTokenAction(@NotNull String tokenIssuerType,
            @NotNull String tokenReferenceId, @NotNull String action,
            @NotNull PncpayTokenActionRequest body, boolean hideLoading);
}
