/*
 * Captures card id, card type and transaction type. When invoked with a CardService, it fetches
 * the matching transactions and maps the wrapped reply to its list through
 * TransactionsNewApiMapper.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardservice.CardService;

import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class TransactionsNewApiCall extends Lambda<Single<List<? extends PncpayTransactionInfo>>> implements Function1<CardService, Single<List<? extends PncpayTransactionInfo>>> {
    public final String $cardId;
    public final String $cardType;
    public final String $txnType;

    public TransactionsNewApiCall(String cardId, String cardType, String txnType) {
        // The 1 is the arity, one service argument.
        super(1);
        this.$cardId = cardId;
        this.$cardType = cardType;
        this.$txnType = txnType;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<List<? extends PncpayTransactionInfo>> invoke(@org.jetbrains.annotations.NotNull CardService $this$executeAgainstApi) {
        // Order is cardId, cardType, txnType; all three are String, so a reordering would compile
        // yet send mismatched values.
        return $this$executeAgainstApi.getTransactions(this.$cardId, this.$cardType, this.$txnType).map(TransactionsNewApiMapper.INSTANCE);
    }
}
