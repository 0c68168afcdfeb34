package SelvoFen.scanner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The QR scan page: the camera preview with its viewfinder (zxing's DecoratedBarcodeView). Each
 * resumeScan decodes one code and hands its text to the presenter; stopScan releases the camera.
 */
public class ScannerView extends FrameLayout {

    private final DecoratedBarcodeView barcodeView;
    private ScannerPresenter presenter;

    public ScannerView(@NonNull Context context) {
        super(context);
        barcodeView = new DecoratedBarcodeView(context);
        addView(barcodeView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(@NonNull ScannerPresenter presenter) {
        this.presenter = presenter;
    }

    /** Starts the camera and waits for one code. */
    public void resumeScan() {
        barcodeView.resume();
        barcodeView.decodeSingle(result -> {
            if (presenter != null) {
                presenter.onCodeScanned(result.getText());
            }
        });
    }

    public void stopScan() {
        barcodeView.pause();
    }
}
