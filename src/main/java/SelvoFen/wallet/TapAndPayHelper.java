/*
 * Wraps Google Tap and Pay calls in RxJava Singles over one shared GoogleApiClient that a
 * FragmentActivity auto-manages. getInstance keeps a single helper and rebuilds it, with the
 * static client, when a different activity asks. Each Single sends its request only when
 * subscribed, and completion comes from the result callback. The two token status paths map the
 * reported token state and selection flag to string labels, and both call onSuccess whether or not
 * the lookup succeeded.
 */
package SelvoFen.wallet;

import SelvoFen.tapandpay.ActiveWalletIdCallback;
import SelvoFen.tapandpay.StableHardwareIdCallback;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tapandpay.TapAndPay;
import com.sytarix.mbl.pncpay.intergration.androidpay.dto.PncpayAPTokenReferenceId;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.lang.ref.WeakReference;

public class TapAndPayHelper {
    /**
     * Static, so every helper and every static request method share the client built by the latest
     * constructor call.
     */
    public static GoogleApiClient apiClient;
    public static TapAndPayHelper instance;
    /**
     * Weak, so this reference does not keep the managing activity alive after it is gone.
     */
    private static WeakReference<FragmentActivity> managingActivity;

    public TapAndPayHelper(FragmentActivity fragmentActivity) {
        // Auto-management ties connecting and disconnecting to the activity's lifecycle;
        // connection failures go to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(fragmentActivity).addApi(TapAndPay.TAP_AND_PAY_API).enableAutoManage(fragmentActivity, connectionResult -> onConnectionFailed(connectionResult)).build();
    }

    /**
     * Declared to throw because it runs inside Single.create, whose subscribe function may throw;
     * the emitter is handed to ActiveWalletIdCallback.
     */
    public static void requestActiveWalletId(SingleEmitter singleEmitter) throws Throwable {
        TapAndPay.TapAndPay.getActiveWalletId(apiClient).setResultCallback(new ActiveWalletIdCallback(singleEmitter));
    }

    public static void requestReferenceStatus(PncpayAPTokenReferenceId pncpayAPTokenReferenceId, SingleEmitter singleEmitter) throws Throwable {
        // The result goes to applyReferenceStatus along with the same reference object and
        // emitter.
        TapAndPay.TapAndPay.getTokenStatus(apiClient, 4, pncpayAPTokenReferenceId.getTokenReferenceId()).setResultCallback(getTokenStatusResult -> applyReferenceStatus(pncpayAPTokenReferenceId, singleEmitter, getTokenStatusResult));
    }

    public static void applyReferenceStatus(PncpayAPTokenReferenceId pncpayAPTokenReferenceId, SingleEmitter singleEmitter, TapAndPay.GetTokenStatusResult getTokenStatusResult) {
        // A failed lookup leaves the status as it was, and getTokenStatusReference preset it to
        // NOT_FOUND.
        if (getTokenStatusResult.getStatus().isSuccess()) {
            int tokenState = getTokenStatusResult.getTokenStatus().getTokenState();
            boolean isSelected = getTokenStatusResult.getTokenStatus().isSelected();
            // Checks run in order and later ones overwrite earlier ones. Selected with state 5
            // ends as DEFAULT_CARD, but selected with state 4 ends as SUSPENDED. Any state not
            // listed keeps the earlier status unless the token is selected.
            if (tokenState == 5) {
                pncpayAPTokenReferenceId.setStatus("ACTIVE");
            }
            if (isSelected) {
                pncpayAPTokenReferenceId.setStatus("DEFAULT_CARD");
            }
            if (tokenState == 3) {
                pncpayAPTokenReferenceId.setStatus("ACTIVATING");
            }
            if (tokenState == 2) {
                pncpayAPTokenReferenceId.setStatus("ACTIVATING");
            }
            if (tokenState == 4) {
                pncpayAPTokenReferenceId.setStatus("SUSPENDED");
            }
            if (tokenState == 1) {
                pncpayAPTokenReferenceId.setStatus("NOT_FOUND");
            }
        }
        singleEmitter.onSuccess(pncpayAPTokenReferenceId);
    }

