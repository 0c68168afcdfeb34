/*
 * Stand-in for the card-reader SDK's request screen (not part of this build), which
 * TTLibraryAdapter.submitTransaction starts with the request XML in "requestXML". It runs one
 * transaction and hands its response (a TRANRESP XML) to the app's adapter protocol, then closes
 * with RESULT_OK and the response in "responseXML". Interactive transactions go to the SDK's
 * responders: INTERACTIVEACTIVATE and INTERACTIVEINITIALIZE to TTActivationResponder, INTERACTIVEGETIMAGE (a
 * check's image) to ImageResponder, and once the library is activated INTERACTIVECREDITAUTH and
 * INTERACTIVETOKENIZE (a card read on the paired reader) to CardResponder, INTERACTIVECHECKAUTH (a
 * check payment: its pictures, the return-check notice signed, the gateway's authorisation) to
 * CheckResponder; the others
 * (CCAUTH, CCREVERSE, CCCREDIT, CCRECEIPTRETRIEVE) go to the payment gateway the activation named.
 * While the library is not activated, every transaction but the activation ones is answered with
 * its activation message.
 */
package selvofen.mobileproducts.mobilelibrary.ghost;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Map;

import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.HttpRequestSender;
import SelvoFen.activation2.BaseResponder;
import SelvoFen.activation2.CardResponder;
import SelvoFen.activation2.CheckResponder;
import SelvoFen.activation2.ImageResponder;
import SelvoFen.activation2.TTActivationResponder;
import SelvoFen.crypto2.LibraryStatus;
import SelvoFen.crypto2.RequestMapper;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.https.VolleyXmlSender;
import SelvoFen.location2.PermissionCallback;
import SelvoFen.responder.ActivityTransactionResponder;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.ServiceRequest;
import SelvoFen.transaction.XmlRequestSender;
import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;

public class TTGhostActivity extends AppCompatActivity {

    private final ActivationContext activation = ActivationContext.getInstance();
    private ActivityTransactionResponder transactionResponder;
    private BaseResponder responder;
    private String requestXml;
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttlibrary_activity_ghost);
        HttpRequestSender.appContext = getApplicationContext();
        transactionResponder = new ActivityTransactionResponder(this);
        transactionResponder.registerLaunchers(this::onScreenResult, this::onPermissionsResult);
        requestXml = getIntent().getStringExtra("requestXML");
        try {
            activation.transactionType = new XmlValueReader(requestXml, "/TRANSACTION/TRANSACTIONTYPE").getFirstValueOrDefault("");
        } catch (Exception e) {
            activation.transactionType = "";
        }
        run();
    }

    private void run() {
        String type = activation.transactionType.toUpperCase(Locale.US);
        try {
            if (type.equals("INTERACTIVEACTIVATE") || type.equals("INTERACTIVEINITIALIZE")) {
                responder = new TTActivationResponder(this, transactionResponder);
                responder.generateResponse(requestXml);
            } else if (type.equals("INTERACTIVEGETIMAGE")) {
                responder = new ImageResponder(this, transactionResponder);
                responder.generateResponse(requestXml);
            } else if (type.isEmpty()) {
                finishWithResponse(BaseResponder.errorResponse("", "Invalid Transactiontype"));
            } else if (activation.state.status != LibraryStatus.TT_LIBRARY_ACTIVATED) {
                finishWithResponse(BaseResponder.errorResponse(type, activation.state.resultMessage));
            } else if (type.equals("INTERACTIVECREDITAUTH") || type.equals("INTERACTIVETOKENIZE")) {
                responder = new CardResponder(this, transactionResponder);
                responder.generateResponse(requestXml);
            } else if (type.equals("INTERACTIVECHECKAUTH")) {
                responder = new CheckResponder(this, transactionResponder);
                responder.generateResponse(requestXml);
            } else {
                sendToGateway(type);
            }
        } catch (Exception e) {
            finishWithResponse(BaseResponder.errorResponse(type, "An error occurred while processing " + type + " : " + e.getMessage()));
        }
    }

    private void sendToGateway(String type) throws Exception {
        ServiceRequest request = RequestMapper.buildServiceRequest(activation);
        request.url = activation.state.ppsApiUrl;
        request.payloadXml = requestXml;
        request.transactionType = type;
        new XmlRequestSender(new VolleyXmlSender(this)).send(request, new ResponseCallback() {
            @Override
            public void onResponse(String responseBody) {
                finishWithResponse(responseBody);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                finishWithResponse(BaseResponder.errorResponse(type, "HTTP ERROR"));
            }
        });
    }

    private void onScreenResult(ActivityResult result) {
        if (responder != null) {
            responder.onActivityResult(result);
        }
    }

    /**
     * Permissions a responder asked for: granted, it runs the transaction again; refused, it ends.
     * Those that a helper of the responder asked for (startSignatureSession) go to that helper.
     */
    private void onPermissionsResult(Map<String, Boolean> granted) {
        PermissionCallback asker = transactionResponder.permissionCallback;
        if (asker != null) {
            transactionResponder.permissionCallback = null;
            asker.onPermissionsResult(granted);
            return;
        }
        if (responder == null) {
            return;
        }
        if (!granted.isEmpty() && !granted.containsValue(false)) {
            responder.generateResponse(requestXml);
        } else {
            responder.reportError("Permissions denied: " + granted.keySet());
        }
    }

    /** Hands the response to the app's adapter protocol and closes, once per transaction. */
    public void finishWithResponse(String responseXml) {
        if (finished) {
            return;
        }
        finished = true;
        TTAdapterProtocol protocol = ActivationContext.adapterProtocol;
        if (protocol != null) {
            protocol.tempusTransactionResponse(responseXml);
        }
        setResult(RESULT_OK, new Intent().putExtra("responseXML", responseXml));
        finish();
    }
}
