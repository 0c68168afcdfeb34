/*
 * Implements CardHubApi by choosing which backend service handles card hub requests. The
 * constructor reads the supplier once and keeps the result in outerApiEnabled, so later changes to
 * the supplier are not seen. fetchCardHub wraps the argument in CardHubCall or CardHubLegacyCall,
 * hands it with the matching service interface to ApiFactory.executeAgainstApi, and subscribes the
 * resulting Single on the IO scheduler.
 */
package SelvoFen.cardhub;

import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay.cards.PncpayCardDetailsService;
import SelvoFen.pncpay.cards.PncpayCardService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CardHubService implements CardHubApi {
    @NotNull
    public final ApiFactory apiProvider;
    public final boolean outerApiEnabled;
    @NotNull
    public final Supplier<Boolean> outerApiSupplier;

    /**
     * Used when no supplier is given; FALSE sends every request down the PncpayCardService path.
     */
    public static final Boolean defaultSupplier() {
        return Boolean.FALSE;
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<PncpayCardHubResponse>> fetchCardHub(@NotNull String str) {
        Single subscribeOn;
        if (this.outerApiEnabled) {
            // subscribeOn(Schedulers.io()) only takes effect once someone subscribes, and then the
            // request runs on an IO thread rather than the caller's thread.
            subscribeOn = ((Single) this.apiProvider.executeAgainstApi(PncpayCardDetailsService.class, new CardHubCall(str))).subscribeOn(Schedulers.io());
        } else {
            subscribeOn = ((Single) this.apiProvider.executeAgainstApi(PncpayCardService.class, new CardHubLegacyCall(str))).subscribeOn(Schedulers.io());
        }
        return subscribeOn;
    }

    public CardHubService(@NotNull ApiFactory apiFactory, @NotNull Supplier<Boolean> supplier) {
        try {
            this.apiProvider = apiFactory;
            this.outerApiSupplier = supplier;
            Object obj = supplier.get();
            // A null result from the supplier fails on unboxing with NullPointerException, which
            // the catch below rethrows.
            this.outerApiEnabled = ((Boolean) obj).booleanValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Default-argument constructor: mask bit 2 means no supplier was passed
    public CardHubService(ApiFactory apiFactory, Supplier supplier, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With i = 2, (2 & 2) != 0 and the default FALSE supplier is used; with i = 0, the
        // supplier that was passed is kept.
        this(apiFactory, (i & 2) != 0 ? (() -> defaultSupplier()) : supplier);
    }

    // Rethrows the supplier's Throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
