/*
 * Represents an investment account snapshot as an immutable value: an optional accountType string,
 * a required BigDecimal balance and two boolean customer flags. Only balance is null-checked,
 * because the flags are primitives and accountType may be absent. equals and hashCode cover all
 * four fields, comparing accountType null-aware.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_InvestmentAccount extends InvestmentAccount {

    private final String accountType;
    /**
     * Primitive booleans cannot be null, so unlike balance they need no check and default to
     * nothing other than what the caller passed.
     */
    private final boolean intradayCustomer;
    private final BigDecimal balance;
    private final boolean privateBankingCustomer;

    public $AutoValue_InvestmentAccount(
            @Nullable String accountType,
            boolean intradayCustomer,
            BigDecimal balance,
            boolean privateBankingCustomer) {
        this.accountType = accountType;
        this.intradayCustomer = intradayCustomer;
        // The only required field; a null balance throws NullPointerException before the remaining
        // flag is assigned.
        if (balance == null) {
            throw new NullPointerException("Null balance");
        }
        this.balance = balance;
        this.privateBankingCustomer = privateBankingCustomer;
    }

    @Nullable
    @Override
    public String accountType() {
        return accountType;
    }

    @Override
    public boolean intradayCustomer() {
        return intradayCustomer;
    }

    @Nonnull
    @Override
    public BigDecimal balance() {
        return balance;
    }

    @Override
    public boolean privateBankingCustomer() {
        return privateBankingCustomer;
    }

    @Override
    public String toString() {
        return "InvestmentAccount{"
                + "accountType=" + accountType + ", "
                + "intradayCustomer=" + intradayCustomer + ", "
                + "balance=" + balance + ", "
                + "privateBankingCustomer=" + privateBankingCustomer
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvestmentAccount) {
            InvestmentAccount that = (InvestmentAccount) o;
            // balance uses BigDecimal.equals, which is scale-sensitive: a balance of 5.0 does not
            // equal 5.00. Booleans compare with ==.
            return (this.accountType == null ? that.accountType() == null : this.accountType.equals(that.accountType()))
                    && this.intradayCustomer == that.intradayCustomer()
                    && this.balance.equals(that.balance())
                    && this.privateBankingCustomer == that.privateBankingCustomer();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (accountType == null) ? 0 : this.accountType.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
        // hashes as its boxed form would.
        h ^= intradayCustomer ? 1231 : 1237;
        h *= 1000003;
        h ^= this.balance.hashCode();
        h *= 1000003;
        h ^= privateBankingCustomer ? 1231 : 1237;
        return h;
    }

}
