/*
 * ON_ERROR is one shared instance used as the error callback of subscriptions such as the terms
 * fetch; it hands each throwable to UndeliverableErrorLogger.
 */
package SelvoFen.CardFreeAtm;

import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Simple consumer of errors that will log them.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable>  {
    public static final ErrorConsumer ON_ERROR = new ErrorConsumer<>();

    @Override
    public void accept(@NotNull final Throwable onError) {
            UndeliverableErrorLogger.logUndeliverable(onError);
    }
}
