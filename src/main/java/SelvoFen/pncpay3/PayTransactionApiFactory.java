package SelvoFen.pncpay3;

import kotlin.jvm.JvmStatic;
import SelvoFen.api.ApiFactory;
import SelvoFen.gM.l;

public final class PayTransactionApiFactory {
    static {
        PayTransactionApi.Companion companion = PayTransactionApi.companion;
    }

    @JvmStatic
    @l
    public static PayTransactionApi create(@l ApiFactory apiFactory) {
        return PayTransactionApi.companion.create(apiFactory);
    }
}
