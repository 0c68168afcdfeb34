package SelvoFen.markers;

/**
 * Declares no fields or methods, so its instances carry no state.
 * Has no members; only the type itself can be used.
 */
public final class BlankMarker {}
