/*
 * Answers an interactive location-lookup request that arrives as XML. handleRequest stores the
 * callback and the lookup data, deserializes the request, optionally shows a HUD and then calls
 * performLookup. performLookup copies the request's chain certificate, chain code and location
 * identifier into the lookup data and starts the lookup through the LookupStarter. The listener
 * turns each outcome into exactly one reply. Errors go through sendErrorResponse, which serializes
 * a failure object. Success goes through sendSuccessResponse, which builds the XML by string
 * concatenation. Both reply methods remove the HUD before they hand their XML to the responder
 * callback.
 */
package SelvoFen.locationlookup;

import SelvoFen.activation.Logger2;
import SelvoFen.crypto2.DateTimeUtils;
import SelvoFen.responder.TransactionResponder;
import SelvoFen.transaction.RequestSender;
import SelvoFen.xmlconverter.XmlConverter;

import android.content.Context;

import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveLocationLookupReq;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveResponses.TTInteractiveLocationLookupResp;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveResponses.TTinteractiveRespBase;

public class LocationLookupResponder {
    public Context androidContext;
    public XmlConverter context;
    public RequestSender gatewayClient;
    public LookupData lookupData;
    public TransactionResponder logger;
    public TTInteractiveLocationLookupReq request;
    public LookupResponderCallback responderCallback;
    public LookupStarter service;

    public LocationLookupResponder(LookupStarter lookupStarter, RequestSender requestSender, XmlConverter xmlConverter, TransactionResponder transactionResponder) {
        this.service = lookupStarter;
        this.gatewayClient = requestSender;
        this.context = xmlConverter;
        this.logger = transactionResponder;
        // request stays null until handleRequest deserializes one, so performLookup must not run
        // before that.
        this.request = null;
    }

    public final void performLookup() {
        Logger2.log(0, "TTLocationLookupResponder.doInteractiveLocationLookup - START", "Starting Location Lookup process");
        // This is the same LookupData object that the caller passed to handleRequest, so the
        // fields written below are also visible to that caller.
        LookupData lookupData = this.lookupData;
        TTInteractiveLocationLookupReq req = this.request;
        lookupData.rnChainCert = req.rnChainCert;
        lookupData.chainCode = req.rnChainCode;
        lookupData.locationIdent = req.locationIdent;
        try {
            // The Exception that startLookup returns is ignored. Only a thrown exception is caught
            // below.
            this.service.startLookup(lookupData, this.gatewayClient, new LookupListener() {
                @Override // SelvoFen.locationlookup.LookupListener
                public void onError(int errorCode) {
                    // The value 4 matches LocationLookupClient.STATUS_DISABLED. Any other code
                    // gets the generic message, for example "ErrorCode: 2" for a gateway error.
                    if (errorCode == 4) {
                        LocationLookupResponder.this.sendErrorResponse("Configuration does not support location lookup. Please check profile settings");
                        return;
                    }
                    LocationLookupResponder.this.sendErrorResponse("An error occurred during InteractiveLocationLookup. ErrorCode: " + errorCode);
                }

                @Override // SelvoFen.locationlookup.LookupListener
                public void onSuccess(LookupResult lookupResult) {
                    // The callback's onSuccess gets the raw result before the success XML is built
                    // and sent through sendResponse.
                    LocationLookupResponder.this.responderCallback.onSuccess(lookupResult);
                    LocationLookupResponder.this.sendSuccessResponse(lookupResult);
                }
            });
        } catch (Exception e) {
            Logger2.log(0, "TTLocationLookupResponder.doInteractiveLocationLookup() Exception", e.getMessage());
            // This path covers a missing listener, sender or data reported by startLookup, and
            // also any runtime exception thrown inside it.
            sendErrorResponse("An error occurred during InteractiveLocationLookup");
        }
    }

