/*
 * Wraps one accept-terms request as a function that DefaultDebitDisclosureService hands to
 * ApiFactory.executeAgainstApi, which supplies the CardFreeAtmTermsApi instance to run it on. The
 * card id and request are captured at construction and forwarded unchanged.
 */
package SelvoFen.disclosure;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardterms2.CardFreeAtmTermsApi;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;

import io.reactivex.rxjava3.core.Single;

/** Internal class for making api call */
public final class AcceptTermsCall implements Function1<CardFreeAtmTermsApi, Single<Response<Void>>> {
    public AcceptTermsCall(@NotNull final String cardId, @NotNull final AcceptTermsRequest request) {
        this.cardId = cardId;
        this.request = request;
    }

    @NotNull
    @Override
    public Single<Response<Void>> invoke(@NotNull final CardFreeAtmTermsApi it) {
        // The API's Single is returned as is, with no mapping, so the caller receives the raw
        // Response and decides what counts as success.
        return it.acceptCardTerms(cardId, request);
    }

    private final String cardId;
    private final AcceptTermsRequest request;
}
