/*
 * Runs the interactive activation and initialization transactions as a chain of asynchronous XML
 * requests whose results build up the shared ActivationContext state. onGenerateResponse
 * deserializes the incoming transaction and starts either interactiveActivate, which chooses a
 * bulk, store-certificate or chain-credential flow from the fields that are filled in, or
 * interactiveInitialize, which checks in with state that is already activated. Every send first
 * stores a request type in requestType, and onResponse uses that field to route the reply to the
 * matching handle method, which parses the reply into state and sends the next request. The flows
 * end in syncProfileAndFinish, which may download gateway data before finishActivation reports
 * success, or in fireError.
 */
package SelvoFen.activation2;

import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.ActivationState;
import SelvoFen.activation.HttpRequestSender;
import SelvoFen.activation.Logger2;
import SelvoFen.crypto2.ActivationTranType;
import SelvoFen.crypto2.LibraryStatus;
import SelvoFen.crypto2.LogLevel;
import SelvoFen.crypto2.ProfileUtils;
import SelvoFen.crypto2.RequestMapper;
import SelvoFen.crypto2.StringUtils;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.https.VolleyXmlSender;
import SelvoFen.keydownload.DownloadCoordinator;
import SelvoFen.keydownload.DownloadResult;
import SelvoFen.keydownload.ResultCallback2;
import SelvoFen.responder.ActivityTransactionResponder;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.ServiceRequest;
import SelvoFen.transaction.XmlRequestSender;
import androidx.activity.result.ActivityResult;

import android.os.Build;
import android.provider.Settings;

import selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.TTActivationProfile;
import selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.TTGetExtendedProfileTranResp;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RNBoardingRequests.TTGetProfileReq;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTGetActivationCode;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTGetStoreCertReq;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTGetStoreCrudentials;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTStoreCertCheckinReq;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveActivateReq;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveInitializeReq;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;

/**
 * Responder that handles the INTERACTIVEACTIVATE and INTERACTIVEINITIALIZE transactions.
 */
public class TTActivationResponder extends BaseResponder implements ResponseCallback {
    // This responder's context is the SDK's activation context; the request screen stays in BaseResponder.
    public final ActivationContext context = ActivationContext.getInstance();
    /**
     * Wraps a VolleyXmlSender built on appContext; the sends in this class go through
     * HttpRequestSender.send with this responder as the callback.
     */
    public final XmlRequestSender transport;

    // ActivationTranType
    public ActivationTranType requestType;

    /**
     * Copied from the incoming request in onGenerateResponse and kept apart from
     * context.state.deviceType; syncProfileAndFinish reads it to decide whether downloads run
     * before finishing.
     */
    public String deviceType;
    /**
     * Filled only for INTERACTIVEINITIALIZE and otherwise left null, which is why checkIn tests it
     * before reading configSettings.
     */
    public TTInteractiveInitializeReq interactiveInitializeReq = null;

    //region Public Members


    public TTActivationResponder(TTGhostActivity ghost, ActivityTransactionResponder responder) throws Exception {
        super(ghost, responder);
        // appContext is inherited from BaseResponder and is read only after super returns.
        VolleyXmlSender xmlSender = new VolleyXmlSender(appContext);
        transport = new XmlRequestSender(xmlSender);
    }

    /**
     * This function kicks off the initial activation request.
     *
     * @param req The TTInteractiveActivateReq transaction object
     */
    public final void interactiveActivate(TTInteractiveActivateReq req) {
        Logger2.log(0, "TTActivationResponder.interactiveActivate - START", "Starting Activation process");

        // Set the incoming parameters on the activation context.
        context.state.deviceType = req.deviceType;
        // Activation writes into the existing context.state rather than replacing it, unlike
        // interactiveInitialize.
        context.state.deviceId = req.deviceId;

        context.productName = req.productName;
        context.appVersion = req.appVersion;
        context.tempusImplementer = req.tempusImplementer;

        context.state.unitNumber = req.UnitNumber;

        // Determine which type of activation to perform.
        if (hasRnidAndRncert(req)) {
            // The checks run in this order, so a request whose RNID, RNCERT, Zip and
            // ActivationCode are all filled takes this bulk path and never reaches the zip path.
            doBulkRequest(req);
        } else if (hasRnidZipCode(req)) {
            doActivateRequest(req.RNID, req.Zip, req.ActivationCode);
        } else if (hasChainInfo(req)) {
            // Chosen only when UnitNumber, RNChainCode and RNChainCert are all non-null and
            // non-empty.
            doAutoActivation(req.RNChainCert, req.RNChainCode, req.UnitNumber);
        } else {
            // When no flow matches, a missing unit number gets its own message; otherwise the
            // generic one is reported.
            String errorMessage = "Unable to process activation request";
            if (req.UnitNumber == null || req.UnitNumber.length() == 0) {
                errorMessage = "Unit Number Required";
            }
            fireError(errorMessage);
        }
    }

