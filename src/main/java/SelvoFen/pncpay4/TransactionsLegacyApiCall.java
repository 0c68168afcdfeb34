/*
 * Captures a card id and a transaction type. When invoked with a LegacyCardService, it fetches
 * that card's transactions and maps the wrapped reply to the bare list via
 * TransactionsLegacyApiMapper.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardservice.LegacyCardService;

import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class TransactionsLegacyApiCall extends Lambda<Single<List<? extends PncpayTransactionInfo>>> implements Function1<LegacyCardService, Single<List<? extends PncpayTransactionInfo>>> {
    public final String $cardId;
    public final String $txnType;

    public TransactionsLegacyApiCall(String cardId, String txnType) {
        // The 1 is the arity, matching invoke's one service argument.
        super(1);
        this.$cardId = cardId;
        this.$txnType = txnType;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<List<? extends PncpayTransactionInfo>> invoke(@org.jetbrains.annotations.NotNull LegacyCardService $this$executeAgainstApi) {
        // Order is cardId, then txnType; both are String, so a swap would compile but send the
        // wrong values.
        return $this$executeAgainstApi.getTransactions(this.$cardId, this.$txnType).map(TransactionsLegacyApiMapper.INSTANCE);
    }
}
