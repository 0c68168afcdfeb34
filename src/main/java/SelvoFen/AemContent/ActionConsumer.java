/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer so toElementsMap can hand
 * it to forEachRemaining; accept forwards each value to that function unchanged.
 */
package SelvoFen.AemContent;

import kotlin.jvm.functions.Function1;


import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final Function1 callback;

    public ActionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        AemResponseUiModel.accept(this.callback, value);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
