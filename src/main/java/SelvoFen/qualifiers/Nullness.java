/*
 * Four nullness verdicts returned by NullabilityChecker.check, whose declaration order fixes
 * ordinal and compareTo order.
 */
package SelvoFen.qualifiers;

public enum Nullness {
    ALWAYS,
    UNKNOWN,
    MAYBE,
    NEVER
}
