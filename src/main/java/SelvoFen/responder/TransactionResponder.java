/*
 * Declares what a transaction flow asks of its host screen: one progress dialog, permission
 * requests, and starting the signature, camera, MICR edit, data prompt, location settings and
 * transaction screens. ActivityTransactionResponder implements it on top of an AppCompatActivity.
 */
package SelvoFen.responder;

import SelvoFen.activation.DataPoint;
import SelvoFen.activation.MessageStyle;
import SelvoFen.location2.PermissionCallback;
import SelvoFen.location2.ResultCallback2;

import android.content.DialogInterface;

import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;

import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveGetSigRequest;

public interface TransactionResponder
{
    void removeHud();

    void updateHudMessage(String hudMessage);

    void showHud(String hudTitle, String hudMessage);

    void startSignatureSession(String[] permissions, PermissionCallback permissionCallback);

    void requestPermissions(String[] permissions);

    void launchSignature(TTInteractiveGetSigRequest sigRequest);

    /**
     * Only this method and startSignatureSession take a callback; results of the other launches go
     * wherever the implementation routes them.
     */
    void launchTransaction(IntentSenderRequest transactionRequest, ResultCallback2 resultCallback2);

    void launchCamera(MessageStyle cameraStyle);

    void collectCheckInfo(ArrayList<DataPoint> dataPointList);

    void launchMicrEdit(String micrLine, String elementToVerify, boolean isAmountEdit);

    void showLocationSettings();

    void launchCardSignature(String TRANTYPE, int EMVSIGPROMPT);

    void showCancelableHud(String title, String message, DialogInterface dialog);

}
