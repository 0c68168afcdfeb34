/*
 * An RxJava Function that returns the data of a ResponseDto as an OuterXTTriggerOtpResponse;
 * triggerOuterOtp maps its result through the shared instance.
 */
package SelvoFen.externaltransfer4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpResponse;

import io.reactivex.rxjava3.functions.Function;

public final class OuterOtpDataExtractor<T, R> implements Function {
    public static final OuterOtpDataExtractor instance = new OuterOtpDataExtractor();

    @NotNull
    public final OuterXTTriggerOtpResponse extractData(@NotNull ResponseDto<OuterXTTriggerOtpResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    /**
     * Follows the same cast and null rule as KbaDataExtractor.apply: a wrong element type throws,
     * and null data ends the Single with an error.
     */
    @Override
    public final Object apply(Object obj) {
        return extractData((ResponseDto<OuterXTTriggerOtpResponse>) obj);
    }
}
