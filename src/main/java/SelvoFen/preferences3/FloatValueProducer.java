/*
 * No-argument function returning the float captured when it was built, boxed on each call; the
 * float holder creates one when given no producer.
 */
package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FloatValueProducer extends Lambda<Float> implements Function0<Float> {
    public final /* synthetic */ float $value;

    public FloatValueProducer(float f) {
        super(0);
        this.$value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Float invoke() {
        return Float.valueOf(this.$value);
    }
}
