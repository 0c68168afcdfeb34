/*
 * Turns the transfer interactor's success and error callbacks into calls on one VWBaseSubscriber.
 * An error state becomes a NetworkException, and the state itself is dropped. A success state is
 * wrapped in a VWBaseResponse with status "SUCCESS", the state, and an empty list.
 */
package SelvoFen.punchthepig4;

import SelvoFen.errors2.NetworkException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;

import java.util.ArrayList;

public class TransferListener implements VWTransferInteractor.OnTransferListener {
    public final PunchThePigInteractor interactor;
    public final VWBaseSubscriber subscriber;

    public TransferListener(PunchThePigInteractor interactor, VWBaseSubscriber subscriber) {
        this.interactor = interactor;
        this.subscriber = subscriber;
    }

    public void onTransferErrorState(VWTransferInteractor.TransferState state) {
        this.subscriber.onError(new NetworkException());
    }

    public void onTransferSuccessState(VWTransferInteractor.TransferState state) {
        this.subscriber.onSuccess(new VWBaseResponse("SUCCESS", state, new ArrayList()));
    }
}
