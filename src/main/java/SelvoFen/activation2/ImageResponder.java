/*
 * Runs the interactive get-image transaction. generateResponse parses the request,
 * processGetImageRequest resolves the overlay settings and launches the camera, and
 * onActivityResult turns the camera activity's result into either a TRANRESP holding the image
 * path or an error. A response code in the result extras chooses the path: 3001 to 3003 build the
 * image response, 4000 and 4001 give camera errors and any other code gives an invalid-code error.
 * Saved receipt images are deleted when the responder is built and again after a successful
 * response.
 */
package SelvoFen.activation2;

import SelvoFen.activation.Logger2;
import SelvoFen.activation.MessageStyle;
import SelvoFen.crypto2.ConfigUtils;
import SelvoFen.crypto2.ProfileUtils;
import SelvoFen.responder.ActivityTransactionResponder;
import androidx.activity.result.ActivityResult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import java.util.Objects;

import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveGetImageReq;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;

public class ImageResponder extends BaseResponder {
    /**
     * Profile paths passed to ConfigUtils alongside the request's own overlay values.
     */
    public final String checkOutlineOnlyPath = "/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/CHECKOUTLINEONLY";
    public final String checkOverlayColorPath = "/PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/UI/UIPROFILE[@SERVICENAME='ANDROID']/CHECKOVERLAYCOLOR";

    public ImageResponder(TTGhostActivity context, ActivityTransactionResponder listener) {
        super(context, listener);
        this.alertDialog = null; // no custom popup/hud window is used for this responder.

        // Clear out all leftover files from any previous transactions
        ProfileUtils.deleteReceiptImages(this.context);
    }

    /**
     * Needs a "file" extra. The path is the base path, "/", the label and ".jpg", with an empty
     * label becoming "capture": base "/x" and label "" give "/x/capture.jpg". A null label is not
     * replaced and gives "null.jpg".
     */
    private void processCropResult(Bundle data) {
        Logger2.log(0, "TTImageResponder.processCropActivity - START", "Processing file from Crop Activity");

        if (data.containsKey("file")) {
            String basePath = data.getString("file");
            String cameraLabel = data.getString("cameraLabel");
            // Add on '.jpg' to sent file name
            if ("".equals(cameraLabel)) {
                cameraLabel = "capture";
            }
            cameraLabel += ".jpg";

            final String responseXml = "<TRANRESP>" +
                    "<IMAGEDATA>" +
                    basePath + "/" + cameraLabel +
                    "</IMAGEDATA>" +
                    "<TRANRESPMESSAGE>" + " Image Captured " + "</TRANRESPMESSAGE>" +
                    "</TRANRESP>";


            sendResponse(responseXml);

            // Clear out all leftover files from any previous transactions
            Logger2.log(0, "TTImageResponder.processCropActivity - Clearing saved images", "");
            // Runs after sendResponse, so the receipt images are cleared once the path has been
            // returned.
            ProfileUtils.deleteReceiptImages(context);
        } else {
            reportError("An error occurred while capturing check images. Please try again.");
        }
    }

