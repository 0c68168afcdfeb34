/*
 * Runs one interactive card transaction from request to final XML. generateResponse parses the
 * request by transaction type and starts the reader, and onCardDataRead turns the captured card
 * into a CCAUTH or CCTOKENIZE gateway request. doGatewayCall sends the XML and routes each reply
 * by the requestType field set just before sending, so one gateway call at a time is expected. A
 * successful auth that needs a signature is held in responseXml while the signature screen runs;
 * onActivityResult then sends CCSIGATTACH, and a failed or cancelled REQUIRED signature leads to
 * CCREVERSE. Reader events, device info and AID choice prompts arrive through the listener
 * callbacks and appear as HUD text or dialogs.
 */
package SelvoFen.activation2;

import SelvoFen.activation.EmvKey;
import SelvoFen.activation.Logger2;
import SelvoFen.activation.SelectListAdapter;
import SelvoFen.cardperipheral.CardData2;
import SelvoFen.cardperipheral.CardPeripheralListener;
import SelvoFen.cardperipheral.CardPeripheralManager;
import SelvoFen.cardperipheral.ReaderEvent;
import SelvoFen.cardperipheral.ReaderInfo;
import SelvoFen.cardperipheral.SelectionPrompt;
import SelvoFen.crypto2.ConfigUtils;
import SelvoFen.crypto2.ProfileUtils;
import SelvoFen.crypto2.RequestMapper;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.https.VolleyXmlSender;
import SelvoFen.responder.ActivityTransactionResponder;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.ServiceRequest;
import SelvoFen.transaction.XmlRequestSender;
import androidx.activity.result.ActivityResult;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCCAuth;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCCReverse;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCCSigAttach;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCCTokenize;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveCardBase;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveCreditAuthReq;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveTokenizeReq;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;

/**
 * The public fields below are shared by reader, gateway and activity callbacks that fire at
 * different times, so each holds the value from the latest step that wrote it.
 */
public class CardResponder extends BaseResponder implements CardPeripheralListener {
    public final String className = getClass().getName();

    // Request type codes
    public final int requestCodeAuth = 1;
    /**
     * The values 1, 4, 5 and 6 match the literals that the send methods store in requestType and
     * that the reply handler in doGatewayCall compares against.
     */
    public final int requestCodeSecond = 2;
    public final int requestCodeThird = 3;
    public final int requestCodeTokenize = 4;
    public final int requestCodeSigAttach = 5;
    public final int requestCodeReverse = 6;

    /**
     * Created in invokeCardReader and null before that, which is why closeCardReader checks it.
     */
    public CardPeripheralManager cardReader;
    /**
     * Parsed request; its service name goes into every gateway request built here, and for credit
     * auth it is cast to read creditAmt.
     */
    public TTInteractiveCardBase cardRequest;
    public String deviceType;
    /**
     * Read from the CCAUTH reply in isSignatureRequired and reused as the system code for
     * CCSIGATTACH and CCREVERSE; if parsing throws it keeps its earlier value.
     */
    public String ccSystemCode;
    /**
     * Service signature setting fetched in isSignatureRequired; later compared with REQUIRED to
     * decide whether a failed or cancelled signature must reverse the sale.
     */
    public String signatureRequirement;
    /**
     * Set in applyAuthRequirement and rewritten in place by insertSignatureData and
     * markTransactionFailed before it is finally sent.
     */
    public String responseXml; // CCAUTH response Xml
    public int requestType; //  1 == CCAUTH, 4 == CCTOKENIZE, 5 == CCSIGATTACH, 6 == CCREVERSE
    public int authType; // 1 == YES, 2 == REQUIRED, 3 == NO
    /**
     * Set from isManualEntry on each read and cleared in applyAuthRequirement; isSignatureRequired
     * returns false unless it is true.
     */
    public boolean cardDataReady;

    public CardResponder(TTGhostActivity context, ActivityTransactionResponder listener) {
        super(context, listener);
    }

