/*
 * Supplies a shared Function0 whose invoke does nothing and returns Unit;
 * GenericDialogPresenter.showDialogDefault uses it when bit 16 of its mask selects the default
 * action.
 */
package SelvoFen.dialog4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Default dialog action that does nothing.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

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
