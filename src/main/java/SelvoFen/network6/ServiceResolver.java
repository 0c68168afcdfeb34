package SelvoFen.network6;

import SelvoFen.HI.L;
import org.jetbrains.annotations.NotNull;

public final class ServiceResolver {
    @androidx.annotation.CallSuper
    public static <T> T resolveService(ApiProvider apiProvider, @NotNull Class<T> cls) {
        L.p(cls, "cls");
        return (T) apiProvider.getClient().g(cls);
    }

    @androidx.annotation.CallSuper
    public static <T> T resolveApi(ApiProvider apiProvider, @NotNull Class<T> cls) {
        L.p(cls, "cls");
        return (T) apiProvider.getClient().g(cls);
    }
}
