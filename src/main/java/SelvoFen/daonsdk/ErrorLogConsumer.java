/*
 * Error callback of the initialisation Completable in DaonSdkHandler.isInitialized: each throwable
 * it receives is passed to LibDaonUtils.logThrowable under the handler's TAG, and it takes no
 * other action.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.daon.LibDaonUtils;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer<T>
implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public final void logError(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LibDaonUtils.INSTANCE.logThrowable(it, DaonSdkHandler.getTAG());
    }

    @Override
    public void accept(Object object) {
        this.logError((Throwable)object);
    }
}
