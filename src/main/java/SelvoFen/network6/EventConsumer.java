/*
 * Consumer that hands its argument, cast to MutableCreationExtras, to
 * ApiProviderFactory.configure; an argument of any other type fails with ClassCastException.
 */
package SelvoFen.network6;


import java.util.function.Consumer;

public final class EventConsumer implements java.util.function.Consumer {
    @Override
    public final void accept(Object obj) {
        ApiProviderFactory.configure((androidx.lifecycle.viewmodel.MutableCreationExtras) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
