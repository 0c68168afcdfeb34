/*
 * Shared one-argument callback that ignores its Boolean; showFeesLimit$default uses it when no
 * do-not-show-again handler is given.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBooleanAction extends Lambda implements Function1 {
    public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    public NoOpBooleanAction() {
        super(1);
    }

    public final void ignore(boolean z) {
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not a Boolean.
        ignore(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
