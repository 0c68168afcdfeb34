/*
 * Groups string constants for transaction type, where ALL appears alongside the DEBIT and CREDIT
 * values.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayTransactionType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionType {
        String ALL = "ALL";
        String DEBIT = "DEBIT";
        String CREDIT = "CREDIT";
    }

}
