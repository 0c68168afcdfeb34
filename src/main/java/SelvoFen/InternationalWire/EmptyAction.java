/*
 * A reusable no-argument function whose invocation does nothing and returns Unit, with one shared
 * INSTANCE that callers can pass wherever an action is required.
 */
package SelvoFen.InternationalWire;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // nothing

    }
}
