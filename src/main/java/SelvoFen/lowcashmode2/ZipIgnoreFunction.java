/*
 * Zip combiner that checks the array of per-account results is non-null, discards it and returns
 * Unit, so the zipped Single only signals that every request succeeded.
 */
package SelvoFen.lowcashmode2;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZipIgnoreFunction<T, R> implements Function {

    public static final ZipIgnoreFunction INSTANCE = new ZipIgnoreFunction<>();

    public final void ignoreValues(@NotNull Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "it");
    }

    @Override
    public Object apply(Object obj) {
        ignoreValues((Object[]) obj);
        return Unit.INSTANCE;
    }
}
