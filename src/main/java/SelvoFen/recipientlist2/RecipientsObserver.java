/*
 * Adapts a single-result subscription to two plain callbacks. Results go to one callback, while
 * failures are first mapped to the app's error type and then passed to the other.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.api2.ErrorMapper;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class RecipientsObserver extends LoggingSingleObserver {
    public final Function1 onSuccess;
    public final Function1 onError;

    public RecipientsObserver(Function1 function1, Function1 function12) {
        this.onSuccess = function1;
        this.onError = function12;
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Runs the parent's handling before the callback, so it has already happened even if the
        // callback throws.
        super.onError(th);
        Function1 function1 = this.onError;
        // Mapping here means error handlers receive an already parsed error, never the raw
        // throwable.
        PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(th);
        Intrinsics.checkNotNullExpressionValue(fromThrowableDefaultContext, "parseError(...)");
        function1.invoke(fromThrowableDefaultContext);
    }

    @Override
    public void onSuccess(@NotNull Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        super.onSuccess(t);
        // Runs only after the parent's success handling, with the same value unchanged.
        this.onSuccess.invoke(t);
    }
}
