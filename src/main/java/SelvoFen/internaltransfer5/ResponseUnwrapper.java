/*
 * RxJava mapping function that takes the data payload out of a ResponseDto and returns it as the
 * internal transfer submit response.
 */
package SelvoFen.internaltransfer5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseUnwrapper<T, R> implements Function {
    /**
     * Holds no state, so this one shared instance serves every submit.
     */
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper<>();

    @NotNull
    public final InternalTransferSubmitResponse unwrap(@NotNull ResponseDto<InternalTransferSubmitResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return (InternalTransferSubmitResponse) responseDto.getData();
    }

    @Override
    public Object apply(Object obj) {
        // The raw casts mean an input that is not a ResponseDto fails here with a
        // ClassCastException.
        return unwrap((ResponseDto<InternalTransferSubmitResponse>) ((ResponseDto) obj));
    }
}
