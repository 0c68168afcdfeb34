/*
 * Declares three asynchronous card operations, each returning a single RxJava result: a location
 * lookup by id, a transaction list for an id between from and to strings, and a lost or stolen
 * report keyed by card id and card type.
 */
package SelvoFen.pncpay4;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface PncpayApi {
    @Nonnull
    Single<PncpayLocationResponse> getLocation(@Nonnull String id);

    @Nonnull
    Single<List<PncpayTransactionInfo>> getTransactions(@Nonnull String id, @Nonnull String from,
            @Nonnull String to);

    @Nonnull
    Single<PncpayLostORStolenResponse> reportLostOrStolen(@Nonnull String cardId, @Nonnull String cardType,
            @Nonnull PncpayLostORStolenRequest request);
}