    /**
     * This function kicks off the INTERACTIVEINITIALIZE request.
     *
     * @throws Exception
     */
    public final void interactiveInitialize() throws Exception {
        Logger2.log(0, "TTActivationResponder.interactiveInitialize - START", "");

        // Set the incoming parameters on the activation context.
        context.state = new ActivationState(interactiveInitializeReq);
        // context.state has just been rebuilt from interactiveInitializeReq, so the status tested
        // below comes from that constructor; the field must already be set, as onGenerateResponse
        // does, or this line throws a NullPointerException.
        context.tempusImplementer = this.interactiveInitializeReq.tempusImplementer;
        // Blank fields leave the values already taken from ActivationState or the context
        // untouched.
        if (!StringUtils.isBlank(interactiveInitializeReq.deviceType))
            context.state.deviceType = this.interactiveInitializeReq.deviceType;
        if (!StringUtils.isBlank(interactiveInitializeReq.deviceID))
            context.state.deviceId = this.interactiveInitializeReq.deviceID;
        if (!StringUtils.isBlank(interactiveInitializeReq.appVersion))
            context.appVersion = this.interactiveInitializeReq.appVersion;
        if (!StringUtils.isBlank(interactiveInitializeReq.productName))
            context.productName = this.interactiveInitializeReq.productName;


        // Only an activated library checks in; any other status reports the result message already
        // stored in state.
        if (context.state.status == LibraryStatus.TT_LIBRARY_ACTIVATED) {
            checkIn();
        } else {
            fireError(context.state.resultMessage);
        }
    }

    // Devices that download gateway features and keys before the activation result is returned.
    public final boolean requiresSpecialHandling() {
        // deviceType must be non-null here, since String.contains throws on a null argument;
        // syncProfileAndFinish tests for blank before calling.
        return "IngenicoDX8000".equals(deviceType) || "Sumni".contains(deviceType);
    }

    //endregion

    //region Handler Functions

    public final void handleActivationCode(String xml) throws Exception {
        // The same reader is reused by changing xpath, so each lookup reads a different element of
        // the same reply.
        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS");

        boolean success = reader.matchesFirstValue("TRUE");
        if (success) {
            reader.xpath = "/TRANRESP/ACTIVATIONCODE";
            context.state.activationCode = reader.getFirstValue();
            // The certificate is cleared and the stored rnId and zip from handleStoreCreds are
            // sent with the new code, so the chain flow continues as a GETSTORECERT activation.
            context.state.rnCert = "";
            doActivateRequest(context.state.rnId, context.state.zip, context.state.activationCode);
        } else {
            reader.xpath = "/TRANRESP/TRANRESPMESSAGE";
            fireError(reader.getFirstValue());
        }

    }

    public final void handleCheckIn(String xml) throws Exception {
        // A successful check in needs both TRANSUCCESS equal to TRUE and LICENSESTATUS equal to
        // ACTIVE in any case; a missing status defaults to an empty string and therefore fails.
        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS");

        boolean success = reader.matchesFirstValue("TRUE");

        reader.xpath = "/TRANRESP/LICENSESTATUS";
        String licenseStatus = reader.getFirstValueOrDefault("");

        if (success && licenseStatus.equalsIgnoreCase("ACTIVE")) {
            processCheckinSuccess(xml);
        } else {
            Logger2.log(0, "TTActivationResponder.checkInHandler - Checkin Failed", "");

            String errorMessage = "Check in failed";
            // A suspended or disabled license resets the stored activation, and the message set by
            // resetActivation becomes the reported error.
            if (licenseStatus.equalsIgnoreCase("SUSPENDED") || licenseStatus.equalsIgnoreCase("DISABLED")) {
                String resultMessageLicenseStatus = "Library not activated. License Status: " + licenseStatus;
                context.state.resetActivation(resultMessageLicenseStatus);
                errorMessage = context.state.resultMessage;
            } else if (context.state.skipGetProfile) {
                reader.xpath = "/TRANRESP/TRANRESPMESSAGE";
                String resultMessage = reader.getFirstValue();
                context.state.resultMessage = resultMessage != null ? resultMessage : "Unknown Error";
                syncProfileAndFinish();

                return;
            }
            fireError(errorMessage);
        }
    }

