/*
 * Turns a card id, and on one path a card type, into a map of merchant responses. It picks one of
 * three card-on-file endpoints through ApiFactory.executeCall, unwraps each response's data field
 * and runs the call on the RxJava io scheduler. The choice of endpoint rests on two flags fixed at
 * construction: outerApiEnabled, read once from the supplier, and useCardTypeApi. Because the
 * supplier is read only in the constructor, a later change in its value has no effect on an
 * existing instance.
 */
package SelvoFen.merchant;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay10.CardOnFileApi;
import SelvoFen.pncpay10.PncpayCardOnFileApi;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayMerchantResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public final class PncpayMerchantRepository implements MerchantApi {

    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final Supplier<Boolean> outerApiSupplier;

    /**
     * Consulted only when outerApiEnabled is false: true selects
     * CardOnFileApi.getMerchantCardOnFileData, false selects PncpayCardOnFileApi.getCardOnFile.
     */
    public final boolean useCardTypeApi;

    /**
     * Snapshot of outerApiSupplier taken once in the constructor; when true it overrides
     * useCardTypeApi entirely.
     */
    public final boolean outerApiEnabled;

    public PncpayMerchantRepository(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier,
                                    boolean useCardTypeApi) {
        // RxJava 3's Supplier.get declares throws Throwable, so the constructor catches it and
        // passes it on through rethrow.
        try {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
            this.apiProvider = apiProvider;
            this.outerApiSupplier = outerApiSupplier;
            this.useCardTypeApi = useCardTypeApi;

            Boolean outerApiEnabled = outerApiSupplier.get();
            // A null Boolean fails here with a named NullPointerException instead of at the
            // unboxing on the next assignment.
            Intrinsics.checkNotNullExpressionValue(outerApiEnabled, "get(...)");

            this.outerApiEnabled = outerApiEnabled;
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler that
            // the final fields are not left unassigned.
            throw rethrow(throwable);
        }
    }

    @NotNull
    @Override
    public Single<Map<String, PncpayMerchantResponse>> fetchMerchants(@NotNull String cardId,
                                                                      @NotNull String cardType) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Single<Map<String, PncpayMerchantResponse>> single;
        // The only branch that sends cardType to the server; the two other branches look up by
        // cardId alone.
        if (outerApiEnabled) {
            single = apiProvider.executeCall(CardOnFileApi.class,
                    api -> {
                        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                        return api.getCardOnFileByCardType(cardId, cardType)
                                .map(it -> {
                                    Intrinsics.checkNotNullParameter(it, "it");
                                    Map<String, PncpayMerchantResponse> map = it.data;
                                    // A response whose data is null throws inside map, so the
                                    // returned Single signals an error instead of emitting null.
                                    Intrinsics.checkNotNull(map);
                                    return map;
                                });
                    });
        } else {
            if (useCardTypeApi) {
                single = apiProvider.executeCall(CardOnFileApi.class,
                        api -> {
                            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                            return api.getMerchantCardOnFileData(cardId)
                                    .map(it -> {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        Map<String, PncpayMerchantResponse> map = it.data;
                                        Intrinsics.checkNotNull(map);
                                        return map;
                                    });
                        });
            } else {
                single = apiProvider.executeCall(PncpayCardOnFileApi.class,
                        api -> {
                            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                            return api.getCardOnFile(cardId)
                                    .map(it -> {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        Map<String, PncpayMerchantResponse> map = it.data;
                                        Intrinsics.checkNotNull(map);
                                        return map;
                                    });
                        });
            }
        }
        // Subscribing is what starts the network call, so this moves that work onto RxJava's io
        // thread pool whatever thread the caller subscribes from.
        single = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    // Rethrows whatever Supplier.get() threw without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged; T is
        // inferred as RuntimeException at the call site, so no checked exception has to be
        // declared.
        throw (T) thrown;
    }
}
