/*
 * No-argument function returning the int captured when it was built, boxed on each call; the int
 * holder creates one when given no producer.
 */
package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IntValueProducer extends Lambda<Integer> implements Function0<Integer> {
    public final /* synthetic */ int $value;

    public IntValueProducer(int i) {
        super(0);
        this.$value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Integer invoke() {
        return Integer.valueOf(this.$value);
    }
}