    public final void handleGetProfile(String xml) throws Exception {
        Logger2.log(0, "TTActivationResponder.getProfileHandler - START", "");

        // On success the reply is parsed by processGetProfileResults; handleBulkProfile also
        // passes its replies here once its own error checks pass.
        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS");
        boolean success = reader.matchesFirstValue("TRUE");
        if (success) {
            processGetProfileResults(xml);
        } else {
            Logger2.log(0, "TTActivationResponder.getProfileHandler - GETPROFILE Failed", "");
            // An empty saved primary URL fails the call first, before skipGetProfile is
            // considered.
            if (context.state.ppsApiUrl.isEmpty()) {
                fireError("No Primary URL Saved");
            } else if (context.state.skipGetProfile) {
                reader.xpath = "/TRANRESP/TRANRESPMESSAGE";
                String result = reader.getFirstValue();
                context.state.resultMessage = result;
                Logger2.log(0, "TTActivationResponder.getProfileHandler - GETPROFILE Failed but Activation successful ", context.state.resultMessage);
                syncProfileAndFinish();
            } else {
                fireError("Failed to getProfile");
            }
        }
    }

    public final void handleStoreCert(String xml) throws Exception {
        // A successful reply supplies the store identity that checkIn and later steps use.
        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS");
        boolean success = reader.matchesFirstValue("TRUE");

        if (success) {
            reader.xpath = "/TRANRESP/PROFILE";
            // The PROFILE element is stored as rnId.
            context.state.rnId = reader.getFirstValue();
            reader.xpath = "/TRANRESP/RNCERT";
            context.state.rnCert = reader.getFirstValue();
            reader.xpath = "/TRANRESP/ACTIVATIONSC";
            context.state.activationScheme = reader.getFirstValue();

            checkIn();
        } else {
            reader.xpath = "/TRANRESP/TRANRESPMESSAGE";
            String errorMessage = reader.getFirstValue();
            // A missing or empty server message is replaced so the caller always gets some text.
            if (errorMessage == null || errorMessage.isEmpty()) {
                errorMessage = "Activation Failed";
            }

            fireError(errorMessage);
        }
    }

    public final void handleStoreCreds(String xml) throws Exception {
        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS");
        boolean success = reader.matchesFirstValue("TRUE");

        if (success) {
            // rnId, rnCert and zip are stored in state because handleActivationCode reads them
            // back from state rather than from this reply.
            reader.xpath = "/TRANRESP/RNID";
            context.state.rnId = reader.getFirstValue();
            reader.xpath = "/TRANRESP/RNCERT";
            context.state.rnCert = reader.getFirstValue();
            reader.xpath = "/TRANRESP/STOREZIP";
            context.state.zip = reader.getFirstValue();

            // The activation code request is sent with no fields set here; the reply goes to
            // handleActivationCode.
            TTGetActivationCode code = new TTGetActivationCode();
            getActivationCode(code);
        } else {
            reader.xpath = "/TRANRESP/TRANRESPMESSAGE";
            String errorMessage = reader.getFirstValue();

            // The server message is passed on as read, even when the element is missing.
            fireError(errorMessage);
        }
    }

    public final void handleBulkProfile(String xml) throws Exception {
        Logger2.log(0, "TTActivationResponder.handleBulkActivationProfile - START", "");

        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS");

        boolean success = reader.matchesFirstValue("TRUE");

        reader.xpath = "/TRANRESP/TRANRESPMESSAGE";
        // A missing message defaults to an empty string so the upper-casing below cannot fail.
        String resultMessage = reader.getFirstValueOrDefault("");

        // The match ignores case, so a message such as "Invalid client supplied RNCert" is
        // reported as "INVALID RNID OR RNCERT"; any other reply, success or failure, goes on to
        // handleGetProfile, which checks TRANSUCCESS itself.
        if (resultMessage.toUpperCase().contains("INVALID CLIENT SUPPLIED RNCERT") || resultMessage.toUpperCase().contains("RNCERT NOT ALLOCATED")) {
            Logger2.log(0, "TTActivationResponder.handleBulkActivationProfile - Error", "Failure to GETPROFILE");
            fireError("INVALID RNID OR RNCERT");
        } else {
            handleGetProfile(xml);
        }
    }

