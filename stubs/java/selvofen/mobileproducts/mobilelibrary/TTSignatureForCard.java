/*
 * Stand-in for the card-reader SDK's card signature screen (not part of this build), which
 * CardResponder opens after an approved sale whose profile asks for a signature (extras TRANTYPE,
 * EMVSIGPROMPT). The cardholder signs on the pad; Sign saves it as sig.png in a folder of the app's
 * files and returns that folder as "signaturePath" with RESULT_OK; Cancel returns RESULT_CANCELED.
 */
package selvofen.mobileproducts.mobilelibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import SelvoFen.signaturepad.SignatureListener;
import SelvoFen.signaturepad.SignaturePadView;

public class TTSignatureForCard extends Activity implements SignatureListener {

    private SignaturePadView pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_for_card);
        pad = new SignaturePadView(this, null, this);
        ((LinearLayout) findViewById(R.id.linearLayout)).addView(pad, ViewGroup.LayoutParams.MATCH_PARENT, 400);
        findViewById(R.id.getsign).setEnabled(false);
        findViewById(R.id.clear).setOnClickListener(v -> pad.clear());
        findViewById(R.id.cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.getsign).setOnClickListener(v -> save());
    }

    private void save() {
        File folder = new File(getFilesDir(), "signature");
        //noinspection ResultOfMethodCallIgnored
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "sig.png"))) {
            out.write(pad.getBytes());
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("signaturePath", folder.getPath()));
        finish();
    }

    @Override
    public void onSignatureCaptured() {
        findViewById(R.id.getsign).setEnabled(true);
    }

    @Override
    public void onSignatureCleared() {
        findViewById(R.id.getsign).setEnabled(false);
    }
}
