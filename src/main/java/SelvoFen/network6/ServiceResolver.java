/*
 * Both methods resolve cls the same way: they pass it to g on the ApiProvider's client and cast
 * the result to T unchecked, so a wrong type shows up only where the result is used.
 */
package SelvoFen.network6;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ServiceResolver {
    @androidx.annotation.CallSuper
    public static <T> T resolveService(ApiProvider apiProvider, @NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        return (T) apiProvider.getClient().g(cls);
    }

    @androidx.annotation.CallSuper
    public static <T> T resolveApi(ApiProvider apiProvider, @NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        return (T) apiProvider.getClient().g(cls);
    }
}
