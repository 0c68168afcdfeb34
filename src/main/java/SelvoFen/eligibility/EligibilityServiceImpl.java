/*
 * Implements the eligibility checks over the eligibility API, resolving the base path for each
 * call through getPath. isPayeeEligible builds on getPayeeEligibility, so it shares that method's
 * error replacement and io scheduling before reducing the envelope to a flag.
 */
package SelvoFen.eligibility;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.apipath.MblApiPaths;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payee.PayeeEligibilityResponse;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payer.PayerEligibilityResponse;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Wraps SelvoFen.acls10.EligibilityService calls so that request failures come back as empty responses instead of
 * errors, and so that the work is subscribed on the io scheduler.
 */
public final class EligibilityServiceImpl implements EligibilityService {
    @NotNull
    public final String tag;
    @NotNull
    public final Lazy api = LazyKt.lazy(ApiProvider.INSTANCE);

    public EligibilityServiceImpl() {
        String simpleName = EligibilityServiceImpl.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        this.tag = simpleName;
    }

    public final SelvoFen.acls10.EligibilityService getApi() {
        return (SelvoFen.acls10.EligibilityService) this.api.getValue();
    }

    // A failed request is answered with an empty response instead of an error.
    public static final ResponseDto onPayeeError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The payee placeholder has two empty strings and an empty list, wrapped in a response
        // envelope so downstream code sees an ordinary success.
        return ResponseDto.Companion.of(new PayeeEligibilityResponse("", "", CollectionsKt.emptyList()));
    }

    public static final ResponseDto onPayerError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Same replacement for payer checks, with null for the fourth field.
        return ResponseDto.Companion.of(new PayerEligibilityResponse("", "", CollectionsKt.emptyList(), null));
    }

    @Override
    @NotNull
    public Single<ResponseDto<PayeeEligibilityResponse>> getPayeeEligibility(@NotNull EligibilityRequest payeeAccountRequest) {
        Intrinsics.checkNotNullParameter(payeeAccountRequest, "payeeAccountRequest");
        // getApi and getPath run when this method is called, before subscription, so a failure
        // there throws directly instead of becoming the empty response; only errors from the
        // request itself are replaced.
        Single<ResponseDto<PayeeEligibilityResponse>> single = getApi().getPayeeEligibility(getPath(), payeeAccountRequest).onErrorReturn(e -> onPayeeError(e)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<Boolean> isPayeeEligible(@NotNull EligibilityRequest payeeAccountRequest) {
        Intrinsics.checkNotNullParameter(payeeAccountRequest, "payeeAccountRequest");
        // Errors are already replaced upstream, so a failed request reaches the mapper as the
        // empty payee response rather than as an error.
        Single<Boolean> single = getPayeeEligibility(payeeAccountRequest).flatMap(EligibilityMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<ResponseDto<PayerEligibilityResponse>> getPayerEligibility(@NotNull EligibilityRequest payerAccountRequest, boolean includeClsAccountOwner) {
        Intrinsics.checkNotNullParameter(payerAccountRequest, "payerAccountRequest");
        // Same pattern as the payee call: errors become the empty payer response and work is
        // subscribed on the io scheduler, so observers must switch threads themselves to touch the
        // UI.
        Single<ResponseDto<PayerEligibilityResponse>> single = getApi().getPayerEligibility(getPath(), includeClsAccountOwner, payerAccountRequest).onErrorReturn(e -> onPayerError(e)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    public String getPath() {
        // Resolved on each call from this service's endpoint configuration rather than stored.
        return MblApiPaths.resolveBasePath(this);
    }
}
