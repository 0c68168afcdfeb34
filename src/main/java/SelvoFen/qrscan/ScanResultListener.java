package SelvoFen.qrscan;

import androidx.annotation.Nullable;

/**
 * Listener Interface for BarCode Scanner. It will return a barcode string
 */
public interface ScanResultListener {
    /**
     * Received scan result in barcodeString, or null when scanning was
     * canceled or produced no result.
     *
     * @param barcodeString the scanned content, or null
     */
    void onScanResult(@Nullable String barcodeString);
}
