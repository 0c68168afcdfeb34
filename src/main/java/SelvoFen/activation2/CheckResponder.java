/*
 * Runs one interactive check authorization as a chain of asynchronous steps. The steps are an
 * optional return-check fee notice with signature, entry of the amount and other check fields, and
 * front and back camera captures with a quality request per side. A combined image request then
 * yields the MICR line, low-confidence account or routing digits can be repaired by hand, and the
 * authorization request and a signature attachment finish the run. Each step ends by opening a
 * dialog, activity or HTTP call, and the next step resumes in onActivityResult or a response
 * callback, so control hops between methods rather than following one call stack. All progress
 * lives in the public fields, which generateResponse clears through resetCheckData before each new
 * transaction. The capture and validation flags decide which side to scan next and when both
 * images are ready for the combined request.
 */
package SelvoFen.activation2;

import SelvoFen.activation.DataPoint;
import SelvoFen.activation.FieldRules;
import SelvoFen.activation.Logger2;
import SelvoFen.activation.MessageStyle;
import androidx.activity.result.ActivityResult;
import SelvoFen.signature.SignatureDialog;
import SelvoFen.crypto2.ConfigUtils;
import SelvoFen.crypto2.ProfileUtils;
import SelvoFen.crypto2.RequestMapper;
import SelvoFen.crypto2.ServiceRegistry;
import SelvoFen.crypto2.StringUtils;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.https.VolleyXmlSender;
import SelvoFen.location2.LocationReport;
import SelvoFen.location2.LocationService;
import SelvoFen.location2.MessageCallback;
import SelvoFen.responder.ActivityTransactionResponder;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.ServiceRequest;
import SelvoFen.transaction.XmlRequestSender;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.StateCode;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTGetCheckImageData;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTTCAuth;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTTCSigAttach;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveCheckAuthReq;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveGetSigRequest;
import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;

/**
 * Keeps one transaction's state in public fields that the callbacks read and write. The inherited
 * transaction, activity, activityResponder, requestGuid and xmlSerializer supply the context that
 * every request here is built from.
 */
public class CheckResponder extends BaseResponder {

    /**
     * Parsed INTERACTIVECHECKAUTH request. Later steps read its service name, preset field values
     * and overlay settings, so it must be set before any of them run.
     */
    public TTInteractiveCheckAuthReq authRequest;
    /**
     * Maps the driver's license state labels shown in the spinner to the values sent with the
     * authorization. It is filled only while building data points with the license fields enabled.
     */
    public HashMap<String, String> stateCodes;

    /**
     * Set when a side's image arrives and cleared again when that side's quality check fails, so
     * these flags decide which side gets rescanned.
     */
    public boolean frontCaptured;
    public boolean backCaptured;
    /**
     * Set only by a successful quality response. Whichever side validates second triggers the
     * combined image request.
     */
    public boolean frontValidated;
    public boolean backValidated;
    /**
     * Computed by validateMicr from per-character confidence. Account repair is offered first and
     * routing repair after it.
     */
    public boolean routingNeedsRepair;
    public boolean accountNeedsRepair;

    public String checkAmount;
    public String tranIdent;
    public String custIdent;
    public String dlNum;
    public String dlState;
    public String email;
    public String micr;
    public String accountNum;
    public String routingNum;
    /**
     * Pipe-separated per-character confidence codes from the combined image response, consumed by
     * hasLowConfidenceChars.
     */
    public String micrPerCharConfidence;
    /**
     * Null after reset until validateMicr parses the image response.
     */
    public Integer micrConfidence;
    public String frontIqaGuid;
    public String backIqaGuid;
    public String signatureData;

    /**
     * Copied from the request; sendTcAuth replaces it with C21LB when it is null or empty.
     */
    public String serviceName;

    /**
     * Filled by handleGeoLookup. They stay empty when the fee notice is skipped, and the
     * authorization then carries the empty values.
     */
    public String longitude;
    public String latitude;
    public String gpsState;
    public String geoGuid;

    /**
     * These keys tie each DataPoint to the field it fills. They are final and initialised with
     * constants, so they count as constant expressions, which is what lets handleCheckDataResult
     * use them as switch case labels.
     */
    public final String checkAmtKey = "checkAmt";
    public final String tranIdentKey = "tranIdent";
    public final String custIdentKey = "custIdent";
    public final String dlNumKey = "dlNum";
    public final String dlStateKey = "dlState";
    public final String emailKey = "email";

    /**
     * XPath into the Android UI profile of the extended profile. scanCheck passes it to
     * ConfigUtils together with the request's own overlay value and a default.
     */
    public final String checkOutlineOnlyPath = "GETEXTENDEDPROFILETRANRESP/TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/CHECKOUTLINEONLY";
    public final String checkOverlayColorPath = "GETEXTENDEDPROFILETRANRESP/TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/CHECKOVERLAYCOLOR";


    /**
     * Clears receipt images saved on the device by an earlier run, before any capture for this
     * responder begins.
     */
    public CheckResponder(TTGhostActivity activity, ActivityTransactionResponder activityTransactionResponder) {
        super(activity, activityTransactionResponder);
        //delete image previously saved on device
        ProfileUtils.deleteReceiptImages(activity);
    }

    /**
     * Entry point for a new transaction. It clears the previous state, accepts only
     * INTERACTIVECHECKAUTH (compared ignoring case), copies the request values into the working
     * fields and starts the flow. Any exception thrown while parsing or during the synchronous
     * part of the start is reported through fireError with the transaction type.
     */
    @Override
    public void generateResponse(String transactionText) {
        Logger2.log(0, "TTCheckResponder.generateResponse - START", "Generating response for: " + transaction.transactionType);
        // Reset runs before parsing so that a fresh requestGuid exists before any image request is
        // built.
        resetCheckData();
        try {
            if (transaction.transactionType.equalsIgnoreCase("INTERACTIVECHECKAUTH")) {
                authRequest = new TTInteractiveCheckAuthReq(transactionText);
                checkAmount = authRequest.checkAmt;
                serviceName = authRequest.serviceName;
                tranIdent = authRequest.tranident;
                custIdent = authRequest.custident;
                email = authRequest.email;
                startInteractiveCheckAuth();
            } else {
                fireError("Invalid Transactiontype: " + transaction.transactionType);
            }
        } catch (Exception e) {

            fireError("An error occurred while processing " + transaction.transactionType + " : " + e.getMessage());
        }
    }

    /**
     * Filters out unusable results before dispatching. Result code 0 is Activity.RESULT_CANCELED
     * and is treated as a cancel; a missing intent or missing extras each give their own error.
     * Only a result with extras reaches processValidActivityResult, and that path returns before
     * the shared fireError.
     */
    @Override
    public void onActivityResult(final ActivityResult activityResult) {
        Logger2.log(0, "TTCheckResponder.processActivityResult - START", "ResultCode Recieved: " + activityResult.getResultCode());
        String error = null;
        Intent intent = activityResult.getData();
        if (activityResult.getResultCode() == 0) {
            error = "Operation failed or was cancelled by user";
        } else if (intent == null) {
            Logger2.log(0, "TTCheckResponder.processActivityResult - No intent data", "");
            error = "Operation failed. Unhandled operation.";
        } else if (intent.getExtras() == null) {
            Logger2.log(0, "TTCheckResponder.processActivityResult - No intent extras", "");
            error = "Operation failed";
        } else {
            processValidActivityResult(activityResult);
            return;
        }
        // Only the three error branches above reach this call.
        fireError(error);
    }

