/*
 * Static entry points that forward their arguments unchanged to methods of c, plus l, which
 * returns the value of d.l.
 */
package SelvoFen.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.iI.a0;
import kotlin.SinceKotlin;

public final class b extends d {
    @NotNull
    @g0(
            version = "1.3"
    )
    public static SelvoFen.rI.d createCoroutineUnintercepted( @NotNull Function1 block,  @NotNull SelvoFen.rI.d completion) {
        // Passes block and completion to c.b unchanged and returns its result.
        return c.b(block, completion);
    }

    @NotNull
    @g0(
            version = "1.3"
    )
    public static SelvoFen.rI.d c( @NotNull Function2 block, Object receiver,  @NotNull SelvoFen.rI.d completion) {
        // Same forwarding as the method above, with the receiver placed between block and
        // completion.
        return c.c(block, receiver, completion);
    }

    @NotNull
    @g0(
            version = "1.3"
    )
    public static SelvoFen.rI.d intercepted( @NotNull SelvoFen.rI.d completion) {
        return c.e(completion);
    }

    @Nullable
    @a0
    public static Object k( @NotNull Function3 block, Object receiver, Object param, @NotNull SelvoFen.rI.d completion) {
        // Passes the receiver and an extra parameter through to c.k, and the result may be null.
        return c.k(block, receiver, param, completion);
    }

    @NotNull
    public static Object l() {
        // Returns CoroutineSingletons.COROUTINE_SUSPENDED through the shared superclass method.
        return d.l();
    }
}
