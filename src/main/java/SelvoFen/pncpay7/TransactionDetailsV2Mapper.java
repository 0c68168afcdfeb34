/*
 * Unwraps the v2 updateTransactionDetails reply, chosen when useV2Api is true, into the
 * String-to-String map from its data field.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class TransactionDetailsV2Mapper<T, R> implements Function {
    /**
     * Single shared instance, built once in the static block.
     */
    public static final TransactionDetailsV2Mapper INSTANCE;

    static {
        TransactionDetailsV2Mapper instance = new TransactionDetailsV2Mapper();
        INSTANCE = instance;
    }

    /**
     * Throws when data is null. An empty map is a valid result and is returned as is.
     */
    @NotNull
    public final Map<String, String> unwrapData(@NotNull PncpayBaseResponse<Map<String, String>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (Map) data;
    }

    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
