/*
 * Turns an outer-API response envelope into an activity model by taking the envelope's data and
 * passing it to the shared activity mapper's outer-response conversion. The untyped apply lets
 * RxJava's map call it and casts the argument to ResponseDto.
 */
package SelvoFen.externaltransfer3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.externaltransfermapper.ExternalTransferActivityMapper;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer.ExternalTransferTransferActivityResponse;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;

import io.reactivex.rxjava3.functions.Function;

public final class NonScheduledActivityModelMapper<T, R> implements Function {
    public static final NonScheduledActivityModelMapper INSTANCE = new NonScheduledActivityModelMapper<>();

    @NotNull
    public final ExternalTransferActivityModel apply(@NotNull ResponseDto<ExternalTransferTransferActivityResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the envelope is null-checked here, and its data goes to the mapper unchecked.
        return ExternalTransferActivityMapper.INSTANCE.fromOuterResponse(it.getData());
    }

    @Override
    public Object apply(Object o) {
        // Casting to the raw ResponseDto checks only the envelope class, so a wrong payload type
        // fails later, at the call to fromOuterResponse.
        return apply((ResponseDto) o);
    }
}
