/*
 * Wraps a Kotlin one-argument function as a java.util.function.Consumer; each accepted value is
 * handed, together with the stored function, to AlertsProfile.invokeAction.
 */
package SelvoFen.AlertPhoneNumbers;

import kotlin.jvm.functions.Function1;


import java.util.function.Consumer;

public final class ConsumerAdapter implements java.util.function.Consumer {
    public final Function1 
    action;

    public ConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        AlertsProfile.invokeAction(action, obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Keeps the interface's default chaining, which runs this consumer and then the given one.
        return Consumer.super.andThen(consumer);
    }
}
