/*
 * Runs work on the Android main thread: directly when the caller is already on it, otherwise by
 * posting to a Handler bound to the main looper.
 */
package SelvoFen.Helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class MainThreadRunner {

    public final boolean isOnMainThread() {
        return Intrinsics.areEqual(Thread.currentThread(), android.os.Looper.getMainLooper().getThread());
    }

    public final boolean postOnMainThread(@NotNull final Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        return runOnMainThread(
                () -> invokeRunnable(runnable)
        );
    }

    public final boolean runOnMainThread(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        boolean booleanValue;
        // Inline execution finishes before the method returns, but a posted runnable runs later,
        // so callers on other threads can't count on its effects right after the call.
        if (isOnMainThread()) {
            runnable.run();
            booleanValue = true;
        } else {
            // The result comes from Handler.post, which returns false when the main looper is
            // quitting and the runnable was not queued.
            booleanValue = new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
        }
        return booleanValue;
    }

    public static final void invokeRunnable(Function0 runnable) {
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
    }
}
