/*
 * Unchecked exception for transition failures. The one-argument and no-argument constructors chain
 * to the message-and-cause constructor, filling in null for anything omitted.
 */
package SelvoFen.transition4;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;

public final class TransitionException extends RuntimeException {
    @JvmOverloads
    public TransitionException(@Nullable String str, @Nullable Throwable th) {
        super(str, th);
    }

    @JvmOverloads
    public TransitionException(@Nullable String str) {
        this(str, null);
    }

    @JvmOverloads
    public TransitionException() {
        this(null, null);
    }

}
