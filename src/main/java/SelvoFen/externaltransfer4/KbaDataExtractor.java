/*
 * An RxJava Function that takes the ResponseDto envelope from the question-set request and returns
 * its data as an OuterExternalTransferKbaResponse. fetchExternalTransferKba passes the shared
 * instance to map.
 */
package SelvoFen.externaltransfer4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse;

import io.reactivex.rxjava3.functions.Function;

public final class KbaDataExtractor<T, R> implements Function {
    public static final KbaDataExtractor instance = new KbaDataExtractor();

    @NotNull
    public final OuterExternalTransferKbaResponse extractData(@NotNull ResponseDto<OuterExternalTransferKbaResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    /**
     * Rx calls this with the raw element. An element that is not a ResponseDto fails the cast, and
     * a null from getData makes RxJava 3 map signal a NullPointerException.
     */
    @Override
    public final Object apply(Object obj) {
        return extractData((ResponseDto<OuterExternalTransferKbaResponse>) obj);
    }
}
