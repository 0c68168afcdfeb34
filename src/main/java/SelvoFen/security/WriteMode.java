/*
 * Declares three constants with no fields or behavior.
 */
package SelvoFen.security;

public enum WriteMode {
    INSERT,
    UPDATE,
    INSERT_OR_UPDATE
}
