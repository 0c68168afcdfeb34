/*
 * Turns CardFreeAtmUserTermDetails into DebitDisclosureDetails inside an RxJava map step,
 * attaching the card captured at construction to each value it converts.
 */
package SelvoFen.disclosure;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosureDetails;

import io.reactivex.rxjava3.functions.Function;

/** Internal class that maps the response type */
public final class DisclosureDetailsMapper<T, R> implements Function<T, R> {
    public DisclosureDetailsMapper(@NotNull final PncpayPaymentCard card) {
        this.card = card;
    }

    @NotNull
    public DebitDisclosureDetails toDisclosureDetails(@NotNull final CardFreeAtmUserTermDetails it) {
        return new DebitDisclosureDetails(card, it);
    }

    @Override
    public R apply(final T t) {
        // Callers must use CardFreeAtmUserTermDetails as T, or the cast throws ClassCastException;
        // R is erased, so its cast is not checked here.
        return (R) toDisclosureDetails((CardFreeAtmUserTermDetails) t);
    }

    private final PncpayPaymentCard card;
}
