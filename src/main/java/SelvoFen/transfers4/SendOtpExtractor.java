/*
 * Unwraps a send-passcode reply by returning the data held in its ResponseDto. The repository's
 * sendOtp applies the shared INSTANCE in a map step.
 */
package SelvoFen.transfers4;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferSendOtpResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SendOtpExtractor<T, R> implements Function {
    public static final SendOtpExtractor INSTANCE = new SendOtpExtractor();

    public SendOtpExtractor() {
    }

    @NotNull
    public final OuterExternalTransferSendOtpResponse extract(@NotNull ResponseDto<OuterExternalTransferSendOtpResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return extract((ResponseDto) o);
    }
}
