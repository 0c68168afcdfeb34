/*
 * Immutable summary of an investment account with a Gson adapter for JSON conversion. It holds an
 * optional type string, a required balance and two customer flags.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class InvestmentAccount {
    /**
     * Account type identifier
     */
    public abstract @Nullable
    String accountType();

    /**
     * True if this is an intraday customer
     */
    public abstract boolean intradayCustomer();

    /**
     * Balance associated with the account
     */
    public abstract @Nonnull
    BigDecimal balance();

    /**
     * True if this is a private banking customer
     */
    public abstract boolean privateBankingCustomer();

    /**
     * The parameter named type fills accountType(). The two flags are primitive booleans, so they
     * always hold true or false and never null.
     */
    public static InvestmentAccount create(String type,
                                           boolean intradayCustomer,
                                           @Nonnull BigDecimal balance,
                                           boolean privateBankingCustomer) {
        return new AutoValue_InvestmentAccount(type, intradayCustomer, balance, privateBankingCustomer);
    }

    /**
     * Returns a new adapter bound to the given Gson on every call.
     */
    public static com.google.gson.TypeAdapter<InvestmentAccount> typeAdapter(Gson gson) {
        return new AutoValue_InvestmentAccount.GsonTypeAdapter(gson);
    }

    /**
     * Source-retained String constants for account types, including an UNKNOWN value; only the
     * constants survive compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

        String TOTAL_INSIGHT = "TOTAL_INSIGHT";
        String WEALTH_INSIGHT = "WEALTH_INSIGHT";
        String TOTAL_INSIGHT_MM = "TOTAL_INSIGHT_MM";
        String UNKNOWN = "UNKNOWN";
    }
}
