/*
 * No-argument function that returns the boolean captured when it was built, boxed on each call.
 * The boolean holder creates one when it is given no producer.
 */
package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BooleanValueProducer extends Lambda<Boolean> implements Function0<Boolean> {
    public final /* synthetic */ boolean $value;

    public BooleanValueProducer(boolean z) {
        super(0);
        this.$value = z;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Boolean invoke() {
        return Boolean.valueOf(this.$value);
    }
}
