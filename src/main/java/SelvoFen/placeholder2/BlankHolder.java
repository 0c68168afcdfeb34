package SelvoFen.placeholder2;

/**
 * Declares no fields or methods, so only its type can be used.
 */
public final class BlankHolder {
}
