/*
 * Fetches one payment card by id as an RxJava Single. The static fetchPaymentCard checks its three
 * arguments and builds a new fetcher implementation from the API factory and supplier on each
 * call. It then maps the emitted base response to its card through the shared CardResponseMapper.
 */
package SelvoFen.pncpaycard;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.pncpaycard2.PncpayCardFetcherImpl;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public final class PncpayCardFetcher {
    @NotNull
    public static final PncpayCardFetcher instance = new PncpayCardFetcher();

    @JvmStatic
    @NotNull
    public static final Single<PncpayPaymentCard> fetchPaymentCard(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier, @NotNull String cardId) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // When a response has no data, the mapper throws, and the Single ends in error instead of
        // emitting a card.
        Single single = new PncpayCardFetcherImpl(apiProvider, outerApiSupplier).fetchPaymentCard(cardId).map(CardResponseMapper.mapper);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }
}
