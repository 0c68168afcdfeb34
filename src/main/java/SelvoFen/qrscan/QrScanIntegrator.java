/*
 * Builds a scan intent from the chosen formats and extra options, then passes it in the arguments
 * bundle to a QrScannerFragment. That fragment is added to a given container in the activity held
 * by NavigationEngine, so no separate scanner activity is launched. showScanner first clears any
 * earlier fragment under the tag "QR". hideScanner finds a fragment by that same tag, stops its
 * capture and removes it. Results go back through the ScanResultListener given to showScanner.
 */
package SelvoFen.qrscan;

import androidx.annotation.NonNull;
import SelvoFen.barcode.IntentIntegrator;
import SelvoFen.gs.NavigationEngine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QrScanIntegrator extends IntentIntegrator{

    public static final String EXTRA_INTENT = "INTENT";
    /**
     * Options copied onto every intent built by buildIntent; putExtras maps each value to the
     * matching typed Intent extra.
     */
    public final Map<String, Object> extras = new HashMap<String, Object>(3);
    /**
     * Null means buildIntent adds no SCAN_FORMATS extra; both setters assign it and return this
     * for chaining.
     */
    public Collection<String> scanFormats;


    public QrScanIntegrator(Activity activity) {
        super(activity);
    }

    @Override
    public void launchScanner(Intent intent, int code){

    }

    public void hideScanner() {
        NavigationEngine navigationEngine = NavigationEngine.getInstance();
        // The fragment manager comes from the same NavigationEngine activity that showScanner adds
        // to, so the tag lookup can find that fragment.
        FragmentManager fragment = navigationEngine.getActivity().getSupportFragmentManager();

        QrScannerFragment scannerFragment = (QrScannerFragment) fragment.findFragmentByTag("QR");

        if (scannerFragment != null) {
            // Stopping capture before removal means the fragment's later onPause and onDestroy
            // find capture null and skip their own calls.
            scannerFragment.releaseCapture();
            fragment.beginTransaction().remove(scannerFragment).commit();
        }
    }

    @Override
    public QrScanIntegrator setScanFormats(Collection<String> scanFormats) {
        this.scanFormats = scanFormats;
        return this;
    }

    @Override
    public QrScanIntegrator setScanFormatArray(String... scanFormats) {
        // A call with no arguments gives an empty list, which buildIntent still writes as an empty
        // SCAN_FORMATS string.
        this.scanFormats = Arrays.asList(scanFormats);
        return this;
    }

    public void showScanner(int containerId, @NonNull ScanResultListener barcodeResultCallbackListener) {
        // Clears any scanner already under the tag "QR" so a repeat call replaces it rather than
        // leaving the earlier one running.
        hideScanner();
        Bundle bundle = new Bundle();
        Intent captureIntent = buildIntent();
        // QrScannerFragment.startCapture reads this intent back under EXTRA_INTENT, so the key
        // must match there.
        bundle.putParcelable(EXTRA_INTENT, captureIntent);

        Fragment qrScanPage = new QrScannerFragment(barcodeResultCallbackListener);
        qrScanPage.setArguments(bundle);
        NavigationEngine navigationEngine = NavigationEngine.getInstance();
        FragmentManager fragment = navigationEngine.getActivity().getSupportFragmentManager();
        // The tag "QR" is what hideScanner looks up; commit is asynchronous, so the fragment is
        // attached later.
        fragment.beginTransaction().add(containerId, qrScanPage, "QR").commit();
    }

    public final void putExtras(Intent intent) {
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Types are tested in this order and the first match picks the putExtra overload; any
            // other type, such as a Short 5, falls to the last branch and is stored as the string
            // "5".
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof int[]) {
                intent.putExtra(key, (int[]) value);
            } else if (value instanceof long[]) {
                intent.putExtra(key, (long[]) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(key, (boolean[]) value);
            } else if (value instanceof double[]) {
                intent.putExtra(key, (double[]) value);
            } else if (value instanceof float[]) {
                intent.putExtra(key, (float[]) value);
            } else if (value instanceof String[]) {
                intent.putExtra(key, (String[]) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
    }

    @Override
    public Intent buildIntent() {
        Intent intentScan = new Intent("com.google.zxing.client.android.SCAN");
        if (scanFormats != null) {
            // Joins formats with commas and no spaces, e.g. [QR_CODE, EAN_13] becomes
            // "QR_CODE,EAN_13"; an empty collection gives an empty string.
            StringBuilder joinedByComma = new StringBuilder();
            for (String format : scanFormats) {
                if (joinedByComma.length() > 0) {
                    joinedByComma.append(',');
                }
                joinedByComma.append(format);
            }
            intentScan.putExtra("SCAN_FORMATS", joinedByComma.toString());
        }
        // add all other options
        this.putExtras(intentScan);
        return intentScan;
    }

    @Override
    public IntentIntegrator withCallbackClass(Class<?> callbackClass) {
        return this;
    }

    @Override
    public Class<?> getScannerClass() {
        return QrScannerFragment.class;
    }

    @Override
    public Class<?> getResultClass() {
        return QrScannerFragment.class;
    }

}
