/*
 * Holds one stateless function object that, given the enrollment service, calls enroll and returns
 * its Single. The repository's getEnrollment passes INSTANCE to ApiFactory.executeCall when it has
 * no cached enrollment.
 */
package SelvoFen.transfers4;

import SelvoFen.externaltransfers6.ExternalTransferEnrollmentService;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferEnrollmentResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class EnrollmentCall extends Lambda<Single<Response<ResponseDto<OuterExternalTransferEnrollmentResponse>>>> implements Function1<ExternalTransferEnrollmentService, Single<Response<ResponseDto<OuterExternalTransferEnrollmentResponse>>>> {
    public static final EnrollmentCall INSTANCE = new EnrollmentCall();

    public EnrollmentCall() {
        super(1);
    }

    @Override
    @NotNull
    public final Single<Response<ResponseDto<OuterExternalTransferEnrollmentResponse>>> invoke(@NotNull ExternalTransferEnrollmentService service) {
        Intrinsics.checkNotNullParameter(service, "$this$executeAgainstApi");
        // Keeps the whole Retrofit Response rather than its body, so the repository can test
        // isSuccessful and a null body itself.
        return service.enroll();
    }
}
