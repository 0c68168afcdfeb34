/*
 * Turns one account-detail result into calls on two optional callbacks. A success hands the
 * response object to the success callback, and an error hands the throwable to the error callback.
 * A null callback means that outcome is silently dropped.
 */
package SelvoFen.pncpay.checklist;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.accounts.model.AccountDetailTxnAclsEligible;

public final class AccountDetailObserver extends LoggingSingleObserver<AccountDetailTxnAclsEligible> {
    public final Consumer<Throwable> onError;
    public final Consumer<AccountDetailTxnAclsEligible> onSuccess;

    public AccountDetailObserver(Consumer<AccountDetailTxnAclsEligible> consumer2, Consumer<Throwable> consumer22) {
        this.onSuccess = consumer2;
        this.onError = consumer22;
    }

    @Override
    public void onError(@NotNull Throwable th) {
        // Errors are only passed to the callback here; this class makes no separate logging call
        // before handing them on.
        Intrinsics.checkNotNullParameter(th, "e");
        Consumer<Throwable> consumer2 = this.onError;
        if (consumer2 != null) {
            consumer2.accept(th);
        }
    }

    @Override
    public void onSuccess(@NotNull AccountDetailTxnAclsEligible accountDetailTxnAclsEligible) {
        Intrinsics.checkNotNullParameter(accountDetailTxnAclsEligible, "response");
        Consumer<AccountDetailTxnAclsEligible> consumer2 = this.onSuccess;
        // The response is forwarded unchanged.
        if (consumer2 != null) {
            consumer2.accept(accountDetailTxnAclsEligible);
        }
    }
}
