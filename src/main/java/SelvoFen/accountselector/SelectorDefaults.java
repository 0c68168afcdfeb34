package SelvoFen.accountselector;

/**
 * Declares no members and keeps the default public constructor.
 */
public final class SelectorDefaults {
}
