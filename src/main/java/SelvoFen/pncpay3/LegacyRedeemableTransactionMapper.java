/*
 * RxJava mapper that unwraps the data field of a legacy-service response carrying a redeemable
 * transaction.
 */
package SelvoFen.pncpay3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;

import io.reactivex.rxjava3.functions.Function;

public final class LegacyRedeemableTransactionMapper<T, R> implements Function {
    public static final LegacyRedeemableTransactionMapper instance = new LegacyRedeemableTransactionMapper<>();

    @NotNull
    public final PncpayRedeemableTransaction unwrap(@NotNull PncpayBaseResponse<PncpayRedeemableTransaction> response) {
        PncpayRedeemableTransaction transaction = response.data;
        // A null data field throws NullPointerException here, which inside Single.map ends the
        // Single with an error instead of a value.
        Intrinsics.checkNotNull(transaction);
        return transaction;
    }

    @Override
    public Object apply(Object o) {
        // Any argument that is not a PncpayBaseResponse fails with ClassCastException before
        // unwrap runs.
        return unwrap((PncpayBaseResponse) o);
    }
}
