/*
 * Unwraps the data field of a ResponseDto for the primary risk path. RxJava calls apply, which
 * casts the raw item and delegates to the typed extract.
 */
package SelvoFen.riskmitigation;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;

import io.reactivex.rxjava3.functions.Function;

public final class PrimaryRiskMitigationExtractor<T, R> implements Function {
    public static final PrimaryRiskMitigationExtractor INSTANCE = new PrimaryRiskMitigationExtractor();

    @NotNull
    public final ExternalTransfersRiskMitigationResponse extract(@NotNull ResponseDto<ExternalTransfersRiskMitigationResponse> responseDto) {
        // A null DTO fails here with NullPointerException, and the data value is returned as
        // getData gives it.
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object value) {
        // Raw cast. An item that is not a ResponseDto throws ClassCastException, which the map
        // operator delivers as an error signal.
        return extract((ResponseDto) value);
    }
}
