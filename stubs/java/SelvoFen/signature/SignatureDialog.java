/*
 * Stand-in for the card-reader SDK's signature dialog (not part of this build): it shows the SDK's
 * signature pad screen (TTSignatureManager, through the responder's launchSignature) with the
 * request's legal text and buttons; the signed pad comes back to the request screen's responder as
 * the screen's result (tranResp with SIGDATA), as every screen a responder opens does.
 */
package SelvoFen.signature;

import SelvoFen.responder.ActivityTransactionResponder;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveGetSigRequest;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;

public class SignatureDialog {

    private final ActivityTransactionResponder responder;

    public SignatureDialog(TTGhostActivity activity, ActivityTransactionResponder responder) {
        this.responder = responder;
    }

    public void show(TTInteractiveGetSigRequest request) {
        responder.launchSignature(request);
    }
}
