package SelvoFen.account;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.Account;

public final class AccountExtensionsKt {
    @NotNull
    public static final String requireAccountIdentifier(@NotNull Account account) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        String accountIdentifier = account.getAccountIdentifier();
        // Fails here when the account has no identifier, so callers never receive null.
        Intrinsics.checkNotNull(accountIdentifier);
        return accountIdentifier;
    }
}
