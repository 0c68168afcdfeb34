/*
 * No-argument function that calls getDefaultValue on the wrapped holder at each invoke, so it
 * returns whatever that holder supplies at call time instead of a captured value.
 */
package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProducer extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ DefaultValue<Object> $defaultValue;

    public DefaultValueProducer(DefaultValue<Object> defaultValue) {
        super(0);
        this.$defaultValue = defaultValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$defaultValue.getDefaultValue();
    }
}
