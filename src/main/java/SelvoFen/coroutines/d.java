/*
 * Returns the COROUTINE_SUSPENDED marker from l, while n has no body to run and throws on every
 * call.
 */
package SelvoFen.coroutines;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import SelvoFen.iI.J;
import kotlin.SinceKotlin;
import SelvoFen.xI.f;

public class d extends c {
    @NotNull
    public static Object l() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void m() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    @f
    public static final <T> Object n( Function1<? super SelvoFen.rI.d<? super T>, ? extends Object> block, SelvoFen.rI.d<? super T> completion) {
        // Each call throws J with this message, so callers never get a return value from n.
        throw new J("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
    }
}
