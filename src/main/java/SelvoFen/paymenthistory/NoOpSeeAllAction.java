/*
 * Shared zero-argument callback that does nothing and returns Unit; it is SeeAllViewHolder's
 * fallback when no action is given.
 */
package SelvoFen.paymenthistory;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpSeeAllAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpSeeAllAction INSTANCE = new NoOpSeeAllAction();

    public NoOpSeeAllAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
