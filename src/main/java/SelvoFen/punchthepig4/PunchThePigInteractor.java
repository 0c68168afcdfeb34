/*
 * Fetches and updates Punch-the-pig customizations and submits transfers, each only while the
 * session is valid. The fetch and update methods check isSessionValid synchronously and return a
 * failed Single when it fails. submitTransfer instead defers to executeSessionValidation, whose
 * callback reaches runTransfer. A valid transfer is started on the shared VWTransferInteractor,
 * and its outcome reaches the subscriber through a TransferListener.
 */
package SelvoFen.punchthepig4;

import androidx.annotation.NonNull;
import SelvoFen.errors2.NetworkException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigUpdateCustomizationRequest;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.dao.interactor.VWBaseInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;

import io.reactivex.rxjava3.core.Single;

public class PunchThePigInteractor extends VWBaseInteractor {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static PunchThePigInteractor instance;

    public static PunchThePigInteractor getInstance() {
        if (instance == null) {
            instance = new PunchThePigInteractor();
        }

        return instance;
    }

    public Single<VWBaseResponse<VWPunchThePigResponse>> fetchCustomizations() {
        if (isSessionValid()) {
            return VWHttpClient.getService().getPunchThePigCustomizations();
        } else {
            // No request is made. Subscribers get onError with a bare Throwable that carries no
            // message.
            return Single.error(new Throwable());
        }
    }

    public Single<VWPunchThePigCustomization> updateCustomizations(@NonNull VWPunchThePigUpdateCustomizationRequest customizations, @NonNull String instanceId, @NonNull String customizationId) {
        if (isSessionValid()) {
            // The response envelope is unwrapped to its data field, so callers receive only the
            // customization.
            return VWHttpClient.getService().updatePunchThePigCustomizations(customizations, instanceId, customizationId).map(PunchThePigInteractor::extractCustomization);
        } else {
            return Single.error(new Throwable());
        }
    }

    public static VWPunchThePigCustomization extractCustomization(VWBaseResponse<VWPunchThePigCustomization> response) throws Throwable {
        return response.data;
    }

    public void submitTransfer(SubmitTransferRequest request, VWBaseSubscriber<VWBaseResponse<VWTransferInteractor.TransferState>> subscriber) {
        executeSessionValidation(isValid -> runTransfer(request, subscriber, isValid));
    }

    public final void runTransfer(SubmitTransferRequest request, VWBaseSubscriber subscriber, boolean isValid) {
        // Starts the transfer and then registers a TransferListener holding the subscriber. The
        // listener later turns the transfer's success or error state into onSuccess or onError.
        if (isValid) {
            VWTransferInteractor.getInstance().performTransfer(request);
            VWTransferInteractor.getInstance().setTransferDataListener(new TransferListener(this, subscriber));
        } else if (subscriber != null && !subscriber.isDisposed()) {
            subscriber.onError(new NetworkException());
        }

    }
}
