/*
 * Adapts an androidx Consumer of Throwable to RxJava's consumer interface so it can serve as the
 * error callback of subscribe.
 */
package SelvoFen.investment.sso;

import androidx.core.util.Consumer;

public final class SsoErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Consumer<Throwable> errorConsumer;

    public SsoErrorConsumer(Consumer<Throwable> consumer) {
        this.errorConsumer = consumer;
    }

    public final void handleError(Throwable th) {
        this.errorConsumer.accept(th);
    }

    @Override
    public void accept(Object obj) {
        // The untyped argument is cast to Throwable before being forwarded.
        handleError((Throwable) obj);
    }
}