    /**
     * Dispatches on ttResponseCode when it is present, otherwise on a tranResp extra. Every branch
     * either hands off to the next step and returns, or sets error and falls through to the single
     * fireError at the end.
     */
    public final void processValidActivityResult(ActivityResult activityResult) {
        Logger2.log(0, "TTCheckResponder.processValidActivityResult - START", "");
        String error = null;
        final String ttResponseCode = "ttResponseCode";
        final int imageCaptureSuccessCode = 3001;
        final int iqaValidationSuccessCode = 3002;
        final String tranResp = "tranResp";

        Intent intent = activityResult.getData();
        // requireNonNull holds here because onActivityResult calls this only after checking both
        // the intent and its extras.
        Bundle extras = Objects.requireNonNull(intent).getExtras();

        if (extras.containsKey(ttResponseCode)) {
            int lastTransactionResponseCode = extras.getInt(ttResponseCode, 0);
            Logger2.log(0, "TTCheckResponder.processValidActivityResult - Responsecode Found",
                    "Processing Activity Result with ttResponseCode: " + lastTransactionResponseCode);

            // A plain capture and a capture already validated on the device are handled the same
            // way: the side label and file are read from the extras.
            if (lastTransactionResponseCode == imageCaptureSuccessCode || lastTransactionResponseCode == iqaValidationSuccessCode) {
                //**Handle image captured / validation success
                handleCropResult(extras);
                return;
            } else if (lastTransactionResponseCode == 3010) {


                if (!extras.containsKey("MICR") || !extras.containsKey("accountNum")) {
                    error = "Error editing account number";
                } else {
                    accountNum = extras.getString("accountNum");
                    micr = extras.getString("MICR");
                    if (routingNeedsRepair) {
                        activityResponder.removeHud();
                        showMicrRepairDialog(routingNum, true,
                                "The routing number on the check was difficult to read and scored a low confidence on some characters. Please review the check and correct any numbers that appear incorrect.");
                        return;
                    } else {
                        sendTcAuth();
                        return;
                    }
                }
            } else if (lastTransactionResponseCode == 3012) {

                if (!extras.containsKey("MICR") || !extras.containsKey("routingNum")) {
                    error = "Error editing routing number";
                } else {
                    micr = extras.getString("MICR");
                    routingNum = extras.getString("routingNum");
                    sendTcAuth();
                    return;
                }
            } else if (lastTransactionResponseCode == 5000) {
                handleCheckDataResult(extras);
                return;
            } else {
                //**Handle unknown code
                error = "Invalid ttResponseCode: " + lastTransactionResponseCode;
            }
        } else if (extras.containsKey(tranResp)) {
            final String transactionResponse = extras.getString(tranResp);
            if (transactionResponse.contains("<TRANSUCCESS>TRUE</TRANSUCCESS>")) {
                Logger2.log(0, "TTCheckResponder.processValidActivityResult()", "signature data received");
                // Takes the text between the SIGDATA tags; the offset 9 is the length of the
                // opening tag "<SIGDATA>".
                signatureData = transactionResponse.substring(transactionResponse.indexOf("<SIGDATA>") + 9, transactionResponse.indexOf("</SIGDATA>"));
                promptForCheckData();
                return;
            } else {
                error = "User cancelled signature";
            }
        } else {
            error = "Operation failed. Activity Result did not contain a ttResponseCode";
        }
        fireError(error);
    }

