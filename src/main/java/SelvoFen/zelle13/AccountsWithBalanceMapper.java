/*
 * An RxJava mapping step that narrows a list of transfer destinations to those kept by the
 * destination filter of the ZelleTransactionData given at construction.
 * prepareZelleTransactionData applies it to the accounts stream on its isR2SOuter path, before the
 * list is zipped with the tokens.
 */
package SelvoFen.zelle13;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class AccountsWithBalanceMapper<T, R> implements Function {
    public final ZelleTransactionData zelleTransactionData;

    public AccountsWithBalanceMapper(ZelleTransactionData zelleTransactionData) {
        this.zelleTransactionData = zelleTransactionData;
    }

    @NotNull
    public final List<TransferDestination> filterAccountsWithBalance(@NotNull List<? extends TransferDestination> list) {
        // Null is rejected by Kotlin's parameter check; the filtering itself is done entirely by
        // filterTransferDestinations.
        Intrinsics.checkNotNullParameter(list, "it");
        return zelleTransactionData.getZelleAccountsWithBalanceUseCase().filterTransferDestinations(list);
    }

    @Override
    public Object apply(Object t) {
        // The raw Function interface hands in an Object, so a value that is not a List fails here
        // with ClassCastException.
        return filterAccountsWithBalance((List) t);
    }
}
