/*
 * Fetches card details by returning the Single from the given CardDetailsApi unchanged, without
 * subscribing or changing schedulers.
 */
package SelvoFen.push;

import SelvoFen.cards2.CardDetailsApi;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.framework.services.helper.pushnotifications.model.CardDetails;

import io.reactivex.rxjava3.core.Single;

public final class CardDetailsFetcher {
    @NotNull
    public final Single<CardDetails> fetchCardDetails(@NotNull CardDetailsApi cardDetailsApi) {
        Intrinsics.checkNotNullParameter(cardDetailsApi, "api");
        return cardDetailsApi.getCardDetails();
    }
}
