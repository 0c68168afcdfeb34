/*
 * An empty final class with no fields, methods or behaviour.
 */
package SelvoFen.placeholder6;

public final class Placeholder {}
