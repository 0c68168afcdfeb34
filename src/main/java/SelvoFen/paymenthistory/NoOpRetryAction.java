/*
 * Shared zero-argument callback that does nothing and returns Unit; it is RetryViewHolder's
 * fallback when no retry action is given.
 */
package SelvoFen.paymenthistory;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpRetryAction INSTANCE = new NoOpRetryAction();

    public NoOpRetryAction() {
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
