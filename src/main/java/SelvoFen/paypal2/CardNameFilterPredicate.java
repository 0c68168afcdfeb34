/*
 * Wraps a card name list and a prefix as an int predicate, so each index test is answered by
 * PayPalAddCardsFragment.isSameContract for that position.
 */
package SelvoFen.paypal2;

import java.util.List;
import java.util.function.IntPredicate;

/**
 * Index predicate delegating to {@link PayPalAddCardsFragment#isSameContractAt}.
 */
public final class CardNameFilterPredicate implements IntPredicate {

    public final List   cardNames;
    public final String prefix;

    public CardNameFilterPredicate(final List cardNames, final String prefix) {
        this.cardNames = cardNames;
        this.prefix = prefix;
    }

    @Override
    public final boolean test(final int item) {
        return PayPalAddCardsFragment.isSameContract(cardNames, prefix, item);
    }
}
