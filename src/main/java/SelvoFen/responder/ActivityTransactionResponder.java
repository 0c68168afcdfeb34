/*
 * Drives the screens of a transaction from an AppCompatActivity. It shows, updates and removes one
 * progress dialog, and it starts the signature, card signature, MICR edit, camera, data prompt,
 * location settings and transaction screens through activity result launchers. registerLaunchers
 * must run before any launch method, because each launch dereferences a launcher field that is set
 * only there. Ordinary results go to the first callback given to registerLaunchers and permission
 * results to its second. Transaction results go to the ResultCallback2 stored by
 * launchTransaction, which deliverResult hands over once.
 */
package SelvoFen.responder;

import SelvoFen.activation.DataPoint;
import SelvoFen.activation.Logger2;
import SelvoFen.activation.MessageStyle;
import SelvoFen.location2.PermissionCallback;
import SelvoFen.location2.ResultCallback2;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Map;

import selvofen.mobileproducts.mobilelibrary.ImageProcessing.TTLibraryCameraActivityACR;
import selvofen.mobileproducts.mobilelibrary.ImageProcessing.TTLibraryMicrEditActivity;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveGetSigRequest;
import selvofen.mobileproducts.mobilelibrary.TTInteractiveRequestDataPrompt;
import selvofen.mobileproducts.mobilelibrary.TTSignatureForCard;
import selvofen.mobileproducts.mobilelibrary.signature.TTSignatureManager;

public class ActivityTransactionResponder implements TransactionResponder
{
    /**
     * The host activity, used as the Context for every Intent and dialog and as the owner of all
     * three launchers.
     */
    public final AppCompatActivity activity;

    /**
     * Codes sent as the "Number" extra by launchMicrEdit: valueOne when the amount is being
     * edited, valueTwo otherwise.
     */
    public final int valueOne = 1;

    public final int valueTwo = 2;

    /**
     * The one progress dialog this object tracks; showHud and showCancelableHud dismiss the
     * current one before replacing it. removeHud leaves the dismissed dialog in the field, so the
     * other methods check isShowing rather than null.
     */
    public ProgressDialog hud;

    /**
     * Pending receiver for a transaction result, set by launchTransaction and cleared by
     * deliverResult. Only one is held: a second launchTransaction before the first result arrives
     * replaces it.
     */
    public ResultCallback2 resultCallback;

    public PermissionCallback permissionCallback;

    /**
     * Shared by every launch except launchTransaction, so all their results reach the single
     * callback given to registerLaunchers, which has to tell them apart.
     */
    public ActivityResultLauncher<Intent> launcher;

    public ActivityResultLauncher<IntentSenderRequest> transactionLauncher;

    public ActivityResultLauncher<String[]> permissionLauncher;

