/*
 * Subscription hook of the initialisation Completable in isInitialized: once subscribed, it
 * empties DaonSdkHandler's AAID map, error set and error-code map, and makes no use of the
 * Disposable it receives.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResetCachesConsumer<T>
implements Consumer {
    public static final ResetCachesConsumer INSTANCE = new ResetCachesConsumer();

    public final void clearCaches(@NotNull Disposable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DaonSdkHandler.access$clearAll(DaonSdkHandler.INSTANCE);
    }

    @Override
    public void accept(Object object) {
        this.clearCaches((Disposable)object);
    }
}
