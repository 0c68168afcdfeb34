/*
 * Error consumer whose accept discards every throwable; the shared INSTANCE serves as a default
 * onError for subscriptions.
 */
package SelvoFen.eventhub;

import io.reactivex.functions.Consumer;

public final class IgnoringErrorHandler<T> implements Consumer<Throwable> {
    public static final IgnoringErrorHandler INSTANCE = new IgnoringErrorHandler();

    public final void ignore(Throwable th) {
    }

    public void accept(Throwable th) {
        ignore(th);
    }
}
