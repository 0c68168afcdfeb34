/*
 * Stand-in for the card-reader SDK's responder base (not part of this build): a responder runs one
 * interactive transaction for the SDK's request screen (TTGhostActivity) and ends it with one
 * response, a TRANRESP XML, which the screen hands to the app's adapter protocol. Errors become a
 * failed TRANRESP carrying the message.
 */
package SelvoFen.activation2;

import android.app.AlertDialog;
import android.content.Context;

import androidx.activity.result.ActivityResult;

import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.Logger2;
import SelvoFen.crypto2.DateTimeUtils;
import SelvoFen.responder.ActivityTransactionResponder;
import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;
import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;

public abstract class BaseResponder {

    /** The SDK's request screen that runs this responder. */
    public final TTGhostActivity context;
    public final TTGhostActivity activity;
    public final Context appContext;
    public final ActivationContext activationContext = ActivationContext.getInstance();
    public final ActivityTransactionResponder transactionResponder;
    public final ActivityTransactionResponder activityResponder;
    /** The transaction being run: the SDK's shared context, which holds its type and the activation state. */
    public final ActivationContext transaction = activationContext;
    /** Ties the gateway requests of one transaction together (a check's image requests). */
    public String requestGuid;
    /** The app's adapter protocol, which receives activation results. */
    public final TTAdapterProtocol activationCallback = ActivationContext.adapterProtocol;
    public final TTAdapterProtocol activationListener = ActivationContext.adapterProtocol;
    public final TTTransactionSerializer serializer = new TTTransactionSerializer();
    public final TTTransactionSerializer xmlSerializer = serializer;
    public AlertDialog alertDialog;
    private boolean responded;

    protected BaseResponder(TTGhostActivity context, ActivityTransactionResponder transactionResponder) {
        this.context = context;
        this.activity = context;
        this.appContext = context.getApplicationContext();
        this.transactionResponder = transactionResponder;
        this.activityResponder = transactionResponder;
    }

    /** Runs the transaction of the request screen's XML. */
    public void generateResponse(String requestXml) {
        onGenerateResponse(requestXml);
    }

    public void onGenerateResponse(String requestXml) {
        reportError("Invalid Transactiontype: " + activationContext.transactionType);
    }

    /** A screen this responder opened has closed. */
    public void onActivityResult(ActivityResult result) {
    }

    /** Ends the transaction with this response; later responses of the same transaction are dropped. */
    public void sendResponse(String responseXml) {
        if (responded) {
            return;
        }
        responded = true;
        Logger2.log(0, "BaseResponder.sendResponse", responseXml);
        transactionResponder.removeHud();
        context.finishWithResponse(responseXml);
    }

    public void sendFailureResponse(String responseXml) {
        sendResponse(responseXml);
    }

    public void returnResponse(String responseXml) {
        sendResponse(responseXml);
    }

    public void completeResponse(String responseXml) {
        sendResponse(responseXml);
    }

    public void reportError(String message) {
        sendResponse(errorResponse(activationContext.transactionType, message));
    }

    public void returnError(String message) {
        reportError(message);
    }

    public void fireError(String message) {
        reportError(message);
    }

    /** A failed TRANRESP of this transaction type with the message. */
    public static String errorResponse(String transactionType, String message) {
        DateTimeUtils dates = new DateTimeUtils();
        String text = message == null ? "" : message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<TRANRESP><RESPTYPE>" + transactionType.toUpperCase() + "RESP</RESPTYPE><TRANSUCCESS>FALSE</TRANSUCCESS>"
                + "<SERVERDATE>" + dates.getCurrentDate() + "</SERVERDATE><SERVERTIME>" + dates.getTimeHms() + "</SERVERTIME>"
                + "<TRANRESPMESSAGE>" + text + "</TRANRESPMESSAGE></TRANRESP>";
    }
}
