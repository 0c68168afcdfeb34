package SelvoFen.sorting;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders the accounts of the account summary by one of the sort options the summary offers.
 */
public final class AccountSorter {

    /**
     * The orders the account summary can show its accounts in.
     */
    public enum SortOption {
        /** The order the server gives (each account's display order, then the response order). */
        DISPLAY_ORDER,
        /** By the name shown for the account, A to Z. */
        NAME,
        /** By balance, largest first; accounts without a balance come last. */
        BALANCE
    }

    private AccountSorter() {
    }

    /**
     * Returns a new list with the accounts in the given order; the list passed in is left as it is.
     * The sort is stable, so accounts that compare equal keep their response order.
     */
    @NonNull
    public static List<Account> sort(@NonNull List<Account> accounts, @NonNull SortOption option) {
        List<Account> sorted = new ArrayList<>(accounts);
        Collections.sort(sorted, comparator(option));
        return sorted;
    }

    @NonNull
    public static Comparator<Account> comparator(@NonNull SortOption option) {
        switch (option) {
            case NAME:
                return (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(nameOf(a), nameOf(b));
            case BALANCE:
                return (a, b) -> {
                    BigDecimal first = a.balance();
                    BigDecimal second = b.balance();
                    if (first == null || second == null) {
                        return first == second ? 0 : (first == null ? 1 : -1);
                    }
                    return second.compareTo(first);
                };
            case DISPLAY_ORDER:
            default:
                return (a, b) -> {
                    Integer first = a.displayOrder();
                    Integer second = b.displayOrder();
                    if (first == null || second == null) {
                        return first == second ? 0 : (first == null ? 1 : -1);
                    }
                    return Integer.compare(first, second);
                };
        }
    }

    private static String nameOf(Account account) {
        String name = account.nickname() != null ? account.nickname() : account.displayName();
        return name != null ? name : "";
    }
}
