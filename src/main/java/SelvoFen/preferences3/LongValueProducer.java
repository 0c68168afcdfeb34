/*
 * No-argument function returning the long captured when it was built, boxed on each call; the long
 * holder creates one by default.
 */
package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class LongValueProducer extends Lambda<Long> implements Function0<Long> {
    public final /* synthetic */ long $value;

    public LongValueProducer(long j) {
        super(0);
        this.$value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Long invoke() {
        return Long.valueOf(this.$value);
    }
}
