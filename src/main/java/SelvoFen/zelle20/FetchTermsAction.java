/*
 * Function object that requests terms for the captured customer classification from the enrollment
 * API and unwraps the response to its data.
 */
package SelvoFen.zelle20;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.zelle28.ZelleEnrollmentApi;

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchTermsAction extends Lambda<Single<ZelleTermsResponse>> implements Function1<ZelleEnrollmentApi, Single<ZelleTermsResponse>> {
    public final String customerClassification;

    public FetchTermsAction(String str) {
        super(1);
        this.customerClassification = str;
    }

    @Override
    @NotNull
    public final Single<ZelleTermsResponse> invoke(@NotNull ZelleEnrollmentApi zelleEnrollmentApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zelleEnrollmentApi, "$this$executeAgainstApi");
        // Mapping through TermsDataExtractor drops the ResponseDto wrapper, so callers receive the
        // terms response itself.
        return zelleEnrollmentApi.getTerms(customerClassification).map(TermsDataExtractor.INSTANCE);
    }
}
