/*
 * Adapts DocumentsEligibilityObserver.setStatementFlag into a raw Consumer. It casts each object
 * to StatementsEligibleAccountsPair and hands it over with the AtomicBoolean it holds, so the
 * creator who shares that flag can see its result.
 */
package SelvoFen.accountdetail;

import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class StatementFlagConsumer implements Consumer {

    public final AtomicBoolean flag;

    public StatementFlagConsumer(AtomicBoolean flag) {this.flag = flag;}

    @Override
    public final void accept(Object arg) {
        DocumentsEligibilityObserver.setStatementFlag(this.flag, (StatementsEligibleAccountsPair) arg);
    }
}
