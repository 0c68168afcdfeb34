/*
 * Implements the income-capture API by running each request through an ApiFactory against one of
 * two service interfaces, the gateway service or the standard one. The choice is made once, in the
 * constructor, by reading a Boolean supplier. Both methods then branch on that stored flag, wrap
 * the chosen service call in a small call object, and subscribe on the IO scheduler.
 */
package SelvoFen.incomecapture2;

import SelvoFen.network6.ApiFactory;
import SelvoFen.incomecapture.IncomeCaptureGatewayService;
import SelvoFen.incomecapture.IncomeCaptureService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class IncomeCaptureRepository implements IncomeCaptureApi {

    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final Supplier<Boolean> outerApiSupplier;

    /**
     * Fixed at construction by a single supplier.get(); later changes in what the supplier returns
     * have no effect.
     */
    public final boolean useOuterApi;

    /**
     * The 2 bit of mask selects the default. When it is set, the given supplier is ignored and one
     * returning false is used. For example, mask 2 or 3 gives the standard service, while mask 0
     * or 1 keeps the given supplier.
     */
    public IncomeCaptureRepository(ApiFactory apiFactory, Supplier supplier, int mask, DefaultConstructorMarker marker) {
        this(apiFactory, (mask & 2) != 0 ? new Supplier() {
            @Override
            public final Object get() {
                return IncomeCaptureRepository.defaultOuterApiEnabled();
            }
        } : supplier);
    }

    public static final Boolean defaultOuterApiEnabled() {
        return Boolean.FALSE;
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<Void>> submitIncomeCapture(@NotNull String cardId, @NotNull PncpayIncomeCaptureRequest requestBody) {
        Single execute;
        if (this.useOuterApi) {
            // The gateway path ends in updateIncomeCapture and the standard path in
            // submitIncomeCapture, both with the same card id and body.
            execute = this.apiProvider.executeCall(IncomeCaptureGatewayService.class, new SubmitRequestCall(cardId, requestBody));
        } else {
            execute = this.apiProvider.executeCall(IncomeCaptureService.class, new SubmitResponseCall(cardId, requestBody));
        }
        // Subscription, and whatever executeCall starts on subscribing, runs on RxJava's IO
        // scheduler. Callers must switch threads themselves before touching views.
        Single<PncpayBaseResponse<Void>> subscribeOn = execute.subscribeOn(Schedulers.io());
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<PncpayIncomeCaptureInfoResponse> getIncomeCaptureInfo(@NotNull String cardId) {
        Single execute;
        if (this.useOuterApi) {
            // Both info paths strip the response envelope with a mapper, so the result is the data
            // object alone.
            execute = this.apiProvider.executeCall(IncomeCaptureGatewayService.class, new InfoRequestCall(cardId));
        } else {
            execute = this.apiProvider.executeCall(IncomeCaptureService.class, new ResponseInfoRequestCall(cardId));
        }
        Single<PncpayIncomeCaptureInfoResponse> subscribeOn = execute.subscribeOn(Schedulers.io());
        return subscribeOn;
    }

    public IncomeCaptureRepository(@NotNull ApiFactory apiFactory, @NotNull Supplier<Boolean> supplier) {
        try {
            this.apiProvider = apiFactory;
            this.outerApiSupplier = supplier;
            // A null from the supplier fails at booleanValue with a NullPointerException, which
            // the catch passes on like any other throwable.
            Boolean bool = supplier.get();
            this.useOuterApi = bool.booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever Supplier.get() threw without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape a method that declares none. The
        // RuntimeException return type is never produced; it only lets the caller write throw.
        throw (T) thrown;
    }
}
