/*
 * Turns a failure from loading eligible accounts into an error Single, for use with
 * onErrorResumeNext in the pay-flow chain. A BillPayException passes through unchanged. Any other
 * throwable goes through the shared helper's toPncError: it is wrapped in a new BillPayException
 * when that yields an error, and re-emitted as it is when it yields null. One stateless shared
 * instance serves every call.
 */
package SelvoFen.billpay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class AccountsErrorMapper<T, R> implements Function {
    public static final AccountsErrorMapper INSTANCE = new AccountsErrorMapper<>();

    @NotNull
    public final SingleSource<? extends Map<EligibleBillPayAccount, TransferDestination>> mapAccountsError(@Nullable Throwable throwable) {
        if (throwable instanceof BillPayException) {
            return Single.error(throwable);
        }
        BillPayFlowDataProvider.BillPayFlowHelper companion = BillPayFlowDataProvider.companion;
        // A null throwable throws here, before any mapping is tried.
        Intrinsics.checkNotNull(throwable);
        PncError error = companion.toPncError(throwable);
        if (error == null) {
            return Single.error(throwable);
        }
        return Single.error(new BillPayException(error));
    }

    @Override
    public Object apply(Object o) {
        return mapAccountsError((Throwable) o);
    }
}
