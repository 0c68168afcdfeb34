/*
 * Function object that, given the enrollment API, sends the captured accept-terms request; the
 * repository passes it with the API class to ApiFactory.executeCall.
 */
package SelvoFen.zelle20;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.zelle28.ZelleEnrollmentApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.request.ZelleAcceptTermsOuterRequest;

import io.reactivex.rxjava3.core.Single;

public final class AcceptTermsAction extends Lambda<Single<ResponseDto<Void>>> implements Function1<ZelleEnrollmentApi, Single<ResponseDto<Void>>> {
    public final ZelleAcceptTermsOuterRequest request;

    public AcceptTermsAction(ZelleAcceptTermsOuterRequest zelleAcceptTermsOuterRequest) {
        // Arity 1 for the Kotlin Lambda base, matching the single API parameter.
        super(1);
        // Not null-checked here; the repository checks the request before building this object.
        this.request = zelleAcceptTermsOuterRequest;
    }

    @Override
    @NotNull
    public final Single<ResponseDto<Void>> invoke(@NotNull ZelleEnrollmentApi zelleEnrollmentApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zelleEnrollmentApi, "$this$executeAgainstApi");
        return zelleEnrollmentApi.acceptTerms(request);
    }
}
