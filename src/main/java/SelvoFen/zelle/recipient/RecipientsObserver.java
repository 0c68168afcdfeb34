/*
 * Stores the saved Zelle recipient list on the presenter and completes the wrapping Single with
 * true. On failure it stores an empty list first and then reports the error.
 */
package SelvoFen.zelle.recipient;

import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

public class RecipientsObserver extends LoggingSingleObserver<List<ZelleRecipient>> {

    public final ZelleSelectRecipientPresenter presenter;

    public final SingleEmitter<Boolean> emitter;

    public RecipientsObserver(ZelleSelectRecipientPresenter presenter,
                              SingleEmitter<Boolean> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(List<ZelleRecipient> zelleRecipients) {
        presenter.recipients = zelleRecipients;
        emitter.onSuccess(true);
    }

    @Override
    public void onError(Throwable e) {
        // fall back to an empty list, then report the error
        ArrayList<ZelleRecipient> zelleRecipients = new ArrayList<>();
        // Since the field is now non-null, loadRecipientsObservable skips fetching until onClose
        // sets it back to null.
        presenter.recipients = zelleRecipients;
        emitter.onError(e);
    }
}
