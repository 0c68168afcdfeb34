/*
 * Wraps one passcode request in a function object that, given the external-transfers API, calls
 * updateOtp with it. requestEnrollmentOtp in the repository builds a new one per call.
 */
package SelvoFen.transfers4;

import SelvoFen.externaltransfers.api.ExternalTransfersApi;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.XTEnrollmentOtpRequest;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class RequestEnrollmentOtpCall extends Lambda<Single<Response<Void>>> implements Function1<ExternalTransfersApi, Single<Response<Void>>> {
    /**
     * The request is captured at construction and sent unchanged.
     */
    public final XTEnrollmentOtpRequest $request;

    public RequestEnrollmentOtpCall(XTEnrollmentOtpRequest xTEnrollmentOtpRequest) {
        super(1);
        this.$request = xTEnrollmentOtpRequest;
    }

    @Override
    @NotNull
    public final Single<Response<Void>> invoke(@NotNull ExternalTransfersApi api) {
        // Null-checks only the API; the captured request is passed on as given.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.updateOtp(this.$request);
    }
}
