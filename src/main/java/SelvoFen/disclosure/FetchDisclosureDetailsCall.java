/*
 * Requests the terms named by termName for one card through CardFreeAtmTermsApi.fetchCardTerms,
 * sending only the card's id. It emits the API's raw CardFreeAtmUserTermDetails, which
 * DefaultDebitDisclosureService then maps into details that hold the whole card object.
 */
package SelvoFen.disclosure;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardterms2.CardFreeAtmTermsApi;
import kotlin.jvm.functions.Function1;

import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

/** Internal func for making api call */
public final class FetchDisclosureDetailsCall implements Function1<CardFreeAtmTermsApi, Single<CardFreeAtmUserTermDetails>> {
    public FetchDisclosureDetailsCall(@NotNull final String termName, @NotNull final PncpayPaymentCard card) {
        this.termName = termName;
        this.card = card;
    }

    @NotNull
    @Override
    public Single<CardFreeAtmUserTermDetails> invoke(@NotNull final CardFreeAtmTermsApi api) {
        return api.fetchCardTerms(termName, card.getCardId());
    }

    private final String termName;
    private final PncpayPaymentCard card;
}
