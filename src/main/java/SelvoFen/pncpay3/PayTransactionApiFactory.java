/*
 * Static entry point that forwards create to PayTransactionApi.companion, returning a new
 * PayTransactionApiImpl for the given ApiFactory on each call.
 */
package SelvoFen.pncpay3;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

public final class PayTransactionApiFactory {
    static {
        PayTransactionApi.Companion companion = PayTransactionApi.companion;
    }

    @JvmStatic
    @NotNull
    public static PayTransactionApi create(@NotNull ApiFactory apiFactory) {
        return PayTransactionApi.companion.create(apiFactory);
    }
}
