package SelvoFen.paymenthistory;

import SelvoFen.HI.N;
import SelvoFen.iI.R0;

/**
 * Retry action used when a RetryViewHolder is built without one.
 */
public final class NoOpRetryAction extends N implements SelvoFen.GI.a {
    public static final NoOpRetryAction INSTANCE = new NoOpRetryAction();

    public NoOpRetryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        execute();
        return R0.a;
    }

    /**
     * Intentionally empty; tapping retry then has no effect.
     */
    public final void execute() {
    }
}
