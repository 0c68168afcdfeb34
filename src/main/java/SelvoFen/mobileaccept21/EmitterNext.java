/*
 * Forwards each use case result that reaches the end of the instantiation chain to the Flowable
 * emitter, so it becomes an item of the Flowable returned by instantiate.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class EmitterNext<T> implements Consumer {
    public final FlowableEmitter<MobileAcceptApiInstantiationUseCaseResult> $emitter;

    public EmitterNext(FlowableEmitter<MobileAcceptApiInstantiationUseCaseResult> flowableEmitter) {
        this.$emitter = flowableEmitter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(@NotNull Object t) {
        Intrinsics.checkNotNullParameter(t, "it");
        // The cast throws ClassCastException for any other type; with the BUFFER strategy,
        // forwarded items are queued until the subscriber requests them.
        this.$emitter.onNext((MobileAcceptApiInstantiationUseCaseResult) t);
    }
}
