/*
 * Closes an AutoCloseable after a block has run, so that the block's own failure is the one that
 * propagates. use runs the block and records any throwable it raises. In its finally it passes the
 * receiver and that throwable to closeFinally, between the calls I.d(1) and I.c(1).
 */
package SelvoFen.io2;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.I;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import SelvoFen.iI.a0;
import kotlin.SinceKotlin;
import SelvoFen.iI.o;
import SelvoFen.xI.f;

public final class CloseableKt {
    @a0
    @SinceKotlin(
            version = "1.2"
    )
    public static final void closeFinally(@Nullable AutoCloseable $receiver, @Nullable Throwable cause) throws Exception {
        // A null receiver is skipped entirely, so closeFinally(null, anything) does nothing.
        if($receiver != null) {
            // With no earlier failure, an exception from close propagates directly; with one, the
            // close exception is caught and handed to o.a with the cause, so it does not leave
            // this catch.
            if(cause == null) {
                $receiver.close();
            } else {
                try {
                    $receiver.close();
                } catch (Throwable closeException) {
                    o.a(cause, closeException);
                }

            }
        }
    }

    @SinceKotlin(
            version = "1.2"
    )
    @f
    public static final <T extends AutoCloseable, R> R use(T $receiver, Function1<? super T, ? extends R> block) throws Exception {
        Intrinsics.checkNotNullParameter(block, "block");
        Throwable exception = null;

        Object result;
        try {
            result = block.invoke($receiver);
        } catch (Throwable e) {
            exception = e;
            // The throwable is recorded before it is rethrown, so the finally block can pass it to
            // closeFinally as the cause.
            throw e;
        } finally {
            I.d(1);
            closeFinally($receiver, exception);
            I.c(1);
        }

        return (R)result;
    }
}
