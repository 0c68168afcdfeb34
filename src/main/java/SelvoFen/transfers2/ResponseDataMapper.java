/*
 * Rx mapping function that unwraps a transfer submit response to its data payload. Its single
 * shared instance casts the untyped input to ResponseDto and rejects null before reading the data.
 */
package SelvoFen.transfers2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseDataMapper<T, R> implements Function {
    public static final ResponseDataMapper INSTANCE = new ResponseDataMapper<>();

    @NotNull
    public final InternalTransferSubmitResponse extractData(@NotNull final ResponseDto<InternalTransferSubmitResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return extractData((ResponseDto) o);
    }
}
