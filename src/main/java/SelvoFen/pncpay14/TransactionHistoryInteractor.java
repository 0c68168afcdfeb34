/*
 * Retrieves transaction data in two ways. fetchTransactionHistory uses the device id stored in the
 * preference repository to load a history map keyed by string from an API built by
 * PayTransactionApiFactory. fetchTransactions asks a fresh CardApiClient for the transaction list
 * of one customer and account. The repository given at construction is the only state kept between
 * calls.
 */
package SelvoFen.pncpay14;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay4.CardApiClient;
import SelvoFen.pncpay3.PayTransactionApiFactory;

import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.interactor.Interactor;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;
import java.util.Map;

public class TransactionHistoryInteractor extends Interactor<Single<Map<String, List<PncpayTransactionInfo>>>> {

    public static TransactionHistoryInteractor instance;
    public final PncpayPreferenceConfigRepository repository;

    public TransactionHistoryInteractor(@NonNull PncpayPreferenceConfigRepository preferenceConfigRepository) {
        this.repository = preferenceConfigRepository;
    }

    /**
     * The repository argument is used only on the first call. Later calls return the existing
     * instance and ignore the argument, even if it is a different repository.
     */
    public static TransactionHistoryInteractor getInstance(@NonNull PncpayPreferenceConfigRepository preferenceConfigRepository) {
        if (instance == null) {
            instance = new TransactionHistoryInteractor(preferenceConfigRepository);
        }
        return instance;
    }

    @Override
    public Single<Map<String, List<PncpayTransactionInfo>>> execute() {
        return null;
    }

    public Single<Map<String, List<PncpayTransactionInfo>>> fetchTransactionHistory(ApiFactory apiFactory) {

        // The device id is read on each call, so a value changed in the repository is picked up.
        // The map step passes each result through unchanged.
        return PayTransactionApiFactory.create(apiFactory).getTransactionHistory(repository.getString("DEVICE_ID")).map(map -> map);
    }

    /**
     * The count is passed through as a string without parsing. A new CardApiClient is built for
     * every call from the given client and supplier.
     */
    public Single<List<PncpayTransactionInfo>> fetchTransactions(PncpayHttpClient client, Supplier<Boolean> isPmdRequest,
                                                                 @NonNull String customerId, @NonNull String accountId, @NonNull String count) {

        final CardApiClient pncpayApiClient = new CardApiClient(client, isPmdRequest);
        return pncpayApiClient.getTransactions(customerId, accountId, count);
    }
}
