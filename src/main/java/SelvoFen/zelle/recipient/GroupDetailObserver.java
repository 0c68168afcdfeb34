/*
 * Stores a group-detail response on ZelleSelectRecipientPresenter and completes a Single with
 * true, so callers merging that Single read the presenter field rather than the emitted value.
 * Errors pass to the emitter unchanged.
 */
package SelvoFen.zelle.recipient;

import androidx.annotation.NonNull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public class GroupDetailObserver extends LoggingSingleObserver<ZelleGroupDetailResponse> {

    public final ZelleSelectRecipientPresenter presenter;

    public final SingleEmitter<Boolean> emitter;

    public GroupDetailObserver(ZelleSelectRecipientPresenter presenter,
                               SingleEmitter<Boolean> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(@NonNull ZelleGroupDetailResponse data) {
        presenter.groupDetailResponse = data;
        // The field is written first, so it is set by the time the merged stream completes.
        emitter.onSuccess(true);
    }

    @Override
    public void onError(Throwable e) {
        emitter.onError(e);
    }
}
