/*
 * Names the account model-type strings that RequiredByAccount and RequiredByAccounts take as
 * values; each constant's value is the same as its own name.
 */
package com.sytarix.mbl.android.module.models.account.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps this annotation out of class files, while the String constants are
 * compile-time constants that callers can inline.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ViewType {
    String INVESTMENTS = "INVESTMENTS";
    String CERTIFIED_DEPOSIT = "CERTIFIED_DEPOSIT";
    String SAVINGS = "SAVINGS";
    String DEPOSIT = "DEPOSIT";
    String HIGH_YIELD_SAVINGS = "HIGH_YIELD_SAVINGS";
    String MONEY_MARKET = "MONEY_MARKET";
    String MORTGAGE = "MORTGAGE";
    String COMMERCIAL_LOAN = "COMMERCIAL_LOAN";
    String INSTALLMENT_LOAN = "INSTALLMENT_LOAN";
    String CREDIT_CARD = "CREDIT_CARD";
    String REVOLVING_CREDIT_ACCOUNT = "REVOLVING_CREDIT_ACCOUNT";
    String DIGITAL_ADVISOR = "DIGITAL_ADVISOR";
    String VIRTUAL_WALLET = "VIRTUAL_WALLET";
    String SMART_ACCESS_GPR = "SMART_ACCESS_GPR";
    String SMART_ACCESS_GPS = "SMART_ACCESS_GPS";
    /**
     * Listed as a valid value only in the RequiredByAccounts docs.
     */
    String MICRO_INVESTING = "MICRO_INVESTING";
    /**
     * Not among the valid values listed for either annotation.
     */
    String UNKNOWN = "UNKNOWN";
}