    //endregion

    //region CheckIn

    public final void processCheckinSuccess(String xml) throws Exception {
        Logger2.log(0, "TTActivationResponder.processCheckinSuccess - Checkin Successful", "");

        // A reply with no ACTIVATIONPROFILE element yields an empty string, which is both stored
        // and handed to the deserializer.
        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/ACTIVATIONPROFILE");
        String profileXML = reader.getTextOrDefault("");

        // Handle the activation profile.
        context.state.activationProfileXml = profileXML;
        context.state.activationProfile = serializer.xmlDeserialize(new TTActivationProfile(), profileXML);

        // Initialization without doLoadAccount finishes without fetching the profile; activation
        // always fetches it. The short-circuit means interactiveInitializeReq is read only on
        // INTERACTIVEINITIALIZE, where it is set.
        if (context.transactionType.equalsIgnoreCase("INTERACTIVEINITIALIZE") && !interactiveInitializeReq.doLoadAccount) {
            context.state.resultMessage = "INTERACTIVEINITIALIZE Successful";
            syncProfileAndFinish();
        } else {
            getProfile();
        }


    }

    public final void checkIn() {
        Logger2.log(0, "TTActivationResponder.checkIn - START", "Building STORECERTCHECKIN request");

        TTStoreCertCheckinReq req = new TTStoreCertCheckinReq();

        req.OS = Integer.toString(Build.VERSION.SDK_INT);
        req.VERSION = "1.20.100.1001";
        req.APPNAME = "AndroidMobileLibrary";
        req.USER = "AndroidLibraryUser";
        req.DRIVEID = "";
        // The chained assignment gives COMPUTERID and WINID the same ANDROID_ID value.
        req.COMPUTERID = req.WINID = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        req.DEVICEINFO = context.state.deviceInfo;

        // configSettings is sent only when an initialize request is present.
        if (this.interactiveInitializeReq != null) {
            req.configSettings = this.interactiveInitializeReq.configSettings;
        }

        // Record which request is being sent so the response can be dispatched.
        requestType = ActivationTranType.TT_ACTIVATION_TRANTYPE_STORECERTCHECKIN;

        Logger2.log(0, "TTActivationResponder.checkIn - Sending STORECERTCHECKIN request.", "");

        // The request is built from the context and then pointed at retailNetUrl; the check-in
        // body comes from the generic serializer.
        ServiceRequest serviceReq = RequestMapper.buildServiceRequest(this.context);
        serviceReq.url = context.state.retailNetUrl;
        serviceReq.payloadXml = serializer.xmlSerialize(req);
        HttpRequestSender.send(serviceReq, this);
    }

    //endregion

    //region Requests

    public final void doActivateRequest(String rnId, String zip, String activationCode) {
        Logger2.log(0, "TTActivationResponder.doActivateRequest - START", "Starting traditional activation process.");

        // The values are stored in state before the send; when handleActivationCode calls this,
        // they are the state's own values written back.
        context.state.rnId = rnId;
        context.state.zip = zip;
        context.state.activationCode = activationCode;

        // Construct the GETSTORECERT request.
        TTGetStoreCertReq req = new TTGetStoreCertReq(rnId, zip, activationCode);
        // ComputerId and WinId both receive ANDROID_ID, as in checkIn.
        req.ComputerId = req.WinId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        req.ProductName = "AndroidMobileLibrary";
        req.DriveId = "";

        // Record which request is being sent so the response can be dispatched.
        requestType = ActivationTranType.TT_ACTIVATION_TRANTYPE_GETSTORECERT;

        Logger2.log(0, "TTActivationResponder.doActivateRequest - Sending GETSTORECERT request.", "");

        // The reply is routed by requestType to handleStoreCert, which continues with checkIn.
        ServiceRequest serviceReq = RequestMapper.buildServiceRequest(this.context);
        serviceReq.url = context.state.retailNetUrl;
        serviceReq.payloadXml = req.ToXMLString();
        HttpRequestSender.send(serviceReq, this);
    }

