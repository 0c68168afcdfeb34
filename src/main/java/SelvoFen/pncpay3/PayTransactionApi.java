/*
 * Declares three transaction calls, each keyed by a device id and returning an RxJava Single. A
 * companion's create builds a PayTransactionApiImpl from an ApiFactory. Each create call returns a
 * new object, so each one reads the session's new-API setting afresh at construction.
 */
package SelvoFen.pncpay3;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface PayTransactionApi {
    @NotNull
    Companion companion = Companion.INSTANCE;

    @NotNull
    Single<PncpayBaseResponse<Void>> removeTransaction(@NotNull String deviceId, @NotNull String txnId);

    @NotNull
    Single<Map<String, List<PncpayTransactionInfo>>> getTransactionHistory(@NotNull String deviceId);

    @NotNull
    Single<PncpayRedeemableTransaction> getTransactionInfo(@NotNull String deviceId, @NotNull String txnId);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @JvmStatic
        @NotNull
        public final PayTransactionApi create(@NotNull ApiFactory apiFactory) {
            // A fresh implementation per call; nothing is cached here.
            return new PayTransactionApiImpl(apiFactory);
        }
    }
}
