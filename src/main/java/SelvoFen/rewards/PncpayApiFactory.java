package SelvoFen.rewards;

import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay13.PncpayService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/**
 * The device's token transactions of the card wallet (their history, a pay-with-rewards
 * transaction and its redemption), called through the API factory's PncpayService. Each read hands
 * back the response's data; the redemption hands back the whole response.
 */
public final class PncpayApiFactory {

    private final ApiFactory apiFactory;

    private PncpayApiFactory(ApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }

    public static PncpayApiFactory create(ApiFactory apiFactory) {
        return new PncpayApiFactory(apiFactory);
    }

    /**
     * The token transactions of the device, by card id.
     */
    public Single<Map<String, List<PncpayTransactionInfo>>> getTransactionHistory(String deviceId) {
        return service().getTransactions(deviceId).map(response -> response.data);
    }

    public Single<PncpayRedeemableTransaction> getTransactionInfo(String deviceId, String transactionId) {
        return service().getRedeemableTransaction(deviceId, transactionId).map(response -> response.data);
    }

    public Single<PncpayBaseResponse<Void>> redeem(String deviceId, String transactionId) {
        return service().redeemTransaction(deviceId, transactionId);
    }

    private PncpayService service() {
        return apiFactory.api(PncpayService.class);
    }
}
