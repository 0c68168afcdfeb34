/*
 * Collects integer result codes: 0 for success, 1 for failure, a service error code, and codes
 * numbered like the HTTP client-error statuses, all added to the members it inherits.
 */
package SelvoFen.tgkit;

import SelvoFen.pinpad.CommandCodes;

public class ErrorCodes extends CommandCodes {
    public static final int serviceError = 16711681;
    public static final int success = 0;
    public static final int failure = 1;
    public static final int badRequest = 400;
    public static final int expectationFailed = 417;
    public static final int forbidden = 403;
    public static final int misdirectedRequest = 421;
    public static final int notFound = 404;
    public static final int proxyAuthRequired = 407;
    public static final int unauthorized = 401;
    public static final int unprocessableEntity = 422;
    public static final int unsupportedMediaType = 415;
}
