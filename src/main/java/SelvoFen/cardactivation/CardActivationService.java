/*
 * Activates a card by choosing one of two remote API interfaces once, when the object is built,
 * and then running a captured call against it through ApiFactory. The constructor reads the
 * supplier a single time and stores the result in useOuterApi. Later changes in what the supplier
 * would return therefore never switch routes for an existing instance. activateCard builds an
 * OuterApiActivateCall, which passes the card type, or an InnerApiActivateCall, which drops it. It
 * hands that call to executeCall with the matching interface class and moves subscription onto the
 * io scheduler.
 */
package SelvoFen.cardactivation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.card.activation.PncpayCardActivationService;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CardActivationService implements CardActivationGateway {
    @Nonnull
    public final ApiFactory apiProvider;
    @Nonnull
    public final Supplier<Boolean> outerApiSupplier;
    /**
     * Fixed at construction from the supplier's single result and read on every activateCard call.
     */
    public final boolean useOuterApi;

    // Default-arguments constructor: bit 2 of the mask selects the default supplier.
    public CardActivationService(ApiFactory apiFactory, Supplier supplier, int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2 (or any mask with that bit set), the given supplier is ignored and replaced
        // by one that returns false, which selects the inner API. With mask 0 the passed supplier
        // is kept.
        this(apiFactory, (i & 2) != 0 ? (Supplier<Boolean>) (() -> {
            return Boolean.FALSE;
        }) : supplier);
    }

    public CardActivationService(@Nonnull ApiFactory apiFactory, @Nonnull Supplier<Boolean> supplier) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        Intrinsics.checkNotNullParameter(supplier, "outerApiSupplier");
        this.apiProvider = apiFactory;
        this.outerApiSupplier = supplier;
        Object obj;
        try {
            // Any Throwable from the supplier, checked or not, leaves the constructor unchanged,
            // and no instance is created.
            obj = supplier.get();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        // A null result fails here, before the Boolean is unboxed.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.useOuterApi = ((Boolean) obj).booleanValue();
    }

    /**
     * Yields the same false value as the default supplier built in the mask constructor.
     */
    public static final Boolean defaultUseOuterApi() {
        return Boolean.FALSE;
    }

    @Override
    @Nonnull
    public Single<PncpayBaseResponse<Void>> activateCard(@Nonnull String cardId, @Nonnull String cardType,
            @Nonnull PncpayCardActivationRequest request) {
        Single<PncpayBaseResponse<Void>> single;
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(request, "request");
        ApiFactory apiFactory = this.apiProvider;
        // True routes to card.activation.CardActivationService with cardId, cardType and request.
        // False routes to PncpayCardActivationService with only cardId and request.
        if (this.useOuterApi) {
            single = apiFactory.executeCall(SelvoFen.card.activation.CardActivationService.class,
                    new OuterApiActivateCall(cardId, cardType, request));
        } else {
            single = apiFactory.executeCall(PncpayCardActivationService.class,
                    new InnerApiActivateCall(cardId, request));
        }
        // Subscription to the chosen call happens on the RxJava io scheduler rather than on the
        // subscriber's thread.
        Single<PncpayBaseResponse<Void>> subscribeOn = ((Single) single).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    // Supplier.get() declares Throwable; rethrow it unchanged without a checked declaration.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
