/*
 * No-argument function returning the string captured when it was built; the string holder creates
 * one when no producer is passed.
 */
package SelvoFen.preferences3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class StringValueProducer extends Lambda<String> implements Function0<String> {
    public final /* synthetic */ String $value;

    public StringValueProducer(String str) {
        super(0);
        this.$value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return this.$value;
    }
}
