/*
 * Source-retained annotation whose int constants 0, 1 and 2 mark int values as rule statuses; it
 * leaves no trace in compiled code.
 */
package SelvoFen.savingsrules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RuleStatusConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface RuleStatusValues {

        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
    }
}
