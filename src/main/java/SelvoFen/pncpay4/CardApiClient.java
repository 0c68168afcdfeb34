/*
 * Routes location lookup, transaction listing and lost-or-stolen reporting to either CardService
 * or LegacyCardService. The choice is a boolean read once from the injected supplier when the
 * client is built. Each method checks its arguments and wraps them in a one-argument call object
 * for the chosen service. It passes the service class and that object to the ApiFactory and
 * subscribes the result on the io scheduler. The call objects unwrap each reply to its data field.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.cardservice.CardService;
import SelvoFen.cardservice.LegacyCardService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class CardApiClient implements PncpayApi {

    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final Supplier<Boolean> featureFlagSupplier;
    /**
     * Set once in the constructor and read by every request method, so a later change in the
     * supplier's value does not switch an existing client.
     */
    public final boolean newApiEnabled;

    public CardApiClient(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        this.apiProvider = apiProvider;
        this.featureFlagSupplier = outerApiSupplier;
        Boolean bool;
        // If the supplier throws, no client is created.
        try {
            bool = outerApiSupplier.get();
        } catch (Throwable throwable) {
            // Supplier.get() declares Throwable; pass it on unchanged
            throw sneakyThrow(throwable);
        }
        // A null flag fails here with a message naming the expression, before the unboxing on the
        // next line.
        Intrinsics.checkNotNullExpressionValue(bool, "get(...)");
        this.newApiEnabled = bool.booleanValue();
    }

    @Override
    @NotNull
    public Single<PncpayLocationResponse> getLocation(@NotNull String feature) {
        Single single;
        Intrinsics.checkNotNullParameter(feature, "feature");
        if (this.newApiEnabled) {
            // The result of executeCall is cast to a raw Single, so the call object must yield a
            // Single for the typed subscribeOn below to hold.
            single = (Single) this.apiProvider.executeCall(CardService.class, new LocationNewApiCall(feature));
        } else {
            single = (Single) this.apiProvider.executeCall(LegacyCardService.class, new LocationLegacyApiCall(feature));
        }
        // Subscription, and so the start of the upstream request, happens on an io thread
        // whichever thread the caller subscribes from.
        Single<PncpayLocationResponse> subscribeOn = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<List<PncpayTransactionInfo>> getTransactions(@NotNull String cardId, @NotNull String cardType, @NotNull String txnType) {
        Single single;
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(txnType, "txnType");
        if (this.newApiEnabled) {
            single = (Single) this.apiProvider.executeCall(CardService.class, new TransactionsNewApiCall(cardId, cardType, txnType));
        } else {
            // The legacy call takes no card type, so cardType is null-checked but not sent on this
            // branch.
            single = (Single) this.apiProvider.executeCall(LegacyCardService.class, new TransactionsLegacyApiCall(cardId, txnType));
        }
        Single<List<PncpayTransactionInfo>> subscribeOn = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<PncpayLostORStolenResponse> reportLostOrStolen(@NotNull String cardId, @NotNull String cardType, @NotNull PncpayLostORStolenRequest lostORStolenRequest) {
        Single single;
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(lostORStolenRequest, "lostORStolenRequest");
        if (this.newApiEnabled) {
            single = (Single) this.apiProvider.executeCall(CardService.class, new LostOrStolenNewApiCall(cardId, cardType, lostORStolenRequest));
        } else {
            // As with transactions, cardType is dropped on the legacy branch.
            single = (Single) this.apiProvider.executeCall(LegacyCardService.class, new LostOrStolenLegacyApiCall(cardId, lostORStolenRequest));
        }
        Single<PncpayLostORStolenResponse> subscribeOn = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Throws the given Throwable unwrapped: the cast to T is erased and T is inferred as unchecked
     * at the call site, so no throws clause is needed there. The RuntimeException return type lets
     * callers write throw, ending the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
