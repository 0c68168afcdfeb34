package SelvoFen.pncpay4;

import SelvoFen.qualifiers.NonNull2;

import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Card operations, each returning a Single that emits the server result.
 */
public interface PncpayApi {
    @NonNull2
    Single<PncpayLocationResponse> getLocation(@NonNull2 String id);

    @NonNull2
    Single<List<PncpayTransactionInfo>> getTransactions(@NonNull2 String id, @NonNull2 String from,
            @NonNull2 String to);

    @NonNull2
    Single<PncpayLostORStolenResponse> reportLostOrStolen(@NonNull2 String cardId, @NonNull2 String cardType,
            @NonNull2 PncpayLostORStolenRequest request);
}
