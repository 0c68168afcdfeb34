/*
 * A zero-argument Kotlin function object that does nothing and returns Unit;
 * SeeAllLoadStateAdapter uses its shared INSTANCE when no click handler is given.
 */
package SelvoFen.mobileaccept.paymentcenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpClickAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    public NoOpClickAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        // no-op function for click action
    }
}
