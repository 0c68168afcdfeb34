package SelvoFen.accountdetail;

import kotlin.jvm.JvmStatic;
import javax.annotation.Nonnull;

import io.reactivex.rxjava3.core.Single;

public final class AccountRepositoryKt {
    static {
        // Makes sure the repository interface is initialized.
        AccountRepository.Companion companion = AccountRepository.Companion;
    }

    // Uses the default flag value of accountsSummary when bit 0 of mask is set.
    public static Single accountsSummaryDefault(AccountRepository repository, boolean excludeZeroBalanceAndSecured, int mask, Object handler) {
        // Only a null handler is accepted; anything else throws.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: accountsSummary");
        }
        // If bit 0 is set, the flag becomes true whatever was passed. For example, mask 1 with
        // false still requests true.
        return repository.accountsSummary((mask & 1) != 0 ? true : excludeZeroBalanceAndSecured);
    }

    @JvmStatic
    @Nonnull
    public static final AccountRepository createAccountRepository(boolean isOuterAccountsEnabled) {
        // true yields the outer-account repository and false the default one; both are shared
        // singletons.
        return AccountRepository.Companion.create(isOuterAccountsEnabled);
    }
}