    public final void doAutoActivation(String rnChainCert, String rnChainCode, String unitNumber) {
        Logger2.log(0, "TTActivationResponder.doAutoActivation - START", "Starting Auto activation process.");

        // The chain certificate, chain code and unit number go into a GETSTORECREDENTIALS request,
        // answered in handleStoreCreds.
        TTGetStoreCrudentials req = new TTGetStoreCrudentials(rnChainCert, rnChainCode, unitNumber);
        getStoreCredentials(req);
    }

    public final void doBulkRequest(TTInteractiveActivateReq interactiveReq) {
        Logger2.log(0, "TTActivationResponder.doBulkRequest - START", "Starting bulk activation process.");

        // Reports the same message that handleBulkProfile uses for a rejected certificate.
        if (StringUtils.isBlank(interactiveReq.RNID) || StringUtils.isBlank(interactiveReq.RNCERT)) {
            fireError("INVALID RNID OR RNCERT");
            return;
        }

        context.state.rnId = interactiveReq.RNID;
        // The bulk certificate is kept in bulkRnCert, separate from the rnCert that the
        // store-certificate flow fills in.
        context.state.bulkRnCert = interactiveReq.RNCERT;

        context.state.activationPin = interactiveReq.activationPin;

        // Construct the GETEXTENDEDPROFILE request.
        TTGetProfileReq req = new TTGetProfileReq();

        // Record which request is being sent so the response can be dispatched.
        requestType = ActivationTranType.TT_ACTIVATION_TRANTYPE_GETPROFILE_FROMBULKACTIVATION;

        Logger2.log(0, "TTActivationResponder.doBulkRequest - Sending GETEXTENDEDPROFILE request.", "");

        ServiceRequest serviceReq = RequestMapper.buildServiceRequest(this.context);
        // Profile requests go to rnBoardingUrl, while store-certificate, credential and check-in
        // requests use retailNetUrl.
        serviceReq.url = context.state.rnBoardingUrl;
        serviceReq.payloadXml = req.ToXMLStr();
        // The bulk flow has no check in: its reply goes from handleBulkProfile to handleGetProfile
        // and then to syncProfileAndFinish.
        HttpRequestSender.send(serviceReq, this);

    }

    public final void getActivationCode(TTGetActivationCode req) {
        // Record which request is being sent so the response can be dispatched.
        requestType = ActivationTranType.TT_ACTIVATION_TRANTYPE_GETACTIVATIONCODE;

        Logger2.log(0, "TTActivationResponder.getActivationCode - Sending GETACTIVATIONCODE request.", "");

        ServiceRequest serviceReq = RequestMapper.buildServiceRequest(this.context);
        // The reply is handled by handleActivationCode.
        serviceReq.url = context.state.retailNetUrl;
        serviceReq.payloadXml = req.ToXMLStr();
        HttpRequestSender.send(serviceReq, this);
    }

    public final void getStoreCredentials(TTGetStoreCrudentials req) {
        // The payload is serialized first, but requestType is still set before the send, which is
        // the order onResponse depends on.
        String request = req.ToXMLString();

        // Record which request is being sent so the response can be dispatched.
        requestType = ActivationTranType.TT_ACTIVATION_TRANTYPE_GETSTORECREDS;

        Logger2.log(0, "TTActivationResponder.getStoreCredentials - Sending GETSTORECREDENTIALS request.", "");

        ServiceRequest serviceReq = RequestMapper.buildServiceRequest(this.context);
        serviceReq.url = context.state.retailNetUrl;
        serviceReq.payloadXml = request;
        HttpRequestSender.send(serviceReq, this);
    }

    public final void getProfile() {
        Logger2.log(0, "TTActivationResponder.getProfile - START", "Building GETEXTENDEDPROFILE request");

        // Construct the GETEXTENDEDPROFILE request.
        TTGetProfileReq req = new TTGetProfileReq();

        // Record which request is being sent so the response can be dispatched.
        requestType = ActivationTranType.TT_ACTIVATION_TRANTYPE_GETPROFILE;

        ServiceRequest serviceReq = RequestMapper.buildServiceRequest(this.context);
        serviceReq.url = context.state.rnBoardingUrl;
        serviceReq.payloadXml = req.ToXMLStr();
        HttpRequestSender.send(serviceReq, this);
    }

