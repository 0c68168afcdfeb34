package com.sytarix.mbl.android.module.models.account.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation denoting which specific accounts require the API functionality
 * which this annotation applies to. The {@link #value()} corresponds to the model
 * of the account. Note: this is not the display name nor class type of the model.
 * Valid single values:
 * <ul>
 *     <li>{@link ViewType#CERTIFIED_DEPOSIT}</li>
 *     <li>{@link ViewType#COMMERCIAL_LOAN}</li>
 *     <li>{@link ViewType#CREDIT_CARD}</li>
 *     <li>{@link ViewType#DEPOSIT}</li>
 *     <li>{@link ViewType#DIGITAL_ADVISOR}</li>
 *     <li>{@link ViewType#HIGH_YIELD_SAVINGS}</li>
 *     <li>{@link ViewType#INSTALLMENT_LOAN}</li>
 *     <li>{@link ViewType#INVESTMENTS}</li>
 *     <li>{@link ViewType#MICRO_INVESTING}</li>
 *     <li>{@link ViewType#MONEY_MARKET}</li>
 *     <li>{@link ViewType#MORTGAGE}</li>
 *     <li>{@link ViewType#REVOLVING_CREDIT_ACCOUNT}</li>
 *     <li>{@link ViewType#SAVINGS}</li>
 *     <li>{@link ViewType#SMART_ACCESS_GPR}</li>
 *     <li>{@link ViewType#SMART_ACCESS_GPS}</li>
 *     <li>{@link ViewType#VIRTUAL_WALLET}</li>
 * </ul>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequiredByAccounts {

    /**
     * The hosting account's model types.
     *
     * e.g. {@link ViewType#MORTGAGE}.
     */
    String[] value();
}
