package SelvoFen.scanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle3.ZelleEnterAmountPageController;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Reads a scanned code. A Zelle QR code (a link carrying the recipient's name and token) makes its
 * token the recipient of the send that opened the scan: the token's status is looked up, as for a
 * token the customer types, and the send goes on to the amount as a QR transaction (as the hub does
 * for one). Anything else, or a token that can't be looked up, is passed over and the scan goes on.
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
        ZelleQRCode code = text == null ? null : ZelleQRCode.fromUrl(text);
        if (code == null) {
            view.resumeScan();
            return;
        }
        view.stopScan();
        transactionData.executeZelleTokenStatusValidation(code.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecipientFound, error -> view.resumeScan());
    }

    private void onRecipientFound(@NonNull ZelleTokenStatusResponse.Body body) {
        transactionData.setRecipientTokenStatusResponseBody(body);
        transactionData.getGroupRecipientTokenStatusResponseBodies().add(body);
        transactionData.setRecipient(body.toLegacyZelleRecipient());
        transactionData.setEnrolledAsName(body.getTokenStatus().isActiveStatus() ? body.fullName() : "");
        transactionData.setQRZelleTransaction(true);
        NavigationEngine.newAction()
                .builder()
                .setTarget(ZelleEnterAmountPageController.class)
                .setData(transactionData)
                .navigate();
    }
}