    /**
     * Decides whether the data form is needed. The amount data point is always in the list, so a
     * size above 1 means at least one other field is shown. For example, with a preset amount and
     * the identifier, license and email fields all off, the list has one entry and the camera
     * opens directly for the front.
     */
    private void promptForCheckData() {
        Logger2.log(0, "TTCheckResponder.isCheckPromptNeeded()", "start generate check data");

        ArrayList<DataPoint> dataPointList = buildCheckDataPoints();
        Logger2.log(0, "TTCheckResponder.isCheckPromptNeeded()", "start generate check data");
        // An empty preset amount always forces the form, even when it is the only field.
        if (authRequest.checkAmt.length() == 0 || dataPointList.size() > 1) {
            Logger2.log(0, "TTCheckResponder.generateCheckDataPoints() ", "starting collectCheckInfo");
            activityResponder.collectCheckInfo(dataPointList);
            Logger2.log(0, "TTCheckResponder.generateCheckDataPoints() ", "collectCheckInfo finished");
        } else {
            scanCheck("Front of check");
        }
    }
    /**
     * Shows the fee notice unless shouldSkipFeeDisclosure says to skip it. On the notice path, the
     * check data prompt comes only after a signature result is processed; otherwise it comes
     * immediately.
     */
    private void startInteractiveCheckAuth() {
        Logger2.log(0, "TTCheckResponder.interactiveCheckAuth - START", "Starting check authorization process");
        // The HUD is removed because every next step here shows its own UI.
        activityResponder.removeHud();
        if (!shouldSkipFeeDisclosure()) {
            startLocationLookup();

        } else {
            promptForCheckData();
        }
    }
    /**
     * Builds the form fields in display order: amount always, then transaction identifier,
     * customer identifier, driver's license number and state, and email. Each optional field is
     * gated by a profile or registry setting, and each is prefilled from the matching request
     * value.
     */
    public final ArrayList<DataPoint> buildCheckDataPoints() {
        Logger2.log(0, "TTCheckResponder.generateCheckDataPoints()", "starting generate check data point");
        ArrayList<DataPoint> dataPointList = new ArrayList<>();

        //Check amount datapoint ( needs to be present but is only displayed when missing)
        FieldRules checkAmtRules = new FieldRules();
        checkAmtRules.setRequired(true);
        checkAmtRules.setRequiredMessage("Amount required");

        // A blank maximum becomes null before it is set as the max-value rule.
        String maxCheckAmt = ConfigUtils.resolveStringConfig("", this.transaction.state.extendedProfileXml, "//PROFILE/UI/UIPROFILE/SECURITY/MAXCHECKAMOUNT", "");
        if (StringUtils.isBlank(maxCheckAmt)) maxCheckAmt = null;
        checkAmtRules.setMaxValue(maxCheckAmt);
        checkAmtRules.setMaxValueMessage("You may not process a check for an amount greater than $" + maxCheckAmt);
        // Accepts positive amounts with at most two decimals. "12.5", "0.5" and ".5" pass; "0.00"
        // fails the first lookahead, "012" fails the second, "12.345" has too many decimals, and a
        // bare "0" matches neither alternative.
        checkAmtRules.setRegex("^(?!0?\\.00?$)(?!0\\d)(?:\\d*\\.\\d{1,2}|[1-9]\\d*(?:\\.\\d{1,2})?)$");
        checkAmtRules.setRegexMessage("Please check your amount, it must be greater than 0 and no more than 2 decimal places");
        String decimalstyle;
        // When the profile enables default decimals, the amount field uses the
        // DefaultDecimalCurrency style instead of Currency.
        boolean defaultdecimal = ConfigUtils.getBooleanConfig(this.transaction, "", "//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/DEFAULTDECIMALENABLED", false);
        decimalstyle = (defaultdecimal) ? "DefaultDecimalCurrency" : "Currency";
        dataPointList.add(new DataPoint(authRequest.checkAmt, checkAmtKey, "Amount $", decimalstyle, checkAmtRules, null));


        //Transaction Identifier datapoint
        if (isTranIdentShown()) {
            FieldRules tranIdentRules = new FieldRules();
            String tranIdentPrompt = ConfigUtils.resolveStringConfig("", this.transaction.state.extendedProfileXml, "//PROFILE/UI/UIPROFILE/TRANIDENTLABEL", "Transaction ID");
            // Identifier fields are optional unless the profile requires them. The label also
            // starts the error messages, giving for example "Transaction ID required" with the
            // default label.
            if (ConfigUtils.getBooleanConfig(this.transaction, null, "//PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/REQUIRETRANIDENT", false)) {
                tranIdentRules.setRequired(true);
                tranIdentRules.setRequiredMessage(tranIdentPrompt + " required");
            }
            // A blank regex leaves the field without pattern validation.
            String tranIdentRegex = ConfigUtils.resolveStringConfig("", this.transaction.state.extendedProfileXml, "//PROFILE/UI/UIPROFILE/TRANIDENTREGEX", "");
            if (!StringUtils.isBlank(tranIdentRegex)) {
                tranIdentRules.setRegex(tranIdentRegex);
                tranIdentRules.setRegexMessage(tranIdentPrompt + " validation failed");
            }
            boolean tranIdentNumericOnly = ConfigUtils.getBooleanConfig(this.transaction, "", "//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/TRANIDENTNUMERICONLY", false);
            // NUMERICONLY is chosen only when the profile flag is set; otherwise the field gets
            // the QWERTY keyboard.
            String keyboardType = tranIdentNumericOnly ? "NUMERICONLY" : "QWERTY";
            dataPointList.add(new DataPoint(authRequest.tranident, tranIdentKey, tranIdentPrompt, keyboardType, "String", tranIdentRules, null));
        }

        if (isCustIdentShown()) {
            //Customer Identifier datapoint
            FieldRules custIdentRules = new FieldRules();
            String custIdentPrompt = ConfigUtils.resolveStringConfig("", this.transaction.state.extendedProfileXml, "//PROFILE/UI/UIPROFILE/CUSTIDENTLABEL", "Customer ID");
            if (ConfigUtils.getBooleanConfig(this.transaction, null, "//PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/REQUIRECUSTIDENT", false)) {
                custIdentRules.setRequired(true);
                custIdentRules.setRequiredMessage(custIdentPrompt + " required");
            }
            String custIdentRegex = ConfigUtils.resolveStringConfig("", this.transaction.state.extendedProfileXml, "//PROFILE/UI/UIPROFILE/CUSTIDENTREGEX", "");
            if (!StringUtils.isBlank(custIdentRegex)) {
                custIdentRules.setRegex(custIdentRegex);
                custIdentRules.setRegexMessage(custIdentPrompt + " validation failed");
            }
            boolean custIdentNumericOnly = ConfigUtils.getBooleanConfig(this.transaction, "", "//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/CUSTIDENTNUMERICONLY", false);
            String keyboardType = custIdentNumericOnly ? "NUMERICONLY" : "QWERTY";
            dataPointList.add(new DataPoint(authRequest.custident, custIdentKey, custIdentPrompt, keyboardType, "String", custIdentRules, null));
        }

        // Both license fields are added together, and the number is always required once they are
        // shown.
        if (isDlEnabled()) {
            //Driver's license datapoint
            FieldRules dlNumRules = new FieldRules();
            dlNumRules.setRequired(true);
            dlNumRules.setRequiredMessage("Driver's license required");
            dataPointList.add(new DataPoint(authRequest.driverLicenseNum, dlNumKey, "Driver's License", "String", dlNumRules, null));

            FieldRules dlStateRules = new FieldRules();
            stateCodes = new StateCode().populateCodesInMap();
            // The state spinner offers the keys of stateCodes, and handleCheckDataResult maps the
            // chosen key back through the same map. stateCodes therefore has to be built here
            // before that result arrives.
            dataPointList.add(new DataPoint(authRequest.driverLicenseState, dlStateKey, "Driver's License State", "Spinner", dlStateRules, stateCodes.keySet().toArray(new String[0])));
        }

        if (isMcaBoc()) {
            FieldRules emailRules = new FieldRules();
            emailRules.setRequired(true);
            emailRules.setRequiredMessage("Email required");
            emailRules.setRegex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$");
            emailRules.setRegexMessage("Please re-enter your email with a correct email format");
            dataPointList.add(new DataPoint(authRequest.email, emailKey, "Email", "String", emailRules, null));
        }

        return dataPointList;
    }
    /**
     * Services whose name lacks C21LB always skip the notice. For a C21LB service, the
     * SKIPRETURNCHECKFEEDISCLOSURE value under its own SERVICENAMECONFIG entry decides, defaulting
     * to FALSE, and Boolean.parseBoolean treats only "true" in any case as true. A lookup failure
     * returns false, so the notice is shown.
     */
    public final boolean shouldSkipFeeDisclosure() {
        if (!authRequest.serviceName.contains("C21LB")) return true;
        try {
            // The service name is placed inside the XPath string literal to select its config
            // entry, and "/.." steps from the SERVICENAME node up to its parent to reach the
            // sibling setting.
            String returnCheckFeeSkip = "//SERVICENAMECONFIGS/SERVICENAMECONFIG/SERVICENAME[text() = '" + authRequest.serviceName + "']/../SKIPRETURNCHECKFEEDISCLOSURE/text()";
            XmlValueReader xmlValueReader = new XmlValueReader(this.transaction.state.extendedProfileXml, returnCheckFeeSkip);
            return Boolean.parseBoolean(xmlValueReader.getFirstValueOrDefault("FALSE"));
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Starts the location lookup with the service name and a request built from the transaction.
     * The callback sends a location report to handleGeoLookup, a single error to fireError, an
     * error list to startSignatureSession along with this service, and onComplete to a prompt
     * asking to enable location services.
     */
    private void startLocationLookup() {
        LocationService locationService = new LocationService(authRequest.serviceName, RequestMapper.buildServiceRequest(this.transaction), this.activityResponder);
        locationService.begin(activity, new MessageCallback() {

            @Override
            public void onLocation(LocationReport locationReport) {
                handleGeoLookup(locationReport);
            }

            @Override
            public void onErrors(String[] strings) {
                activityResponder.startSignatureSession(strings, locationService);
            }

            @Override
            public void onError(String s) {
                fireError(s);
            }

            @Override
            public void onComplete() {
                // The dialog cannot be dismissed without a choice: Yes opens the location
                // settings, and No ends the transaction with an error.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Enable Location Services")
                        .setMessage("Location Services are currently disabled. Would you like to enable Location Services now?")
                        .setPositiveButton("Yes", (dialog, id) -> onEnableLocation(dialog, id))
                        .setNegativeButton("No", (dialog, id) -> onDeclineLocation(dialog, id))
                        .setCancelable(false)
                        .create()
                        .show();
            }

            private void onEnableLocation(DialogInterface dialog, int id) {
                activityResponder.showLocationSettings();
            }

            private void onDeclineLocation(DialogInterface dialog, int id) {
                dialog.dismiss();
                fireError("Location services are required");
            }

        });
    }
    /**
     * Turns the location report into the return-check notice. The report's title holds the lookup
     * response XML, its url is kept as the GPS state, and its summary is the state named in the
     * text. Without the exact TRANSUCCESS TRUE tag the transaction fails, and any exception while
     * reading values or showing the dialog is reported as a parse error.
     */
    public final void handleGeoLookup(LocationReport locationReport) {
        //TCRETURNCHECKFEE
        String title = locationReport.title;
        if (!title.contains("<TRANSUCCESS>TRUE</TRANSUCCESS>")) {
            fireError("GEOLOOKUP ERROR");
            return;
        }
        // Location values are stored before parsing so that sendTcAuth can send them later.
        gpsState = locationReport.url;
        latitude = String.valueOf(locationReport.location.getLatitude());
        longitude = String.valueOf(locationReport.location.getLongitude());
        String returnCheckFee;
        String returnCheckNote = "";
        try {
            XmlValueReader xmlValueReaderGeo = new XmlValueReader(title, "/TRANRESP/TRANSUCCESS");
            // The reader is created with the TRANSUCCESS path but repointed at GEOGUID before
            // reading, so only GEOGUID is read from it.
            xmlValueReaderGeo.xpath = "/TRANRESP/GEOGUID";
            geoGuid = xmlValueReaderGeo.getFirstValue();
            XmlValueReader xmlValueReaderTC = new XmlValueReader(title, "/TRANRESP/TCRETURNCHECKFEE");
            returnCheckFee = xmlValueReaderTC.getFirstValue();
            xmlValueReaderTC.xpath = "/TRANRESP/TCRETURNCHECKTEXT";
            returnCheckNote = xmlValueReaderTC.getFirstValue();
            // The note falls back from TCRETURNCHECKTEXT to TCRETURNCHECKNOTE, then to the
            // built-in text, each time the previous value is blank.
            if (StringUtils.isBlank(returnCheckNote)) {
                xmlValueReaderTC.xpath = "/TRANRESP/TCRETURNCHECKNOTE";
                returnCheckNote = xmlValueReaderTC.getFirstValue();
                if (StringUtils.isBlank(returnCheckNote)) {
                    returnCheckNote = "When you provide a check as payment, you authorize TeleCheck or its affiliates to use information from your check to process a draft drawn from your account, or process the payment as a check transaction.  If your payment is returned unpaid, you authorize TeleCheck or its affiliates to collect your payment and the Return Fee amount above by electronic funds transfer(s) or draft(s) from your account.";
                }
            }
            // For a summary of "Ohio" and a fee of "30", the text starts "Return check fee for the
            // state of Ohio is $30", followed by the note on a new line.
            String displayedText = "Return check fee for the state of " + locationReport.summary + " is $" + returnCheckFee + System.lineSeparator() + returnCheckNote;
            // The notice is shown in red under a black title at the top and requires scrolling
            // before signing. It offers ACCEPT, DECLINE and a clear button.
            TTInteractiveGetSigRequest sigRequest = new TTInteractiveGetSigRequest(null);
            sigRequest.legalText = displayedText;
            sigRequest.acceptText = "ACCEPT";
            sigRequest.declineText = "DECLINE";
            sigRequest.displayTitle = "Return Check Notice";
            sigRequest.titleColor = "000000";
            sigRequest.titleLocation = "TOP";
            sigRequest.requireScroll = true;
            sigRequest.scrollPrompt = "Customer Signature";
            sigRequest.legalTextColor = "FF0000";
            sigRequest.showClearButton = true;
            SignatureDialog sigDialog = new SignatureDialog((TTGhostActivity) activity, activityResponder);
            sigDialog.show(sigRequest);
        } catch (Exception e) {
            fireError("GEOLOOKUP PARSE ERROR");
        }
    }

    /**
     * Copies the form values back into the working fields by key and ignores any other keys. It
     * then opens the camera for the front of the check.
     */
    public final void handleCheckDataResult(Bundle extras) {
        ArrayList<DataPoint> dataPointList = (ArrayList<DataPoint>) extras.getSerializable("dataPointList");

        Logger2.log(0, "TTCheckResponder.processCheckActivityResult()", "check activity result received");

        for (DataPoint dp :
                dataPointList) {
            switch (dp.getKey()) {
                case checkAmtKey:
                    checkAmount = dp.getValue();
                    break;
                case tranIdentKey:
                    tranIdent = dp.getValue();
                    break;
                case custIdentKey:
                    custIdent = dp.getValue();
                    break;
                case dlNumKey:
                    dlNum = dp.getValue();
                    break;
                case dlStateKey:
                    // The spinner returns the displayed key, and the stored value is the one the
                    // map pairs with it; a key not in the map gives null.
                    dlState = stateCodes.get(dp.getValue());
                    break;
                case emailKey:
                    this.email = dp.getValue();
                    break;
            }
        }
        Logger2.log(0, "TTCheckResponder.processCheckActivityResult()", "starting front check photo");
        scanCheck("Front of check");
    }

    //region __________Image Capture__________
    public final void handleCropResult(Bundle extras) {
        Logger2.log(0, "TTCheckResponder.processCropActivityResult - START", "");

        if (!extras.containsKey("cameraLabel") || !extras.containsKey("file")) {
            fireError("An error occurred while capturing check images. Please try again.");
        } else {
            String imageSide = extras.getString("cameraLabel");
            String imageFilePath = extras.getString("file");
            processCapturedImage(imageSide, imageFilePath);
        }
    }

    /**
     * Marks the side as captured, starts its quality check, and asks for the other side only if
     * that side has not been captured yet. Example: the front arrives first, so its BEGIN request
     * is sent and the back is scanned. When the back arrives, frontCaptured is already true, so
     * its request is sent and the HUD appears while the responses come in. Any other label fails.
     */
    public final void processCapturedImage(String imageSide, String imageFilePath) {
        Logger2.log(0, "TTCheckResponder.processCropActivityResult - START", "Processing Image data for: " + imageSide + " filePath: " + imageFilePath);
        if(imageSide.equalsIgnoreCase("Front of check")){
            frontCaptured = true;
            // The quality request is started before the other side is scanned, so it runs while
            // the user captures the next image.
            initiateIqaValidation(imageSide, imageFilePath);
            if (!backCaptured) {
                scanCheck("Back of check");
                return;
            }
        } else if(imageSide.equalsIgnoreCase("Back of check")) {
            backCaptured = true;
            initiateIqaValidation(imageSide, imageFilePath);
            if (!frontCaptured) {
                scanCheck("Front of check");
                return;
            }
        } else{
            fireError("An error occurred while capturing check images. Please try again.");
            return;
        }
        activityResponder.showHud("","Processing");
    }

    /**
     * Accepts the front only when TRANSUCCESS is TRUE and RESPTYPE is IQGETCHECKIMAGEDATARESP, and
     * the combined request waits until the back has validated too. On failure, the front is marked
     * uncaptured. If the back is already captured, the front is rescanned now; otherwise the back
     * capture already opened will find frontCaptured false and ask for the front itself.
     */
    private void processFrontImageResponse(String xmlString) {
        Logger2.log(0, "TTCheckResponder.processFrontIQAImageData - START", "Processing IQA image data");
        try {
            XmlValueReader xmlValueReader = new XmlValueReader(xmlString, "/TRANRESP/RESPTYPE");
            String respType = xmlValueReader.getFirstValue();
            xmlValueReader.xpath = "/TRANRESP/TRANSUCCESS";
            if (xmlValueReader.matchesFirstValue("TRUE") && respType.equalsIgnoreCase("IQGETCHECKIMAGEDATARESP")) {
                frontCaptured = true;
                frontValidated = true;
                Logger2.log(0, "TTCheckResponder.processFrontIQAImageData - Front image captured and validated", "");
                if (backValidated) {
                    sendCheckImagesForProcessing();
                }
            } else {
                frontCaptured = false;
                Logger2.log(0, "TTCheckResponder.processFrontIQAImageData - Front image captured failed", "");
                if(backCaptured) scanCheck("Front of check");
            }
        } catch (Exception e) {
            fireError("An error occurred processing images: " + xmlString);

        }
    }

    /**
     * Mirror of processFrontImageResponse for the back image, with the roles of the front and back
     * flags swapped.
     */
    private void processBackImageResponse(String xmlString) {
        Logger2.log(0, "TTCheckResponder.processBackIQAImageData - START", "Processing IQA image data");

        try {
            XmlValueReader xmlValueReader = new XmlValueReader(xmlString, "/TRANRESP/RESPTYPE");
            String respType = xmlValueReader.getFirstValue();
            xmlValueReader.xpath = "/TRANRESP/TRANSUCCESS";
            if (xmlValueReader.matchesFirstValue("TRUE") && respType.equalsIgnoreCase("IQGETCHECKIMAGEDATARESP")) {
                backCaptured = true;
                backValidated = true;
                Logger2.log(0, "TTCheckResponder.processBackIQAImageData - Back image captured and validated", "");
                if (frontValidated) {
                    sendCheckImagesForProcessing();
                }
            } else {
                backCaptured = false;
                Logger2.log(0, "TTCheckResponder.processBackIQAImageData - Back image capture failed", "");
                if (frontCaptured) scanCheck("Back of check");
            }
        } catch (Exception e) {
            fireError("An error occurred processing images: " + xmlString);
        }
    }

    /**
     * Sends the END stage with the same requestGuid used by the BEGIN requests, since
     * resetCheckData regenerates it only when a transaction starts. The response goes to
     * processCheckDataResponse, and both synchronous and HTTP send failures end the transaction.
     */
    private void sendCheckImagesForProcessing() {
        Logger2.log(0, "TTCheckResponder.processCheckImages - START", "Both images captured. Begin processing...");

        TTGetCheckImageData getCheckImageRequest = new TTGetCheckImageData("END", this.requestGuid);
        Logger2.log(0, "TTCheckResponder.processCheckImages - Sending IQGETCHECKIMAGEDATA request", "IQA TRANSTAGE = " + getCheckImageRequest.TranStage + ". For processing both front and back images");

        ServiceRequest iqRequest = RequestMapper.buildServiceRequest(this.transaction);
        // Image requests go to the PPS API URL with their own transaction type. sendTcAuth uses
        // the same URL but keeps whatever type buildServiceRequest set.
        iqRequest.url = this.transaction.state.ppsApiUrl;
        iqRequest.payloadXml = getCheckImageRequest.ToXMLString();
        iqRequest.transactionType = "IQGETCHECKIMAGEDATA";
        try {
            new XmlRequestSender(new VolleyXmlSender(activity)).send(iqRequest, new ResponseCallback() {

                @Override
                public void onResponse(final String transactionResponse) {
                    Logger2.log(0, "TTCheckResponder.processCheckImages - OnResponse recieved IQGETCHECKIMAGEDATA", "IQA for TRANSTAGE = END");
                    processCheckDataResponse(transactionResponse);// Process response data
                }

                @Override
                public void onError(int statusCode, String statusDescription) {
                    fireError("HTTP Error. StatusCode: " + statusCode + ". Description: " + statusDescription);
                }
            });
        } catch (final Exception e) {
            Logger2.log(0, "TTCheckResponder.processCheckImages - Exception", e.getMessage());
            fireError("Error processing HTTP request. Please try again.");
        }
    }

    /**
     * A successful IQGETCHECKIMAGEDATARESP moves on to MICR validation. Otherwise the HUD is
     * removed and the server's TRANRESPMESSAGE becomes the error.
     */
    private void processCheckDataResponse(String xmlString) {
        try {
            XmlValueReader xmlValueReader = new XmlValueReader(xmlString, "/TRANRESP/RESPTYPE");
            String respType = xmlValueReader.getFirstValue();
            xmlValueReader.xpath = "/TRANRESP/TRANSUCCESS";
            boolean isSuccess = xmlValueReader.matchesFirstValue("TRUE");
            xmlValueReader.xpath = "/TRANRESP/TRANRESPMESSAGE";
            String statusMessage = xmlValueReader.getFirstValue();

            if (isSuccess && respType.equalsIgnoreCase("IQGETCHECKIMAGEDATARESP")) validateMicr(xmlString);
            else {
                activityResponder.removeHud();
                fireError(statusMessage);
            }

        } catch (final Exception e) {
            fireError("An error occurred processing images: " + xmlString);
        }
    }

    /**
     * Initiates partial IQA by calling IQGETCHECKIMAGEDATA with a TRANSTAGE of BEGIN
     *
     * @param imageSide     - This is either the front or back of the check
     * @param filePathImage - This is the filepath of the image to be sent using to GETCHECKIMAGEDATA with a TRANSTAGE of BEGIN
     */
    private void initiateIqaValidation(String imageSide, String filePathImage) {
        // Only the image field for the given side is set on the request, and each side's response
        // goes to its own handler. Apart from that field, the handler and the log and error text,
        // the two branches are the same. An unrecognised side label fails without sending
        // anything.
        Logger2.log(0, "TTCheckResponder.initiateIQAValidation - START", "");
        final TTGetCheckImageData getCheckImageRequest = new TTGetCheckImageData("BEGIN", requestGuid);
        if (imageSide.equalsIgnoreCase("Front of check")) {
            getCheckImageRequest.B64FrontImage = loadCheckImageBase64(filePathImage, imageSide);
            Logger2.log(0, "TTCheckResponder.initiateIQAValidation - Sending IQGETCHECKIMAGEDATA request.", "IQA for front of check");

            ServiceRequest iqRequest = RequestMapper.buildServiceRequest(this.transaction);
            iqRequest.url = this.transaction.state.ppsApiUrl;
            iqRequest.payloadXml = getCheckImageRequest.ToXMLString();
            iqRequest.transactionType = "IQGETCHECKIMAGEDATA";
            try {
                new XmlRequestSender(new VolleyXmlSender(activity)).send(iqRequest, new ResponseCallback() {

                    @Override
                    public void onResponse(final String transactionResponse) {
                        Logger2.log(0, "TTCheckResponder.initiateIQAValidation - OnResponse received IQGETCHECKIMAGEDATA", "IQA for front of check");
                        processFrontImageResponse(transactionResponse);// Process response data
                    }

                    @Override
                    public void onError(int statusCode, String statusDescription) {
                        fireError("HTTP error on front image request. StatusCode: " + statusCode + ". Description: " + statusDescription);
                    }
                });
            } catch (final Exception e) {
                Logger2.log(0, "TTCheckResponder.initiateIQAValidation - Exception Front", e.getMessage());
                fireError("Error processing HTTP request. Please try again.");
            }

        } else if (imageSide.equalsIgnoreCase("Back of check")) {
            getCheckImageRequest.B64BackImage = loadCheckImageBase64(filePathImage, imageSide);
            Logger2.log(0, "TTCheckResponder.initiateIQAValidation - Sending IQGETCHECKIMAGEDATA request.", "IQA for back of check");

            ServiceRequest iqRequest = RequestMapper.buildServiceRequest(this.transaction);
            iqRequest.url = this.transaction.state.ppsApiUrl;
            iqRequest.payloadXml = getCheckImageRequest.ToXMLString();
            iqRequest.transactionType = "IQGETCHECKIMAGEDATA";
            try {
                new XmlRequestSender(new VolleyXmlSender(activity)).send(iqRequest, new ResponseCallback() {

                    @Override
                    public void onResponse(final String transactionResponse) {
                        Logger2.log(0, "TTCheckResponder.initiateIQAValidation - OnResponse recieved IQGETCHECKIMAGEDATA", "IQA for back of check");
                        processBackImageResponse(transactionResponse);// Process response data
                    }

                    @Override
                    public void onError(int statusCode, String statusDescription) {
                        fireError("HTTP error on back image request. StatusCode: " + statusCode + ". Description: " + statusDescription);
                    }
                });
            } catch (final Exception e) {
                Logger2.log(0, "TTCheckResponder.initiateIQAValidation - Exception Back", e.getMessage());
                fireError("Error processing HTTP request. Please try again.");
            }

        } else {
            fireError("An error occurred during IQA Validation for check side: " + imageSide + ". Please try again.");
        }
    }

    /**
     * Returns a Base64-encoded string of the check image for a given key and side of the check
     *
     * @param imageSide - This is either the front or back of the check
     * @return Base64 string of the image
     */
    public final String loadCheckImageBase64(final String imageFilePath, final String imageSide) {
        // imageFilePath names a directory. The file inside it is named after the side, for example
        // "Front of check.jpg", or "capture.jpg" when the side is empty.
        Logger2.log(0, "TTCheckResponder.getCheckImageFromStorage - Getting check image", "ImageFilePath: " + imageFilePath + " Image Side: " + imageSide);

        String imageB64 = "";
        try {
            // retrieve image from storage
            File pictureFile = new File(imageFilePath, "".equals(imageSide) ? "capture.jpg" : imageSide + ".jpg");

            // decode and recompress the image as JPEG
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The image is decoded and re-encoded as JPEG at quality 72. The result is
            // Base64-encoded with NO_WRAP, so the payload contains no line breaks.
            Bitmap bmap = null;

            // A missing file is only logged: bmap stays null and an empty byte array is encoded.
            try (FileInputStream pictureStream = new FileInputStream(pictureFile)) {
                bmap = BitmapFactory.decodeStream(pictureStream);
            } catch (FileNotFoundException e) {
                Logger2.log(0, "TTCheckResponder.getCheckImageFromStorage - Image processing error", "Error decoding photo bitmap. ErrorMsg: " + e.getMessage());
            }

            // The file is deleted once it has been read, whether or not decoding succeeded.
            pictureFile.delete();
            if (bmap != null) {
                bmap.compress(Bitmap.CompressFormat.JPEG, 72, bos);
                // recycle frees the bitmap's pixel memory as soon as the compressed bytes are
                // written.
                bmap.recycle();
            }

            byte[] imageBytes = bos.toByteArray();
            bos.close();

            imageB64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        } catch (final Exception e) { // catch errors
            // Any other failure shows an error dialog and returns the initial empty value instead
            // of throwing, and the caller goes on to build its request with that value.
            final String em = e.getMessage();
            final String t = e.toString();
            final AlertDialog.Builder bld = new AlertDialog.Builder(activity);
            Logger2.log(0, "TTCheckResponder.getCheckImageFromStorage - Image processing error", "Error retrieving image from storage. ErrorMsg: " + e.getMessage());

            bld.setTitle("Error: " + t).setMessage("Error on activity result: " + em + " (Error Code 21)").show();
        }

        return imageB64;
    }

    /**
     * Returns true only when the registry TYPE for this service contains MCABOC. A missing entry
     * or a lookup exception gives false, which keeps the email field off the form.
     */
    public final boolean isMcaBoc() {
        ServiceRegistry serviceRegistry = new ServiceRegistry(this.transaction.state.extras);
        String type = null;
        try {
            type = serviceRegistry.lookupEndpoint(authRequest.serviceName, "TYPE");
            if(type != null) return type.contains("MCABOC");
        } catch (Exception e) {/*don't really care about error*/}
        return false;
    }

    /**
     * Both identifier fields are shown unless the Android UI profile turns them off, because the
     * default passed here is true.
     */
    public final boolean isCustIdentShown(){
        return ConfigUtils.getBooleanConfig(this.transaction,  "","//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/SHOWCUSTIDENT", true);
    }

    public final boolean isTranIdentShown(){
        return ConfigUtils.getBooleanConfig(this.transaction,  "","//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/SHOWTRANIDENT", true);
    }

    /**
     * Needs the registry ENABLEDL value to be exactly "TRUE". A lowercase "true", a missing value
     * or a failed lookup all disable the license fields.
     */
    private boolean isDlEnabled() {
        ServiceRegistry serviceRegistry = new ServiceRegistry(this.transaction.state.extras);
        String dlEnabledInRegistry = null;
        try {
            dlEnabledInRegistry = serviceRegistry.lookupEndpoint(authRequest.serviceName,"ENABLEDL");
            return "TRUE".equals(dlEnabledInRegistry);
        } catch (Exception e) { }
        return false;
    }

    /**
     * Returns the capture, MICR, amount, license, signature and location fields to their starting
     * values. It also issues a new upper-case random requestGuid, so the image requests of one
     * transaction share an id that differs from the previous transaction's. tranIdent, custIdent,
     * email and serviceName are not cleared here because generateResponse overwrites them from the
     * request right after.
     */
    private void resetCheckData() {
        Logger2.log(0, "TTCheckResponder.resetToStartingValues - START", "Resetting Check Data");
        frontCaptured = false;
        backCaptured = false;
        frontValidated = false;
        backValidated = false;
        accountNeedsRepair = false;
        routingNeedsRepair = false;
        micr = "";
        accountNum = "";
        routingNum = "";
        checkAmount = "";
        dlNum = null;
        dlState = null;
        micrPerCharConfidence = "";
        frontIqaGuid = "";
        backIqaGuid = "";
        micrConfidence = null;
        requestGuid = UUID.randomUUID().toString().toUpperCase();
        signatureData = "";
        longitude = "";
        latitude = "";
        gpsState = "";
        geoGuid = "";
    }

    private void scanCheck(final String imageSide) {
        Logger2.log(0, "TTCheckResponder.getImage - START", "Preparing to scan for check");

        activityResponder.removeHud();
        // Overlay settings are resolved from the request value, the profile path and a default:
        // outline-only defaults to false and the colour to 00FF00.
        boolean overlayOutlineOnly = ConfigUtils.resolveBooleanConfig(authRequest.isOverlayOutlineOnly, this.transaction.state.extendedProfileXml, this.checkOutlineOnlyPath, false);
        String overlayColorHex = ConfigUtils.resolveStringConfig(authRequest.checkOverlayColor, this.transaction.state.extendedProfileXml, checkOverlayColorPath, "00FF00");

        // Adds the leading "#" that Color.parseColor needs, so "00FF00" becomes "#00FF00". A value
        // that still fails to parse falls back to green.
        if (!overlayColorHex.contains("#")) overlayColorHex = "#" + overlayColorHex;
        MessageStyle style = new MessageStyle();
        style.highlighted = overlayOutlineOnly;
        try {
            style.color = Color.parseColor(overlayColorHex);
        } catch (Exception e) {
            style.color = Color.parseColor("#00FF00");
            Logger2.log(0, "TTCheckResponder.processInteractiveGetImageReq - OverlayColor fallback", "Unable to set color to value: " + overlayColorHex + ". Falling back to default: #00FF00");
        }
        // The overlay text is the side name, the same "Front of check" or "Back of check" string
        // the capture handlers compare against.
        style.text = imageSide;
        Logger2.log(0, "TTCheckResponder.getImage - scanCheck", "Scanning for check. CameraLabel: " + imageSide);

        activityResponder.launchCamera(style);
    }
    //endregion

    private void sendTcAuth() {
        // Builds the authorization from the accumulated state: MICR and amount, both quality
        // GUIDs, geo and GPS values, license, email, identifiers and coordinates, with auto-accept
        // on and Base64 image encoding. The HUD shown here stays up until the response is handled.
        Logger2.log(0, "TTCheckResponder.sendTCAuth - START", "");
        activityResponder.showHud("","Processing");
        TTTCAuth tcAuth = new TTTCAuth();

        if (serviceName == null || serviceName.isEmpty()) this.serviceName = "C21LB";
        tcAuth.setServiceName(this.serviceName);
        tcAuth.setCheckMICR(micr);
        tcAuth.setCheckAmt(checkAmount);
        tcAuth.setCheckFrontIQAGUID(frontIqaGuid);
        tcAuth.setCheckBackIQAGUID(backIqaGuid);
        tcAuth.setCheckImageEncoding("BASE64");
        tcAuth.setAutoAccept("TRUE");
        tcAuth.setGeoGUID(geoGuid);
        tcAuth.setCheckGPSState(gpsState);
        tcAuth.setCheckDL(dlNum);
        tcAuth.setCheckDLState(dlState);
        tcAuth.setCheckMail(email);
        tcAuth.setCustIdent(custIdent);
        tcAuth.setTRANIDENT(tranIdent);
        tcAuth.setLatitude(latitude);
        tcAuth.setLongitude(longitude);

        Logger2.log(0, "TTCheckResponder.sendTCAuth - Sending TCAUTH request.", "");
        // The inherited xmlSerializer turns the populated request object into the payload XML.
        String tcAuthStr = xmlSerializer.xmlSerialize(tcAuth);

        final ServiceRequest request = RequestMapper.buildServiceRequest(this.transaction);
        request.url = this.transaction.state.ppsApiUrl;
        request.payloadXml = tcAuthStr;
        try {
            new XmlRequestSender(new VolleyXmlSender(activity)).send(request, new ResponseCallback() {

                @Override
                public void onResponse(final String transactionResponse) {
                    Logger2.log(0, "TTCheckResponder.sendTCAuth - OnResponse received TCAUTH", "");
                    processTcAuthResponse(transactionResponse);// Process response data
                }

                @Override
                public void onError(int statusCode, String statusDescription) {
                    fireError("HTTP Error. StatusCode: " + statusCode + ". Description: " + statusDescription);
                }
            });
        } catch (final Exception e) {
            Logger2.log(0, "TTCheckResponder.sendTCAuth - Exception", e.getMessage());
            fireError("Error processing HTTP request. Please try again.");
        }
    }

    /**
     * Starts the signature attachment, completes the response without waiting for that
     * attachment's reply, and then removes the saved receipt images.
     */
    private void processTcAuthResponse(String tcAuthResponse) {
        Logger2.log(0, "TTCheckResponder.processTCAuthResp - START", "Processing TCAUTH");
        attachSignature(tcAuthResponse);
        completeResponse(tcAuthResponse);
        Logger2.log(0, "TTCheckResponder.processTCAuthResp - Clearing saved images", "");
        ProfileUtils.deleteReceiptImages(activity);
    }

    /**
     * Sends the captured signature tied to the TCSYSTEMCODE of a successful authorization. It is
     * skipped when the authorization failed or no signature was captured, as happens when the fee
     * notice is skipped. Its reply and any exception are only logged, so it does not change the
     * result reported by completeResponse.
     */
    private void attachSignature(String tcAuthResponse) {
        try {
            XmlValueReader tranSuccessReader = new XmlValueReader(tcAuthResponse, "/TRANRESP/TRANSUCCESS");
            if (tranSuccessReader.matchesFirstValue("TRUE")) {
                tranSuccessReader.xpath = "/TRANRESP/TCSYSTEMCODE";
                final String sysCode = tranSuccessReader.getFirstValue();

                if (!StringUtils.isBlank(signatureData)) {
                    TTTCSigAttach tcSigAttach = new TTTCSigAttach();
                    tcSigAttach.setTcSystemCode(sysCode);
                    tcSigAttach.setSigData(signatureData);
                    tcSigAttach.setSigDataType("2");

                    final ServiceRequest request = RequestMapper.buildServiceRequest(this.transaction);
                    request.url = this.transaction.state.ppsApiUrl;
                    request.payloadXml = new TTTransactionSerializer().xmlSerialize(tcSigAttach);

                    new XmlRequestSender(new VolleyXmlSender(activity)).send(request, new ResponseCallback() {

                        @Override
                        public void onResponse(final String transactionResponse) {
                            Logger2.log(0, "TTCheckResponder.attachSig - OnResponse received TCSIGATTACH", "");
                        }

                        @Override
                        public void onError(int statusCode, String statusDescription) {
                            Logger2.log(0, "TTCheckResponder.attachSig - OnError received TCSIGATTACH", "");
                        }
                    });
                }
            }

        } catch (Exception e) {
            Logger2.log(0, "TTCheckResponder.attachSig - Exception was thrown", "");
        }
    }

    /**
     * Reads the MICR line and its overall confidence from the image response, and two thresholds
     * from the extended profile, each defaulting to 90. An empty MICR fails, as does a confidence
     * below the threshold, for example 85 against 90. Otherwise it stores the account, routing,
     * per-character confidence and both GUIDs, then offers account repair, else routing repair,
     * else sends the authorization.
     */
    private void validateMicr(String transactionResponse) {
        Logger2.log(0, "TTCheckResponder.doMicrValidation - START", "Performing MICR Validation");
        String errorMessage = "";
        try {
            final int DEFAULT = 90;
            int REQUIRED_MICR_CONF = DEFAULT;
            int REQUIRED_MICR_PER_CHAR_CONF = DEFAULT;

            XmlValueReader micrReader = new XmlValueReader(transactionResponse, "/TRANRESP/MICR");
            micr = micrReader.getFirstValue();

            micrReader.xpath = "/TRANRESP/MICRCONFIDENCE";
            micrConfidence = micrReader.getFirstInt();

            // One reader is pointed at the profile XML for the thresholds and later pointed back
            // at the response, so the order of these assignments matters.
            micrReader.xml = this.transaction.state.extendedProfileXml;	// Switch profile
            micrReader.xpath = "//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/MICRCONF/MICRCONFPROFILE[@SERVICENAME='ANDROID']/REQMICRCONFIDENCE";
            REQUIRED_MICR_CONF = micrReader.getIntOrDefault(DEFAULT);
            micrReader.xpath = "//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/MICRCONF/MICRCONFPROFILE[@SERVICENAME='ANDROID']/REQMICRPERCHARCONF";

            REQUIRED_MICR_PER_CHAR_CONF = micrReader.getIntOrDefault(DEFAULT);

            Logger2.log(0, "TTCheckResponder.doMicrValidation - Micr Confidence", "REQMICRCONFIDENCE: " + REQUIRED_MICR_CONF + " REQMICRPERCHARCONF: " + REQUIRED_MICR_PER_CHAR_CONF);

            if (micr == null || micr.isEmpty()) errorMessage = "An error occurred during MICR validation: Empty Micr.";
            else if (!(micrConfidence >= REQUIRED_MICR_CONF)) errorMessage = "The quality of the captures images is too low for an accurate reading. Retry with a mor contrasting surface.";
            else {
                // Switches back to the image response for the remaining values.
                micrReader.xml = transactionResponse;
                micrReader.xpath = "/TRANRESP/MICRPERCHARCONF";
                micrPerCharConfidence = micrReader.getFirstValue();
                micrReader.xpath = "/TRANRESP/ACCOUNT";
                accountNum = micrReader.getFirstValue();
                micrReader.xpath = "/TRANRESP/ROUTING";
                routingNum = micrReader.getFirstValue();
                micrReader.xpath = "/TRANRESP/CHECKFRONTIQAGUID";
                frontIqaGuid = micrReader.getFirstValue();
                micrReader.xpath = "/TRANRESP/CHECKBACKIQAGUID";
                backIqaGuid = micrReader.getFirstValue();

                // Each number is checked against its own run of characters within the MICR line.
                accountNeedsRepair = hasLowConfidenceChars(accountNum, micr, micrPerCharConfidence, REQUIRED_MICR_PER_CHAR_CONF);
                routingNeedsRepair = hasLowConfidenceChars(routingNum, micr, micrPerCharConfidence, REQUIRED_MICR_PER_CHAR_CONF);

                Logger2.log(0, "TTCheckResponder.doMicrValidation - Is Micr repair needed?", "AccountNum: " + accountNeedsRepair + " RoutingNum: " + routingNeedsRepair);
                if (accountNeedsRepair) {
                    activityResponder.removeHud();
                    showMicrRepairDialog(accountNum, false, "The account number on the check was difficult to read and scored a low confidence on some characters. Please review the check and correct any numbers that appear incorrect.");
                    return;
                } else if (routingNeedsRepair) {
                    activityResponder.removeHud();
                    showMicrRepairDialog(routingNum, true, "The routing number on the check was difficult to read and scored a low confidence on some characters. Please review the check and correct any numbers that appear incorrect.");
                    return;
                } else {
                    sendTcAuth();
                    return;
                }

            }

        } catch (final Exception e) {
            errorMessage = "An error occurred during MICR validation";
        }
        fireError(errorMessage);
    }

    /**
     * Decides whether a number read from the MICR line needs manual repair. The confidence codes
     * are split on "|" and empty or "0" codes are dropped. The number is then searched for as a
     * substring of micr, restarting one position after each failed start, and the codes at the
     * matched positions are collected. Any "?" in the number, or any collected code below the
     * threshold, means repair.
     */
    public final boolean hasLowConfidenceChars(String number, String micr, String micrPerCharConfidence, int REQUIRED_MICR_PER_CHAR_CONF) {
        String[] codes = micrPerCharConfidence.split("\\|");
        String[] filtered = new String[codes.length];
        String code;
        int len = 0;
        // Keeps the remaining codes packed at the front of filtered in their original order, with
        // len counting them.
        for (int i = 0; i < codes.length; i++) {
            code = codes[i];
            if (code != null && !"0".equals(code) && !"".equals(code)) {
                filtered[len++] = code;
            }
        }

        char[] numberChars = number.toCharArray();
        char[] micrChars = micr.toCharArray();
        String[] rez = new String[micrChars.length];
        // j indexes the number and k the codes. After a mismatch, m goes back to the start of the
        // failed try and k is set one past it, so k equals m after the loop increments. Example:
        // micr "445", number "45". The first "4" matches; then "4" against "5" fails, so m returns
        // to 0 and k to 1. Positions 1 and 2 then match and take codes 1 and 2.
        int j = 0, k = 0;
        for (int m = 0; m < micrChars.length; m++) {
            char c = micrChars[m];
            // The codes are matched to MICR characters by position, which relies on one kept code
            // per MICR character.
            if (c == numberChars[j]) {
                rez[j++] = filtered[k++];
                if (j == numberChars.length) {
                    // all chars matched, exit now
                    break;
                }
            } else {
                // reset: the next try starts one character after this try's start
                m -= j;
                k = m + 1;
                j = 0;
                for (int h = 0; h < rez.length; h++) {
                    rez[h] = null;
                }
            }
        }

        // unreadable characters in the number always need repair
        for (char c : numberChars) {
            if (c == '?') {
                return true;
            }
        }

        // did the confidence meet the bar?
        for (String r : rez) {
            if (r != null && Integer.parseInt(r) < REQUIRED_MICR_PER_CHAR_CONF) {
                return true;
            }
        }

        return false;
    }

    /**
     * Shows the repair instructions above a sample check image in a dialog that can only be closed
     * with OK. message carries the account or routing number to be edited, and OK passes it on to
     * the MICR editor.
     */
    public final void showMicrRepairDialog(String message, boolean isRouting, String displayedText) {
        Logger2.log(0, "TTCheckResponder.startMicrRepair - START", "Is Routing Number Repair? - " + isRouting);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LinearLayout llayout = new LinearLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(10, 10, 10, 10);
        llayout.setLayoutParams(params);
        llayout.setOrientation(LinearLayout.VERTICAL);

        TextView repairInstructions = new TextView(activity);
        repairInstructions.setText(displayedText);
        repairInstructions.setGravity(Gravity.CENTER_HORIZONTAL);
        llayout.addView(repairInstructions);

        ImageView imgSampleCheck = new ImageView(activity);

        imgSampleCheck.setImageResource(R.drawable.personal_check);
        imgSampleCheck.setAdjustViewBounds(true);
        imgSampleCheck.setPadding(10, 10, 10, 10);
        llayout.addView(imgSampleCheck);

        alertDialogBuilder.setView(llayout);

        // The lambda captures the number and the side flag, so the editor opens for the value
        // shown in this dialog.
        alertDialogBuilder.setPositiveButton("OK", (dialogInterface, id) -> onMicrRepairConfirmed(message, isRouting, dialogInterface, id));
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.show();
    }

    /**
     * Opens the MICR editor with the current micr line. processValidActivityResult reads edited
     * account numbers under code 3010 and edited routing numbers under code 3012.
     */
    public final void onMicrRepairConfirmed(String message, boolean isRouting, DialogInterface dialogInterface, int id) {
        activityResponder.launchMicrEdit(micr, message, isRouting);
    }
}
