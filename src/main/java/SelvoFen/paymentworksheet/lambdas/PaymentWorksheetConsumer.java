package SelvoFen.paymentworksheet.lambdas;

import kotlin.jvm.functions.Function1;



import java.util.function.Consumer;

/**
 * Lets callback be used as a java Consumer; every accepted value goes to callback.
 */
public final class PaymentWorksheetConsumer
implements Consumer {
    public final Function1 callback;

    public PaymentWorksheetConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        this.callback.invoke(object);
    }

    /**
     * Chained consumers run after this accept.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
