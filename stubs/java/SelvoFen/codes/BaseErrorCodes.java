/*
 * Stand-in for the dock-port SDK's base error codes (not part of this build), which dockport.ErrorCodes
 * extends with its own; the first commit names none of the base's codes.
 */
package SelvoFen.codes;

public class BaseErrorCodes {
}
