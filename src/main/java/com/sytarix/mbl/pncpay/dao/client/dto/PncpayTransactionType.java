/*
 * Groups the transaction type filter strings, credit, debit and all, as source-retained annotation
 * constants.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayTransactionType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionType {
        String CREDIT = "CREDIT";
        String DEBIT = "DEBIT";
        String ALL = "ALL";
    }
}
