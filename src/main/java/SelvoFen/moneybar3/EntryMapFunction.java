package SelvoFen.moneybar3;

import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;


import java.util.function.Function;

/**
 * Maps each payment-history entry to a payment item through creditCardPaymentItem, using the mapper
 * and account id fixed at construction.
 */
public final class EntryMapFunction implements Function {
    public final ScheduledOutItemMapper owner;
    public final String accountId;

    public EntryMapFunction(ScheduledOutItemMapper owner, String accountId) {
        this.owner = owner;
        this.accountId = accountId;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a CCAPaymentHistoryEntry throws ClassCastException. A null passes the
        // cast.
        return owner.creditCardPaymentItem(accountId, (CCAPaymentHistoryEntry) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
