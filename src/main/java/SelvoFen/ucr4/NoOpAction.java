/*
 * Zero-argument function object whose invocation does nothing and returns Unit; one shared
 * instance serves as the default callback.
 */
package SelvoFen.ucr4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance;

    static {
        instance = new NoOpAction();
    }

    public NoOpAction() {
        // Passes 0 as the arity because invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // Runs the empty body and then returns Unit.INSTANCE, which is the result a
        // Function0<Unit> caller expects.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
