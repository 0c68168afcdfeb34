package SelvoFen.placeholder2;

/**
 * Has no members, so nothing but its type can be referenced.
 */
public final class EmptyHolder {
}
