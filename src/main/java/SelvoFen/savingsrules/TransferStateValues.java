/*
 * Source-retained annotation whose int constants ZERO to THREE mark int values as transfer states.
 */
package SelvoFen.savingsrules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransferStateValues {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
}
