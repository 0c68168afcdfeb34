/*
 * Adapts matchesAccountId to an IntPredicate over list positions, so indexOfAccount can search
 * with IntStream.filter; it keeps the list and key it was built with and reads the list on each
 * test.
 */
package SelvoFen.accountprefs;


import java.util.List;
import java.util.function.IntPredicate;

public final class AccountIdPredicate implements IntPredicate {
    public final List accounts;
    public final String accountId;

    public AccountIdPredicate(List accounts, String accountId) {
        this.accounts = accounts;
        this.accountId = accountId;
    }

    /**
     * and, negate and or just defer to the interface defaults.
     */
    public IntPredicate and(IntPredicate predicate) {
        return IntPredicate.super.and(predicate);
    }

    public IntPredicate negate() {
        return IntPredicate.super.negate();
    }

    public IntPredicate or(IntPredicate predicate) {
        return IntPredicate.super.or(predicate);
    }

    @Override
    public final boolean test(int n) {
        return AccountDisplayPreferencesRepositoryImpl.access$matchesAccountId(this.accounts, this.accountId, n);
    }
}
