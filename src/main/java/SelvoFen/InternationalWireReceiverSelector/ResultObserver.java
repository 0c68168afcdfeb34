/*
 * A Single observer that forwards a result or a failure to the two callbacks given by
 * subscribeWithErrors. It lets LoggingSingleObserver handle each event first.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.api2.ErrorMapper;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class ResultObserver extends LoggingSingleObserver {
    public final Function1 onSuccess;
    public final Function1 onError;

    public ResultObserver(Function1 onSuccess, Function1 onError) {
        super();
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        Function1 errorCallback = this.onError;
        // Failures are converted by ErrorMapper.parseError, so the callback receives the app's
        // error type rather than a raw Throwable.
        PncError pncError = ErrorMapper.parseError(e);
        Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
        errorCallback.invoke(pncError);
    }

    @Override
    public void onSuccess(@NotNull Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        super.onSuccess(t);
        // The callback receives the value unchanged, after the base class has seen it.
        this.onSuccess.invoke(t);
    }
}
