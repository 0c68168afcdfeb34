/*
 * Unwraps a PncpayBaseResponse envelope into its eligible-accounts payload for use in Single.map
 * on the gateway path. The shared instance holds no state, so it serves every request.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class EligibleAccountsUnwrapper<T, R> implements Function<PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse>, PncpayCampusCardEligibleAccountsResponse> {
    /**
     * Passed to map by EligibleAccountsCall on each request.
     */
    public static final EligibleAccountsUnwrapper INSTANCE = new EligibleAccountsUnwrapper<>();

    @NonNull
    public final PncpayCampusCardEligibleAccountsResponse unwrap(@NonNull PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse> it) {
        // Rejects a null envelope before its data field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        PncpayCampusCardEligibleAccountsResponse pncpayCampusCardEligibleAccountsResponse = it.data;
        // A null data field throws here. RxJava map turns that into an error on the Single, so
        // null is never emitted downstream.
        Intrinsics.checkNotNull(pncpayCampusCardEligibleAccountsResponse);
        return pncpayCampusCardEligibleAccountsResponse;
    }

    /**
     * RxJava entry point; it delegates so that the null checks in unwrap always apply.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public PncpayCampusCardEligibleAccountsResponse apply(PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse> pncpayBaseResponse) {
        return unwrap(pncpayBaseResponse);
    }
}
