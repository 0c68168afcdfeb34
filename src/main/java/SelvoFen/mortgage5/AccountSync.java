/*
 * Reports a synced account to the listener's callback when one is set, passing the non-null id and
 * possibly null contract id, then calls finish. If account.id() returns null, checkNotNull throws
 * and finish is skipped.
 */
package SelvoFen.mortgage5;

import androidx.annotation.CallSuper;

import com.sytarix.mbl.android.module.models.account.model.Account;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccountSync {
    @CallSuper
    public static void syncAccount(
            AccountSyncListener syncListener,
            @NotNull Account account
    ) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountCallback accountCallback = syncListener.getListener();
        if (accountCallback != null) {
            String accountId = account.id();
            Intrinsics.checkNotNull(accountId);
            accountCallback.onAccountSynced(accountId, account.contractId());
        }
        syncListener.finish();
    }
}
