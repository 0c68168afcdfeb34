/*
 * Stores the group list on the presenter and completes the wrapping Single with true. A failure
 * whose mapped code parses as MBL_OUTER_ZELLE_1033 also counts as success, so loadContacts' merge
 * does not fail for it.
 */
package SelvoFen.zelle.recipient;

import SelvoFen.api2.ErrorMapper;
import SelvoFen.zelleerrors.NetworkErrorType;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupsResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public class GroupsResponseObserver extends LoggingSingleObserver<ZelleGroupsResponse> {

    public final ZelleSelectRecipientPresenter presenter;

    public final SingleEmitter<Boolean> emitter;

    public GroupsResponseObserver(ZelleSelectRecipientPresenter presenter,
                                  SingleEmitter<Boolean> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(ZelleGroupsResponse data) {
        presenter.groupsResponse = data;
        emitter.onSuccess(true);
    }

    @Override
    public void onError(Throwable e) {
        PncError error = ErrorMapper.fromThrowableDefaultContext(e);
        // The error code is mapped and parsed only when ErrorMapper returns an error; otherwise
        // the type stays null and the error passes on.
        NetworkErrorType networkErrorType = error != null ? NetworkErrorType.parsePncError(error.getCode()) : null;

        // having no groups is not an error
        if (NetworkErrorType.MBL_OUTER_ZELLE_1033.equals(networkErrorType)) {
            // groupsResponse is left untouched here, so loadGroupsAndContacts shows no groups
            // unless an earlier response is still held.
            emitter.onSuccess(true);
        } else {
            emitter.onError(e);
        }
    }
}