    private void processValidActivityResult(ActivityResult result) {
        Logger2.log(0, "TTImageResponder.processValidActivityResult - START", "");

        String errMsg = "";
        Intent intent = result.getData();
        // Callers reach this only when data and extras are non-null, which this check restates.
        Objects.requireNonNull(intent);
        Bundle data = intent.getExtras();
        if (data.containsKey("ttResponseCode")) {
            // The default 0 matches none of the handled codes; key presence was checked just
            // above.
            int ttResponseCode = data.getInt("ttResponseCode", 0);

            if (isImageFailureCode(ttResponseCode)) {
                processCropResult(data);
                return;
            } else if (isCameraPermissionOrLoadError(ttResponseCode)) {
                // 4001 gives the load error including the code, and 4000 gives the permission
                // message.
                if (ttResponseCode == 4001) {
                    errMsg = "Error loading camera. ErrorCode - " + ttResponseCode;
                } else {
                    errMsg = "User denied camera permissions";
                }
            } else {
                errMsg = "Invalid ttResponseCode: " + ttResponseCode;
            }
        } else {
            errMsg = "Operation failed. Activity Result did not contain a ttResponseCode";
        }

        reportError(errMsg);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The base class sees the result first, before any of the checks below.
        super.onActivityResult(result);

        Logger2.log(0, "TTImageResponder.processActivityResult - START", "ResultCode Recieved: " + result.getResultCode());

        String errMsg = "";
        Intent data = result.getData();
        // Cancellation is checked first, so a cancelled result fails even when it carries data.
        if (result.getResultCode() == Activity.RESULT_CANCELED) {
            errMsg = "Operation failed or was cancelled by user";
        } else if (data != null && data.getExtras() != null) {
            // Returns early because processValidActivityResult reports its own errors or sends the
            // response.
            processValidActivityResult(result);
            return;
        } else if (data == null) {
            Logger2.log(0, "TTImageResponder.processActivityResult - No intent data", "");
            errMsg = "Operation failed. Unhandled operation.";
        } else { /* (data.getExtras() == null) */
            Logger2.log(0, "TTImageResponder.processActivityResult - No intent extras", "");
            errMsg = "Operation failed";
        }

        // on error
        reportError(errMsg);
    }

    public final boolean isImageFailureCode(int errorCode) {
        return errorCode == 3001 || errorCode == 3002 || errorCode == 3003;
    }

    public final boolean isCameraPermissionOrLoadError(int errorCode) {
        return errorCode == 4000 || errorCode == 4001;
    }

    @Override
    public void generateResponse(String responseXml) {
        Logger2.log(0, "TTImageResponder.generateResponse - START", "Generating response for: " + activationContext.transactionType);
        try {
            if (activationContext.transactionType.equalsIgnoreCase("INTERACTIVEGETIMAGE")) {
                // The request XML is parsed into the image request model before the camera is set
                // up.
                processGetImageRequest(new TTInteractiveGetImageReq(responseXml));
            } else {
                reportError("Invalid Transactiontype: " + activationContext.transactionType);
            }
        } catch (Exception ex) {
            reportError("An error occurred while processing " + activationContext.transactionType + " : " + ex.getMessage());
        }
    }

    public final void processGetImageRequest(TTInteractiveGetImageReq request) {
        Logger2.log(0, "TTImageResponder.processInteractiveGetImageReq - START", "");

        String cameraLabel = request.cameraLabel;

        // Outline-only falls back to false and the colour to "00FF00" when neither the request nor
        // the profile supplies a value.
        boolean overlayOutlineOnly = ConfigUtils.resolveBooleanConfig(request.isOverlayOutlineOnly, activationContext.state.extendedProfileXml, checkOutlineOnlyPath, false);
        String checkOverlayColor = ConfigUtils.resolveStringConfig(request.checkOverlayColor, activationContext.state.extendedProfileXml, checkOverlayColorPath, "00FF00");

        int overlayColor;
        // A "#" is added when missing, so "00FF00" becomes "#00FF00"; a value that already
        // contains "#" anywhere is left as it is.
        checkOverlayColor = checkOverlayColor.contains("#") ? checkOverlayColor : "#" + checkOverlayColor;
        try {
            // Color.parseColor throws on text it cannot read, which the catch turns into plain
            // green.
            overlayColor = Color.parseColor(checkOverlayColor);
        } catch (Exception ex) {
            Logger2.log(0, "TTImageResponder.processInteractiveGetImageReq - OverlayColor fallback", "Unable to set color to value: " + checkOverlayColor + ". Falling back to default: #00FF00");
            // If color cannot be set default to green
            overlayColor = Color.GREEN;
        }

        MessageStyle style = new MessageStyle(cameraLabel, overlayOutlineOnly, overlayColor);

        Logger2.log(0, "TTImageResponder.processInteractiveGetImageReq - ScanCheck", "Launching scanCheck process");

        // The label, outline flag and colour travel to the camera screen together in the
        // MessageStyle.
        transactionResponder.launchCamera(style);
    }
}
