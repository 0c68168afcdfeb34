/*
 * Forwards each non-null item to a SingleEmitter as its success value by casting it to
 * MobileAcceptState.ActiveState. An item of another type throws ClassCastException before reaching
 * the emitter.
 */
package SelvoFen.receiptlookup;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileacceptstate.MobileAcceptState;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class EmitterConsumer<T> implements Consumer {
    public final SingleEmitter<MobileAcceptState.ActiveState> emitter;

    public EmitterConsumer(SingleEmitter<MobileAcceptState.ActiveState> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.emitter.onSuccess((MobileAcceptState.ActiveState) it);
    }
}
