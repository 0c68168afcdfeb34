/*
 * Combines the two results zipped by prepareZelleTransactionData on its isR2SOuter path. The
 * enrolled accounts and the user's tokens are written into the ZelleTransactionData held at
 * construction, and that same instance is returned, so the zipped Single emits the object the
 * caller passed in. The tokens are stored in the form returned by mapOuterTokens rather than as
 * received.
 */
package SelvoFen.zelle13;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

public final class EnrolledAccountsAndTokensZipper<T1, T2, R> implements BiFunction {
    public final ZelleTransactionData zelleTransactionData;

    public EnrolledAccountsAndTokensZipper(ZelleTransactionData zelleTransactionData) {
        this.zelleTransactionData = zelleTransactionData;
    }

    @NotNull
    public final ZelleTransactionData attachEnrolledAccountsAndTokens(@NotNull List<? extends TransferDestination> list, @NotNull ZelleUserTokens zelleUserTokens) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        Intrinsics.checkNotNullParameter(zelleUserTokens, "tokens");
        zelleTransactionData.setZelleEnrolledAccounts((List) list);
        zelleTransactionData.setZelleUserTokens(zelleUserTokens.mapOuterTokens());
        return zelleTransactionData;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        // The casts follow Single.zip order, accounts list first and tokens second; sources given
        // the other way round fail here with ClassCastException.
        return attachEnrolledAccountsAndTokens((List) t1, (ZelleUserTokens) t2);
    }
}