    public static void requestStableHardwareId(SingleEmitter singleEmitter) throws Throwable {
        TapAndPay.TapAndPay.getStableHardwareId(apiClient).setResultCallback(new StableHardwareIdCallback(singleEmitter));
    }

    public static void requestWalletStatus(PncpayWalletTokenData pncpayWalletTokenData, SingleEmitter singleEmitter) throws Throwable {
        TapAndPay.TapAndPay.getTokenStatus(apiClient, 4, pncpayWalletTokenData.getToken().getTokenReferenceId()).setResultCallback(getTokenStatusResult -> applyWalletStatus(pncpayWalletTokenData, singleEmitter, getTokenStatusResult));
    }

    public static void applyWalletStatus(PncpayWalletTokenData pncpayWalletTokenData, SingleEmitter singleEmitter, TapAndPay.GetTokenStatusResult getTokenStatusResult) {
        if (getTokenStatusResult.getStatus().isSuccess()) {
            int tokenState = getTokenStatusResult.getTokenStatus().getTokenState();
            boolean isSelected = getTokenStatusResult.getTokenStatus().isSelected();
            // Only a successful lookup marks the token as on this device; no status is preset on
            // this path, so a failure leaves tokenStatus untouched.
            pncpayWalletTokenData.setCurrentDevice(true);
            if (tokenState == 5) {
                pncpayWalletTokenData.setTokenStatus("ACTIVE");
            }
            if (isSelected) {
                pncpayWalletTokenData.setTokenStatus("DEFAULT_CARD");
            }
            // States 2 and 3 map to PENDING_ACTIVATION here, where the reference path uses
            // ACTIVATING.
            if (tokenState == 3) {
                pncpayWalletTokenData.setTokenStatus("PENDING_ACTIVATION");
            }
            if (tokenState == 2) {
                pncpayWalletTokenData.setTokenStatus("PENDING_ACTIVATION");
            }
            if (tokenState == 4) {
                pncpayWalletTokenData.setTokenStatus("SUSPENDED");
            }
            if (tokenState == 1) {
                pncpayWalletTokenData.setTokenStatus("NOT_FOUND");
            }
        }
        singleEmitter.onSuccess(pncpayWalletTokenData);
    }

    /**
     * Rebuilt when a different activity is given, so the client is managed by the latest one.
     */
    public static TapAndPayHelper getInstance(FragmentActivity fragmentActivity) {
        FragmentActivity managing = managingActivity == null ? null : managingActivity.get();
        // A rebuild happens when there is no helper yet or the stored activity was collected or
        // differs; the same activity reuses the helper.
        if (instance == null || managing != fragmentActivity) {
            // The old activity stops managing the shared client only if it still exists and is not
            // destroyed.
            if (managing != null && !managing.isDestroyed()) {
                apiClient.stopAutoManage(managing);
            }
            instance = new TapAndPayHelper(fragmentActivity);
            managingActivity = new WeakReference<>(fragmentActivity);
        }
        return instance;
    }

    public static void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public Single<String> getActiveWalletId() {
        // Single.create defers the request, so each subscription sends a new one.
        return Single.create(singleEmitter -> requestActiveWalletId(singleEmitter));
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    public Single<String> getStableHardwareId() {
        return Single.create(singleEmitter -> requestStableHardwareId(singleEmitter));
    }

    public Single<PncpayAPTokenReferenceId> getTokenStatusReference(PncpayAPTokenReferenceId pncpayAPTokenReferenceId) {
        // Set at call time, not on subscription, so a failed lookup reports NOT_FOUND.
        pncpayAPTokenReferenceId.setStatus("NOT_FOUND");
        return Single.create(singleEmitter -> requestReferenceStatus(pncpayAPTokenReferenceId, singleEmitter));
    }

    public Single<PncpayWalletTokenData> getTokenStatus(PncpayWalletTokenData pncpayWalletTokenData) {
        return Single.create(singleEmitter -> requestWalletStatus(pncpayWalletTokenData, singleEmitter));
    }
}