    public ActivityTransactionResponder(AppCompatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void removeHud()
    {
        if (null != hud && hud.isShowing())
        {
            Logger2.log(0, "TTTransactionResponder.removeHud - Removing HUD", "");
            hud.dismiss();
        }
    }

    @Override
    public void updateHudMessage(String hudMessage)
    {
        // A message sent while no dialog is showing is dropped, not kept for the next dialog.
        if(null != hud && hud.isShowing()) {
            Logger2.log(0, "TTTransactionResponder.UpdateHudMsg - START", "Hud Message: " + hudMessage);
            hud.setMessage(hudMessage);
        }
    }

    @Override
    public void showHud(String hudTitle, String hudMessage)
    {
        // Dismissing first keeps a dialog already on screen from being left behind when hud is
        // overwritten.
        removeHud();
        Logger2.log(0, "TTTransactionResponder.showHud - START", "Title: " + hudTitle + " Message: "
                                                                               + hudMessage);
        hud = ProgressDialog.show(activity, hudTitle, hudMessage);
    }

    @Override
    public void startSignatureSession(String[] permissions, PermissionCallback permissionCallback)
    {
        // Stored before the request is launched so that it is already in place when the permission
        // result comes back.
        this.permissionCallback = permissionCallback;
        requestPermissions(permissions);
    }

    @Override
    public void requestPermissions(String[] permissions)
    {
        // Throws a NullPointerException if registerLaunchers has not run yet; the grant map goes
        // to the permission callback passed there.
        permissionLauncher.launch(permissions);
    }

    @Override
    public void launchSignature(TTInteractiveGetSigRequest sigRequest)
    {
        Intent showSig = new Intent(activity, TTSignatureManager.class);
        // The string keys are how these values reach the started activity, so they must match the
        // keys that activity reads.
        showSig.putExtra("TRANSACTIONTYPE", sigRequest.transactionType);
        showSig.putExtra("DISPLAYTITLE", sigRequest.displayTitle);
        showSig.putExtra("TITLECOLOR", sigRequest.titleColor);
        showSig.putExtra("LEGALTEXT", sigRequest.legalText);
        showSig.putExtra("LEGALTITLE", sigRequest.legalTitle);
        showSig.putExtra("ACCEPTTEXT", sigRequest.acceptText);
        showSig.putExtra("DECLINETEXT", sigRequest.declineText);
        showSig.putExtra("REQUIRESCROLL", sigRequest.requireScroll);
        showSig.putExtra("SCROLLPROMPT", sigRequest.scrollPrompt);
        showSig.putExtra("TITLELOCATION", sigRequest.titleLocation);
        showSig.putExtra("SHOWCLEARBUTTON", sigRequest.showClearButton);
        showSig.putExtra("LEGALTEXTCOLOR", sigRequest.legalTextColor);
        launcher.launch(showSig);
    }

    @Override
    public void launchCardSignature(String TRANTYPE, int EMVSIGPROMPT)
    {
        Intent cardSig = new Intent(activity, TTSignatureForCard.class);
        cardSig.putExtra("TRANTYPE", TRANTYPE);
        cardSig.putExtra("EMVSIGPROMPT", EMVSIGPROMPT);
        launcher.launch(cardSig);
    }

    @Override
    public void launchMicrEdit(String micrLine, String elementToVerify, boolean isAmountEdit)
    {
        Intent editIntent = new Intent(activity, TTLibraryMicrEditActivity.class);
        editIntent.putExtra("Micr", micrLine);
        editIntent.putExtra("ElementToVerify", elementToVerify);
        // For example, isAmountEdit true sends 1 and false sends 2.
        editIntent.putExtra("Number", isAmountEdit ? valueOne : valueTwo);
        launcher.launch(editIntent);
    }

    @Override
    public void launchCamera(MessageStyle cameraStyle)
    {
        Intent sendCamera = new Intent(activity, TTLibraryCameraActivityACR.class);
        sendCamera.putExtra("cameraSettings", cameraStyle);
        launcher.launch(sendCamera);
    }

    @Override
    public void launchTransaction(IntentSenderRequest transactionRequest, ResultCallback2 resultCallback2)
    {
        // Stored before launching so that deliverResult finds it when the result arrives.
        resultCallback = resultCallback2;
        transactionLauncher.launch(transactionRequest);
    }

    @Override
    public void showCancelableHud(String hudTitle, String message, DialogInterface dialog)
    {
        removeHud();
        hud = new ProgressDialog(activity);
        hud.setTitle(hudTitle);
        hud.setMessage(message);
        // With setCancelable(false), the back key and outside touches do not close the dialog, so
        // the Cancel button is the only way out offered. Its handler calls cancel on the
        // DialogInterface passed in.
        hud.setCancelable(false);
        hud.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialogInterface, i) ->
        {
            dialog.cancel();
        });
        Logger2.log(0, "TTTransactionResponder.showCancelableHud - Showing Hud", "Title: " + hudTitle
                                                                                              + " Message: "
                                                                                              + message);
        hud.show();
    }

    @Override
    public void collectCheckInfo(ArrayList<DataPoint> dataPointList)
    {
        Logger2.log(0, "TTLauncher.collectCheckInfo() - START", "");
        Intent intent;
        intent = new Intent(activity, TTInteractiveRequestDataPrompt.class);
        Bundle b = new Bundle();
        // The list travels as a Serializable extra, so its DataPoint elements have to be
        // serializable for the Intent to be sent.
        b.putSerializable("dataPointList", dataPointList);
        intent.putExtras(b);
        Logger2.log(0, "TTLauncher.collectCheckInfo() ", "LAUNCHING");
        launcher.launch(intent);
        Logger2.log(0, "TTLauncher.collectCheckInfo() - END", "");
    }

    @Override
    public void showLocationSettings()
    {
        // The settings screen's result arrives through launcher, like the other ordinary launches.
        launcher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public void registerLaunchers(ActivityResultCallback<ActivityResult> launcherCallback, ActivityResultCallback<Map<String, Boolean>> permissionCallback)
    {
        // AndroidX requires all three registrations before the activity reaches STARTED. They must
        // also happen before any launch method is called, since the launcher fields stay null
        // until then.
        launcher = activity.registerForActivityResult(new StartActivityForResult(), launcherCallback);
        permissionLauncher = activity.registerForActivityResult(new RequestMultiplePermissions(), permissionCallback);
        transactionLauncher =
                activity.registerForActivityResult(new StartIntentSenderForResult(), result -> deliverResult(result));
    }

    public final void deliverResult(ActivityResult result)
    {
        // Clearing before the call makes each callback fire at most once. A result with no pending
        // callback is ignored.
        ResultCallback2 callback = resultCallback;
        resultCallback = null;
        if (callback != null)
        {
            callback.onResult(result);
        }
    }
}
