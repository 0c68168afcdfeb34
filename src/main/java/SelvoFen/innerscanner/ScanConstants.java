/*
 * Holds integer constants for the inner scanner and extends ResultCodes, so the inherited codes
 * can also be reached through this class name.
 */
package SelvoFen.innerscanner;

import SelvoFen.common.ResultCodes;

/**
 * Constants of the inner scanner.
 */
public class ScanConstants extends ResultCodes {

    /**
     * These are single-bit flags: MODE_DEFAULT is bit 0 (1) and MODE_FAST is bit 3 (8).
     */
    public static final int MODE_DEFAULT = 1 << 0;

    public static final int MODE_FAST = 1 << 3;

    public static final int TIMEOUT_MS = 26;

    public static final int BUFFER_SIZE = 139;

    public static final int RETRY_COUNT = 3;

    public static final int ERROR_NOT_READY = 143;
}
