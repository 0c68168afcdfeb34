/*
 * Unwraps a PncpayBaseResponse envelope into its eligible-accounts payload for the legacy path, in
 * the same way as the gateway unwrapper. The shared instance holds no state and is reused for
 * every request.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LegacyEligibleAccountsUnwrapper<T, R> implements Function<PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse>, PncpayCampusCardEligibleAccountsResponse> {
    /**
     * Passed to map by LegacyEligibleAccountsCall.
     */
    public static final LegacyEligibleAccountsUnwrapper INSTANCE = new LegacyEligibleAccountsUnwrapper<>();

    @NonNull
    public final PncpayCampusCardEligibleAccountsResponse unwrap(@NonNull PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse> it) {
        // Rejects a null envelope before its data field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        PncpayCampusCardEligibleAccountsResponse pncpayCampusCardEligibleAccountsResponse = it.data;
        // A null data field throws here, and map then emits that exception as the Single's error.
        Intrinsics.checkNotNull(pncpayCampusCardEligibleAccountsResponse);
        return pncpayCampusCardEligibleAccountsResponse;
    }

    /**
     * RxJava entry point; it delegates so the checks in unwrap apply.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public PncpayCampusCardEligibleAccountsResponse apply(PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse> pncpayBaseResponse) {
        return unwrap(pncpayBaseResponse);
    }
}
