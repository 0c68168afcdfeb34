/*
 * Wraps one enrollment passcode request in a function object that, given the external-transfers
 * API, calls requestOtp with it. submitEnrollmentOtp in the repository builds one per call and
 * returns its Single as is.
 */
package SelvoFen.transfers4;

import SelvoFen.externaltransfers.api.ExternalTransfersApi;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.XTEnrollmentOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEnrollmentOtpResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubmitEnrollmentOtpCall extends Lambda<Single<XTEnrollmentOtpResponse>> implements Function1<ExternalTransfersApi, Single<XTEnrollmentOtpResponse>> {
    /**
     * Captured at construction and passed on unchanged.
     */
    public final XTEnrollmentOtpRequest $request;

    public SubmitEnrollmentOtpCall(XTEnrollmentOtpRequest xTEnrollmentOtpRequest) {
        super(1);
        this.$request = xTEnrollmentOtpRequest;
    }

    @Override
    @NotNull
    public final Single<XTEnrollmentOtpResponse> invoke(@NotNull ExternalTransfersApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // Unlike most calls here, this Single already carries the parsed response, with no
        // Response or ResponseDto wrapper.
        return api.requestOtp(this.$request);
    }
}
