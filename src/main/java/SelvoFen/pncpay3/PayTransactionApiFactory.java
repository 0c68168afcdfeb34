package SelvoFen.pncpay3;

import SelvoFen.FI.n;
import SelvoFen.network6.ApiFactory;
import SelvoFen.gM.l;

public final class PayTransactionApiFactory {
    static {
        PayTransactionApi.Companion companion = PayTransactionApi.companion;
    }

    @n
    @NotNull
    public static PayTransactionApi create(@NotNull ApiFactory apiFactory) {
        return PayTransactionApi.companion.create(apiFactory);
    }
}
