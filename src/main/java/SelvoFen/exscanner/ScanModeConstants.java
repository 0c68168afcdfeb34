package SelvoFen.exscanner;

import SelvoFen.base.ResultCodes;

/**
 * Scan mode values passed to setScanMode. MODE_DEFAULT is the same value as the deprecated
 * MODE_LEGACY, 0xA001.
 */
public class ScanModeConstants extends ResultCodes {

    /**
     * Single scan mode.
     */
    public static final int MODE_SINGLE = 0x0001;

    /**
     * Legacy scan mode.
     */
    @Deprecated
    public static final int MODE_LEGACY = 0xA001;


    /**
     * Default scanner mode.
     */
    public static final int MODE_DEFAULT = MODE_LEGACY;


}
