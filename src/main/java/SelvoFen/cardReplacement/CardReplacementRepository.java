/*
 * Routes card replacement calls to one of two service interfaces, chosen once at construction from
 * a Boolean supplier. True selects CardReplacementService, which receives the card type; false
 * selects CardReplacementV2Service, which receives only the card id. Each method wraps its
 * arguments in a Function1 object, passes it with the service class to
 * ApiFactory.executeAgainstApi, and subscribes on the IO scheduler.
 */
package SelvoFen.cardReplacement;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.cardreplacement.CardReplacementService;
import SelvoFen.cardreplacement.CardReplacementV2Service;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CardReplacementRepository implements CardReplacementApi {
    @NotNull
    public final ApiFactory apiProvider;
    @NotNull
    public final Supplier<Boolean> outerApiSupplier;
    /**
     * Fixed for the object's lifetime, so a supplier whose answer changes later has no effect on
     * an existing repository.
     */
    public final boolean outerApiEnabled;

    public CardReplacementRepository(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        Boolean bool;
        try {
            bool = outerApiSupplier.get();
        } catch (Throwable throwable) {
            // Whatever the supplier throws propagates unchanged.
            throw sneakyThrow(throwable);
        }
        // A null Boolean from the supplier fails here with a message naming get(...), instead of
        // failing later at unboxing.
        Intrinsics.checkNotNullExpressionValue(bool, "get(...)");
        this.outerApiEnabled = bool.booleanValue();
    }

    /**
     * Body of the default supplier. It always returns false, so a repository built with the
     * default uses the CardReplacementV2Service path.
     */
    public static final Boolean outerApiSupplier$lambda$0() {
        return false;
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<Void>> replaceCard(
            @NotNull String cardId,
            @NotNull String cardType,
            @NotNull PncpayCardReplacementUsersInfo request
    ) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(request, "request");
        // cardType is checked above, but the false branch does not pass it on, because
        // SubmitReplacementLegacy carries only cardId and request.
        return this.outerApiEnabled
                ? this.apiProvider
                        .executeAgainstApi(
                                CardReplacementService.class,
                                new SubmitReplacementWithType(cardId, cardType, request)
                        )
                        .subscribeOn(Schedulers.io())
                : this.apiProvider
                        .executeAgainstApi(
                                CardReplacementV2Service.class,
                                new SubmitReplacementLegacy(cardId, request)
                        )
                        .subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<PncpayCardReplacementResponseModel> getAuthorizedUsers(
            @NotNull String cardId,
            @NotNull String cardType
    ) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        // Same routing as replaceCard: the true branch fetches by card id and type, the false
        // branch by card id alone.
        return this.outerApiEnabled
                ? this.apiProvider
                        .executeAgainstApi(
                                CardReplacementService.class,
                                new FetchReplacementWithType(cardId, cardType)
                        )
                        .subscribeOn(Schedulers.io())
                : this.apiProvider
                        .executeAgainstApi(
                                CardReplacementV2Service.class,
                                new FetchReplacementLegacy(cardId)
                        )
                        .subscribeOn(Schedulers.io());
    }

    // Default-arguments constructor: bit 2 of the mask selects the supplier that always yields false
    public CardReplacementRepository(ApiFactory apiFactory, Supplier supplier,
            int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 2 gives 2 & 2 = 2, so the supplier argument is ignored and outerApiEnabled
        // becomes false; i = 0 keeps the supplier that was passed.
        this(apiFactory, (i & 2) != 0 ? (() -> outerApiSupplier$lambda$0()) : supplier);
    }

    /**
     * T is inferred at the call site and the unchecked cast is erased, so the original throwable
     * is thrown as is, even a checked one, with no throws clause. The RuntimeException return type
     * only lets the caller write throw, so the compiler treats bool as assigned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
