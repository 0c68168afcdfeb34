/*
 * Unwraps a ResponseDto into its OuterExternalTransferKbaResponse by the same steps as
 * KbaDataExtractor, as a separate shared instance that verifyExternalTransferKba maps through.
 */
package SelvoFen.externaltransfer4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse;

import io.reactivex.rxjava3.functions.Function;

public final class VerifyKbaDataExtractor<T, R> implements Function {
    /**
     * Holds no state, so this one instance can be shared across subscriptions.
     */
    public static final VerifyKbaDataExtractor instance = new VerifyKbaDataExtractor();

    @NotNull
    public final OuterExternalTransferKbaResponse extractData(@NotNull ResponseDto<OuterExternalTransferKbaResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    /**
     * The element is cast without any check of its type argument, and a null data field makes
     * RxJava 3 map end with a NullPointerException.
     */
    @Override
    public final Object apply(Object obj) {
        return extractData((ResponseDto<OuterExternalTransferKbaResponse>) obj);
    }
}
