package SelvoFen.wire;

import SelvoFen.GI.Function0;
import SelvoFen.HI.Lambda;
import SelvoFen.iI.Unit;

/**
 * Shared Function0 that does nothing. It is the default onCancel for createAccountInfoSheet.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
