/*
 * Runs an embedded barcode capture in its own inflated layout and reports each outcome to a
 * ScanResultListener. On every start it checks camera permission, starting capture at once if
 * granted or asking through permissionLauncher. That launcher's Boolean result either starts
 * capture or shows a dialog. startCapture builds a CaptureManager on the layout's barcode view
 * from the intent and bundle stored in the arguments. While a manager exists, the lifecycle
 * overrides forward pause, resume, save and destroy to it, and releaseCapture lets an owner stop
 * it before removing the fragment.
 */
package SelvoFen.qrscan;

import SelvoFen.activity.contract.ScanContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.barcode.IntentIntegrator;
import SelvoFen.barcode.ScanResult2;
import androidx.core.content.ContextCompat;
import SelvoFen.imaging.ScanCallbackListener;
import androidx.activity.result.ActivityResultLauncher;
import SelvoFen.widgets.GenericDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sytarix.ecommerce.mobile.R;

public class QrScannerFragment extends Fragment {
    public CaptureManager capture;
    public DecoratedBarcodeView barcodeView;
    public ActivityResultLauncher<String> permissionLauncher;
    public ScanCallbackListener captureCallback;
    public ScanResultListener resultListener;

    public QrScannerFragment(@NonNull ScanResultListener resultListener) {
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the fragment is created.
        permissionLauncher = registerForActivityResult(new ScanContract(), this::onPermissionResult);
        captureCallback = new ScanCallbackListener() {
            @Override
            public void onActivityResult(int resultCode, @Nullable Intent intent) {
                // A cancel reports null without parsing; other codes are parsed and report the
                // contents, or null when parsing returns nothing.
                if (resultCode == Activity.RESULT_CANCELED) {
                    QrScannerFragment.this.resultListener.onScanResult(null);
                } else {
                    // 49374 is the request code the integrator uses for scan results
                    ScanResult2 scanResult =
                            IntentIntegrator.parseActivityResult(
                                    49374, resultCode, intent);
                    if (scanResult != null) {
                        QrScannerFragment.this.resultListener.onScanResult(scanResult.getContents());
                    } else {
                        QrScannerFragment.this.resultListener.onScanResult(null);
                    }
                }
            }

            @Override
            public void onPermissionDenied() {
                // This path only shows a toast; the dialog in showPermissionDenied is shown from
                // onPermissionResult instead.
                Toast.makeText(getContext(), "Camera permission denied!!", Toast.LENGTH_LONG).show();
            }
        };

        // Assigned after captureCallback is built; the callback reads this field only when a
        // result arrives, by which time it is set.
        this.resultListener = resultListener;
    }

    private void showPermissionDenied(String message) {
        // The positive button closes the dialog through dismissDialog.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.permission_reason_title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(
                        com.qualevik.fidosdklib.R.string.ok,
                        dialog -> dismissDialog(dialog)
                ).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable2(false)
                .show();

    }

    public static void dismissDialog(GenericDialog dialog) {
        dialog.dismiss();
    }

    private void startCapture() {
        if (capture != null) {
            // init runs on every onStart, so an earlier manager is destroyed before a new one
            // replaces it.
            capture.onDestroy();
        }
        barcodeView = findBarcodeView();
        capture = new CaptureManager(getActivity(), barcodeView);
        capture.F(captureCallback);

        // Precondition: the arguments hold the intent under EXTRA_INTENT, as
        // QrScanIntegrator.showScanner sets them; the whole bundle is also passed on to the
        // manager.
        Bundle bundle = getArguments();
        Intent captureIntent = bundle.getParcelable(QrScanIntegrator.EXTRA_INTENT);

        capture.initializeFromIntent(captureIntent, bundle);
        capture.decode();
    }

    public void releaseCapture() {
        if (capture != null) {
            capture.onPause();
            capture.onDestroy();
        }
        barcodeView = null;
        // Nulling both fields makes the lifecycle overrides skip capture until startCapture runs
        // again.
        capture = null;
    }

    public DecoratedBarcodeView findBarcodeView() {
        // Needs the inflated view, so this only works after onCreateView; the layout must contain
        // zxing_barcode_scanner.
        return (DecoratedBarcodeView) getView().findViewById(R.id.zxing_barcode_scanner);
    }

    public final void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            startCapture();
        } else {
            showPermissionDenied(this.getString(R.string.camera_permissions_denied_text));
        }

    }

    public void init() {

        // Checked on each start so capture begins without a prompt once permission is held.
        int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            startCapture();
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.zelle_qr_zxing_capture, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (capture != null) {
            // Releases the manager if releaseCapture has not already done so.
            capture.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (capture != null) {
            capture.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (capture != null) {
            capture.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capture != null) {
            capture.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting here, after the view exists, lets findBarcodeView succeed; a return from the
        // background goes through init again.
        init();
    }
}