    @Override
    public void generateResponse(String requestXml) {
        // Picks the request model by transaction type; a parsing exception, or one thrown while
        // starting the reader, becomes a reportError instead of propagating.
        Logger2.log(0, "TTCardResponder.generateResponse - START", "Generating response for: " + activationContext.transactionType);
        try {
            if (activationContext.transactionType.equalsIgnoreCase("INTERACTIVECREDITAUTH")) {
                cardRequest = new TTInteractiveCreditAuthReq(requestXml);
            } else if (activationContext.transactionType.equalsIgnoreCase("INTERACTIVETOKENIZE")) {
                cardRequest = new TTInteractiveTokenizeReq(requestXml);
            } else {
                reportError("Invalid Transactiontype: " + activationContext.transactionType);
                return;
            }

            // Must follow the assignment of cardRequest, because invokeCardReader reads the device
            // type and id from it.
            invokeCardReader();

        } catch (Exception ex) {
            reportError("An error occurred while processing " + activationContext.transactionType + " : " + ex.getMessage());
        }
    }

    private void invokeCardReader() {
        Logger2.log(0, "TTCardResponder.invokeCardReader - START", "");
        // The HUD is shown before connecting so the user can abort through CancelHandler while the
        // reader starts.
        transactionResponder.showCancelableHud("Reader Status", "Starting Reader...", new CancelHandler());
        // Device type and id are resolved from the request value, the stored transaction XML at
        // the given path and an empty default.
        deviceType = ConfigUtils.resolveStringConfig(cardRequest.getDEVICETYPE(), activationContext.state.toTransactionXml(), "/TRANSACTION/DEVICETYPE", "");
        String mobileDevice = ConfigUtils.resolveStringConfig(cardRequest.getDEVICEID(), activationContext.state.toTransactionXml(), "/TRANSACTION/DEVICEID", "");
        // The manager reports back through this class's CardPeripheralListener methods.
        cardReader = new CardPeripheralManager((Activity) context, this);
        cardReader.start(deviceType, mobileDevice, new CardPeripheralManager.PeripheralCallback() {
            @Override
            public void onSuccess() {
                System.out.println("SUCCESS");
                transactionResponder.updateHudMessage("Reader connection successful");
            }

            @Override
            public void onPermissionsRequired(String[] permissions) {
                ((Activity) context).runOnUiThread(() -> requestPermissionsOnUi(permissions));
            }

            public final void requestPermissionsOnUi(String[] permissions) {
                transactionResponder.requestPermissions(permissions);
            }

            @Override
            public void onFailure(String errorMessage) {
                // A connection failure ends the transaction through reportError with the reader's
                // message appended.
                reportError("Reader failed to connect: " + errorMessage);
            }
        });
    }

    private void closeCardReader() {
        // Called after each gateway reply or error and on cancel; does nothing while no reader has
        // been created.
        Logger2.log(0, "TTCardResponder.CloseCardReader - START", "");
        if (cardReader != null)
            cardReader.stop();
    }

