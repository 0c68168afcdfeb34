/*
 * Adapts StatementsEligibilityCallback.updateStatementFlag to a raw Consumer, passing each
 * accepted value together with the AtomicBoolean given at construction.
 */
package SelvoFen.VirtualWalletActivity;

import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class StatementsEligibleConsumer implements Consumer {
    public final AtomicBoolean eligible;

    public StatementsEligibleConsumer(AtomicBoolean atomicBoolean) {
        this.eligible = atomicBoolean;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer accepts any Object, but anything other than a
        // StatementsEligibleAccountsPair makes this cast throw ClassCastException.
        StatementsEligibilityCallback.updateStatementFlag(this.eligible, (StatementsEligibleAccountsPair) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
