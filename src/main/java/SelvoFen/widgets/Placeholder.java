/*
 * Declares an empty final class with no members or behaviour.
 */
package SelvoFen.widgets;

public final class Placeholder {}
