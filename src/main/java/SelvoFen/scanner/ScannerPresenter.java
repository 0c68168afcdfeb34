package SelvoFen.scanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCode;

/**
 * Reads a scanned code: a Zelle QR code (a link carrying the recipient's name and token) is opened as
 * the app opens that link from outside, through its deep-link handling (ZelleDeepLinkData reads the
 * code and the hub offers to send to the recipient). Anything else is passed over and the scan goes on.
 */
public class ScannerPresenter {

    private final ScannerView view;
    private final ZelleTransactionData transactionData;

    public ScannerPresenter(@NonNull ScannerView view, @NonNull ZelleTransactionData transactionData) {
        this.view = view;
        this.transactionData = transactionData;
    }

    public ZelleTransactionData getTransactionData() {
        return transactionData;
    }

    public void onCodeScanned(@Nullable String text) {
        Context context = view.getContext();
        if (text == null || ZelleQRCode.fromUrl(text) == null) {
            view.resumeScan();
            return;
        }
        view.stopScan();
        transactionData.setQRZelleTransaction(true);
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(text)).setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(open);
    }
}
