/*
 * Wraps one send-or-verify passcode request in a function object that, given the enrollment
 * service, calls verifyOtp with it. The repository's verifyOtp builds one per call and passes the
 * raw Response on through VoidResponseIdentity.
 */
package SelvoFen.transfers4;

import SelvoFen.externaltransfers6.ExternalTransferEnrollmentService;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.OuterExternalTransferSendOrVerifyOtpRequest;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class VerifyOtpCall extends Lambda<Single<Response<Void>>> implements Function1<ExternalTransferEnrollmentService, Single<Response<Void>>> {
    /**
     * Captured at construction; the same request type feeds SendOtpCall.
     */
    public final OuterExternalTransferSendOrVerifyOtpRequest $request;

    public VerifyOtpCall(OuterExternalTransferSendOrVerifyOtpRequest outerExternalTransferSendOrVerifyOtpRequest) {
        super(1);
        this.$request = outerExternalTransferSendOrVerifyOtpRequest;
    }

    @Override
    @NotNull
    public final Single<Response<Void>> invoke(@NotNull ExternalTransferEnrollmentService service) {
        Intrinsics.checkNotNullParameter(service, "$this$executeAgainstApi");
        // The Response has a Void body, so callers judge the result by its status alone.
        return service.verifyOtp(this.$request);
    }
}
