/*
 * Fetches one payment card through ApiFactory, choosing between ZelleBusinessApi and ZelleApi2 by
 * a flag that the constructor reads once from a Boolean supplier. fetchPaymentCard wraps the card
 * id in BusinessCardCall or ApiCardCall and hands it, with the matching API class, to executeCall.
 * It then moves subscription onto the IO scheduler.
 */
package SelvoFen.pncpaycard2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpayapi.ZelleApi2;
import SelvoFen.pncpayapi.ZelleBusinessApi;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PncpayCardFetcherImpl implements PncpayCardFetcher {

    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Fixed at construction, so later values from outerApiSupplier never change which API is used.
     */
    public final boolean outerApiFlag;

    @NotNull
    public final Supplier<Boolean> outerApiSupplier;

    public PncpayCardFetcherImpl(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        Boolean bool;
        // Checked exceptions from Supplier.get propagate unchecked, so callers see the supplier's
        // own throwable; a null result fails the next check instead.
        try {
            bool = outerApiSupplier.get();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        Intrinsics.checkNotNullExpressionValue(bool, "get(...)");
        this.outerApiFlag = bool.booleanValue();
    }

    /**
     * Fills in a default Kotlin-style: when bit value 2 of i is set, the supplier argument is
     * ignored and replaced by one that returns false. So i = 2 selects the ZelleApi2 path.
     */
    public PncpayCardFetcherImpl(ApiFactory apiProviderFactory, Supplier supplier, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(apiProviderFactory, (i & 2) != 0 ? new Supplier() {
            @Override
            public final Object get() {
                return PncpayCardFetcherImpl.defaultFalse();
            }
        } : supplier);
    }

    public static final Boolean defaultFalse() {
        return Boolean.FALSE;
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<PncpayPaymentCard>> fetchPaymentCard(@NotNull String cardId) {
        ApiFactory apiFactory;
        kotlin.jvm.functions.Function1 functionApiCardCall;
        Class apiClass;
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        if (this.outerApiFlag) {
            apiFactory = this.apiProvider;
            functionApiCardCall = new BusinessCardCall(cardId);
            apiClass = ZelleBusinessApi.class;
        } else {
            apiFactory = this.apiProvider;
            functionApiCardCall = new ApiCardCall(cardId);
            apiClass = ZelleApi2.class;
        }
        // The cast assumes executeCall returns the Single that the call object built. subscribeOn
        // makes work done on subscription start on Schedulers.io().
        Single<PncpayBaseResponse<PncpayPaymentCard>> singleSubscribeOn = ((Single<PncpayBaseResponse<PncpayPaymentCard>>) apiFactory.executeCall(apiClass, functionApiCardCall)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleSubscribeOn, "subscribeOn(...)");
        return singleSubscribeOn;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
