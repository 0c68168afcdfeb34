/*
 * Unwraps the data of a balance response for use as an RxJava map function, through one shared
 * instance that holds no state.
 */
package SelvoFen.zelle.balance;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.AccountBalance;

import io.reactivex.rxjava3.functions.Function;

public final class AccountBalanceMapper<T, R> implements Function {
    public static final AccountBalanceMapper INSTANCE = new AccountBalanceMapper<>();

    @NotNull
    public final AccountBalance extractAccountBalance(@NotNull ResponseDto<AccountBalance> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response.getData();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        return extractAccountBalance((ResponseDto) obj);
    }
}
