/*
 * Unwraps a transactions reply from CardService: apply casts the raw input to PncpayBaseResponse
 * and returns its data list.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class TransactionsNewApiMapper<T, R> implements Function {
    /**
     * Stateless, so a single instance is shared.
     */
    public static final TransactionsNewApiMapper INSTANCE = new TransactionsNewApiMapper();

    @NotNull
    public final List<PncpayTransactionInfo> unwrapData(@NotNull PncpayBaseResponse<List<PncpayTransactionInfo>> pncpayBaseResponse) {
        // An empty list is returned as is; a null list throws, and the enclosing map turns that
        // into an error on the Single.
        Intrinsics.checkNotNull(pncpayBaseResponse.data);
        return pncpayBaseResponse.data;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        return unwrapData((PncpayBaseResponse) obj);
    }
}
