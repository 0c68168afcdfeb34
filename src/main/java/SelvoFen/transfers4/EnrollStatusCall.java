/*
 * Holds one stateless function object that, given the enrollment service, starts its enroll-status
 * check and returns the resulting Single. ExternalTransferEnrollmentRepository.checkEnrollStatus
 * passes INSTANCE to ApiFactory.executeCall and then unwraps the reply with EnrollStatusExtractor.
 */
package SelvoFen.transfers4;

import SelvoFen.externaltransfers6.ExternalTransferEnrollmentService;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterCheckXTEnrollStatusResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EnrollStatusCall extends Lambda<Single<ResponseDto<OuterCheckXTEnrollStatusResponse>>> implements Function1<ExternalTransferEnrollmentService, Single<ResponseDto<OuterCheckXTEnrollStatusResponse>>> {
    public static final EnrollStatusCall INSTANCE = new EnrollStatusCall();

    public EnrollStatusCall() {
        // Declares an arity of one, matching the single service argument.
        super(1);
    }

    @Override
    @NotNull
    public final Single<ResponseDto<OuterCheckXTEnrollStatusResponse>> invoke(@NotNull ExternalTransferEnrollmentService service) {
        // Fails fast on a null service; the message names it $this$executeAgainstApi.
        Intrinsics.checkNotNullParameter(service, "$this$executeAgainstApi");
        return service.checkEnrollStatus();
    }
}
