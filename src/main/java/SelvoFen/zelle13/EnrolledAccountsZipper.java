/*
 * Counterpart of EnrolledAccountsAndTokensZipper for the non-isR2SOuter path of
 * prepareZelleTransactionData. It writes the accounts and the ZelleUserTokens unchanged into the
 * held ZelleTransactionData and returns that same instance. Because the instance is changed in
 * place, anyone else holding it sees the new accounts and tokens as soon as the zip completes.
 */
package SelvoFen.zelle13;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

public final class EnrolledAccountsZipper<T1, T2, R> implements BiFunction {
    public final ZelleTransactionData zelleTransactionData;

    public EnrolledAccountsZipper(ZelleTransactionData zelleTransactionData) {
        this.zelleTransactionData = zelleTransactionData;
    }

    @NotNull
    public final ZelleTransactionData attachEnrolledAccounts(@NotNull List<? extends TransferDestination> list, @NotNull ZelleUserTokens zelleUserTokens) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        Intrinsics.checkNotNullParameter(zelleUserTokens, "tokens");
        zelleTransactionData.setZelleEnrolledAccounts((List) list);
        zelleTransactionData.setZelleUserTokens(zelleUserTokens);
        return zelleTransactionData;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        // The casts follow Single.zip order; sources given the other way round would fail here
        // with ClassCastException.
        return attachEnrolledAccounts((List) t1, (ZelleUserTokens) t2);
    }
}
