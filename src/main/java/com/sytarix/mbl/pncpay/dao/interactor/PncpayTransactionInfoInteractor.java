/*
 * Fetches transaction history, either for the device as a map from string keys to transaction
 * lists or for one card and linked account as a plain list, unwrapping the response data into a
 * Single. The device id for the history call comes from shared preferences.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public class PncpayTransactionInfoInteractor extends Interactor<Single<Map< String, List<PncpayTransactionInfo>>>> {

    protected final PncpayPreferenceConfigRepository sharedPrefRepository;
    private static PncpayTransactionInfoInteractor interactor;
    public PncpayTransactionInfoInteractor(PncpayPreferenceConfigRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    /**
     * Only the first call stores its repository; later calls return the first instance and ignore
     * the argument.
     */
    public static PncpayTransactionInfoInteractor getInstance(PncpayPreferenceConfigRepository sharedPrefRepository) {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayTransactionInfoInteractor(sharedPrefRepository);
        return interactor;
    }

    @Override
    public Single<Map< String, List<PncpayTransactionInfo>>> execute() {
        // The "DEVICE_ID" preference is read on each execute call, when the Single is built, not
        // when the instance is created.
        String deviceId = sharedPrefRepository.getString("DEVICE_ID");
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getTransactionHistory(deviceId)
                .map(response -> response.data);
    }

    /**
     * Unlike execute, this call does not read shared preferences and depends only on its two
     * arguments.
     */
    public Single<List<PncpayTransactionInfo>> getCardTransactions(String cardId, String linkedAccountId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getCardTransactions(cardId, linkedAccountId)
                .map(response -> response.data);
    }

}