    //endregion

    //region Helpers

    public final void fireActivationResult() {
        Logger2.log(LogLevel.LT_INFO.getLevel(), "TTActivationResponder.fireActivationResult - START", "ENTER");

        // The state is serialized after finishActivation has set the activated status, so the
        // listener sees the final result.
        activationListener.activationResult(context.state.toTransactionXml());
    }

    public final void fireError(String errorMessage) {
        Logger2.log(0, "TTActivationResponder.fireErrorDelegate - ENTER", "Error: " + errorMessage);

        // Every failure path here ends by marking the library not activated and storing the
        // message, so later reads of state report the failure.
        context.state.status = LibraryStatus.TT_LIBRARY_NOT_ACTIVATED;
        context.state.resultMessage = errorMessage;

        returnError(errorMessage);
    }

    public final void finishActivation() {
        // The status must be set first: fireActivationResult and generateInteractiveResp both read
        // it to write the activation result.
        context.state.status = LibraryStatus.TT_LIBRARY_ACTIVATED;

        fireActivationResult();

        String transactionResult = generateInteractiveResp(true, context.state.resultMessage);
        returnResponse(transactionResult);
    }

    public static void completeActivation(TTActivationResponder responder) {
        // Static entry point used by the download callbacks in syncProfileAndFinish.
        responder.finishActivation();
    }

    public final void processGetProfileResults(String xml) throws Exception {
        Logger2.log(0, "TTActivationResponder.processGetProfileResults - Enter", "GETPROFILE was successful");

        XmlValueReader reader = new XmlValueReader(xml, "/TRANRESP/PROFILEDATA");

        // Get the profile data text from the profile return.
        String profileData = reader.getNonEmptyText();

        reader.xpath = "/TRANRESP";
        String tranRespXml = reader.getNonEmptyText();

        // The whole TRANRESP text is deserialized into the extended profile, and its profile tags
        // become the extras map searched below by key.
        TTGetExtendedProfileTranResp extendedProfile = serializer.xmlDeserialize(new TTGetExtendedProfileTranResp(), tranRespXml);
        context.state.extendedProfile = extendedProfile;

        context.state.extras = ProfileUtils.toProfileMap(context.state.extendedProfile.profileData.profileTags);

        // And set the normal Profile xml
        context.state.extendedProfileXml = "<GETEXTENDEDPROFILETRANRESP>" + tranRespXml + "</GETEXTENDEDPROFILETRANRESP>";

        // Read SKIPGETPROFILE from the Android UI profile
        reader.xpath = "//TRANRESP/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/SKIPGETPROFILE";
        String skipGetProfile = reader.getFirstValueOrDefault("false");
        // parseBoolean gives true only for "true" in any case, so "TRUE" sets the flag while "yes"
        // or a missing element leaves it false; handleCheckIn, handleGetProfile and onResponse
        // read this flag later.
        context.state.skipGetProfile = Boolean.parseBoolean(skipGetProfile);

        if ((profileData != null) && !(profileData.isEmpty())) {
            try {
                String primaryUrl = context.state.extras.get("DEFAULT.PMEPRIMARYURL");

                // A non-blank primary URL replaces ppsApiUrl. A missing one halts only
                // INTERACTIVEACTIVATE; initialization goes on with the URL it already has.
                if (!StringUtils.isBlank(primaryUrl)) {
                    Logger2.log(0, "TTActivationResponder.processGetProfileResults - Updating Primary URL", "");

                    // Store the primary Url and be done with the result.
                    context.state.ppsApiUrl = primaryUrl;
                } else if (context.transactionType.equalsIgnoreCase("INTERACTIVEACTIVATE")) {

                    // Without a primary Url the activation halts
                    String errorMessage = "No Primary Url Saved";
                    fireError(errorMessage);
                    return;
                }
                context.transactionType.toUpperCase();
            } catch (Exception ex) {
                // Any exception in the URL lookup ends the transaction with a fixed message
                // instead of reaching the generic handler in onResponse.
                String errorMessage = "Error parsing PrimaryURL from getProfile";
                fireError(errorMessage);
                return;
            }
        } else {
            context.transactionType.equalsIgnoreCase("INTERACTIVEINITIALIZE");
        }
        // Reached when profile data is absent too, so such a reply still finishes the transaction.
        syncProfileAndFinish();
    }

