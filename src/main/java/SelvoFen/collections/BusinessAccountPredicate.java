/*
 * Accepts an Account exactly when its isBusinessAccount reports true, so it can filter collections
 * or streams of accounts.
 */
package SelvoFen.collections;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.function.Predicate;

/**
 * Jvm Predicate adapter
 */
public final class BusinessAccountPredicate implements Predicate<Account> {

    @Override
    public boolean test(Account account) {
        return account.isBusinessAccount();
    }
}