    @Override
    public void onReaderEvent(ReaderEvent event) {
        // Codes 2003 to 2006 are reported as errors, but the method goes on: the button logic and
        // HUD update below still run for the same event.
        if (event.code == 2003 ||
                event.code == 2004 ||
                event.code == 2005 ||
                event.code == 2006) {
            reportError(event.message);
        }

        // The message text controls the dialog's negative button: disabled while a read is
        // processed, enabled again when the reader waits for a card or asks for another swipe.
        // Matching ignores case, and other messages leave the button as it is.
        if (alertDialog != null) {
            if ("Read Successful".equalsIgnoreCase(event.message) ||
                    "Processing Swipe...".equalsIgnoreCase(event.message)) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
            } else if ("Waiting for card".equalsIgnoreCase(event.message) ||
                    "Waiting for card swipe".equalsIgnoreCase(event.message) ||
                    "Error: please swipe card again".equalsIgnoreCase(event.message)) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
            } else if ("Error communicating with reader".equalsIgnoreCase(event.message)) {
                reportError(event.message);
            } else if ("Card swipe error...".equalsIgnoreCase(event.message)) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
            }
        }

        // Every event message, errors included, ends up on the HUD.
        transactionResponder.updateHudMessage(event.message);
    }

    @Override
    public void onMessage(String resultXml) {
        // Reader XML is forwarded to the activation callback only when the context has no callback
        // of its own.
        if (activationContext.callback == null) {
            activationCallback.activationResult(resultXml);
        }
    }

    @Override
    public void onErrorMessage(String resultXml) {
        // The reader is stopped before reporting so it does not keep running after the failure.
        closeCardReader();
        reportError(resultXml);
    }

    @Override
    public void onDeviceInfo(ReaderInfo readerInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null label, value or code falls back to an empty title, an empty message and an "Ok"
        // button that only dismisses the dialog.
        builder.setTitle(readerInfo.label == null ? "" : readerInfo.label);
        builder.setMessage(readerInfo.value == null ? "" : readerInfo.value);
        builder.setPositiveButton(readerInfo.code == null ? "Ok" : readerInfo.code, null);
        builder.show();
    }

    @Override
    public void onCardDataRead(CardData2 cardData) {

        // Device info is synced first: when the reader reports info that differs by equals from
        // the stored info, it replaces it and, without a user callback, the whole transaction XML
        // goes out as an activation result. Null reader info leaves the stored info untouched.
        TTDeviceInfo deviceInfo = cardReader.getDeviceInfo();
        TTDeviceInfo curDeviceInfo = activationContext.state.deviceInfo;
        if (deviceInfo != null && !deviceInfo.equals(curDeviceInfo)) {
            activationContext.state.deviceInfo = deviceInfo;
            // The reader returned activation data and no callback was provided by the user.
            // Send activation response to user.
            Logger2.log(0, "TTCardResponder.CardDataCaptured - Sending Activation data to user", "");
            if (activationContext.callback == null) {
                activationCallback.activationResult(activationContext.state.toTransactionXml());
            }
        }

        // Only manual-entry reads set this to true, and it gates the later signature prompt.
        cardDataReady = cardData.isManualEntry();

        // A type matching neither branch sends nothing; generateResponse has already rejected
        // other types before the reader started.
        if (activationContext.transactionType.equalsIgnoreCase("INTERACTIVECREDITAUTH")) {
            // Build and send CCAUTH request
            TTCCAuth ccAuth = new TTCCAuth();
            ccAuth.setServiceName(cardRequest.getSERVICENAME());
            ccAuth.setCCAUTHTYPE("SALE"); // interactivecreditauth will ONLY support sale.
            ccAuth.setCcAmt(((TTInteractiveCreditAuthReq) cardRequest).creditAmt);
            ccAuth.setCARDEVENTPARAMS(cardData.getEventParams());
            ccAuth.setEMVDATA(cardData.getEmvData());
            // The cap key file index is added only on the device families that ProfileUtils checks
            // for.
            if (ProfileUtils.isLandiOrSumniDevice()) {
                ccAuth.setCAPKEYFILEINDEX(activationContext.state.capKeyFileIndex);
            }

            ccAuth.setKEYSERIAL(cardData.getCardNumber());
            ccAuth.setPINBLOCK(cardData.getSessionKey());
            ccAuth.setCVMMODE(cardData.getCardSequence());
            // Track fields are filled only for inserted cards; other entry modes leave them unset.
            if (cardData.getEntryMode() == CardData2.EntryMode.INSERT) {
                ccAuth.setCCTRACK1(cardData.getEncryptedBlock());
                ccAuth.setCCTRACK2(cardData.getTrackData());
            }
            // CREDITAMT copies the amount set above, so both fields carry the same value.
            ccAuth.setCREDITAMT(ccAuth.getCcAmt());
            ccAuth.setEMVAID(cardData.getCardholderName());
            // The boolean becomes text in upper case, for example true gives "TRUE";
            // Locale.ENGLISH keeps that result the same whatever the device locale.
            ccAuth.setQUICKCHIP(String.valueOf(cardData.isFallbackSwipe()).toUpperCase(Locale.ENGLISH));

            sendCCAuth(ccAuth);
        } else if (activationContext.transactionType.equalsIgnoreCase("INTERACTIVETOKENIZE")) {
            // Build and send TTCCTokenize request
            TTCCTokenize ccTokenize = new TTCCTokenize();
            ccTokenize.setCCACCOUNT(cardData.getAccountNumber());
            ccTokenize.setCCEXP(cardData.getExpirationDate());
            ccTokenize.setCARDEVENTPARAMS(cardData.getEventParams());
            ccTokenize.setEMVDATA(cardData.getEmvData());
            ccTokenize.setSERVICENAME(cardRequest.getSERVICENAME());
            // Same device check as in the CCAUTH branch.
            if (ProfileUtils.isLandiOrSumniDevice()) {
                ccTokenize.setCAPKEYFILEINDEX(activationContext.state.capKeyFileIndex);
            }

            sendCCTokenize(ccTokenize);
        }
    }

    public final void sendCCAuth(TTCCAuth ccAuth) {
        Logger2.log(0, "TTCardResponder.sendCCAuth - Sending", "");
        // requestType must be set before the call so the reply handler in doGatewayCall takes the
        // auth path.
        requestType = 1;
        String ccAuthXml = xmlSerializer.xmlSerialize(ccAuth);
        doGatewayCall(ccAuthXml, "Error sending CCAUTH request");
    }

    public final void sendCCTokenize(TTCCTokenize ccTokenize) {
        Logger2.log(0, "TTCardResponder.sendCCTokenize - Sending", "");
        // Value 4 makes the reply handler return the tokenize reply to the caller unchanged.
        requestType = 4;
        String ccTokenizeXml = xmlSerializer.xmlSerialize(ccTokenize);
        doGatewayCall(ccTokenizeXml, "Error sending CCTOKENIZE request");
    }

    public final void sendCCSigAttach(TTCCSigAttach ccSigAttach) {
        Logger2.log(0, "TTCardResponder.sendCCSigAttach - Sending", "ENTER");
        // Value 5 routes the reply to handleSignatureResponse.
        requestType = 5;
        String ccSigAttachXml = xmlSerializer.xmlSerialize(ccSigAttach);
        doGatewayCall(ccSigAttachXml, "Error sending CCSIGATTACH request");
    }

    public final void sendCCReverse(TTCCReverse ccReverse) {
        Logger2.log(0, "TTCardResponder.sendCCReverse - Sending", "ENTER");
        // Value 6 routes the reply to handleReverseResponse.
        requestType = 6;
        String ccReverseXml = xmlSerializer.xmlSerialize(ccReverse);
        doGatewayCall(ccReverseXml, "Error sending CCREVERSE request");
    }

    /**
     * Builds a service request from the activation context, points it at the stored PPS API URL
     * and sends the XML asynchronously. The reply is dispatched on requestType as read when it
     * arrives: 1 updates cap keys and then judges the auth, 5 handles the signature attach, 6
     * handles the reversal, 4 is returned unchanged, and any other value drops the reply after
     * closing the reader.
     */
    public final void doGatewayCall(String requestXml, String errorMessage) {
        try {
            ServiceRequest request = RequestMapper.buildServiceRequest(activationContext);
            request.url = activationContext.state.ppsApiUrl;
            request.payloadXml = requestXml;

            new XmlRequestSender(new VolleyXmlSender(context)).send(request, new ResponseCallback() {
                @Override
                public void onResponse(String resultXml) {
                    // The reader is stopped on every reply, including ones that lead on to a
                    // further gateway call.
                    closeCardReader();

                    if (getRequestType(CardResponder.this) == 1) {
                        // Cap keys are updated before the auth is judged, so new keys are stored
                        // even when the auth itself failed.
                        updateEmvCapKeys(CardResponder.this, resultXml);
                        onCardResult(CardResponder.this, resultXml);
                    } else if (getRequestType(CardResponder.this) == 5) {
                        onSignatureResult(CardResponder.this, resultXml);
                    } else if (getRequestType(CardResponder.this) == 6) {
                        onReverseResult(CardResponder.this, resultXml);
                    } else if (getRequestType(CardResponder.this) == 4) {
                        sendResponse(resultXml);
                    }
                }

                @Override
                public void onError(int statusCode, String errorXml) {
                    closeCardReader();
                    // HTTP errors close the reader and report the call's own error text together
                    // with the status code and error XML.
                    reportGatewayError(CardResponder.this, errorMessage, statusCode, errorXml);
                }
            });
        } catch (Exception ex) {
            // Exceptions while building or sending are logged with their message, and the user
            // gets a general retry message.
            Logger2.log(0, "TTCardResponder.doGatewayCall - Exception", ex.getMessage());
            reportError("Error processing HTTP request. Please try again.");
        }
    }

    /**
     * Reads CAPKEYFILEINDEX from the reply, with 0 as the default. State changes only when the new
     * index is nonzero and differs: stored 3 and reply 5 give index 5 plus keys rebuilt from each
     * EMVKEY node, while reply 0 or 3 changes nothing. Exceptions are logged and swallowed so the
     * auth result is still processed afterwards.
     */
    public void updateEmvCapKeys(@SuppressWarnings("unused") CardResponder responder, String resultXml) {
        try {
            XmlValueReader reader = new XmlValueReader(resultXml, "/TRANRESP/CAPKEYFILEINDEX");
            int updatedCapKeyFileIndex = reader.getIntOrDefault(0);

            // if the capkey index response != 0, saved capKeyFileIndex != CCAUTH CapKeyFileIndex
            if (updatedCapKeyFileIndex != 0 && this.activationContext.state.capKeyFileIndex != updatedCapKeyFileIndex) {

                // update captureCapKeys data with updated CCAUTH Capkeys received
                this.activationContext.state.capKeyFileIndex = updatedCapKeyFileIndex;

                // The same reader is reused with a new XPath; the leading "//" matches EMVKEY
                // nodes under any EMVKEYS element.
                reader.xpath = "//EMVKEYS/EMVKEY";
                String[] emvKeyXmls = reader.getXmlArray();
                // With no key list the index is still updated and the earlier keys stay in place.
                if (emvKeyXmls != null) {

                    ArrayList<EmvKey> updatedKeys = new ArrayList<EmvKey>();
                    for (String keyXml : emvKeyXmls)
                        updatedKeys.add(new EmvKey(keyXml));

                    this.activationContext.state.capKeys = updatedKeys;
                }

                // invoke callback with new CapKeys
                if (this.activationContext.callback == null) {
                    // The updated index and keys reach the user as the full transaction XML.
                    activationCallback.activationResult(this.activationContext.state.toTransactionXml());
                }
            }

        } catch (Exception ex) {
            Logger2.log(0, "TTCardResponder.checkForUpdatedEMVCapKeys - Exception", ex.getMessage());
        }
    }

    /**
     * Besides returning the decision it stores signatureRequirement and ccSystemCode, which the
     * signature and reversal steps depend on, so it must run before them. A parse failure leaves
     * transSuccess false and the result false. True only for a manual-entry read with a successful
     * auth and a setting of YES or REQUIRED in any case.
     */
    public final boolean isSignatureRequired(String CCAUTHResponse) {
        boolean transSuccess = false;

        signatureRequirement = ProfileUtils.getSigPromptForService(activationContext.state.extendedProfileXml, cardRequest.getSERVICENAME());
        try {
            XmlValueReader reader = new XmlValueReader(CCAUTHResponse, "/TRANRESP/TRANSUCCESS");
            transSuccess = Boolean.parseBoolean(reader.getFirstValue());

            reader.xpath = "/TRANRESP/CCSYSTEMCODE";
            ccSystemCode = reader.getFirstValue();
        } catch (Exception ex) {
            ex.getMessage();
        }

        return cardDataReady && transSuccess && (signatureRequirement.equalsIgnoreCase("YES") || signatureRequirement.equalsIgnoreCase("REQUIRED"));
    }

    /**
     * Anything other than a parsed true counts as failure: "TRUE" gives false, while "1", a
     * missing value or an exception give true.
     */
    public final boolean isResponseFailure(String resultXml) {
        try {
            XmlValueReader reader = new XmlValueReader(resultXml, "/TRANRESP/TRANSUCCESS");
            return !Boolean.parseBoolean(reader.getFirstValue());
        } catch (Exception ex) {
            ex.getMessage();
        }
        return true;
    }

    public static void onCardResult(CardResponder responder, String resultXml) {
        // Three outcomes: a failed auth is sent as a failure, a success needing a signature goes
        // to the signature step, and any other success is returned directly.
        if (responder.isResponseFailure(resultXml)) {
            responder.sendFailureResponse(resultXml);
        } else {
            if (responder.isSignatureRequired(resultXml)) {
                responder.applyAuthRequirement(resultXml);
            } else {
                responder.sendResponse(resultXml);
            }
        }
    }

    /**
     * The auth response is kept in responseXml so it can be returned after the signature step. By
     * then it either has SIGDATA inserted or has been marked failed after a reversal. The switch
     * ignores case and throws on null, so a value like "yes" that passed isSignatureRequired
     * maps to 1.
     */
    private void applyAuthRequirement(String resultXml) {
        responseXml = resultXml;
        // Cleared so a later auth needs a new read to set it again.
        cardDataReady = false; // reset cardData flag.
        switch (this.signatureRequirement.toUpperCase(Locale.ENGLISH)) {
            case "NO":
                authType = 3;
                break;
            case "YES":
                authType = 1;
                break;
            case "REQUIRED":
                authType = 2;
                break;
            default:
                authType = 0;
                break;
        }
        transactionResponder.launchCardSignature("CCAUTH", authType);
        // 0 == FAILED, 1 == YES, 2 == REQUIRED, 3 == NO
    }

    /**
     * These static helpers let the anonymous callbacks reach instance members through an explicit
     * responder argument.
     */
    public static int getRequestType(CardResponder cardResponder) {
        return cardResponder.requestType;
    }

    public static void closeCardReader(CardResponder responder) {
        responder.closeCardReader();
    }

    /**
     * Edits the raw text of responseXml: the success flag is flipped only where it reads exactly
     * TRUE in upper case, and everything between the opening and closing TRANRESPMESSAGE tags is
     * replaced, so "<TRANRESPMESSAGE>APPROVED</TRANRESPMESSAGE>" becomes "<TRANRESPMESSAGE>" +
     * message + "</TRANRESPMESSAGE>". Both tags must be present.
     */
    private void markTransactionFailed(String message) {
        // change Transaction Status node to return Failed Status.
        responseXml = responseXml.replace("<TRANSUCCESS>TRUE</TRANSUCCESS>", "<TRANSUCCESS>FALSE</TRANSUCCESS>");

        // replace the response message with the given message.
        int beginNodeIndex = responseXml.indexOf("<TRANRESPMESSAGE>");
        int endNodeIndex = responseXml.indexOf("</TRANRESPMESSAGE>");

        sendResponse(responseXml.substring(0, beginNodeIndex) + "<TRANRESPMESSAGE>" + message + responseXml.substring(endNodeIndex));
    }

    private void reverseTransaction(String message) {

        // Uses the ccSystemCode captured from the auth reply, so the reversal targets that auth;
        // its reply then reaches handleReverseResponse.
        TTCCReverse reverseMsg = new TTCCReverse();
        reverseMsg.setCCSYSTEMCODE(ccSystemCode);
        reverseMsg.setSERVICENAME(cardRequest.getSERVICENAME());
        reverseMsg.setREVERSALREASON(message);

        sendCCReverse(reverseMsg);
    }

    public static void reportGatewayError(CardResponder responder, String errorMessage, int errorCode, String errorXml) {
        responder.reportGatewayError(errorMessage, errorCode, errorXml);
    }

    public final void reportGatewayError(String message, int statusCode, String statusCodeDescription) {
        // Folds status code and description into one text, for example "Error sending CCAUTH
        // request StatusCode: 500. Description: " followed by the error XML.
        reportError(message + " StatusCode: " + statusCode + ". Description: " + statusCodeDescription);
    }

    public static void onSignatureResult(CardResponder responder, String resultXml) {
        responder.handleSignatureResponse(resultXml);
    }

    private void handleSignatureResponse(String resultXml) {
        // A failed attach reverses the sale only when the signature is REQUIRED; otherwise the
        // stored auth reply, which already holds SIGDATA, is returned.
        if (isResponseFailure(resultXml) && signatureRequirement.equalsIgnoreCase("REQUIRED")) {
            reverseTransaction("CCSigAttach transaction failed");
        } else {
            sendResponse(responseXml);
        }
    }

    public static void onReverseResult(CardResponder responder, String resultXml) {
        responder.handleReverseResponse(resultXml);
    }

    private void handleReverseResponse(String resultXml) {
        // A successful reversal returns the reversal reply itself; a failed one returns the stored
        // auth reply marked failed, with a message telling the user to void the charge.
        if (isResponseFailure(resultXml)) {
            markTransactionFailed("There was an error reversing the transaction. Please review the batch and void the charge");
        } else {
            sendResponse(resultXml);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Handles the signature screen's result. A non-cancelled result with data sends
        // CCSIGATTACH, and one with null data does nothing further. A cancelled result reverses
        // the sale when the signature is REQUIRED and otherwise returns the stored auth reply.
        if (result.getResultCode() != Activity.RESULT_CANCELED) {
            Intent data = result.getData();
            if (data != null) {
                Bundle bundle = data.getExtras();
                String filePath = bundle.getString("signaturePath");

                // Stays empty when no path is given, so the attach is still sent, with empty
                // SIGDATA.
                String signatureString = "";
                if (filePath != null) {
                    Bitmap signature = BitmapFactory.decodeFile(filePath + "/sig.png");

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG compression is lossless, so the quality value of 100 does not change the
                    // output.
                    signature.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    // Base64.DEFAULT output contains line breaks, which pass into both the attach
                    // request and responseXml.
                    signatureString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

                    // The file is removed once its bytes are encoded, and the result of the delete
                    // is ignored.
                    File file = new File(filePath, "sig.png");
                    if (file.exists())
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                }

                // build CCSIGATTACH request and send to gateway
                TTCCSigAttach ccSigAttach = new TTCCSigAttach();
                ccSigAttach.setCCSYSTEMCODE(ccSystemCode);
                ccSigAttach.setSERVICENAME(cardRequest.getSERVICENAME());
                ccSigAttach.setSIGDATATYPE("3");
                ccSigAttach.setSIGDATA(signatureString);

                // Inserting the signature into the stored auth reply before sending lets
                // handleSignatureResponse return it with SIGDATA included.
                insertSignatureData(signatureString);

                sendCCSigAttach(ccSigAttach);
            }
        } else {
            if (signatureRequirement.equalsIgnoreCase("REQUIRED")) {
                // reverse the transaction
                reverseTransaction("SIGNATURE CANCELLED");
            } else {
                sendResponse(responseXml);
            }
        }
    }

    private void insertSignatureData(String signatureData) {
        // Puts the SIGDATA element just before the closing TRANRESP tag, so
        // "<TRANRESP>...</TRANRESP>" becomes "<TRANRESP>...<SIGDATA>abc</SIGDATA></TRANRESP>". The
        // closing tag must be present.
        int nodeIndex = responseXml.indexOf("</TRANRESP>");
        String tagBegin = "<SIGDATA>";
        String tagEnd = "</SIGDATA>";
        String signatureNode = tagBegin + signatureData + tagEnd;
        responseXml = responseXml.substring(0, nodeIndex) + signatureNode + responseXml.substring(nodeIndex);
    }

    @Override
    public void onStateChange(SelectionPrompt state, SelectionPrompt.SelectionListener listener) {
        try {
            // Holds the tapped row for the lambdas; it starts at 0, so pressing OK without a tap
            // returns the first row.
            final AtomicInteger selected = new AtomicInteger();
            final View selectionView = View.inflate(context, R.layout.select_item_layout, null);
            ListView lv = selectionView.findViewById(R.id.lvList);

            Integer initialCode;
            if (state.aidCodes != null) {
                // The first of aidCodes is the adapter's initial code. An empty array makes the
                // index throw, which ends in reportError below.
                initialCode = state.aidCodes[0];
            } else {
                initialCode = null;
            }

            // Labels, values, the initial code and the selected count from the prompt are passed
            // straight to the list adapter.
            SelectListAdapter adapter = new SelectListAdapter((Activity) context, state.aidLabels, state.aidValues, initialCode, state.selectedCount);
            lv.setOnItemClickListener(
                    (parent, view, index, id) -> selectAidItem(selected, (AdapterView) parent, view, index, id));
            lv.setAdapter(adapter);

            new AlertDialog.Builder(selectionView.getContext())
                    .setTitle(state.title)
                    .setMessage(state.message)
                    .setCancelable(false)
                    .setView(selectionView)
                    .setNegativeButton("OK", (DialogInterface, i) -> CardResponder.onAidSelectClicked(listener, selected, DialogInterface, i))
                    .setPositiveButton("Cancel", (DialogInterface, i) -> CardResponder.onAidCancelClicked(listener, DialogInterface, i))
                    .create().show();
        } catch (Exception ex) {
            // Any failure while inflating or building the dialog ends the transaction with this
            // message.
            reportError("Error prompting user for AID selection");
        }
    }

    /**
     * Unchecks each row currently attached to the list and then checks the tapped one, so only one
     * row shows as selected.
     */
    public static void selectAidItem(AtomicInteger selected, AdapterView parent, View view, int index, @SuppressWarnings("unused") long id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            CheckBox cb = parent.getChildAt(i).findViewById(R.id.cbSelected);
            cb.setChecked(false);
        }
        CheckBox cb = view.findViewById(R.id.cbSelected);
        cb.setChecked(true);

        selected.set(index);
    }

    public static void onAidSelectClicked(SelectionPrompt.SelectionListener listener, AtomicInteger selected, @SuppressWarnings("unused") DialogInterface DialogInterface, @SuppressWarnings("unused") int i) {
        // Passes the last tapped index, or 0 when nothing was tapped, to the reader's listener.
        listener.onSelected(selected.get());
    }

    public static void onAidCancelClicked(SelectionPrompt.SelectionListener listener, @SuppressWarnings("unused") DialogInterface DialogInterface, @SuppressWarnings("unused") int i) {
        // -1 tells the listener that no entry was chosen.
        listener.onSelected(-1);
    }

    /**
     * Given to the HUD as its cancel handler; cancelling stops the reader and reports the
     * cancellation, while dismiss does nothing.
     */
    public class CancelHandler implements DialogInterface {
        @Override
        public void cancel() {
            closeCardReader(CardResponder.this);
            reportError("Operation cancelled");
        }

        @Override
        public void dismiss() {
            // do nothing
        }
    }
}
