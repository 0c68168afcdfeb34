/*
 * Implements CardEasyLockApi by sending each call through the shared PncpayHttpClient instance.
 * Remove, remove-all and status calls go to EasyLockService; enroll and version calls go to
 * EasyLockEnrollmentService. Every returned Single is set to subscribe on the RxJava io scheduler,
 * so the request starts only when a caller subscribes and never runs on the subscribing thread.
 * The version call differs: it unwraps the response with ResponseDataExtractor and replaces any
 * error with a fixed default.
 */
package SelvoFen.pncpay.easylock;

import SelvoFen.easylockapi.EasyLockEnrollmentService;
import SelvoFen.easylockapi.EasyLockService;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.easylock.CardEasyLockRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Has no fields, so each call looks up the service from the shared client again instead of caching
 * it.
 */
public final class PncpayCardEasyLockClient implements CardEasyLockApi {

    @Override
    public @NotNull Single<PncpayBaseResponse<Void>> removeEasyLock(@NotNull String cardId) {
        // Kotlin intrinsic checks throw at once on a null argument, before any request Single is
        // built.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // subscribeOn is applied last, so the whole upstream chain, including the HTTP call, runs
        // on an io thread.
        Single<PncpayBaseResponse<Void>> single = PncpayHttpClient.getHttpClientInstance().api(EasyLockService.class).removeEasyLock(cardId).subscribeOn(Schedulers.io());
        // Guards against a null Single from the service proxy, so callers can rely on the NotNull
        // return.
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    public @NotNull Single<PncpayBaseResponse<Void>> removeAllEasyLock() {
        Single<PncpayBaseResponse<Void>> single = PncpayHttpClient.getHttpClientInstance().api(EasyLockService.class).removeAllEasyLock().subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    public @NotNull Single<PncpayBaseResponse<Void>> enrollEasyLock(@NotNull String cardId, @NotNull String cardType, @NotNull String termsAndConditionsVersion, @NotNull CardEasyLockRequest cardEasyLockRequest) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(termsAndConditionsVersion, "termsAndConditionsVersion");
        Intrinsics.checkNotNullParameter(cardEasyLockRequest, "cardEasyLockRequest");
        // Arguments are passed to the enrollment service in the same order they are received.
        Single<PncpayBaseResponse<Void>> single = PncpayHttpClient.getHttpClientInstance().api(EasyLockEnrollmentService.class).enrollEasyLock(cardId, cardType, termsAndConditionsVersion, cardEasyLockRequest).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    public @NotNull Single<String> getEasyLockVersion(@NotNull String cardId, @NotNull String cardType) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        // The raw Single loses its type here; the map step turns PncpayBaseResponse<String> into
        // its data String.
        Single single = PncpayHttpClient.getHttpClientInstance().api(EasyLockEnrollmentService.class).getEasyLockVersion(cardId, cardType)
                .map(ResponseDataExtractor.INSTANCE)
                .onErrorReturnItem("v1/")
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    public @NotNull Single<PncpayBaseResponse<Void>> getEasyLockStatus(@NotNull String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Single<PncpayBaseResponse<Void>> single = PncpayHttpClient.getHttpClientInstance().api(EasyLockService.class).getEasyLockStatus(cardId).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }
}
