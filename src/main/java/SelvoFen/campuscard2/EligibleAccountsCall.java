/*
 * Makes the gateway-side eligible-accounts request. Given a CampusCardGatewayApi, it reads
 * schoolId and campusCardNumber from the stored request and passes them as two separate arguments.
 * It then maps the enveloped reply to its payload with EligibleAccountsUnwrapper. The legacy path
 * sends the whole request object instead.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import SelvoFen.campuscard.CampusCardGatewayApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class EligibleAccountsCall extends Lambda<Single<PncpayCampusCardEligibleAccountsResponse>>
        implements Function1<CampusCardGatewayApi, Single<PncpayCampusCardEligibleAccountsResponse>> {
    /**
     * Captured at construction and read on each invoke, so one instance carries one request.
     */
    public final PncpayCampusCardEligibleAccountsRequest $request;

    public EligibleAccountsCall(PncpayCampusCardEligibleAccountsRequest pncpayCampusCardEligibleAccountsRequest) {
        super(1);
        this.$request = pncpayCampusCardEligibleAccountsRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    @NonNull
    public final Single<PncpayCampusCardEligibleAccountsResponse> invoke(@NonNull CampusCardGatewayApi campusCardGatewayApi) {
        // Guards the API instance that executeCall supplies; a null instance throws here.
        Intrinsics.checkNotNullParameter(campusCardGatewayApi, "$this$executeAgainstApi");
        // Each field is null-checked before the request is made, so a request missing either value
        // throws here instead of reaching the API.
        String schoolId = this.$request.schoolId();
        Intrinsics.checkNotNullExpressionValue(schoolId, "schoolId(...)");
        String campusCardNumber = this.$request.campusCardNumber();
        Intrinsics.checkNotNullExpressionValue(campusCardNumber, "campusCardNumber(...)");
        // map replaces each envelope with its data field, and the cast fixes the Single's element
        // type.
        return (Single<PncpayCampusCardEligibleAccountsResponse>) campusCardGatewayApi.getCampusCardEligibleAccounts(schoolId, campusCardNumber).map(EligibleAccountsUnwrapper.INSTANCE);
    }
}
