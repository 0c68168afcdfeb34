/*
 * Wraps one send-or-verify passcode request in a function object that, given the enrollment
 * service, calls sendOtp with it. The repository's sendOtp creates one per call and passes it to
 * ApiFactory.executeCall. It then unwraps the reply's data with SendOtpExtractor.
 */
package SelvoFen.transfers4;

import SelvoFen.externaltransfers6.ExternalTransferEnrollmentService;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.OuterExternalTransferSendOrVerifyOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferSendOtpResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SendOtpCall extends Lambda<Single<ResponseDto<OuterExternalTransferSendOtpResponse>>> implements Function1<ExternalTransferEnrollmentService, Single<ResponseDto<OuterExternalTransferSendOtpResponse>>> {
    /**
     * Captured at construction; the same request type also feeds VerifyOtpCall.
     */
    public final OuterExternalTransferSendOrVerifyOtpRequest $request;

    public SendOtpCall(OuterExternalTransferSendOrVerifyOtpRequest outerExternalTransferSendOrVerifyOtpRequest) {
        super(1);
        this.$request = outerExternalTransferSendOrVerifyOtpRequest;
    }

    @Override
    @NotNull
    public final Single<ResponseDto<OuterExternalTransferSendOtpResponse>> invoke(@NotNull ExternalTransferEnrollmentService service) {
        Intrinsics.checkNotNullParameter(service, "$this$executeAgainstApi");
        // The reply stays in its ResponseDto wrapper here; unwrapping happens later in the
        // repository's map step.
        return service.sendOtp(this.$request);
    }
}
