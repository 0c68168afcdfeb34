package SelvoFen.network6;

import SelvoFen.HI.L;
import SelvoFen.gM.l;

public final class ServiceResolver {
    @SelvoFen.W.i
    public static <T> T resolveService(ApiProvider apiProvider, @l Class<T> cls) {
        L.p(cls, "cls");
        return (T) apiProvider.getClient().g(cls);
    }

    @SelvoFen.W.i
    public static <T> T resolveApi(ApiProvider apiProvider, @l Class<T> cls) {
        L.p(cls, "cls");
        return (T) apiProvider.getClient().g(cls);
    }
}
