/*
 * No-argument function returning the captured set itself rather than a copy, so later changes to a
 * mutable set appear in its results. The set holder creates one by default.
 */
package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import java.util.Set;

public final class StringSetValueProducer extends Lambda<Set<String>> implements Function0<Set<String>> {
    public final /* synthetic */ Set<String> $value;

    public StringSetValueProducer(Set<String> set) {
        super(0);
        this.$value = set;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Set<String> invoke() {
        return this.$value;
    }
}
