/*
 * Describes one account offered during first-time setup. Id, masked number and product description
 * are immutable properties set through create and serialized by the typeAdapter adapter. The
 * account type is a separate mutable int, set afterwards with setAccountType.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class FtuEligibleAccount {
    /**
     * Annotation kept only in source and used to mark int values. Its constants name the four
     * account type codes, 0 through 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FtuAccountType {
        int BILL_PAY = 0;
        int DEPOSIT = 1;
        int CREDIT = 2;
        int VIRTUAL_ACCOUNT = 3;
    }

    public static TypeAdapter<FtuEligibleAccount> typeAdapter(Gson gson) {
        return new AutoValue_FtuEligibleAccount.GsonTypeAdapter(gson);
    }

    public static FtuEligibleAccount create(String accountID, String description, String maskedAccountNumber) {
        return new AutoValue_FtuEligibleAccount(accountID, description, maskedAccountNumber);
    }

    public abstract String accountId();

    public abstract String maskedAccountNumber();

    public abstract String accountProductDesc();

    /**
     * the type of account this account is, either bill pay, deposit, credit, or virtual account
     */
    @FtuAccountType
    private int accountType;

    @FtuAccountType
    public int getAccountType() {
        return accountType;
    }

    /**
     * The type is not a create argument, so an instance reports 0, which is BILL_PAY, until this
     * is called. The field lies outside the abstract properties AutoValue uses for equals,
     * hashCode and toString.
     */
    public void setAccountType(@FtuAccountType int accountType) {
        this.accountType = accountType;
    }
}
