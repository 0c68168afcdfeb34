/*
 * Static helpers that route values to a ResultObserver: success values and boxed Integers are
 * unwrapped and passed to onIntValue. Error and subscribe dispatch only null-check their argument
 * and forward nothing, and acceptInt does nothing.
 */
package SelvoFen.callbacks6;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CallbackDispatch {
    public static void dispatchError(final ResultObserver $this$dispatchError, @NotNull final Throwable tasSdkThrowable) {
        Intrinsics.checkNotNullParameter(tasSdkThrowable, "tasSdkThrowable");
    }

    public static void dispatchSubscribe(final ResultObserver $this$dispatchSubscribe, @NotNull final Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
    }

    public static void dispatchSuccess(final ResultObserver $this$dispatchSuccess, final Object value) {
        // value must be a Number: any other type throws ClassCastException and null throws
        // NullPointerException.
        $this$dispatchSuccess.onIntValue(((Number) value).intValue());
    }

    public static void acceptInt(final ResultObserver $this$acceptInt, final int value) {
    }

    public static void dispatchInteger(final ResultObserver $this$dispatchInteger, @NotNull final Integer tasSdkSuccess) {
        Intrinsics.checkNotNullParameter(tasSdkSuccess, "tasSdkSuccess");
        // The Integer is auto-unboxed into onIntValue's int parameter.
        $this$dispatchInteger.onIntValue(tasSdkSuccess);
    }
}
