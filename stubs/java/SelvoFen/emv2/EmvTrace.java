/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader calls: only the members it uses. The kernel's event
 * trace: each event goes to the system log.
 */
package SelvoFen.emv2;

import android.util.Log;

public class EmvTrace {

    private static final String TAG = "EmvTrace";

    private static void log(String event, Object data) {
        Log.d(TAG, event + ": " + data);
    }

    public static void logCardDetected(Object card) { log("card detected", card); }
    public static void logChipError(int error) { log("chip error", String.format("0x%04X", error)); }
    public static void logTransactionResult(Object result) { log("transaction result", result); }
    public static void logFinalSelect(Object block) { log("final select", block); }
    public static void logReadRecord(Object record) { log("read record", record); }
}
