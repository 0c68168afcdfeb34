/*
 * Same relay pattern for the group-icon list: the response goes into the presenter's
 * groupIconsResponse field, the emitter gets true, and failures pass through unchanged.
 */
package SelvoFen.zelle.recipient;

import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupIconsResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public class GroupIconsObserver extends LoggingSingleObserver<CreateGroupIconsResponse> {

    public final ZelleSelectRecipientPresenter presenter;

    public final SingleEmitter<Boolean> emitter;

    public GroupIconsObserver(ZelleSelectRecipientPresenter presenter,
                              SingleEmitter<Boolean> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(CreateGroupIconsResponse data) {
        // onGroupChosen needs this field to be non-null with a non-empty icon list before it opens
        // the edit review page.
        presenter.groupIconsResponse = data;
        emitter.onSuccess(true);
    }

    @Override
    public void onError(Throwable e) {
        emitter.onError(e);
    }
}