    public final boolean hasRnidAndRncert(TTInteractiveActivateReq interactiveActivateReq) {
        // True only when RNID and RNCERT are both non-null and non-empty.
        if ((interactiveActivateReq.RNID != null) && (interactiveActivateReq.RNID.length() > 0)) {
            if ((interactiveActivateReq.RNCERT != null) && (interactiveActivateReq.RNCERT.length() > 0)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasRnidZipCode(TTInteractiveActivateReq interactiveActivateReq) {
        // True only when RNID, Zip and ActivationCode are all non-null and non-empty.
        if ((interactiveActivateReq.RNID != null) && (interactiveActivateReq.RNID.length() > 0)) {
            if ((interactiveActivateReq.Zip != null) && (interactiveActivateReq.Zip.length() > 0)) {
                if ((interactiveActivateReq.ActivationCode != null) && (interactiveActivateReq.ActivationCode.length() > 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasChainInfo(TTInteractiveActivateReq req) {
        if (req.UnitNumber != null && req.UnitNumber.length() > 0) {
            if (req.RNChainCode != null && req.RNChainCode.length() > 0) {
                if (req.RNChainCert != null && req.RNChainCert.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A blank deviceType skips the download step and finishes at once.
     */
    public final void syncProfileAndFinish() {
        if (!StringUtils.isBlank(deviceType))
            if (requiresSpecialHandling()) {
                // Download missing gateway features and keys before finishing
                try {
                    // Each flag asks only for what state lacks; for example, capKeys holding 3
                    // entries with keyProfiles empty gives needKeys false and needActiveKeys true.
                    boolean needCapk = context.state.gwFeatures == null;
                    boolean needKeys = context.state.capKeys == null || context.state.capKeys.size() == 0;
                    boolean needActiveKeys = context.state.keyProfiles == null || context.state.keyProfiles.size() == 0;
                    ServiceRequest serviceReq = RequestMapper.buildServiceRequest(this.context);
                    // The downloader gets the built request, its gateway URL and the extended
                    // profile XML saved by processGetProfileResults.
                    DownloadCoordinator dl = new DownloadCoordinator(serviceReq, serviceReq.gatewayUrl, this.context.state.extendedProfileXml, new VolleyXmlSender(appContext));
                    dl.download(needCapk, needKeys, needActiveKeys, new ResultCallback2() {
                        @Override
                        public void onResult(DownloadResult result) {
                            // Results overwrite state only when non-empty or non-null, so an empty
                            // download keeps whatever keys and features were already stored.
                            if (result.emvKeys.size() > 0)
                                context.state.capKeys = result.emvKeys;
                            if (result.keyProfiles.size() > 0)
                                context.state.keyProfiles = result.keyProfiles;
                            if (result.capk != null)
                                context.state.gwFeatures = result.capk;
                            completeActivation(TTActivationResponder.this);
                        }

                        @Override
                        public void onError(String message) {
                            // A download error still completes the activation, with state left as
                            // it was.
                            completeActivation(TTActivationResponder.this);
                        }
                    });
                    // Returning here makes the download callback the only place the activation
                    // finishes, so finishActivation does not run twice.
                    return;
                } catch (Exception ignored) {
                }
            }
        // Also reached when setting up the download throws, since that exception is discarded and
        // the code falls through here.
        finishActivation();
    }

    //endregion

    @Override
    public void onActivityResult(ActivityResult result) {
        // This responder works only through network callbacks, so any activity result is reported
        // as an error.
        returnError("Activation Responder should not be processing an activity result");
    }

    @Override
    public void onResponse(String result) {
        Logger2.log(0, "TTActivationResponder.OnResponse - START", "Generating Response for: " + requestType);

        try {

            // A requestType matching none of these branches leaves the reply unhandled and sends
            // no result.
            if (requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_GETSTORECERT) {
                handleStoreCert(result);
            } else if (requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_STORECERTCHECKIN) {
                handleCheckIn(result);
            } else if (requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_GETPROFILE) {
                handleGetProfile(result);
            } else if (requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_GETPROFILE_FROMBULKACTIVATION) {
                handleBulkProfile(result);
            } else if (requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_GETSTORECREDS) {
                handleStoreCreds(result);
            } else if (requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_GETACTIVATIONCODE) {
                handleActivationCode(result);
            }
        } catch (Exception ex) {
            // A handler exception during check in or profile fetch finishes as a success when
            // skipGetProfile is set, matching the handlers' own fallbacks; any other exception
            // ends with an error naming the transaction type.
            if ((requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_STORECERTCHECKIN || requestType == ActivationTranType.TT_ACTIVATION_TRANTYPE_GETPROFILE) && context.state.skipGetProfile) {
                finishActivation();
            } else {
                fireError("Error occurred handling " + context.transactionType + " Error: " + ex.getMessage());
            }
        }
    }

    @Override
    public void onError(int statusCode, String errorDesc) {
        String transactionName = context.transactionType;

        // The status code and description are only logged; the caller gets a fixed message naming
        // the transaction type.
        Logger2.log(0, "TTActivationResponder.OnError - START", "Error: StatusCode: " + statusCode + " ErrorDesc: " + errorDesc);

        fireError("HTTP error during " + context.transactionType + ". Please check internet connection and try again");
    }

    @Override
    public void onGenerateResponse(String transaction) {
        Logger2.log(0, "TTActivationResponder.generateResponse - START", "Generating response for: " + context.transactionType);

        // context.transactionType is set outside this class and decides which request type the
        // incoming XML is parsed as.
        if (context.transactionType.equalsIgnoreCase("INTERACTIVEACTIVATE")) {
            try {
                TTInteractiveActivateReq interactiveActivateReq = serializer.xmlDeserialize(new TTInteractiveActivateReq(), transaction);
                // deviceType is stored before the flow starts so that syncProfileAndFinish can
                // read it at the end.
                deviceType = interactiveActivateReq.deviceType;
                if (interactiveActivateReq.ShowHud) {
                    transactionResponder.showHud("", interactiveActivateReq.CustomHudMessage);
                }
                interactiveActivate(interactiveActivateReq);
            } catch (Exception ex) {
                // Covers deserialization failures and exceptions thrown by the synchronous part of
                // the flow.
                fireError("An error occurred during Activation: " + ex.getMessage());
            }
        } else if (context.transactionType.equalsIgnoreCase("INTERACTIVEINITIALIZE")) {
            try {
                // The request is kept in a field because checkIn and processCheckinSuccess read it
                // after later network replies.
                interactiveInitializeReq = serializer.xmlDeserialize(new TTInteractiveInitializeReq(), transaction);
                deviceType = interactiveInitializeReq.deviceType;
                if (interactiveInitializeReq.showHud) {
                    transactionResponder.showHud("", interactiveInitializeReq.customHudMessage);
                }
                interactiveInitialize();
            } catch (Exception ex) {
                fireError("An error occurred during Initialization: " + ex.getMessage());
            }
        } else {
            fireError("Invalid TransactionType");
        }
    }

    public final String generateInteractiveResp(boolean transactionSuccess, String resultMessage) {
        Logger2.log(0, "TTActivationResponder.generateInteractiveResp - Enter", "");

        // ACTIVATIONRESULT comes from the state status and TRANSUCCESS from the argument; for a
        // transaction type of "interactiveActivate" the RESPTYPE becomes
        // "INTERACTIVEACTIVATERESP". finishActivation passes the state's own result message, so
        // both message elements carry the same text.
        String result =
                "<TRANRESP>"
                        + "<RESPTYPE>" + context.transactionType.toUpperCase() + "RESP</RESPTYPE>"
                        + "<ACTIVATIONRESULT>" +
                        (context.state.status == LibraryStatus.TT_LIBRARY_ACTIVATED ? "TRUE" : "FALSE")
                        + "</ACTIVATIONRESULT>"
                        + "<ACTIVATIONRESULTMSG>" + context.state.resultMessage + "</ACTIVATIONRESULTMSG>"
                        + "<TRANSUCCESS>" +
                        (transactionSuccess ? "TRUE" : "FALSE")
                        + "</TRANSUCCESS>"
                        + "<TRANRESPMESSAGE>" + resultMessage + "</TRANRESPMESSAGE>"
                        + "</TRANRESP>";

        return result;
    }
}
