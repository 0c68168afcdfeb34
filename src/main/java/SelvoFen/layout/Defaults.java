/*
 * Empty final class that declares no members and holds no state.
 */
package SelvoFen.layout;

public final class Defaults {}
