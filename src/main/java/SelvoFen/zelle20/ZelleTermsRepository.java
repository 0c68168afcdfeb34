/*
 * Implements the terms API. Accepting and fetching terms go through ApiFactory.executeCall with
 * the matching action object, and terms content comes from an AemService obtained from the same
 * factory. Each method null-checks its arguments and returns a Single set to subscribe on the IO
 * scheduler, so the upstream work runs off the caller's thread and results arrive there unless the
 * caller adds observeOn.
 */
package SelvoFen.zelle20;

import SelvoFen.aem.AemService;
import SelvoFen.AemContent.AemResponseUiModel;
import SelvoFen.AemContent.AemUrlProvider;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.zelle28.ZelleEnrollmentApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.request.ZelleAcceptTermsOuterRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ZelleTermsRepository implements ZelleTermsApi {
    @NotNull
    public final ApiFactory apiProvider;

    public ZelleTermsRepository(@NotNull ApiFactory apiFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        apiProvider = apiFactory;
    }

    @Override
    @NotNull
    public Single<ResponseDto<Void>> acceptTerms(@NotNull ZelleAcceptTermsOuterRequest zelleAcceptTermsOuterRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zelleAcceptTermsOuterRequest, "zelleAcceptTermsOuterRequest");

        // AcceptTermsAction holds the request and calls acceptTerms on the API instance its invoke
        // receives.
        Single<ResponseDto<Void>> singleAcceptTerms = apiProvider.executeCall(ZelleEnrollmentApi.class, new AcceptTermsAction(zelleAcceptTermsOuterRequest))
                .subscribeOn(Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleAcceptTerms, "subscribeOn(...)");
        return singleAcceptTerms;
    }

    @Override
    @NotNull
    public Single<ZelleTermsResponse> fetchTerms(@NotNull String customerClassification) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerClassification, "customerClassification");

        // FetchTermsAction removes the response wrapper, so this Single emits the terms data
        // itself.
        Single<ZelleTermsResponse> singleFetchTerms = apiProvider.executeCall(ZelleEnrollmentApi.class, new FetchTermsAction(customerClassification))
                .subscribeOn(Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleFetchTerms, "subscribeOn(...)");
        return singleFetchTerms;
    }

    @Override
    @NotNull
    public Single<AemResponseUiModel> fetchTermsContent(@NotNull String baseUrl, @NotNull String contentPath, @NotNull String jsonFilePath) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentPath, "contentPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonFilePath, "jsonFilePath");

        // A service instance is requested from the factory on every call rather than kept in a
        // field.
        AemService aemService = AemService.FACTORY.getInstance(apiProvider);
        Single<AemResponseUiModel> singleFetch = aemService.fetch(new AemUrlProvider(baseUrl, contentPath, "", jsonFilePath)).subscribeOn(Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleFetch, "subscribeOn(...)");
        return singleFetch;
    }
}
