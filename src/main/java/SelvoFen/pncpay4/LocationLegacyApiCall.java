/*
 * Holds a feature string and, when invoked with a LegacyCardService, asks it for the location of
 * that feature, mapping the wrapped reply to its data through the legacy location mapper.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardservice.LegacyCardService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;

public final class LocationLegacyApiCall extends Lambda<Single<PncpayLocationResponse>> implements Function1<LegacyCardService, Single<PncpayLocationResponse>> {
    public final String $feature;

    public LocationLegacyApiCall(String feature) {
        // The 1 is the arity, matching invoke's single service argument.
        super(1);
        this.$feature = feature;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayLocationResponse> invoke(@org.jetbrains.annotations.NotNull LegacyCardService $this$executeAgainstApi) {
        return $this$executeAgainstApi.getLocation(this.$feature).map(LocationLegacyApiMapper.INSTANCE);
    }
}
