/*
 * Shared doOnError hook used by applySchedulers: each error passing through such a chain is handed
 * to UndeliverableErrorLogger, and it still reaches the subscriber because doOnError only observes
 * it.
 */
package SelvoFen.wire4;

import SelvoFen.rxerrors.UndeliverableErrorLogger;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ErrorLogger<T> implements Consumer {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Object obj) {
        logError((Throwable) obj);
    }

    public final void logError(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UndeliverableErrorLogger.logUndeliverable(it);
    }
}
