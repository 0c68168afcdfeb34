package SelvoFen.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.iI.a0;
import kotlin.SinceKotlin;

/**
 * Static entry points that pass their arguments unchanged to the matching methods of c. The
 * exception is l, which delegates to d.
 */
public final class b extends d {
    @l
    @SinceKotlin(
            version = "1.3"
    )
    public static SelvoFen.rI.d createCoroutineUnintercepted( @l Function1 block,  @l SelvoFen.rI.d completion) {
        return c.b(block, completion);
    }

    @l
    @SinceKotlin(
            version = "1.3"
    )
    public static SelvoFen.rI.d c( @l Function2 block, Object receiver,  @l SelvoFen.rI.d completion) {
        return c.c(block, receiver, completion);
    }

    @l
    @SinceKotlin(
            version = "1.3"
    )
    public static SelvoFen.rI.d intercepted( @l SelvoFen.rI.d completion) {
        return c.e(completion);
    }

    @m
    @a0
    public static Object k( @l Function3 block, Object receiver, Object param, @l SelvoFen.rI.d completion) {
        return c.k(block, receiver, param, completion);
    }

    @l
    public static Object l() {
        // Through d, this always returns COROUTINE_SUSPENDED.
        return d.l();
    }
}
