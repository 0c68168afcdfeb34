/*
 * Empty final class passed to, and ignored by, TimeoutTimer's three-argument constructor.
 */
package SelvoFen.prefill;

public final class Placeholder {}
