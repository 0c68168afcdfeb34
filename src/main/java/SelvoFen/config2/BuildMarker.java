package SelvoFen.config2;

/**
 * Declares no members, so only its type can be used.
 */
public final class BuildMarker {
}
