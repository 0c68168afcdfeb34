/*
 * A stateless map function that returns its Response argument unchanged. verifyOtp uses the shared
 * INSTANCE so its stream keeps the raw Response type.
 */
package SelvoFen.transfers4;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class VoidResponseIdentity<T, R> implements Function {
    public static final VoidResponseIdentity INSTANCE = new VoidResponseIdentity();

    public VoidResponseIdentity() {
    }

    @NotNull
    public final Response<Void> passThrough(@NotNull Response<Void> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The same object comes back, and no status is checked.
        return it;
    }

    @Override
    public Object apply(Object o) {
        return passThrough((Response) o);
    }
}
