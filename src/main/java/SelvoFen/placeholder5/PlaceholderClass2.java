package SelvoFen.placeholder5;

/**
 * Has no members, and being final it cannot be extended.
 */
public final class PlaceholderClass2 {}
