package SelvoFen.preferences3;

import SelvoFen.GI.Function0;
import SelvoFen.HI.Lambda;

public final class DefaultValueProducer extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ DefaultValue<Object> $defaultValue;

    public DefaultValueProducer(DefaultValue<Object> defaultValue) {
        super(0);
        this.$defaultValue = defaultValue;
    }

    @Override // SelvoFen.GI.Function0
    public final Object invoke() {
        // Reads getDefaultValue on each call; the wrapped instance's own producer is never invoked
        // here.
        return this.$defaultValue.getDefaultValue();
    }
}