    public final void sendErrorResponse(String message) {
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        TTinteractiveRespBase resp = new TTInteractiveLocationLookupResp();
        // The server date and time come from a new DateTimeUtils at the moment the error is sent.
        resp.tranSuccess = "FALSE";
        resp.serverDate = dateTimeUtils.getCurrentDate();
        resp.serverTime = dateTimeUtils.getTimeHms();
        resp.tranRespMessage = message;
        // The HUD is removed whether or not showHud ran. For example, a request that fails to
        // deserialize never showed one.
        this.logger.removeHud();
        this.responderCallback.onError(this.context.xmlSerialize(resp));
    }

    // Escapes text placed into the hand-built XML response; null stays "null" as in plain concatenation.
    private static String escapeXml(String value) {
        String text = String.valueOf(value);
        // Ampersands are replaced first. Otherwise the & inside each "&lt;" or "&gt;" just
        // inserted would be escaped again, and "<" would end up as "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public final void sendSuccessResponse(LookupResult lookupResult) {
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        // The PROFILE element carries rnId. originalResponse is appended without escapeXml, so the
        // gateway's markup becomes child content of ORIGINALTRANRESP.
        String response = "<TRANRESP><RESPTYPE>INTERACTIVELOCATIONLOOKUPRESP</RESPTYPE><TRANSUCCESS>TRUE</TRANSUCCESS><SERVERDATE>" + dateTimeUtils.getCurrentDate() + "</SERVERDATE><SERVERTIME>" + dateTimeUtils.getTimeHms() + "</SERVERTIME><TRANRESPMESSAGE>Lookup successful</TRANRESPMESSAGE><PROFILE>" + escapeXml(lookupResult.rnId) + "</PROFILE><LOCATIONIDENT>" + escapeXml(lookupResult.locationIdent) + "</LOCATIONIDENT><STORENAME>" + escapeXml(lookupResult.storeName) + "</STORENAME><STOREADDRESS1>" + escapeXml(lookupResult.storeAddress1) + "</STOREADDRESS1><STOREADDRESS2>" + escapeXml(lookupResult.storeAddress2) + "</STOREADDRESS2><STORECITY>" + escapeXml(lookupResult.storeCity) + "</STORECITY><STORESTATE>" + escapeXml(lookupResult.storeState) + "</STORESTATE><STOREZIP>" + escapeXml(lookupResult.storeZip) + "</STOREZIP><STOREPHONE>" + escapeXml(lookupResult.storePhone) + "</STOREPHONE><ORIGINALTRANRESP>" + lookupResult.originalResponse + "</ORIGINALTRANRESP></TRANRESP>";
        this.logger.removeHud();
        this.responderCallback.sendResponse(response);
    }

    /**
     * A null callback throws before any state changes. A request that cannot be deserialized is
     * answered through the callback just stored, and no lookup runs.
     */
    public void handleRequest(String requestXml, LookupData lookupData, LookupResponderCallback lookupResponderCallback) throws Exception {
        if (lookupResponderCallback != null) {
            this.responderCallback = lookupResponderCallback;
            this.lookupData = lookupData;
            TTInteractiveLocationLookupReq req;
            try {
                req = this.context.xmlDeserialize(new TTInteractiveLocationLookupReq(), requestXml);
                this.request = req;
            } catch (Exception e) {
                sendErrorResponse("Invalid transaction data");
                return;
            }
            // The HUD is shown before the lookup starts and is removed by whichever reply method
            // runs next.
            if (req.showHud) {
                this.logger.showHud("", req.customHudMessage);
            }
            performLookup();
        } else {
            throw new Exception("locationLookupResponderCallback not provided");
        }
    }

    public LocationLookupResponder(LookupStarter lookupStarter, RequestSender requestSender, XmlConverter xmlConverter, TransactionResponder transactionResponder, Context androidContext) {
        // This delegates the shared setup to the four-argument constructor, and then also keeps
        // the Android Context.
        this(lookupStarter, requestSender, xmlConverter, transactionResponder);
        this.androidContext = androidContext;
    }
}
