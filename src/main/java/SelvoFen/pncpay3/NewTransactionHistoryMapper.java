/*
 * RxJava mapper that unwraps the transaction history map from a wallet-service response's data
 * field.
 */
package SelvoFen.pncpay3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Map;

public final class NewTransactionHistoryMapper<T, R> implements Function {
    public static final NewTransactionHistoryMapper instance = new NewTransactionHistoryMapper<>();

    @NotNull
    public final Map<String, List<PncpayTransactionInfo>> unwrap(@NotNull PncpayBaseResponse<Map<String, List<PncpayTransactionInfo>>> response) {
        Map<String, List<PncpayTransactionInfo>> map = response.data;
        // An empty map passes through unchanged; only a null data field throws
        // NullPointerException, which fails the Single instead of emitting.
        Intrinsics.checkNotNull(map);
        return map;
    }

    @Override
    public Object apply(Object o) {
        // A non-PncpayBaseResponse argument fails with ClassCastException.
        return unwrap((PncpayBaseResponse) o);
    }
}
