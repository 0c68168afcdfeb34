/*
 * Makes the legacy-side eligible-accounts request. It sends the stored request object unchanged to
 * LegacyCampusCardApi and maps the enveloped reply to its payload. Unlike the gateway call, it
 * neither splits the request nor null-checks its fields.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import SelvoFen.campuscard.LegacyCampusCardApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class LegacyEligibleAccountsCall extends Lambda<Single<PncpayCampusCardEligibleAccountsResponse>>
        implements Function1<LegacyCampusCardApi, Single<PncpayCampusCardEligibleAccountsResponse>> {
    /**
     * Captured at construction and forwarded whole on invoke.
     */
    public final PncpayCampusCardEligibleAccountsRequest $request;

    public LegacyEligibleAccountsCall(PncpayCampusCardEligibleAccountsRequest pncpayCampusCardEligibleAccountsRequest) {
        super(1);
        this.$request = pncpayCampusCardEligibleAccountsRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    @NonNull
    public final Single<PncpayCampusCardEligibleAccountsResponse> invoke(@NonNull LegacyCampusCardApi legacyCampusCardApi) {
        // Guards the API instance that executeCall supplies; a null instance throws here.
        Intrinsics.checkNotNullParameter(legacyCampusCardApi, "$this$executeAgainstApi");
        // LegacyEligibleAccountsUnwrapper null-checks the data field the same way the gateway
        // unwrapper does, so both paths fail the same way on an empty envelope.
        return (Single<PncpayCampusCardEligibleAccountsResponse>) legacyCampusCardApi.getEligibleCampusCardAccounts(this.$request).map(LegacyEligibleAccountsUnwrapper.INSTANCE);
    }
}
