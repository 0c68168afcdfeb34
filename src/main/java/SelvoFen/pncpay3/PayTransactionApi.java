package SelvoFen.pncpay3;

import SelvoFen.FI.n;
import SelvoFen.network6.ApiFactory;
import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/**
 * Both backend variants are served through these methods, and they return the same result types
 * whichever backend answers.
 */
public interface PayTransactionApi {
    @l
    Companion companion = Companion.INSTANCE;

    @l
    Single<PncpayBaseResponse<Void>> removeTransaction(@l String deviceId, @l String txnId);

    @l
    Single<Map<String, List<PncpayTransactionInfo>>> getTransactionHistory(@l String deviceId);

    @l
    Single<PncpayRedeemableTransaction> getTransactionInfo(@l String deviceId, @l String txnId);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @n
        @l
        public final PayTransactionApi create(@l ApiFactory apiFactory) {
            // A new instance per call, so each one reads the session flag again when it is
            // constructed.
            return new PayTransactionApiImpl(apiFactory);
        }
    }
}
