/*
 * Predicate that matches strings equal to the expected value, ignoring case.
 */
package SelvoFen.sessionTimeout;

import java.util.function.Predicate;

public final class CaseInsensitiveMatcher implements Predicate {
    public final String expectedValue;

    public CaseInsensitiveMatcher(String expectedValue) {
        this.expectedValue = expectedValue;
    }

    @Override
    public final boolean test(Object obj) {
        // A null argument yields false; a non-String argument throws ClassCastException.
        return expectedValue.equalsIgnoreCase((String) obj);
    }
}
