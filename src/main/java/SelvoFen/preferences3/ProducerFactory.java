package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ProducerFactory {
    // Wraps a DefaultValue in a producer that returns its default value on each call.
    @NotNull
    public static Function0 create(DefaultValue defaultValue) {
        // The argument is taken raw, so any DefaultValue subtype is accepted here.
        return new DefaultValueProducer(defaultValue);
    }
}
